/*
 * Gives a BindForeignActivity its presenter. Each injectMembers call takes one from the held
 * Provider and passes it to the shared base-activity routine, which sets the activity's
 * mPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.BindForeignActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindForeignActivity_MembersInjector implements MembersInjector<BindForeignActivity> {
  private final Provider<BindForeignActivityPresenter> mPresenterProvider;

  public BindForeignActivity_MembersInjector(
      Provider<BindForeignActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindForeignActivity> create(
      Provider<BindForeignActivityPresenter> mPresenterProvider) {
    return new BindForeignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindForeignActivity instance) {
    // get() is called again on every injection, so whether the same presenter comes back depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
