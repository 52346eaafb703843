/*
 * Wires the alarm record screen. The Builder holds the AppComponent and the
 * AlarmRecordContract.View. inject() makes an AlarmRecordModel from the repository manager, Gson
 * and Application, then an AlarmRecordPresenter from the model, the view and the RxErrorHandler.
 * Unlike screens that use their own MembersInjector, the presenter goes in through the
 * BaseActivity injector. Each inject call creates a new pair.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmRecordContract;
import com.pellerex.gpsantu.mvp.model.AlarmRecordModel;
import com.pellerex.gpsantu.mvp.model.AlarmRecordModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmRecordPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmRecordActivity;

/**
 * Builds the AlarmRecord screen's model and presenter and injects them.
 */
public final class DaggerAlarmRecordComponent {
    private final AppComponent appComponent;
    private final AlarmRecordContract.View view;

    private DaggerAlarmRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmRecordActivity activity) {
        // If the Builder was given no AppComponent, NullPointerException is thrown here when the
        // method references are formed.
        AlarmRecordModel model = AlarmRecordModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmRecordPresenter presenter = new AlarmRecordPresenter(model, view, appComponent.rxErrorHandler());
        // The presenter is passed directly to BaseActivity_MembersInjector.injectMPresenter, with
        // no provider in between, so only that one member of the activity is set.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmRecordContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmRecordContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * build() performs no checks, and a null view reaches the presenter unchanged.
         */
        public DaggerAlarmRecordComponent build() {
            return new DaggerAlarmRecordComponent(this);
        }
    }
}
