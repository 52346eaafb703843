/*
 * Turns an AppComponent and a LaunchContract.View into a wired LaunchActivity. The Builder holds
 * both values until build(), which copies them into this component's final fields. inject then
 * obtains a LaunchModel, builds a LaunchPresenter around it, and hands the presenter to the
 * activity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LaunchContract;
import com.pellerex.gpsantu.mvp.model.LaunchModel;
import com.pellerex.gpsantu.mvp.model.LaunchModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LaunchPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.LaunchActivity;

/**
 * Builds the Launch screen's model and presenter and injects them.
 */
public final class DaggerLaunchComponent {
    private final AppComponent appComponent;
    private final LaunchContract.View view;

    /**
     * Copies the Builder's current values, so changing the Builder afterwards does not affect a
     * component already built.
     */
    private DaggerLaunchComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    /**
     * This is the only way to obtain a component, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    public void inject(LaunchActivity activity) {
        LaunchModel model = LaunchModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // rxErrorHandler() is called on every inject, so the presenter gets whatever instance
        // AppComponent returns at that moment.
        LaunchPresenter presenter = new LaunchPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LaunchContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LaunchContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerLaunchComponent build() {
            return new DaggerLaunchComponent(this);
        }
    }
}
