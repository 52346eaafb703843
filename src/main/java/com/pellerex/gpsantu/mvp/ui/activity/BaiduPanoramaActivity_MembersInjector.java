/*
 * Supplies BaiduPanoramaActivity's presenter. Each injectMembers call takes one presenter from the
 * provider given to create or the constructor. It passes that presenter to the base activity's
 * injector, which sets the inherited presenter field.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.BaiduPanoramaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiduPanoramaActivity_MembersInjector implements MembersInjector<BaiduPanoramaActivity> {
  private final Provider<BaiduPanoramaPresenter> mPresenterProvider;

  public BaiduPanoramaActivity_MembersInjector(Provider<BaiduPanoramaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaiduPanoramaActivity> create(
      Provider<BaiduPanoramaPresenter> mPresenterProvider) {
    return new BaiduPanoramaActivity_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(BaiduPanoramaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
