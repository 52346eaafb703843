/*
 * Injects the presenter into RealTimeTrackBaiduActivity. It keeps a Provider of
 * RealTimeTrackBaiduPresenter, set through the constructor or through create. On injectMembers it
 * asks the provider for an instance and passes it to the base-activity helper, which stores it on
 * the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackBaiduPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeTrackBaiduActivity_MembersInjector implements MembersInjector<RealTimeTrackBaiduActivity> {
  private final Provider<RealTimeTrackBaiduPresenter> mPresenterProvider;

  public RealTimeTrackBaiduActivity_MembersInjector(
      Provider<RealTimeTrackBaiduPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealTimeTrackBaiduActivity> create(
      Provider<RealTimeTrackBaiduPresenter> mPresenterProvider) {
    return new RealTimeTrackBaiduActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealTimeTrackBaiduActivity instance) {
    // Only the presenter is injected here, and each call asks the provider again rather than
    // reusing an earlier result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
