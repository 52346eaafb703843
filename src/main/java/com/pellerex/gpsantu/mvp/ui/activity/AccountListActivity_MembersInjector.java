/*
 * Fills an AccountListActivity's presenter through Dagger's MembersInjector contract: the injector
 * keeps a provider, and each injectMembers call asks it for a presenter and hands that to the base
 * activity's injector to assign.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AccountListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AccountListActivity_MembersInjector implements MembersInjector<AccountListActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<AccountListPresenter> mPresenterProvider;

  public AccountListActivity_MembersInjector(
      @SuppressWarnings("NullableProblems") Provider<AccountListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountListActivity> create(
      Provider<AccountListPresenter> mPresenterProvider) {
    return new AccountListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountListActivity instance) {
    // Provider.get runs on every injection, so whether two injections share one presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
