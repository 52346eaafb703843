/*
 * Feeds a DeviceListActivity its presenter. build() fixes the AppComponent and view taken from the
 * Builder. inject() creates a model from three AppComponent providers, builds the presenter from
 * that model, the view and the Rx error handler, and sets it through BaseActivity_MembersInjector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.DeviceListContract;
import com.pellerex.gpsantu.mvp.model.DeviceListModel;
import com.pellerex.gpsantu.mvp.model.DeviceListModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.DeviceListPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.DeviceListActivity;

/**
 * Builds the DeviceList screen's model and presenter and injects them.
 */
public final class DaggerDeviceListComponent {
    private final AppComponent appComponent;
    private final DeviceListContract.View view;

    private DaggerDeviceListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * inject can be called repeatedly, and each call makes a fresh model and presenter. Nothing is
     * shared between calls except the two stored fields.
     */
    public void inject(DeviceListActivity activity) {
        DeviceListModel model = DeviceListModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        DeviceListPresenter presenter = new DeviceListPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DeviceListContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(DeviceListContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * build() can run more than once. Every component it returns shares the same appComponent
         * and view references.
         */
        public DaggerDeviceListComponent build() {
            return new DaggerDeviceListComponent(this);
        }
    }
}
