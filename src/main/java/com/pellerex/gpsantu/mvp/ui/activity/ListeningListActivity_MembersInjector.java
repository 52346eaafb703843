/*
 * Supplies a ListeningListActivity with its presenter: each injectMembers call gets a
 * ListeningListPresenter from the stored provider and passes it to BaseActivity_MembersInjector,
 * which sets it on the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.ListeningListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListeningListActivity_MembersInjector implements MembersInjector<ListeningListActivity> {
  private final Provider<ListeningListPresenter> mPresenterProvider;

  public ListeningListActivity_MembersInjector(Provider<ListeningListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListeningListActivity> create(
      Provider<ListeningListPresenter> mPresenterProvider) {
    return new ListeningListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListeningListActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
