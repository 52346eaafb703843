/*
 * Gives an AlarmDetailAmapActivity its presenter: create wraps a Provider, and each injectMembers
 * call takes one presenter from that Provider's get() and passes it to the base-activity injector,
 * which sets it on the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailAmapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmDetailAmapActivity_MembersInjector implements MembersInjector<AlarmDetailAmapActivity> {
  /**
   * Kept for this injector's whole life; get() is called again for every activity injected.
   */
  private final Provider<AlarmDetailAmapPresenter> mPresenterProvider;

  public AlarmDetailAmapActivity_MembersInjector(
      Provider<AlarmDetailAmapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmDetailAmapActivity> create(
      Provider<AlarmDetailAmapPresenter> mPresenterProvider) {
    return new AlarmDetailAmapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmDetailAmapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
