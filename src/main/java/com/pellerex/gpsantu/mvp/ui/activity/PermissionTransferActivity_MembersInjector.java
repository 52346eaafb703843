/*
 * Gives a PermissionTransferActivity its presenter. create or the constructor keeps the Provider,
 * and injectMembers pulls a PermissionTransferPresenter from it and stores it through the base
 * activity's setter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.PermissionTransferPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionTransferActivity_MembersInjector implements MembersInjector<PermissionTransferActivity> {
  private final Provider<PermissionTransferPresenter> mPresenterProvider;

  public PermissionTransferActivity_MembersInjector(
      Provider<PermissionTransferPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PermissionTransferActivity> create(
      Provider<PermissionTransferPresenter> mPresenterProvider) {
    return new PermissionTransferActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PermissionTransferActivity instance) {
    // A Dagger Provider may return a new instance on each get(), and this must run before the
    // activity first uses its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
