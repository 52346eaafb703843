/*
 * Gives a RemoteSwitchActivity its presenter through Dagger's MembersInjector contract. The
 * provider is stored when the injector is built. Each injectMembers call takes one presenter from
 * it and hands it to the base activity's injector.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.RemoteSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteSwitchActivity_MembersInjector implements MembersInjector<RemoteSwitchActivity> {
  private final Provider<RemoteSwitchPresenter> mPresenterProvider;

  public RemoteSwitchActivity_MembersInjector(Provider<RemoteSwitchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemoteSwitchActivity> create(
      Provider<RemoteSwitchPresenter> mPresenterProvider) {
    return new RemoteSwitchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemoteSwitchActivity instance) {
    // The presenter is fetched only when injection runs, not when the injector is built, so
    // whatever instance the provider returns at that moment is the one assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
