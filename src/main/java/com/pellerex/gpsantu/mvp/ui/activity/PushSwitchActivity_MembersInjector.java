/*
 * Injects a PushSwitchActivity with its presenter: injectMembers takes one presenter from the
 * stored provider and passes it to the base-activity injector's injectMPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.PushSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSwitchActivity_MembersInjector implements MembersInjector<PushSwitchActivity> {
  private final Provider<PushSwitchPresenter> mPresenterProvider;

  public PushSwitchActivity_MembersInjector(Provider<PushSwitchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor directly.
   */
  public static MembersInjector<PushSwitchActivity> create(
      Provider<PushSwitchPresenter> mPresenterProvider) {
    return new PushSwitchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushSwitchActivity instance) {
    // The provider is queried here, on each injection, not when this injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
