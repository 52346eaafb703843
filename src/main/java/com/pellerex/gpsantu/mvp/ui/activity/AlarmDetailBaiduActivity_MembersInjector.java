/*
 * Fills the presenter field of AlarmDetailBaiduActivity. It keeps a Provider of
 * AlarmDetailBaiduPresenter, and each injectMembers call takes one presenter from it and passes it
 * to BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut for the
 * constructor.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailBaiduPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlarmDetailBaiduActivity_MembersInjector implements MembersInjector<AlarmDetailBaiduActivity> {
  private final Provider<AlarmDetailBaiduPresenter> mPresenterProvider;

  public AlarmDetailBaiduActivity_MembersInjector(
      Provider<AlarmDetailBaiduPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmDetailBaiduActivity> create(
      Provider<AlarmDetailBaiduPresenter> mPresenterProvider) {
    return new AlarmDetailBaiduActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmDetailBaiduActivity instance) {
    // get() is called once per injected activity; the provider's binding decides whether that
    // presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
