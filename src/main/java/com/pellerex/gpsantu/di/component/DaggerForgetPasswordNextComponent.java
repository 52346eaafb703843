/*
 * Wires a ForgetPasswordNextActivity to its presenter. After build() fixes the Builder's
 * appComponent and view, inject() makes the model from the AppComponent's repository manager, Gson
 * and Application providers. It combines model, view and the Rx error handler into a new presenter
 * and installs it through the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.ForgetPasswordNextContract;
import com.pellerex.gpsantu.mvp.model.ForgetPasswordNextModel;
import com.pellerex.gpsantu.mvp.model.ForgetPasswordNextModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.ForgetPasswordNextPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.ForgetPasswordNextActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ForgetPasswordNextActivity_MembersInjector;

/**
 * Builds the ForgetPasswordNext screen's model and presenter and injects them.
 */
public final class DaggerForgetPasswordNextComponent {
    /**
     * Kept for every inject call. It supplies the model providers and the error handler.
     */
    private final AppComponent appComponent;
    private final ForgetPasswordNextContract.View view;

    private DaggerForgetPasswordNextComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ForgetPasswordNextActivity activity) {
        // The method references bind appComponent when they are evaluated, so a null appComponent
        // throws NullPointerException before the model is built.
        ForgetPasswordNextModel model = ForgetPasswordNextModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        ForgetPasswordNextPresenter presenter = new ForgetPasswordNextPresenter(model, view, appComponent.rxErrorHandler());
        // The lambda always hands back the presenter just created, so each inject call installs a
        // new instance.
        ForgetPasswordNextActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ForgetPasswordNextContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(ForgetPasswordNextContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerForgetPasswordNextComponent build() {
            return new DaggerForgetPasswordNextComponent(this);
        }
    }
}
