/*
 * Supplies ForgetPasswordActivity with its presenter. It pulls an instance from the held provider
 * and passes it to the base activity's presenter injector, which stores it for getPresenter.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // The presenter is fetched from the provider on each injectMembers call. Until this runs, the
    // activity's getPresenter checks see no presenter and skip their requests.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
