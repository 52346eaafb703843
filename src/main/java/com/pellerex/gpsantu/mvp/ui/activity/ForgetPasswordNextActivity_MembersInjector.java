/*
 * Supplies a ForgetPasswordNextActivity with its presenter: each injectMembers call takes a value
 * from the held Provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.ForgetPasswordNextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordNextActivity_MembersInjector
    implements MembersInjector<ForgetPasswordNextActivity> {
  private final Provider<ForgetPasswordNextPresenter> mPresenterProvider;

  public ForgetPasswordNextActivity_MembersInjector(
      Provider<ForgetPasswordNextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordNextActivity> create(
      Provider<ForgetPasswordNextPresenter> mPresenterProvider) {
    return new ForgetPasswordNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordNextActivity instance) {
    // Provider.get() runs on every injection, so whether activities share one presenter or each
    // get their own depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
