/*
 * Builds what UserSettingActivity needs from two inputs. Builder setters store an AppComponent and
 * a view, build() freezes them into the component, and inject() goes from factory to model, from
 * model, view and error handler to presenter, and from presenter to the activity's members
 * injector. inject() fails if appComponent was never set.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.UserSettingContract;
import com.pellerex.gpsantu.mvp.model.UserSettingModel;
import com.pellerex.gpsantu.mvp.model.UserSettingModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.UserSettingPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.UserSettingActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserSettingActivity_MembersInjector;

/**
 * Builds the UserSetting screen's model and presenter and injects them.
 */
public final class DaggerUserSettingComponent {
    private final AppComponent appComponent;
    private final UserSettingContract.View view;

    private DaggerUserSettingComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(UserSettingActivity activity) {
        // Passing accessors instead of values lets the factory create its model from
        // AppComponent's current objects, and get() finishes the build.
        UserSettingModel model = UserSettingModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        UserSettingPresenter presenter = new UserSettingPresenter(model, view, appComponent.rxErrorHandler());
        // A provider lambda around the local presenter, which the activity's injector reads and
        // assigns.
        UserSettingActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserSettingContract.View view;

        /**
         * Chaining setter: a second call overwrites the first value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(UserSettingContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerUserSettingComponent build() {
            return new DaggerUserSettingComponent(this);
        }
    }
}
