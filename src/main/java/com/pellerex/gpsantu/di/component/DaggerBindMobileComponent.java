/*
 * Creates the BindMobile screen's objects on demand. Callers set appComponent and view through the
 * Builder before build(), because inject() uses both. The AppComponent supplies the repository
 * manager, Gson, Application and the Rx error handler, and the view goes straight into the
 * presenter together with the new model.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.BindMobileContract;
import com.pellerex.gpsantu.mvp.model.BindMobileModel;
import com.pellerex.gpsantu.mvp.model.BindMobileModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.BindMobilePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.BindMobileActivity;
import com.pellerex.gpsantu.mvp.ui.activity.BindMobileActivity_MembersInjector;

/**
 * Builds the BindMobile screen's model and presenter and injects them.
 */
public final class DaggerBindMobileComponent {
    private final AppComponent appComponent;
    private final BindMobileContract.View view;

    private DaggerBindMobileComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(BindMobileActivity activity) {
        // Each argument is a bound method reference evaluated against appComponent right now, so a
        // null appComponent fails on this line.
        BindMobileModel model = BindMobileModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        BindMobilePresenter presenter = new BindMobilePresenter(model, view, appComponent.rxErrorHandler());
        // The presenter is complete before injection, so the activity never receives a partly
        // built one.
        BindMobileActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BindMobileContract.View view;

        /**
         * Returns this so calls can chain. Calling it twice keeps the last value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(BindMobileContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerBindMobileComponent build() {
            return new DaggerBindMobileComponent(this);
        }
    }
}
