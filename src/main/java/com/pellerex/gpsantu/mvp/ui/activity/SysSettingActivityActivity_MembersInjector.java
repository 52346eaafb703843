/*
 * Supplies a SysSettingActivityActivity with its presenter. The provider is held from
 * construction, each injectMembers call asks it for one presenter, and the base-activity injector
 * stores that presenter in the activity's mPresenter field.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.SysSettingActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysSettingActivityActivity_MembersInjector implements MembersInjector<SysSettingActivityActivity> {
  /**
   * Queried once per injectMembers call; whether that returns a new or a shared presenter depends
   * on the provider's scope.
   */
  private final Provider<SysSettingActivityPresenter> mPresenterProvider;

  public SysSettingActivityActivity_MembersInjector(
      Provider<SysSettingActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SysSettingActivityActivity> create(
      Provider<SysSettingActivityPresenter> mPresenterProvider) {
    return new SysSettingActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SysSettingActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
