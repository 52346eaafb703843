/*
 * Dagger members injector for LocationModeActivity: injectMembers takes a presenter from the
 * provider and stores it through BaseActivity_MembersInjector.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.LocationModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationModeActivity_MembersInjector implements MembersInjector<LocationModeActivity> {
    private final Provider<LocationModePresenter> mPresenterProvider;

    public LocationModeActivity_MembersInjector(Provider<LocationModePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LocationModeActivity> create(Provider<LocationModePresenter> mPresenterProvider) {
        return new LocationModeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LocationModeActivity instance) {
        // Provider.get runs on every injection; whether it returns a fresh instance depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
