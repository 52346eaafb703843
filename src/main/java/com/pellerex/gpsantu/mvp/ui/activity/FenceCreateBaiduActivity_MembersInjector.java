/*
 * Dagger members injector that fills the mPresenter field of FenceCreateBaiduActivity, inherited
 * from BaseActivity, with a FenceCreateBaiduPresenter taken from the supplied provider.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateBaiduPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceCreateBaiduActivity_MembersInjector implements MembersInjector<FenceCreateBaiduActivity> {
  private final Provider<FenceCreateBaiduPresenter> mPresenterProvider;

  public FenceCreateBaiduActivity_MembersInjector(
      Provider<FenceCreateBaiduPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FenceCreateBaiduActivity> create(
      Provider<FenceCreateBaiduPresenter> mPresenterProvider) {
    return new FenceCreateBaiduActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FenceCreateBaiduActivity instance) {
    // Calls provider.get() on every injection, so whether the activity receives a new or a shared
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
