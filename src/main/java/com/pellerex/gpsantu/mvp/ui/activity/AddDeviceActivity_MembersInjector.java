/*
 * Injects the presenter into the activity. It holds a presenter provider, and each injectMembers
 * call takes a presenter from it and passes it to the base activity's injector, which sets the
 * activity's presenter field; create is a static shortcut for the constructor.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.AddDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceActivity_MembersInjector implements MembersInjector<AddDeviceActivity> {
    private final Provider<AddDevicePresenter> mPresenterProvider;

    public AddDeviceActivity_MembersInjector(Provider<AddDevicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddDeviceActivity> create(Provider<AddDevicePresenter> mPresenterProvider) {
        return new AddDeviceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddDeviceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
