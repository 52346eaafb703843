/*
 * Supplies a SettingMoreActivity with its presenter. injectMembers takes a value from the provider
 * and stores it through the base activity's injector, which is where getPresenter reads it.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.SettingMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMoreActivity_MembersInjector implements MembersInjector<SettingMoreActivity> {
    private final Provider<SettingMorePresenter> mPresenterProvider;

    public SettingMoreActivity_MembersInjector(Provider<SettingMorePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingMoreActivity> create(Provider<SettingMorePresenter> mPresenterProvider) {
        return new SettingMoreActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingMoreActivity instance) {
        // The provider is asked each time injectMembers runs, not once per injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
