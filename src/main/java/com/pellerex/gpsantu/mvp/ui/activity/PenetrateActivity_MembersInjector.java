/*
 * Gives a PenetrateActivity its presenter. The injector keeps the Provider it was built with, and
 * each injectMembers call asks that Provider for a PenetratePresenter and stores it through the
 * base activity's setter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.PenetratePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PenetrateActivity_MembersInjector implements MembersInjector<PenetrateActivity> {
  private final Provider<PenetratePresenter> mPresenterProvider;

  public PenetrateActivity_MembersInjector(Provider<PenetratePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PenetrateActivity> create(
      Provider<PenetratePresenter> mPresenterProvider) {
    return new PenetrateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PenetrateActivity instance) {
    // get() runs on every call, so whether repeated injections share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
