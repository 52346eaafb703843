/*
 * Prepares UserInfoModifyActivity by building its presenter chain. A Builder collects the
 * AppComponent and view, build() makes them final in the component, and inject() combines
 * AppComponent's repository manager, Gson, application and error handler with the view to create a
 * model, then a presenter, which the activity's members injector receives.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.UserInfoModifyContract;
import com.pellerex.gpsantu.mvp.model.UserInfoModifyModel;
import com.pellerex.gpsantu.mvp.model.UserInfoModifyModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.UserInfoModifyPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.UserInfoModifyActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserInfoModifyActivity_MembersInjector;

/**
 * Builds the UserInfoModify screen's model and presenter and injects them.
 */
public final class DaggerUserInfoModifyComponent {
    private final AppComponent appComponent;
    private final UserInfoModifyContract.View view;

    private DaggerUserInfoModifyComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(UserInfoModifyActivity activity) {
        // A new model is made on every call, with the factory reading AppComponent through the
        // passed method references.
        UserInfoModifyModel model = UserInfoModifyModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        UserInfoModifyPresenter presenter = new UserInfoModifyPresenter(model, view, appComponent.rxErrorHandler());
        // The lambda wraps the single presenter so the members injector, which expects a provider,
        // always gets that instance.
        UserInfoModifyActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserInfoModifyContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(UserInfoModifyContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * No validation happens here, so a builder missing either value still produces a
         * component.
         */
        public DaggerUserInfoModifyComponent build() {
            return new DaggerUserInfoModifyComponent(this);
        }
    }
}
