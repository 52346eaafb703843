/*
 * Builds the RealTimeTrackAmap screen's model and presenter and injects the presenter. The Builder
 * gathers the AppComponent and the view. inject() takes the repository manager, Gson and
 * Application for the model, then the view and the RxJava error handler for the presenter, and
 * hands the presenter to the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackAmapContract;
import com.pellerex.gpsantu.mvp.model.RealTimeTrackAmapModel;
import com.pellerex.gpsantu.mvp.model.RealTimeTrackAmapModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackAmapPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackAmapActivity_MembersInjector;

/**
 * Builds the RealTimeTrackAmap screen's model and presenter and injects them.
 */
public final class DaggerRealTimeTrackAmapComponent {
    /**
     * Set once by the constructor from the builder and never reassigned, so every inject call on
     * this component draws from the same AppComponent.
     */
    private final AppComponent appComponent;
    private final RealTimeTrackAmapContract.View view;

    private DaggerRealTimeTrackAmapComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is kept between calls. Each inject creates a separate model and presenter for the
     * given activity.
     */
    public void inject(RealTimeTrackAmapActivity activity) {
        RealTimeTrackAmapModel model = RealTimeTrackAmapModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        RealTimeTrackAmapPresenter presenter = new RealTimeTrackAmapPresenter(model, view, appComponent.rxErrorHandler());
        RealTimeTrackAmapActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RealTimeTrackAmapContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(RealTimeTrackAmapContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerRealTimeTrackAmapComponent build() {
            return new DaggerRealTimeTrackAmapComponent(this);
        }
    }
}
