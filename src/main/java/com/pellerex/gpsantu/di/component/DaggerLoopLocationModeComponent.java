/*
 * Connects a LoopLocationModeActivity to its presenter. The Builder gathers an AppComponent and a
 * view, and build() fixes them in final fields. inject obtains a LoopLocationModeModel from its
 * factory, wraps it with the view and error handler in a new presenter, and stores that presenter
 * via the base-activity helper.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LoopLocationModeContract;
import com.pellerex.gpsantu.mvp.model.LoopLocationModeModel;
import com.pellerex.gpsantu.mvp.model.LoopLocationModeModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LoopLocationModePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.LoopLocationModeActivity;

/**
 * Builds the LoopLocationMode screen's model and presenter and injects them.
 */
public final class DaggerLoopLocationModeComponent {
    /**
     * Must be supplied to the Builder. inject dereferences it for three method references and for
     * the error handler.
     */
    private final AppComponent appComponent;
    private final LoopLocationModeContract.View view;

    private DaggerLoopLocationModeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Call this once the activity exists and before its presenter is used. A second call builds
     * and stores another new presenter.
     */
    public void inject(LoopLocationModeActivity activity) {
        LoopLocationModeModel model = LoopLocationModeModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        LoopLocationModePresenter presenter = new LoopLocationModePresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Mutable staging area. Nothing is validated until inject uses the values.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private LoopLocationModeContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LoopLocationModeContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerLoopLocationModeComponent build() {
            return new DaggerLoopLocationModeComponent(this);
        }
    }
}
