/*
 * Dagger members injector that assigns a FenceCreateGooglePresenter from the given provider to the
 * mPresenter field that FenceCreateGoogleActivity inherits from BaseActivity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateGooglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceCreateGoogleActivity_MembersInjector implements MembersInjector<FenceCreateGoogleActivity> {
  private final Provider<FenceCreateGooglePresenter> mPresenterProvider;

  public FenceCreateGoogleActivity_MembersInjector(
      Provider<FenceCreateGooglePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FenceCreateGoogleActivity> create(
      Provider<FenceCreateGooglePresenter> mPresenterProvider) {
    return new FenceCreateGoogleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FenceCreateGoogleActivity instance) {
    // Asks the provider for a presenter on each injection, so the provider's scope decides whether
    // repeated injections share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
