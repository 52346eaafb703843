/*
 * Injects TrackAmapActivity's presenter. Each injectMembers call takes one TrackAmapPresenter from
 * the held provider and passes it to the base-activity injector, which stores it in mPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.TrackAmapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAmapActivity_MembersInjector implements MembersInjector<TrackAmapActivity> {
  private final Provider<TrackAmapPresenter> mPresenterProvider;

  public TrackAmapActivity_MembersInjector(Provider<TrackAmapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackAmapActivity> create(
      Provider<TrackAmapPresenter> mPresenterProvider) {
    return new TrackAmapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackAmapActivity instance) {
    // Until this runs, the activity's mPresenter stays unset, so it must come before any use of
    // the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
