/*
 * Builds the object graph for the newer add-device screen. The Builder gathers the AppComponent
 * and the AddDeviceNewContract.View. inject() turns them into an AddDeviceNewModel, backed by the
 * repository manager, Gson and Application, and an AddDeviceNewPresenter holding the model, the
 * view and the RxErrorHandler, and hands the presenter to the activity. No instance is reused
 * across inject calls.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AddDeviceNewContract;
import com.pellerex.gpsantu.mvp.model.AddDeviceNewModel;
import com.pellerex.gpsantu.mvp.model.AddDeviceNewModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AddDeviceNewPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AddDeviceNewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AddDeviceNewActivity_MembersInjector;

/**
 * Builds the AddDeviceNew screen's model and presenter and injects them.
 */
public final class DaggerAddDeviceNewComponent {
    private final AppComponent appComponent;
    private final AddDeviceNewContract.View view;

    private DaggerAddDeviceNewComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddDeviceNewActivity activity) {
        // appComponent must have been set on the Builder; if it is null, creating the method
        // references throws NullPointerException before the factory runs.
        AddDeviceNewModel model = AddDeviceNewModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AddDeviceNewPresenter presenter = new AddDeviceNewPresenter(model, view, appComponent.rxErrorHandler());
        // The lambda provider returns the same presenter every time it is asked, so the activity
        // sees exactly one presenter per inject.
        AddDeviceNewActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddDeviceNewContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AddDeviceNewContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * An unset view field stays null and is passed on as is.
         */
        public DaggerAddDeviceNewComponent build() {
            return new DaggerAddDeviceNewComponent(this);
        }
    }
}
