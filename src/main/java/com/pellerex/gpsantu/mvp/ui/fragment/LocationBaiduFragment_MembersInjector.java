/*
 * Dagger member injector for LocationBaiduFragment: it fills the fragment's mPresenter through the
 * base fragment's injector, taking a LocationBaiduPresenter from the provider each time
 * injectMembers runs.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.LocationBaiduPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationBaiduFragment_MembersInjector implements MembersInjector<LocationBaiduFragment> {
  private final Provider<LocationBaiduPresenter> mPresenterProvider;

  public LocationBaiduFragment_MembersInjector(
      Provider<LocationBaiduPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationBaiduFragment> create(
      Provider<LocationBaiduPresenter> mPresenterProvider) {
    return new LocationBaiduFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationBaiduFragment instance) {
    // get() is called per injection, so whether two fragments share a presenter depends on the
    // provider's scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
