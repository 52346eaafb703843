/*
 * Connects a DeviceManagementActivity to its presenter, in a fixed order. The Builder receives
 * appComponent and view, and build() copies them. inject() first builds the model from the
 * AppComponent's repository manager, Gson and Application, then builds the presenter from model,
 * view and Rx error handler, then injects it through the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.DeviceManagementContract;
import com.pellerex.gpsantu.mvp.model.DeviceManagementModel;
import com.pellerex.gpsantu.mvp.model.DeviceManagementModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.DeviceManagementPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.DeviceManagementActivity;
import com.pellerex.gpsantu.mvp.ui.activity.DeviceManagementActivity_MembersInjector;

/**
 * Builds the DeviceManagement screen's model and presenter and injects them.
 */
public final class DaggerDeviceManagementComponent {
    /**
     * Set once by the constructor and used on every inject call. It supplies both the model's
     * providers and the error handler.
     */
    private final AppComponent appComponent;
    private final DeviceManagementContract.View view;

    private DaggerDeviceManagementComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DeviceManagementActivity activity) {
        DeviceManagementModel model = DeviceManagementModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        DeviceManagementPresenter presenter = new DeviceManagementPresenter(model, view, appComponent.rxErrorHandler());
        // create() receives a provider lambda rather than the presenter itself. The lambda returns
        // the instance built above every time.
        DeviceManagementActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DeviceManagementContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(DeviceManagementContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerDeviceManagementComponent build() {
            return new DaggerDeviceManagementComponent(this);
        }
    }
}
