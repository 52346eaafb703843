/*
 * Assembles the alarm screen. The Builder takes the AppComponent and the AlarmScreenContract.View,
 * and build() stores them. inject() creates an AlarmScreenModel backed by the repository manager,
 * Gson and Application, and an AlarmScreenPresenter holding the model, the view and the
 * RxErrorHandler. It sets the presenter on the activity through the BaseActivity member injector.
 * Nothing is reused between inject calls.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmScreenContract;
import com.pellerex.gpsantu.mvp.model.AlarmScreenModel;
import com.pellerex.gpsantu.mvp.model.AlarmScreenModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmScreenPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmScreenActivity;

/**
 * Builds the AlarmScreen screen's model and presenter and injects them.
 */
public final class DaggerAlarmScreenComponent {
    private final AppComponent appComponent;
    private final AlarmScreenContract.View view;

    private DaggerAlarmScreenComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmScreenActivity activity) {
        // Creating the method references requires a non-null appComponent; otherwise
        // NullPointerException is thrown on this line.
        AlarmScreenModel model = AlarmScreenModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmScreenPresenter presenter = new AlarmScreenPresenter(model, view, appComponent.rxErrorHandler());
        // The presenter is handed over directly through
        // BaseActivity_MembersInjector.injectMPresenter, not through a provider, so no
        // activity-specific injector is involved.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmScreenContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmScreenContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * No required-field check is made; unset fields stay null in the component.
         */
        public DaggerAlarmScreenComponent build() {
            return new DaggerAlarmScreenComponent(this);
        }
    }
}
