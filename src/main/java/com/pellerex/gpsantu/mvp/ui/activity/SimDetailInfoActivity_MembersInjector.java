/*
 * Gives a SimDetailInfoActivity its presenter. Each injectMembers call takes a
 * SimDetailInfoPresenter from the held provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.SimDetailInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimDetailInfoActivity_MembersInjector implements MembersInjector<SimDetailInfoActivity> {
  private final Provider<SimDetailInfoPresenter> mPresenterProvider;

  public SimDetailInfoActivity_MembersInjector(
      Provider<SimDetailInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimDetailInfoActivity> create(
      Provider<SimDetailInfoPresenter> mPresenterProvider) {
    return new SimDetailInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimDetailInfoActivity instance) {
    // The provider is queried on each injection, so whether activities share one presenter or get
    // new ones depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
