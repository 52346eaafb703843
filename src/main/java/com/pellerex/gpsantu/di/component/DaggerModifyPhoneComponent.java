/*
 * Wires up the ModifyPhone screen by hand. A Builder collects an AppComponent and a view, and
 * build() fixes them in a component. inject() then makes a model from the app's repository
 * manager, Gson and Application, wraps it in a presenter together with the view and the RxJava
 * error handler, and hands that presenter to the activity. Nothing is cached, so every inject call
 * creates a new model and presenter.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.ModifyPhoneContract;
import com.pellerex.gpsantu.mvp.model.ModifyPhoneModel;
import com.pellerex.gpsantu.mvp.model.ModifyPhoneModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.ModifyPhonePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.ModifyPhoneActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ModifyPhoneActivity_MembersInjector;

/**
 * Builds the ModifyPhone screen's model and presenter and injects them.
 */
public final class DaggerModifyPhoneComponent {
    /**
     * Copied once from the builder. build() does no checks, so a missing AppComponent goes
     * unnoticed until inject evaluates appComponent::repositoryManager and throws a
     * NullPointerException.
     */
    private final AppComponent appComponent;
    private final ModifyPhoneContract.View view;

    private DaggerModifyPhoneComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ModifyPhoneActivity activity) {
        ModifyPhoneModel model = ModifyPhoneModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        ModifyPhonePresenter presenter = new ModifyPhonePresenter(model, view, appComponent.rxErrorHandler());
        // The provider lambda returns the same captured presenter on every call.
        ModifyPhoneActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ModifyPhoneContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(ModifyPhoneContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerModifyPhoneComponent build() {
            return new DaggerModifyPhoneComponent(this);
        }
    }
}
