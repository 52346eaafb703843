/*
 * Produces the TrackBaidu screen's presenter and injects it into TrackBaiduActivity. Builder
 * setters collect an AppComponent and a view in any order, build() copies both into final fields,
 * and inject() derives a new model and presenter from them on each call. The component holds no
 * state beyond those two references.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.TrackBaiduContract;
import com.pellerex.gpsantu.mvp.model.TrackBaiduModel;
import com.pellerex.gpsantu.mvp.model.TrackBaiduModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.TrackBaiduPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.TrackBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.TrackBaiduActivity_MembersInjector;

/**
 * Builds the TrackBaidu screen's model and presenter and injects them.
 */
public final class DaggerTrackBaiduComponent {
    private final AppComponent appComponent;
    private final TrackBaiduContract.View view;

    /**
     * Copies instead of keeping the builder, so reusing the builder later cannot change this
     * component.
     */
    private DaggerTrackBaiduComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fresh objects each time: a second inject() call replaces the activity's presenter with a
     * newly built one.
     */
    public void inject(TrackBaiduActivity activity) {
        TrackBaiduModel model = TrackBaiduModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The view goes to the presenter exactly as stored, which is null when the builder's view
        // setter was never called.
        TrackBaiduPresenter presenter = new TrackBaiduPresenter(model, view, appComponent.rxErrorHandler());
        TrackBaiduActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TrackBaiduContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(TrackBaiduContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerTrackBaiduComponent build() {
            return new DaggerTrackBaiduComponent(this);
        }
    }
}
