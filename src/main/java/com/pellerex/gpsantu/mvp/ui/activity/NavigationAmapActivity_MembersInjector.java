/*
 * Fills in the presenter of NavigationAmapActivity when injection runs, taking a new value from
 * the provider on each call and handing it to BaseActivity_MembersInjector, which sets the field.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pellerex.gpsantu.mvp.presenter.NavigationAmapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationAmapActivity_MembersInjector implements MembersInjector<NavigationAmapActivity> {
    private final Provider<NavigationAmapPresenter> mPresenterProvider;

    /**
     * The provider is stored and not called until injectMembers runs.
     */
    public NavigationAmapActivity_MembersInjector(Provider<NavigationAmapPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NavigationAmapActivity> create(Provider<NavigationAmapPresenter> mPresenterProvider) {
        return new NavigationAmapActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NavigationAmapActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
