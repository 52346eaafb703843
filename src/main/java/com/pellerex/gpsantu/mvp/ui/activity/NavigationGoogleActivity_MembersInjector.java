/*
 * Puts a presenter into NavigationGoogleActivity. Each injectMembers call takes one presenter from
 * the provider and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.NavigationGooglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationGoogleActivity_MembersInjector implements MembersInjector<NavigationGoogleActivity> {
  private final Provider<NavigationGooglePresenter> mPresenterProvider;

  public NavigationGoogleActivity_MembersInjector(
      Provider<NavigationGooglePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NavigationGoogleActivity> create(
      Provider<NavigationGooglePresenter> mPresenterProvider) {
    return new NavigationGoogleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NavigationGoogleActivity instance) {
    // The provider's own scoping decides whether each call gives a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
