/*
 * Connects the add-device screen to the app-wide services. Builder calls supply the AppComponent
 * and the view, and build() fixes them in the component. inject() makes an AddDeviceModel via its
 * factory from the repository manager, Gson and Application. It passes that model, the view and
 * the RxErrorHandler to a new AddDevicePresenter, then injects the presenter into
 * AddDeviceActivity. Each inject call creates new objects.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AddDeviceContract;
import com.pellerex.gpsantu.mvp.model.AddDeviceModel;
import com.pellerex.gpsantu.mvp.model.AddDeviceModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AddDevicePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AddDeviceActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AddDeviceActivity_MembersInjector;

/**
 * Builds the AddDevice screen's model and presenter and injects them.
 */
public final class DaggerAddDeviceComponent {
    private final AppComponent appComponent;
    private final AddDeviceContract.View view;

    private DaggerAddDeviceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddDeviceActivity activity) {
        // The three services are handed over as method references. A missing appComponent throws
        // NullPointerException at this point.
        AddDeviceModel model = AddDeviceModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AddDevicePresenter presenter = new AddDevicePresenter(model, view, appComponent.rxErrorHandler());
        // injectMembers receives a provider lambda that always returns this single presenter
        // instance.
        AddDeviceActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddDeviceContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AddDeviceContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * build() does no checks; it just carries the two builder fields across.
         */
        public DaggerAddDeviceComponent build() {
            return new DaggerAddDeviceComponent(this);
        }
    }
}
