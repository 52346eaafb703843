/*
 * Supplies the newer alarm settings screen with its dependencies. Builder calls provide the
 * AppComponent and the view, and build() fixes them in the component. inject() gets an
 * AlarmSettingNewModel from its factory, backed by the repository manager, Gson and Application.
 * It builds an AlarmSettingNewPresenter from that model, the view and the RxErrorHandler, and
 * injects it into AlarmSettingNewActivity. No instance is kept between inject calls.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmSettingNewContract;
import com.pellerex.gpsantu.mvp.model.AlarmSettingNewModel;
import com.pellerex.gpsantu.mvp.model.AlarmSettingNewModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmSettingNewPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSettingNewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSettingNewActivity_MembersInjector;

/**
 * Builds the AlarmSettingNew screen's model and presenter and injects them.
 */
public final class DaggerAlarmSettingNewComponent {
    private final AppComponent appComponent;
    private final AlarmSettingNewContract.View view;

    private DaggerAlarmSettingNewComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmSettingNewActivity activity) {
        // The AppComponent services are bound as method references, so a null appComponent throws
        // NullPointerException at this point rather than later inside the model.
        AlarmSettingNewModel model = AlarmSettingNewModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmSettingNewPresenter presenter = new AlarmSettingNewPresenter(model, view, appComponent.rxErrorHandler());
        // injectMembers gets a provider that captures the local presenter and returns that same
        // instance each time it is asked.
        AlarmSettingNewActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmSettingNewContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmSettingNewContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * build() validates nothing; the component uses exactly what the setters stored, nulls
         * included.
         */
        public DaggerAlarmSettingNewComponent build() {
            return new DaggerAlarmSettingNewComponent(this);
        }
    }
}
