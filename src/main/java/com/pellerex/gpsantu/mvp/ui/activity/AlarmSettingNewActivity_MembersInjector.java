/*
 * Hands an AlarmSettingNewActivity its AlarmSettingNewPresenter through Dagger. The Provider given
 * to create or the constructor is kept, and injectMembers takes one presenter from it and passes
 * it to BaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AlarmSettingNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmSettingNewActivity_MembersInjector implements MembersInjector<AlarmSettingNewActivity> {
  private final Provider<AlarmSettingNewPresenter> mPresenterProvider;

  public AlarmSettingNewActivity_MembersInjector(
      Provider<AlarmSettingNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmSettingNewActivity> create(
      Provider<AlarmSettingNewPresenter> mPresenterProvider) {
    return new AlarmSettingNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmSettingNewActivity instance) {
    // get() is called on each injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
