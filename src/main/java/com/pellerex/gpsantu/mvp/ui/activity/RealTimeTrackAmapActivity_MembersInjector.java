/*
 * Gives RealTimeTrackAmapActivity its RealTimeTrackAmapPresenter through a Provider held from
 * construction. The static create factory and the public constructor build the same injector.
 * Calling injectMembers on an activity sets its presenter through the shared base-activity helper.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackAmapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeTrackAmapActivity_MembersInjector implements MembersInjector<RealTimeTrackAmapActivity> {
  private final Provider<RealTimeTrackAmapPresenter> mPresenterProvider;

  public RealTimeTrackAmapActivity_MembersInjector(
      Provider<RealTimeTrackAmapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealTimeTrackAmapActivity> create(
      Provider<RealTimeTrackAmapPresenter> mPresenterProvider) {
    return new RealTimeTrackAmapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealTimeTrackAmapActivity instance) {
    // get is called once per injection, and the result goes straight to the base helper, which
    // sets the presenter field on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
