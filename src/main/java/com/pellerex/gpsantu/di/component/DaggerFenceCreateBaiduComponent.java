/*
 * Sets up a FenceCreateBaiduActivity; components come from builder(). Once appComponent and view
 * are set and build() has run, inject() creates the model from three AppComponent providers. It
 * then builds the presenter from model, view and the Rx error handler, and places it on the
 * activity through its members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.FenceCreateBaiduContract;
import com.pellerex.gpsantu.mvp.model.FenceCreateBaiduModel;
import com.pellerex.gpsantu.mvp.model.FenceCreateBaiduModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateBaiduPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateBaiduActivity_MembersInjector;

/**
 * Builds the FenceCreateBaidu screen's model and presenter and injects them.
 */
public final class DaggerFenceCreateBaiduComponent {
    private final AppComponent appComponent;
    private final FenceCreateBaiduContract.View view;

    private DaggerFenceCreateBaiduComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a new model and presenter; nothing from an earlier call is reused.
     */
    public void inject(FenceCreateBaiduActivity activity) {
        FenceCreateBaiduModel model = FenceCreateBaiduModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The view is the one given to the Builder, so if view was never set, null is passed here.
        FenceCreateBaiduPresenter presenter = new FenceCreateBaiduPresenter(model, view, appComponent.rxErrorHandler());
        FenceCreateBaiduActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FenceCreateBaiduContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(FenceCreateBaiduContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerFenceCreateBaiduComponent build() {
            // Each build() returns a separate component that shares the builder's current
            // references.
            return new DaggerFenceCreateBaiduComponent(this);
        }
    }
}
