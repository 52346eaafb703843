/*
 * Gives a RealTimeModeActivity its RealTimeModePresenter from a Provider that is stored when the
 * injector is built. The static create factory and the public constructor build the same injector.
 * Calling injectMembers on an activity is what sets its presenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.RealTimeModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeModeActivity_MembersInjector implements MembersInjector<RealTimeModeActivity> {
  private final Provider<RealTimeModePresenter> mPresenterProvider;

  public RealTimeModeActivity_MembersInjector(Provider<RealTimeModePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealTimeModeActivity> create(
      Provider<RealTimeModePresenter> mPresenterProvider) {
    return new RealTimeModeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealTimeModeActivity instance) {
    // The provider is asked on every call, and its result goes straight to the base-activity
    // helper, which does the field assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
