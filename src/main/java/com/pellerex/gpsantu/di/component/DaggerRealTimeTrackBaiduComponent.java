/*
 * Sets up the RealTimeTrackBaidu screen. A Builder supplies the AppComponent and the view.
 * inject() makes the model from the repository manager, Gson and Application, combines it with the
 * view and the RxJava error handler into a presenter, and gives that presenter to the activity's
 * members injector through a provider lambda.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackBaiduContract;
import com.pellerex.gpsantu.mvp.model.RealTimeTrackBaiduModel;
import com.pellerex.gpsantu.mvp.model.RealTimeTrackBaiduModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackBaiduPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackBaiduActivity_MembersInjector;

/**
 * Builds the RealTimeTrackBaidu screen's model and presenter and injects them.
 */
public final class DaggerRealTimeTrackBaiduComponent {
    private final AppComponent appComponent;
    private final RealTimeTrackBaiduContract.View view;

    /**
     * Reads the builder's values once. Later changes to the same Builder leave this component
     * unchanged.
     */
    private DaggerRealTimeTrackBaiduComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RealTimeTrackBaiduActivity activity) {
        RealTimeTrackBaiduModel model = RealTimeTrackBaiduModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The view is passed exactly as the Builder held it, with no null check, so an unset view
        // reaches the presenter as null.
        RealTimeTrackBaiduPresenter presenter = new RealTimeTrackBaiduPresenter(model, view, appComponent.rxErrorHandler());
        RealTimeTrackBaiduActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RealTimeTrackBaiduContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(RealTimeTrackBaiduContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerRealTimeTrackBaiduComponent build() {
            return new DaggerRealTimeTrackBaiduComponent(this);
        }
    }
}
