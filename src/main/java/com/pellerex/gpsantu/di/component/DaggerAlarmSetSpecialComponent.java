/*
 * Builds the special alarm settings screen. A Builder collects the AppComponent and the view, and
 * build() makes them final. inject() asks AlarmSetSpecialModel_Factory for a model using the
 * repository manager, Gson and Application. It then builds an AlarmSetSpecialPresenter from the
 * model, the view and the RxErrorHandler, and puts it into the activity through BaseActivity's
 * injector. Each call creates new objects.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmSetSpecialContract;
import com.pellerex.gpsantu.mvp.model.AlarmSetSpecialModel;
import com.pellerex.gpsantu.mvp.model.AlarmSetSpecialModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmSetSpecialPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSetSpecialActivity;

/**
 * Builds the AlarmSetSpecial screen's model and presenter and injects them.
 */
public final class DaggerAlarmSetSpecialComponent {
    private final AppComponent appComponent;
    private final AlarmSetSpecialContract.View view;

    private DaggerAlarmSetSpecialComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmSetSpecialActivity activity) {
        // The dependencies are method references on appComponent, so a null appComponent throws
        // NullPointerException here, before the model exists.
        AlarmSetSpecialModel model = AlarmSetSpecialModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmSetSpecialPresenter presenter = new AlarmSetSpecialPresenter(model, view, appComponent.rxErrorHandler());
        // The presenter goes straight into the activity via injectMPresenter, with no provider, in
        // the same way as the alarm record and alarm screen components.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmSetSpecialContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmSetSpecialContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * build() takes the builder fields as they are; a repeated setter call overwrites the
         * earlier value.
         */
        public DaggerAlarmSetSpecialComponent build() {
            return new DaggerAlarmSetSpecialComponent(this);
        }
    }
}
