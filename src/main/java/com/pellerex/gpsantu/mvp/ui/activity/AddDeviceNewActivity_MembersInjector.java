/*
 * Injects the presenter into an AddDeviceNewActivity: each injectMembers call asks the stored
 * provider for an AddDeviceNewPresenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AddDeviceNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceNewActivity_MembersInjector implements MembersInjector<AddDeviceNewActivity> {
  private final Provider<AddDeviceNewPresenter> mPresenterProvider;

  public AddDeviceNewActivity_MembersInjector(Provider<AddDeviceNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Gives the same result as the constructor; the provider is only stored here and is queried
   * later by injectMembers.
   */
  public static MembersInjector<AddDeviceNewActivity> create(
      Provider<AddDeviceNewPresenter> mPresenterProvider) {
    return new AddDeviceNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceNewActivity instance) {
    // get() is called on every injection, not once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
