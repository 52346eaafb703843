/*
 * Prepares a LocationAmapFragment rather than an activity. A LocationAmapModel is built from the
 * AppComponent's repository manager, Gson and application. It is combined with the stored view and
 * error handler into a new presenter, which is placed in the fragment through the base-fragment
 * helper. The Builder's two values fix what every later inject uses.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LocationAmapContract;
import com.pellerex.gpsantu.mvp.model.LocationAmapModel;
import com.pellerex.gpsantu.mvp.model.LocationAmapModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LocationAmapPresenter;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationAmapFragment;

/**
 * Builds the LocationAmap screen's model and presenter and injects them.
 */
public final class DaggerLocationAmapComponent {
    private final AppComponent appComponent;
    /**
     * The view given to the Builder. Each presenter made by inject receives this same reference.
     */
    private final LocationAmapContract.View view;

    private DaggerLocationAmapComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LocationAmapFragment fragment) {
        LocationAmapModel model = LocationAmapModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        LocationAmapPresenter presenter = new LocationAmapPresenter(model, view, appComponent.rxErrorHandler());
        // Runs after presenter construction, so the fragment receives a fully built presenter,
        // never a partial one.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LocationAmapContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LocationAmapContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerLocationAmapComponent build() {
            return new DaggerLocationAmapComponent(this);
        }
    }
}
