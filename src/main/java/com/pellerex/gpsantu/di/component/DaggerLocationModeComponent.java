/*
 * Fills in a LocationModeActivity. Each inject call asks the LocationModeModel factory for a model
 * fed by AppComponent's repository manager, Gson and application. It builds a presenter from that
 * model, the Builder's view and the error handler, and passes it to the activity through a
 * supplier-based members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LocationModeContract;
import com.pellerex.gpsantu.mvp.model.LocationModeModel;
import com.pellerex.gpsantu.mvp.model.LocationModeModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LocationModePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.LocationModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LocationModeActivity_MembersInjector;

/**
 * Builds the LocationMode screen's model and presenter and injects them.
 */
public final class DaggerLocationModeComponent {
    /**
     * Final and copied from the Builder once, so one component always serves the same
     * AppComponent.
     */
    private final AppComponent appComponent;
    private final LocationModeContract.View view;

    private DaggerLocationModeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LocationModeActivity activity) {
        LocationModeModel model = LocationModeModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // Argument order follows the presenter constructor: model, then view, then error handler.
        LocationModePresenter presenter = new LocationModePresenter(model, view, appComponent.rxErrorHandler());
        // The supplier returns the same presenter each time it is asked, which ties the activity
        // to this one instance.
        LocationModeActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LocationModeContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LocationModeContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerLocationModeComponent build() {
            return new DaggerLocationModeComponent(this);
        }
    }
}
