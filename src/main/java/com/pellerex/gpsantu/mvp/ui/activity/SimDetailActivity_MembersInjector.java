/*
 * Gives a SimDetailActivity its presenter. Each injectMembers call asks the held provider for a
 * SimDetailPresenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.SimDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimDetailActivity_MembersInjector implements MembersInjector<SimDetailActivity> {
  private final Provider<SimDetailPresenter> mPresenterProvider;

  public SimDetailActivity_MembersInjector(Provider<SimDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimDetailActivity> create(
      Provider<SimDetailPresenter> mPresenterProvider) {
    return new SimDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimDetailActivity instance) {
    // get() is called on every injection, so the provider's own scope decides whether each
    // activity gets a fresh presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
