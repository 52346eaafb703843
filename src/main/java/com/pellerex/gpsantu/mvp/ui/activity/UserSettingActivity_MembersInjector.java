/*
 * Dagger members injector for UserSettingActivity that keeps one presenter provider and, on each
 * injectMembers call, asks that provider for a UserSettingPresenter and passes it to the base
 * activity's presenter injection. The instance comes from the provider on every call, so scoping
 * decides whether repeated injections share one presenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.UserSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingActivity_MembersInjector implements MembersInjector<UserSettingActivity> {
  private final Provider<UserSettingPresenter> mPresenterProvider;

  public UserSettingActivity_MembersInjector(Provider<UserSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSettingActivity> create(
      Provider<UserSettingPresenter> mPresenterProvider) {
    return new UserSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
