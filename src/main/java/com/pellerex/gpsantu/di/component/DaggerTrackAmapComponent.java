/*
 * Connects an AppComponent and a TrackAmap view to a TrackAmapActivity. The Builder is filled
 * first and frozen by build(). Every inject() call then runs one fixed sequence: obtain a model
 * from the factory, construct a presenter around it with the view and error handler, and inject
 * that presenter into the activity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.TrackAmapContract;
import com.pellerex.gpsantu.mvp.model.TrackAmapModel;
import com.pellerex.gpsantu.mvp.model.TrackAmapModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.TrackAmapPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.TrackAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.TrackAmapActivity_MembersInjector;

/**
 * Builds the TrackAmap screen's model and presenter and injects them.
 */
public final class DaggerTrackAmapComponent {
    private final AppComponent appComponent;
    private final TrackAmapContract.View view;

    private DaggerTrackAmapComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TrackAmapActivity activity) {
        // Method references make AppComponent's repository manager, Gson and application available
        // to the factory, and get() returns the built model.
        TrackAmapModel model = TrackAmapModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        TrackAmapPresenter presenter = new TrackAmapPresenter(model, view, appComponent.rxErrorHandler());
        // A constant-returning lambda stands in for a provider here, so the activity always
        // receives the presenter created just above.
        TrackAmapActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TrackAmapContract.View view;

        /**
         * Later calls overwrite earlier ones. Only the value present at build() time reaches the
         * component.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(TrackAmapContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerTrackAmapComponent build() {
            return new DaggerTrackAmapComponent(this);
        }
    }
}
