/*
 * Supplies FlyModeActivity with its presenter by pulling one from the given provider and handing
 * it to the base activity's presenter injector.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.FlyModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyModeActivity_MembersInjector implements MembersInjector<FlyModeActivity> {
  private final Provider<FlyModePresenter> mPresenterProvider;

  public FlyModeActivity_MembersInjector(Provider<FlyModePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlyModeActivity> create(
      Provider<FlyModePresenter> mPresenterProvider) {
    return new FlyModeActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(FlyModeActivity instance) {
    // The provider is queried at injection time, not at construction, so each injectMembers call
    // fetches whatever instance the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
