/*
 * Puts a presenter into OilElectricityControlActivity. Each injectMembers call asks the provider
 * for one presenter and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.OilElectricityControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilElectricityControlActivity_MembersInjector implements MembersInjector<OilElectricityControlActivity> {
  private final Provider<OilElectricityControlPresenter> mPresenterProvider;

  public OilElectricityControlActivity_MembersInjector(
      Provider<OilElectricityControlPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OilElectricityControlActivity> create(
      Provider<OilElectricityControlPresenter> mPresenterProvider) {
    return new OilElectricityControlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OilElectricityControlActivity instance) {
    // The provider's own scoping decides whether the presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
