/*
 * Wires up the Register screen. A Builder records an AppComponent and a view. inject() builds the
 * model from the repository manager, Gson and Application, and the presenter from the model, the
 * view and the RxJava error handler. It then writes the presenter into the activity through the
 * base activity's static injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RegisterContract;
import com.pellerex.gpsantu.mvp.model.RegisterModel;
import com.pellerex.gpsantu.mvp.model.RegisterModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RegisterPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RegisterActivity;

/**
 * Builds the Register screen's model and presenter and injects them.
 */
public final class DaggerRegisterComponent {
    private final AppComponent appComponent;
    private final RegisterContract.View view;

    private DaggerRegisterComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RegisterActivity activity) {
        RegisterModel model = RegisterModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        RegisterPresenter presenter = new RegisterPresenter(model, view, appComponent.rxErrorHandler());
        // Sets the presenter straight onto the activity, with no provider wrapper and no other
        // members.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RegisterContract.View view;

        /**
         * Must be called before inject, since inject dereferences it. Nothing here validates it.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(RegisterContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerRegisterComponent build() {
            return new DaggerRegisterComponent(this);
        }
    }
}
