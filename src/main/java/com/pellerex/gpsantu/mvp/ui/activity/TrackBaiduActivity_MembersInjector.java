/*
 * Injects TrackBaiduActivity's presenter. Each injectMembers call takes one TrackBaiduPresenter
 * from the provider given at construction and hands it to the base-activity injector, which sets
 * mPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.TrackBaiduPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackBaiduActivity_MembersInjector implements MembersInjector<TrackBaiduActivity> {
  private final Provider<TrackBaiduPresenter> mPresenterProvider;

  public TrackBaiduActivity_MembersInjector(Provider<TrackBaiduPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackBaiduActivity> create(
      Provider<TrackBaiduPresenter> mPresenterProvider) {
    return new TrackBaiduActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackBaiduActivity instance) {
    // The activity's mPresenter stays unset until this runs, so injection must happen before the
    // presenter is used.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
