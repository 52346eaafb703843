/*
 * Supplies a LocationModeYiWenActivity with its presenter. inject first obtains a
 * LocationModeYiWenModel from its factory using the AppComponent services. It then builds the
 * presenter from the model, stored view and error handler, and finally runs the activity's members
 * injector with a supplier of that presenter. Builder state is copied at build() time, after which
 * the component cannot be changed.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LocationModeYiWenContract;
import com.pellerex.gpsantu.mvp.model.LocationModeYiWenModel;
import com.pellerex.gpsantu.mvp.model.LocationModeYiWenModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LocationModeYiWenPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.LocationModeYiWenActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LocationModeYiWenActivity_MembersInjector;

/**
 * Builds the LocationModeYiWen screen's model and presenter and injects them.
 */
public final class DaggerLocationModeYiWenComponent {
    private final AppComponent appComponent;
    /**
     * Not validated anywhere here. Whatever the Builder held, null included, goes straight into
     * each presenter.
     */
    private final LocationModeYiWenContract.View view;

    private DaggerLocationModeYiWenComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LocationModeYiWenActivity activity) {
        LocationModeYiWenModel model = LocationModeYiWenModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        LocationModeYiWenPresenter presenter = new LocationModeYiWenPresenter(model, view, appComponent.rxErrorHandler());
        // The injector is created fresh on each call and is not kept after this line.
        LocationModeYiWenActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        /**
         * Stays null until its setter is called, and build() does not check it.
         */
        private AppComponent appComponent;
        private LocationModeYiWenContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LocationModeYiWenContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerLocationModeYiWenComponent build() {
            return new DaggerLocationModeYiWenComponent(this);
        }
    }
}
