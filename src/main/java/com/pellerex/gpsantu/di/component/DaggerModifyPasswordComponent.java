/*
 * Wires a ModifyPasswordActivity. build() copies the Builder's AppComponent and view into final
 * fields. Each inject call obtains a ModifyPasswordModel from its factory using three AppComponent
 * services and constructs a new presenter with the view and error handler. It then sets the
 * presenter on the activity through the base-activity helper.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.ModifyPasswordContract;
import com.pellerex.gpsantu.mvp.model.ModifyPasswordModel;
import com.pellerex.gpsantu.mvp.model.ModifyPasswordModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.ModifyPasswordPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.ModifyPasswordActivity;

/**
 * Builds the ModifyPassword screen's model and presenter and injects them.
 */
public final class DaggerModifyPasswordComponent {
    /**
     * Dereferenced when inject forms its method references, so a null value fails there with a
     * NullPointerException.
     */
    private final AppComponent appComponent;
    private final ModifyPasswordContract.View view;

    private DaggerModifyPasswordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ModifyPasswordActivity activity) {
        ModifyPasswordModel model = ModifyPasswordModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // Model, view and error handler are passed in that order. The handler is fetched from
        // AppComponent at this line.
        ModifyPasswordPresenter presenter = new ModifyPasswordPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ModifyPasswordContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(ModifyPasswordContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Any number of components can be built from one Builder, all sharing the same
         * AppComponent and view.
         */
        public DaggerModifyPasswordComponent build() {
            return new DaggerModifyPasswordComponent(this);
        }
    }
}
