/*
 * Assembles the RealTimeTrackGoogle screen. A Builder collects an AppComponent and a view, and
 * build() freezes them. inject() builds a model from the repository manager, Gson and Application,
 * builds a presenter from the model, the view and the RxJava error handler, and injects it through
 * the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackGoogleContract;
import com.pellerex.gpsantu.mvp.model.RealTimeTrackGoogleModel;
import com.pellerex.gpsantu.mvp.model.RealTimeTrackGoogleModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackGooglePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackGoogleActivity_MembersInjector;

/**
 * Builds the RealTimeTrackGoogle screen's model and presenter and injects them.
 */
public final class DaggerRealTimeTrackGoogleComponent {
    private final AppComponent appComponent;
    private final RealTimeTrackGoogleContract.View view;

    private DaggerRealTimeTrackGoogleComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RealTimeTrackGoogleActivity activity) {
        // The suppliers are consumed at once by get(), so the AppComponent must already be set, or
        // this line throws a NullPointerException.
        RealTimeTrackGoogleModel model = RealTimeTrackGoogleModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        RealTimeTrackGooglePresenter presenter = new RealTimeTrackGooglePresenter(model, view, appComponent.rxErrorHandler());
        // Wrapping the finished presenter in a lambda means the injector's provider returns that
        // same instance each time it is asked.
        RealTimeTrackGoogleActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RealTimeTrackGoogleContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(RealTimeTrackGoogleContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerRealTimeTrackGoogleComponent build() {
            return new DaggerRealTimeTrackGoogleComponent(this);
        }
    }
}
