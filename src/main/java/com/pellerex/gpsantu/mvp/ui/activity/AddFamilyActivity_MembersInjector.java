/*
 * Gives an AddFamilyActivity its presenter: create wraps a Provider, and each injectMembers call
 * takes one presenter from that Provider's get() and passes it to the base-activity injector,
 * which sets it on the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AddFamilyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFamilyActivity_MembersInjector implements MembersInjector<AddFamilyActivity> {
  /**
   * Kept for this injector's whole life; get() is called again for every activity injected.
   */
  private final Provider<AddFamilyPresenter> mPresenterProvider;

  public AddFamilyActivity_MembersInjector(Provider<AddFamilyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFamilyActivity> create(
      Provider<AddFamilyPresenter> mPresenterProvider) {
    return new AddFamilyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFamilyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
