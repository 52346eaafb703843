/*
 * Wires the RealTimeMode screen. A Builder stores an AppComponent and a view, and build() copies
 * them into final fields. inject() builds a new model from the repository manager, Gson and
 * Application, builds a presenter from that model, the view and the RxJava error handler, and
 * passes it to the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeModeContract;
import com.pellerex.gpsantu.mvp.model.RealTimeModeModel;
import com.pellerex.gpsantu.mvp.model.RealTimeModeModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RealTimeModePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeModeActivity_MembersInjector;

/**
 * Builds the RealTimeMode screen's model and presenter and injects them.
 */
public final class DaggerRealTimeModeComponent {
    private final AppComponent appComponent;
    private final RealTimeModeContract.View view;

    private DaggerRealTimeModeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RealTimeModeActivity activity) {
        // Calling get() immediately resolves the three method references during inject. A null
        // AppComponent throws a NullPointerException here.
        RealTimeModeModel model = RealTimeModeModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        RealTimeModePresenter presenter = new RealTimeModePresenter(model, view, appComponent.rxErrorHandler());
        RealTimeModeActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RealTimeModeContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Chainable. A second call replaces the first view, and the last value set before build()
         * is the one used.
         */
        public Builder view(RealTimeModeContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerRealTimeModeComponent build() {
            return new DaggerRealTimeModeComponent(this);
        }
    }
}
