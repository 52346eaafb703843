/*
 * Connects the alarm detail screen that carries the Google name to app services. The Builder
 * records an AppComponent and a view, and build() freezes them. inject() creates an
 * AlarmDetailGoogleModel from the repository manager, Gson and Application supplied by the
 * AppComponent. It then creates an AlarmDetailGooglePresenter from the model, the view and the
 * RxErrorHandler, and places it in the activity. Every inject builds fresh instances.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailGoogleContract;
import com.pellerex.gpsantu.mvp.model.AlarmDetailGoogleModel;
import com.pellerex.gpsantu.mvp.model.AlarmDetailGoogleModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailGooglePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailGoogleActivity_MembersInjector;

/**
 * Builds the AlarmDetailGoogle screen's model and presenter and injects them.
 */
public final class DaggerAlarmDetailGoogleComponent {
    private final AppComponent appComponent;
    private final AlarmDetailGoogleContract.View view;

    private DaggerAlarmDetailGoogleComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmDetailGoogleActivity activity) {
        // The three dependencies go in as method references. With a null appComponent, this line
        // throws NullPointerException before anything else is built.
        AlarmDetailGoogleModel model = AlarmDetailGoogleModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmDetailGooglePresenter presenter = new AlarmDetailGooglePresenter(model, view, appComponent.rxErrorHandler());
        // The provider lambda captures the local presenter and returns it on every request, so the
        // activity gets that exact instance.
        AlarmDetailGoogleActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmDetailGoogleContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmDetailGoogleContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Nothing checks that appComponent or view was given; build() copies them as they stand.
         */
        public DaggerAlarmDetailGoogleComponent build() {
            return new DaggerAlarmDetailGoogleComponent(this);
        }
    }
}
