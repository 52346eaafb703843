/*
 * Puts together the DeviceDetail screen, with control running builder(), then the setters, then
 * build(), then inject(activity). The AppComponent supplies the model's repository manager, Gson
 * and Application providers plus the Rx error handler. The stored view joins the model in a new
 * presenter that is set on the activity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.DeviceDetailContract;
import com.pellerex.gpsantu.mvp.model.DeviceDetailModel;
import com.pellerex.gpsantu.mvp.model.DeviceDetailModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.DeviceDetailPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.DeviceDetailActivity;

/**
 * Builds the DeviceDetail screen's model and presenter and injects them.
 */
public final class DaggerDeviceDetailComponent {
    private final AppComponent appComponent;
    private final DeviceDetailContract.View view;

    private DaggerDeviceDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DeviceDetailActivity activity) {
        // A null appComponent throws NullPointerException here, because a bound method reference
        // checks its receiver when it is created.
        DeviceDetailModel model = DeviceDetailModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        DeviceDetailPresenter presenter = new DeviceDetailPresenter(model, view, appComponent.rxErrorHandler());
        // Injection is the last step, so the presenter handed over is always fully constructed.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DeviceDetailContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Stores the reference only. The view is first used in inject(), not here.
         */
        public Builder view(DeviceDetailContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerDeviceDetailComponent build() {
            return new DaggerDeviceDetailComponent(this);
        }
    }
}
