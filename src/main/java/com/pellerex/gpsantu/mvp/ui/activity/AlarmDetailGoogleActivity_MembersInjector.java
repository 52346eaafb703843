/*
 * Fills the presenter field of AlarmDetailGoogleActivity. It holds a Provider of
 * AlarmDetailGooglePresenter, and each injectMembers call takes one presenter from it and passes
 * it to BaseActivity_MembersInjector.injectMPresenter. create only wraps the constructor.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailGooglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlarmDetailGoogleActivity_MembersInjector implements MembersInjector<AlarmDetailGoogleActivity> {
  private final Provider<AlarmDetailGooglePresenter> mPresenterProvider;

  public AlarmDetailGoogleActivity_MembersInjector(
      Provider<AlarmDetailGooglePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmDetailGoogleActivity> create(
      Provider<AlarmDetailGooglePresenter> mPresenterProvider) {
    return new AlarmDetailGoogleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmDetailGoogleActivity instance) {
    // A new get() happens for each injected activity; the provider's binding decides whether the
    // presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
