/*
 * Wires a LoginActivity. The Builder takes an AppComponent and a LoginContract.View. inject turns
 * these into a LoginModel from its factory and a LoginPresenter holding the model, view and error
 * handler. It then sets that presenter on the activity through the shared base-activity helper.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LoginContract;
import com.pellerex.gpsantu.mvp.model.LoginModel;
import com.pellerex.gpsantu.mvp.model.LoginModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LoginPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.LoginActivity;

/**
 * Builds the Login screen's model and presenter and injects them.
 */
public final class DaggerLoginComponent {
    /**
     * Source of the model's three inputs and the presenter's error handler.
     */
    private final AppComponent appComponent;
    private final LoginContract.View view;

    private DaggerLoginComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LoginActivity activity) {
        // The factory is created and asked for a model inside every inject call. This component
        // keeps no model between calls.
        LoginModel model = LoginModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        LoginPresenter presenter = new LoginPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LoginContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LoginContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * May be called more than once on the same Builder. Each call gives a separate component
         * over the same values.
         */
        public DaggerLoginComponent build() {
            return new DaggerLoginComponent(this);
        }
    }
}
