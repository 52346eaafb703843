/*
 * Supplies an AlarmSettingActivity with its AlarmSettingPresenter through Dagger. create or the
 * constructor keeps a Provider, and each injectMembers call asks it for a presenter and passes
 * that to BaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AlarmSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmSettingActivity_MembersInjector implements MembersInjector<AlarmSettingActivity> {
  private final Provider<AlarmSettingPresenter> mPresenterProvider;

  public AlarmSettingActivity_MembersInjector(Provider<AlarmSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmSettingActivity> create(
      Provider<AlarmSettingPresenter> mPresenterProvider) {
    return new AlarmSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmSettingActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
