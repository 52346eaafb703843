/*
 * Equips a ForgetPasswordActivity with a presenter; the component is reachable only through
 * builder(). appComponent and view are staged on the Builder and copied in by build(). inject()
 * then builds the model from three AppComponent providers and the presenter from model, view and
 * the Rx error handler, and hands it to the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.ForgetPasswordContract;
import com.pellerex.gpsantu.mvp.model.ForgetPasswordModel;
import com.pellerex.gpsantu.mvp.model.ForgetPasswordModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.ForgetPasswordPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.ForgetPasswordActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ForgetPasswordActivity_MembersInjector;

/**
 * Builds the ForgetPassword screen's model and presenter and injects them.
 */
public final class DaggerForgetPasswordComponent {
    private final AppComponent appComponent;
    private final ForgetPasswordContract.View view;

    private DaggerForgetPasswordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ForgetPasswordActivity activity) {
        // get() runs immediately, so the model exists before the presenter constructor needs it.
        ForgetPasswordModel model = ForgetPasswordModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(model, view, appComponent.rxErrorHandler());
        // create() takes a provider, and the lambda returns this exact presenter on every request.
        ForgetPasswordActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ForgetPasswordContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(ForgetPasswordContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Can be called many times. Each result is independent but shares the same appComponent
         * and view.
         */
        public DaggerForgetPasswordComponent build() {
            return new DaggerForgetPasswordComponent(this);
        }
    }
}
