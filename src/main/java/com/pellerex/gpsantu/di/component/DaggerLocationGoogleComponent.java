/*
 * Creates the dependencies of a LocationGoogleFragment on request. The Builder records an
 * AppComponent and a LocationGoogleContract.View, and build() makes an immutable component from
 * them. inject runs the model factory, the presenter constructor and the fragment's members
 * injector, in that order. Repeated inject calls never share a presenter.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LocationGoogleContract;
import com.pellerex.gpsantu.mvp.model.LocationGoogleModel;
import com.pellerex.gpsantu.mvp.model.LocationGoogleModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LocationGooglePresenter;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationGoogleFragment;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationGoogleFragment_MembersInjector;

/**
 * Builds the LocationGoogle screen's model and presenter and injects them.
 */
public final class DaggerLocationGoogleComponent {
    private final AppComponent appComponent;
    private final LocationGoogleContract.View view;

    private DaggerLocationGoogleComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes an existing fragment and supplies it with a presenter. It does not create the
     * fragment.
     */
    public void inject(LocationGoogleFragment fragment) {
        // Three bound method references act as providers. Each captures appComponent, so it must
        // be non-null at this point.
        LocationGoogleModel model = LocationGoogleModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        LocationGooglePresenter presenter = new LocationGooglePresenter(model, view, appComponent.rxErrorHandler());
        LocationGoogleFragment_MembersInjector.create(() -> presenter).injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LocationGoogleContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LocationGoogleContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Builds without checking either value, so a missing AppComponent only shows up when
         * inject is called.
         */
        public DaggerLocationGoogleComponent build() {
            return new DaggerLocationGoogleComponent(this);
        }
    }
}
