/*
 * Builds the RegisterForeign screen's model and presenter. A Builder holds the AppComponent and
 * the view until build(), which copies them into final fields. inject() draws the repository
 * manager, Gson, Application and RxJava error handler from the AppComponent, then puts the new
 * presenter into the activity through the base activity's static injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RegisterForeignContract;
import com.pellerex.gpsantu.mvp.model.RegisterForeignModel;
import com.pellerex.gpsantu.mvp.model.RegisterForeignModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RegisterForeignPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RegisterForeignActivity;

/**
 * Builds the RegisterForeign screen's model and presenter and injects them.
 */
public final class DaggerRegisterForeignComponent {
    private final AppComponent appComponent;
    private final RegisterForeignContract.View view;

    private DaggerRegisterForeignComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RegisterForeignActivity activity) {
        RegisterForeignModel model = RegisterForeignModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        RegisterForeignPresenter presenter = new RegisterForeignPresenter(model, view, appComponent.rxErrorHandler());
        // Direct static injection: the presenter is assigned once, with no provider in between.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RegisterForeignContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(RegisterForeignContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Does no checks. Any field left unset stays null and surfaces only when inject uses it.
         */
        public DaggerRegisterForeignComponent build() {
            return new DaggerRegisterForeignComponent(this);
        }
    }
}
