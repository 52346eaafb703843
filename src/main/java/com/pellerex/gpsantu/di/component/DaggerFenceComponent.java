/*
 * Builds the Fence screen's presenter and hands it over. The AppComponent and view come in through
 * the Builder. inject() turns three AppComponent method references into a model, adds the view and
 * rxErrorHandler() to form the presenter, and gives it to FenceActivity through its members
 * injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.FenceContract;
import com.pellerex.gpsantu.mvp.model.FenceModel;
import com.pellerex.gpsantu.mvp.model.FenceModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.FencePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.FenceActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceActivity_MembersInjector;

/**
 * Builds the Fence screen's model and presenter and injects them.
 */
public final class DaggerFenceComponent {
    private final AppComponent appComponent;
    private final FenceContract.View view;

    private DaggerFenceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FenceActivity activity) {
        // The provider arguments are method references bound to appComponent, so a null
        // appComponent fails right here before any object is made.
        FenceModel model = FenceModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        FencePresenter presenter = new FencePresenter(model, view, appComponent.rxErrorHandler());
        // The lambda captures the local presenter, so injection always delivers this instance.
        FenceActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FenceContract.View view;

        /**
         * Returns this so calls can chain. A second call replaces the earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(FenceContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerFenceComponent build() {
            return new DaggerFenceComponent(this);
        }
    }
}
