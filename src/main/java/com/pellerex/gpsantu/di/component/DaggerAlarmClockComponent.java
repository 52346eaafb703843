/*
 * Wires the alarm clock screen. Builder calls record the AppComponent and the
 * AlarmClockContract.View, and build() makes them final. inject() creates an AlarmClockModel from
 * the repository manager, Gson and Application, then an AlarmClockPresenter from that model, the
 * view and the RxErrorHandler. It places the presenter into AlarmClockActivity. Each inject call
 * allocates new instances, with nothing cached in the component.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmClockContract;
import com.pellerex.gpsantu.mvp.model.AlarmClockModel;
import com.pellerex.gpsantu.mvp.model.AlarmClockModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmClockPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmClockActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmClockActivity_MembersInjector;

/**
 * Builds the AlarmClock screen's model and presenter and injects them.
 */
public final class DaggerAlarmClockComponent {
    private final AppComponent appComponent;
    private final AlarmClockContract.View view;

    private DaggerAlarmClockComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmClockActivity activity) {
        // The services are passed as method references on appComponent; if appComponent is null,
        // this line throws NullPointerException.
        AlarmClockModel model = AlarmClockModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmClockPresenter presenter = new AlarmClockPresenter(model, view, appComponent.rxErrorHandler());
        // The provider hands out the same presenter on every call, so the activity's injected
        // presenter is this one.
        AlarmClockActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmClockContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmClockContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * build() accepts missing values; an unset view simply reaches the presenter as null.
         */
        public DaggerAlarmClockComponent build() {
            return new DaggerAlarmClockComponent(this);
        }
    }
}
