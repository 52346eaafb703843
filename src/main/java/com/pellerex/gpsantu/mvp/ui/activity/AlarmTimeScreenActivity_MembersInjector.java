/*
 * Supplies the alarm-time activity's presenter. create wraps a provider, and each injectMembers
 * call takes one presenter from it and hands it to the base activity's injector, which sets the
 * inherited presenter field. It must run before the activity uses its presenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AlarmTimeScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmTimeScreenActivity_MembersInjector implements MembersInjector<AlarmTimeScreenActivity> {
  private final Provider<AlarmTimeScreenPresenter> mPresenterProvider;

  public AlarmTimeScreenActivity_MembersInjector(Provider<AlarmTimeScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmTimeScreenActivity> create(
      Provider<AlarmTimeScreenPresenter> mPresenterProvider) {
    return new AlarmTimeScreenActivity_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(AlarmTimeScreenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
