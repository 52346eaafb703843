/*
 * Wires a LocationBaiduFragment. inject obtains a LocationBaiduModel through its factory and
 * creates a LocationBaiduPresenter from that model, the stored view and AppComponent's error
 * handler. It then lets the fragment's own members injector place the presenter. Values are set
 * once on the Builder and reused for every inject.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LocationBaiduContract;
import com.pellerex.gpsantu.mvp.model.LocationBaiduModel;
import com.pellerex.gpsantu.mvp.model.LocationBaiduModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LocationBaiduPresenter;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationBaiduFragment;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationBaiduFragment_MembersInjector;

/**
 * Builds the LocationBaidu screen's model and presenter and injects them.
 */
public final class DaggerLocationBaiduComponent {
    /**
     * Shared source of the repository manager, Gson, application and error handler. None of them
     * is fetched until inject runs.
     */
    private final AppComponent appComponent;
    private final LocationBaiduContract.View view;

    private DaggerLocationBaiduComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LocationBaiduFragment fragment) {
        LocationBaiduModel model = LocationBaiduModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        LocationBaiduPresenter presenter = new LocationBaiduPresenter(model, view, appComponent.rxErrorHandler());
        // Unlike a static helper call, this creates an injector around a supplier. The supplier
        // closes over the local presenter and returns that instance on every call.
        LocationBaiduFragment_MembersInjector.create(() -> presenter).injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LocationBaiduContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LocationBaiduContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerLocationBaiduComponent build() {
            return new DaggerLocationBaiduComponent(this);
        }
    }
}
