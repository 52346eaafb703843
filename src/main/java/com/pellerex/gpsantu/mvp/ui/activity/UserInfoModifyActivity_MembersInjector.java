/*
 * Supplies a UserInfoModifyActivity with its presenter for Dagger: the provider given to the
 * constructor or to create is kept, and each injectMembers call pulls a presenter from it and
 * assigns it through the base activity's injector.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.UserInfoModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoModifyActivity_MembersInjector implements MembersInjector<UserInfoModifyActivity> {
  private final Provider<UserInfoModifyPresenter> mPresenterProvider;

  public UserInfoModifyActivity_MembersInjector(Provider<UserInfoModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoModifyActivity> create(Provider<UserInfoModifyPresenter> mPresenterProvider) {
    return new UserInfoModifyActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(UserInfoModifyActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
