/*
 * Wires UserManagementActivity to its presenter. The Builder records an AppComponent and a view,
 * build() copies them once, and inject() creates the model through its factory, builds the
 * presenter from model, view and error handler, and injects it. Each inject() is independent, so
 * repeated calls yield new model and presenter objects.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.UserManagementContract;
import com.pellerex.gpsantu.mvp.model.UserManagementModel;
import com.pellerex.gpsantu.mvp.model.UserManagementModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.UserManagementPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.UserManagementActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserManagementActivity_MembersInjector;

/**
 * Builds the UserManagement screen's model and presenter and injects them.
 */
public final class DaggerUserManagementComponent {
    private final AppComponent appComponent;
    private final UserManagementContract.View view;

    /**
     * Builder values are read once, at construction, so later builder edits don't leak into this
     * component.
     */
    private DaggerUserManagementComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(UserManagementActivity activity) {
        UserManagementModel model = UserManagementModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The presenter's error handler is AppComponent's shared one, not a per-screen instance.
        UserManagementPresenter presenter = new UserManagementPresenter(model, view, appComponent.rxErrorHandler());
        // Every get() on this lambda returns the same presenter, so the injector stores exactly
        // that object.
        UserManagementActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserManagementContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(UserManagementContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerUserManagementComponent build() {
            return new DaggerUserManagementComponent(this);
        }
    }
}
