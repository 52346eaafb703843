/*
 * Dagger members injector for UserSwitchActivity that holds a presenter provider. Each
 * injectMembers call fetches a UserSwitchPresenter from that provider and hands it to the base
 * activity's presenter injection. Whether calls share an instance therefore depends on the
 * provider's scope.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.UserSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSwitchActivity_MembersInjector implements MembersInjector<UserSwitchActivity> {
  private final Provider<UserSwitchPresenter> mPresenterProvider;

  public UserSwitchActivity_MembersInjector(Provider<UserSwitchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSwitchActivity> create(
      Provider<UserSwitchPresenter> mPresenterProvider) {
    return new UserSwitchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSwitchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
