/*
 * Wires the alarm settings screen. The Builder records the AppComponent and the
 * AlarmSettingContract.View, and build() copies them into final fields. inject() creates an
 * AlarmSettingModel from the repository manager, Gson and Application, and an
 * AlarmSettingPresenter from the model, the view and the RxErrorHandler. It then injects the
 * presenter through AlarmSettingActivity's own members injector. Each inject call builds a fresh
 * model and presenter.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmSettingContract;
import com.pellerex.gpsantu.mvp.model.AlarmSettingModel;
import com.pellerex.gpsantu.mvp.model.AlarmSettingModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmSettingPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSettingActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSettingActivity_MembersInjector;

/**
 * Builds the AlarmSetting screen's model and presenter and injects them.
 */
public final class DaggerAlarmSettingComponent {
    private final AppComponent appComponent;
    private final AlarmSettingContract.View view;

    private DaggerAlarmSettingComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmSettingActivity activity) {
        // Forming appComponent::repositoryManager on a null appComponent throws
        // NullPointerException here, so the Builder must be given one first.
        AlarmSettingModel model = AlarmSettingModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmSettingPresenter presenter = new AlarmSettingPresenter(model, view, appComponent.rxErrorHandler());
        // The provider passed to the injector returns the single presenter created above on every
        // call.
        AlarmSettingActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmSettingContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmSettingContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Neither field is checked; a missing view is passed to the presenter as null.
         */
        public DaggerAlarmSettingComponent build() {
            return new DaggerAlarmSettingComponent(this);
        }
    }
}
