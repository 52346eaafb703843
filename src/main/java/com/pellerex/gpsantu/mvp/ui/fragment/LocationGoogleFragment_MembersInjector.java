/*
 * Injects a LocationGooglePresenter into a LocationGoogleFragment. create wraps a presenter
 * Provider, and injectMembers obtains an instance from it and passes that to the base fragment's
 * presenter injector.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.LocationGooglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationGoogleFragment_MembersInjector implements MembersInjector<LocationGoogleFragment> {
  private final Provider<LocationGooglePresenter> mPresenterProvider;

  public LocationGoogleFragment_MembersInjector(Provider<LocationGooglePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationGoogleFragment> create(
      Provider<LocationGooglePresenter> mPresenterProvider) {
    return new LocationGoogleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationGoogleFragment instance) {
    // get() runs once per injectMembers call; whether fragments share one presenter depends
    // entirely on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
