/*
 * Wires one AlarmTimeScreenActivity. A Builder collects the app-wide AppComponent and the screen's
 * view, and build() fixes them into this component. inject() then makes a model from three
 * AppComponent providers, makes a presenter from that model, the view and the Rx error handler,
 * and hands the presenter to the activity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmTimeScreenContract;
import com.pellerex.gpsantu.mvp.model.AlarmTimeScreenModel;
import com.pellerex.gpsantu.mvp.model.AlarmTimeScreenModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmTimeScreenPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmTimeScreenActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmTimeScreenActivity_MembersInjector;

/**
 * Builds the AlarmTimeScreen screen's model and presenter and injects them.
 */
public final class DaggerAlarmTimeScreenComponent {
    private final AppComponent appComponent;
    private final AlarmTimeScreenContract.View view;

    /**
     * Private, so builder() is the only way in. Both fields are copied once here and never change
     * afterwards.
     */
    private DaggerAlarmTimeScreenComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmTimeScreenActivity activity) {
        // The method references bind appComponent at this point, so a null appComponent throws
        // NullPointerException here. get() then builds the model at once.
        AlarmTimeScreenModel model = AlarmTimeScreenModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmTimeScreenPresenter presenter = new AlarmTimeScreenPresenter(model, view, appComponent.rxErrorHandler());
        // The lambda returns the same presenter every time, so the activity receives this
        // instance. Each inject call makes a new one.
        AlarmTimeScreenActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmTimeScreenContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmTimeScreenContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerAlarmTimeScreenComponent build() {
            return new DaggerAlarmTimeScreenComponent(this);
        }
    }
}
