/*
 * Fills the presenter field of a DeviceManagementActivity: create or the constructor keeps a
 * Provider, and each injectMembers call asks it for a presenter and hands that to the
 * base-activity injector, which assigns it.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.DeviceManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceManagementActivity_MembersInjector implements MembersInjector<DeviceManagementActivity> {
    private final Provider<DeviceManagementPresenter> mPresenterProvider;

    public DeviceManagementActivity_MembersInjector(Provider<DeviceManagementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeviceManagementActivity> create(Provider<DeviceManagementPresenter> mPresenterProvider) {
        return new DeviceManagementActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceManagementActivity instance) {
        // Calls get() once per injection; whether repeated calls return the same presenter depends
        // on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
