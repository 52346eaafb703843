/*
 * Supplies a LocationModeYiWenActivity with its presenter. The injector keeps a Provider, and each
 * injectMembers call asks that provider for a presenter and passes it to the base activity's
 * presenter setter. create is a static factory that behaves the same as the constructor.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.LocationModeYiWenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationModeYiWenActivity_MembersInjector implements MembersInjector<LocationModeYiWenActivity> {
  private final Provider<LocationModeYiWenPresenter> mPresenterProvider;

  public LocationModeYiWenActivity_MembersInjector(
      Provider<LocationModeYiWenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationModeYiWenActivity> create(
      Provider<LocationModeYiWenPresenter> mPresenterProvider) {
    return new LocationModeYiWenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationModeYiWenActivity instance) {
    // A new get() call runs for every injection, so whether activities share a presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
