/*
 * Assembles the TrackGoogle screen's model and presenter from an AppComponent and a view held by
 * the Builder. Unlike the sibling components, inject() stores the presenter through the base
 * activity's static injectMPresenter method rather than through a screen-specific members injector
 * wrapped around a provider. The required call order is still builder(), setters, build(),
 * inject().
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.TrackGoogleContract;
import com.pellerex.gpsantu.mvp.model.TrackGoogleModel;
import com.pellerex.gpsantu.mvp.model.TrackGoogleModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.TrackGooglePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.TrackGoogleActivity;

/**
 * Builds the TrackGoogle screen's model and presenter and injects them.
 */
public final class DaggerTrackGoogleComponent {
    private final AppComponent appComponent;
    private final TrackGoogleContract.View view;

    private DaggerTrackGoogleComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TrackGoogleActivity activity) {
        // AppComponent's accessors go in as method references, and get() yields the model. A null
        // appComponent makes this line throw.
        TrackGoogleModel model = TrackGoogleModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        TrackGooglePresenter presenter = new TrackGooglePresenter(model, view, appComponent.rxErrorHandler());
        // Only the presenter field declared by the base activity is set here, directly with the
        // instance built above.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TrackGoogleContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(TrackGoogleContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerTrackGoogleComponent build() {
            return new DaggerTrackGoogleComponent(this);
        }
    }
}
