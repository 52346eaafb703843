/*
 * Prepares the FlyMode screen's presenter and installs it. The Builder supplies an AppComponent
 * and view. inject() asks the model factory for a model fed by AppComponent providers, builds the
 * presenter from that model, the view and the Rx error handler, and passes it to FlyModeActivity
 * through the members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.FlyModeContract;
import com.pellerex.gpsantu.mvp.model.FlyModeModel;
import com.pellerex.gpsantu.mvp.model.FlyModeModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.FlyModePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.FlyModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FlyModeActivity_MembersInjector;

/**
 * Builds the FlyMode screen's model and presenter and injects them.
 */
public final class DaggerFlyModeComponent {
    private final AppComponent appComponent;
    private final FlyModeContract.View view;

    /**
     * The builder's fields are read once, and nothing here checks them.
     */
    private DaggerFlyModeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Model, presenter and injection must run in this order, because each step uses the previous
     * step's result.
     */
    public void inject(FlyModeActivity activity) {
        FlyModeModel model = FlyModeModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        FlyModePresenter presenter = new FlyModePresenter(model, view, appComponent.rxErrorHandler());
        FlyModeActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    /**
     * A mutable staging holder. Each setter returns this, and a repeated call overwrites the
     * earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private FlyModeContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(FlyModeContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerFlyModeComponent build() {
            return new DaggerFlyModeComponent(this);
        }
    }
}
