/*
 * Dagger members injector that fills the presenter field of a RecycleBinActivity. create wraps a
 * presenter provider, and injectMembers asks that provider for a presenter and passes it to the
 * base-activity injector.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.RecycleBinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleBinActivity_MembersInjector
    implements MembersInjector<RecycleBinActivity> {
  private final Provider<RecycleBinPresenter> mPresenterProvider;

  public RecycleBinActivity_MembersInjector(Provider<RecycleBinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecycleBinActivity> create(
      Provider<RecycleBinPresenter> mPresenterProvider) {
    return new RecycleBinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecycleBinActivity instance) {
    // A new get() runs on every injection, so whether activities share one presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
