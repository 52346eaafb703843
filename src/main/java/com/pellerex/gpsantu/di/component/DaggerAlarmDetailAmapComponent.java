/*
 * Assembles the alarm detail screen that carries the Amap name. The Builder stores the
 * AppComponent and the view. inject() builds an AlarmDetailAmapModel through its factory from the
 * repository manager, Gson and Application. It then creates an AlarmDetailAmapPresenter from that
 * model, the view and the RxErrorHandler, and injects it into the activity. Objects are created
 * anew on every inject call.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailAmapContract;
import com.pellerex.gpsantu.mvp.model.AlarmDetailAmapModel;
import com.pellerex.gpsantu.mvp.model.AlarmDetailAmapModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailAmapPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailAmapActivity_MembersInjector;

/**
 * Builds the AlarmDetailAmap screen's model and presenter and injects them.
 */
public final class DaggerAlarmDetailAmapComponent {
    private final AppComponent appComponent;
    private final AlarmDetailAmapContract.View view;

    private DaggerAlarmDetailAmapComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmDetailAmapActivity activity) {
        // The factory receives providers rather than values. Forming them on a null appComponent
        // throws NullPointerException before the model is built.
        AlarmDetailAmapModel model = AlarmDetailAmapModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmDetailAmapPresenter presenter = new AlarmDetailAmapPresenter(model, view, appComponent.rxErrorHandler());
        // injectMembers gets a provider that always returns the presenter created on the previous
        // line, so only one presenter is created per inject.
        AlarmDetailAmapActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmDetailAmapContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmDetailAmapContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * No validation happens here; the component keeps whatever the two setters last stored,
         * nulls included.
         */
        public DaggerAlarmDetailAmapComponent build() {
            return new DaggerAlarmDetailAmapComponent(this);
        }
    }
}
