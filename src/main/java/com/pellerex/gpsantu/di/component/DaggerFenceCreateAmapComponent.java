/*
 * Injects a FenceCreateAmapActivity with its presenter. The Builder gathers an AppComponent and
 * the screen view, and build() stores them in final fields. inject() makes a model from the
 * AppComponent's repository manager, Gson and Application providers, wraps model, view and Rx
 * error handler in a presenter, and delivers it through the members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.FenceCreateAmapContract;
import com.pellerex.gpsantu.mvp.model.FenceCreateAmapModel;
import com.pellerex.gpsantu.mvp.model.FenceCreateAmapModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateAmapPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateAmapActivity_MembersInjector;

/**
 * Builds the FenceCreateAmap screen's model and presenter and injects them.
 */
public final class DaggerFenceCreateAmapComponent {
    private final AppComponent appComponent;
    private final FenceCreateAmapContract.View view;

    /**
     * Reads the builder once, so later setter calls on the same builder do not reach this
     * component.
     */
    private DaggerFenceCreateAmapComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FenceCreateAmapActivity activity) {
        // get() is called at once, so the model is built eagerly on each inject call.
        FenceCreateAmapModel model = FenceCreateAmapModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        FenceCreateAmapPresenter presenter = new FenceCreateAmapPresenter(model, view, appComponent.rxErrorHandler());
        FenceCreateAmapActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    /**
     * Holds values only until build(). Nothing is validated, so an unset field reaches the
     * component as null.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private FenceCreateAmapContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(FenceCreateAmapContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerFenceCreateAmapComponent build() {
            return new DaggerFenceCreateAmapComponent(this);
        }
    }
}
