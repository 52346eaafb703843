/*
 * Supplies UserSwitchActivity with its presenter. A fluent Builder takes the AppComponent and the
 * view, build() copies them into final fields, and inject() creates a model from AppComponent's
 * repository manager, Gson and application, wraps it with the view and error handler in a
 * presenter, and injects that presenter into the activity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.UserSwitchContract;
import com.pellerex.gpsantu.mvp.model.UserSwitchModel;
import com.pellerex.gpsantu.mvp.model.UserSwitchModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.UserSwitchPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.UserSwitchActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserSwitchActivity_MembersInjector;

/**
 * Builds the UserSwitch screen's model and presenter and injects them.
 */
public final class DaggerUserSwitchComponent {
    private final AppComponent appComponent;
    private final UserSwitchContract.View view;

    private DaggerUserSwitchComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call allocates a new model and presenter. A component can inject several activities,
     * and they do not share objects.
     */
    public void inject(UserSwitchActivity activity) {
        UserSwitchModel model = UserSwitchModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The view is forwarded as set on the builder, or as null if it was never set.
        UserSwitchPresenter presenter = new UserSwitchPresenter(model, view, appComponent.rxErrorHandler());
        UserSwitchActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserSwitchContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(UserSwitchContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Takes the builder's current values. Set both fields before calling it, since inject()
         * needs them.
         */
        public DaggerUserSwitchComponent build() {
            return new DaggerUserSwitchComponent(this);
        }
    }
}
