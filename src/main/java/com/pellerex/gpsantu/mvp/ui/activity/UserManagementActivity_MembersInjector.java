/*
 * Puts the presenter into a UserManagementActivity. The injector keeps a presenter provider, and
 * injectMembers takes one presenter from it and passes it to the base activity's presenter setter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.UserManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserManagementActivity_MembersInjector implements MembersInjector<UserManagementActivity> {
  private final Provider<UserManagementPresenter> mPresenterProvider;

  public UserManagementActivity_MembersInjector(Provider<UserManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserManagementActivity> create(
      Provider<UserManagementPresenter> mPresenterProvider) {
    return new UserManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserManagementActivity instance) {
    // get() is called each time injection runs, so each activity instance receives whatever the
    // provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
