/*
 * Supplies FenceActivity with its presenter: injectMembers takes a FencePresenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter. Each injection calls
 * the provider once more.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.FencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceActivity_MembersInjector implements MembersInjector<FenceActivity> {
  private final Provider<FencePresenter> mPresenterProvider;

  public FenceActivity_MembersInjector(Provider<FencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FenceActivity> create(
      Provider<FencePresenter> mPresenterProvider) {
    return new FenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FenceActivity instance) {
    // One provider.get() per injected activity instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
