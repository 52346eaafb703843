/*
 * Builds the graph for the alarm detail screen that carries the Baidu name. A Builder gathers the
 * AppComponent and the AlarmDetailBaiduContract.View, and build() copies both into final fields.
 * inject() gets an AlarmDetailBaiduModel from its factory, using the repository manager, Gson and
 * Application. It combines the model with the view and the RxErrorHandler in an
 * AlarmDetailBaiduPresenter, and injects that presenter into AlarmDetailBaiduActivity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailBaiduContract;
import com.pellerex.gpsantu.mvp.model.AlarmDetailBaiduModel;
import com.pellerex.gpsantu.mvp.model.AlarmDetailBaiduModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailBaiduPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailBaiduActivity_MembersInjector;

/**
 * Builds the AlarmDetailBaidu screen's model and presenter and injects them.
 */
public final class DaggerAlarmDetailBaiduComponent {
    private final AppComponent appComponent;
    private final AlarmDetailBaiduContract.View view;

    private DaggerAlarmDetailBaiduComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AlarmDetailBaiduActivity activity) {
        // appComponent is dereferenced when the method references are created, so an unset
        // AppComponent throws NullPointerException here.
        AlarmDetailBaiduModel model = AlarmDetailBaiduModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AlarmDetailBaiduPresenter presenter = new AlarmDetailBaiduPresenter(model, view, appComponent.rxErrorHandler());
        // The same presenter instance is returned by the provider each time, and a later inject
        // call creates a new one.
        AlarmDetailBaiduActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlarmDetailBaiduContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AlarmDetailBaiduContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * The builder has no required-field checks; the last value given to each setter is the one
         * used.
         */
        public DaggerAlarmDetailBaiduComponent build() {
            return new DaggerAlarmDetailBaiduComponent(this);
        }
    }
}
