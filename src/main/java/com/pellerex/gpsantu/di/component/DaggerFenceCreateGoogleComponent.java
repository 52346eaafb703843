/*
 * Gives a FenceCreateGoogleActivity its presenter. An AppComponent and the screen view travel from
 * the Builder into final fields at build(). inject() then uses the AppComponent three times for
 * the model (repository manager, Gson, Application) and once more for the Rx error handler. It
 * pairs both with the view in a new presenter, which the members injector puts on the activity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.FenceCreateGoogleContract;
import com.pellerex.gpsantu.mvp.model.FenceCreateGoogleModel;
import com.pellerex.gpsantu.mvp.model.FenceCreateGoogleModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateGooglePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateGoogleActivity_MembersInjector;

/**
 * Builds the FenceCreateGoogle screen's model and presenter and injects them.
 */
public final class DaggerFenceCreateGoogleComponent {
    private final AppComponent appComponent;
    private final FenceCreateGoogleContract.View view;

    private DaggerFenceCreateGoogleComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FenceCreateGoogleActivity activity) {
        // Binding appComponent in method references makes a null appComponent throw immediately
        // here.
        FenceCreateGoogleModel model = FenceCreateGoogleModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        FenceCreateGooglePresenter presenter = new FenceCreateGooglePresenter(model, view, appComponent.rxErrorHandler());
        // The provider lambda keeps returning the single presenter built on the line above.
        FenceCreateGoogleActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FenceCreateGoogleContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns the builder for chaining. The order of this call relative to appComponent() does
         * not matter.
         */
        public Builder view(FenceCreateGoogleContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerFenceCreateGoogleComponent build() {
            return new DaggerFenceCreateGoogleComponent(this);
        }
    }
}
