/*
 * Supplies an AddAccountActivity with its presenter. Dagger calls injectMembers, which pulls one
 * presenter from the stored provider and passes it to the base activity's injector for assignment.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AddAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddAccountActivity_MembersInjector implements MembersInjector<AddAccountActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<AddAccountPresenter> mPresenterProvider;

  public AddAccountActivity_MembersInjector(
      @SuppressWarnings("NullableProblems") Provider<AddAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAccountActivity> create(
      Provider<AddAccountPresenter> mPresenterProvider) {
    // create only wraps the provider; no presenter is fetched until injectMembers runs.
    return new AddAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAccountActivity instance) {
    // Each call fetches a fresh value from the provider, so injecting twice may replace the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
