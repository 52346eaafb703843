/*
 * Gives RealTimeTrackGoogleActivity its RealTimeTrackGooglePresenter. A Provider is stored when
 * the injector is built, either by the constructor or by the create factory. Each injectMembers
 * call fetches an instance from it and hands that instance to the base-activity helper.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackGooglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeTrackGoogleActivity_MembersInjector implements MembersInjector<RealTimeTrackGoogleActivity> {
  private final Provider<RealTimeTrackGooglePresenter> mPresenterProvider;

  public RealTimeTrackGoogleActivity_MembersInjector(
      Provider<RealTimeTrackGooglePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealTimeTrackGoogleActivity> create(
      Provider<RealTimeTrackGooglePresenter> mPresenterProvider) {
    return new RealTimeTrackGoogleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealTimeTrackGoogleActivity instance) {
    // The provider is read only here, at injection time, so building the injector does not yet
    // create a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
