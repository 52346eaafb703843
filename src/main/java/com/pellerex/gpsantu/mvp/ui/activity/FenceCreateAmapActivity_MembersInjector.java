/*
 * Supplies FenceCreateAmapActivity with its presenter: injectMembers takes a
 * FenceCreateAmapPresenter from the provider and sets it through
 * BaseActivity_MembersInjector.injectMPresenter. create wraps a provider in a new injector, and
 * the injector keeps only that provider.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateAmapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceCreateAmapActivity_MembersInjector implements MembersInjector<FenceCreateAmapActivity> {
  private final Provider<FenceCreateAmapPresenter> mPresenterProvider;

  public FenceCreateAmapActivity_MembersInjector(
      Provider<FenceCreateAmapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FenceCreateAmapActivity> create(
      Provider<FenceCreateAmapPresenter> mPresenterProvider) {
    return new FenceCreateAmapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FenceCreateAmapActivity instance) {
    // Asks the provider for a presenter on every injection and does nothing else to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
