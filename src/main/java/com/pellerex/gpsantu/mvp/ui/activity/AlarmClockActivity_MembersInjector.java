/*
 * Gives an AlarmClockActivity its presenter: create wraps a Provider, and each injectMembers call
 * takes one presenter from that Provider's get() and passes it to the base-activity injector,
 * which sets it on the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AlarmClockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmClockActivity_MembersInjector implements MembersInjector<AlarmClockActivity> {
  /**
   * Kept for this injector's whole life; get() is called again for every activity injected.
   */
  private final Provider<AlarmClockPresenter> mPresenterProvider;

  public AlarmClockActivity_MembersInjector(Provider<AlarmClockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmClockActivity> create(
      Provider<AlarmClockPresenter> mPresenterProvider) {
    return new AlarmClockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmClockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
