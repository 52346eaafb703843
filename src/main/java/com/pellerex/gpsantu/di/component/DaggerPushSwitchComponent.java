/*
 * Produces the PushSwitch screen's presenter and injects it into the activity. A Builder records
 * the AppComponent and the view. inject() creates the model from the repository manager, Gson and
 * Application, then the presenter from the model, the view and the RxJava error handler, and
 * passes it through the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.PushSwitchContract;
import com.pellerex.gpsantu.mvp.model.PushSwitchModel;
import com.pellerex.gpsantu.mvp.model.PushSwitchModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.PushSwitchPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.PushSwitchActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PushSwitchActivity_MembersInjector;

/**
 * Builds the PushSwitch screen's model and presenter and injects them.
 */
public final class DaggerPushSwitchComponent {
    private final AppComponent appComponent;
    private final PushSwitchContract.View view;

    private DaggerPushSwitchComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    /**
     * Each call returns an independent Builder, so components built from different builders share
     * no state of their own.
     */
    public static Builder builder() {
        return new Builder();
    }

    public void inject(PushSwitchActivity activity) {
        PushSwitchModel model = PushSwitchModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        PushSwitchPresenter presenter = new PushSwitchPresenter(model, view, appComponent.rxErrorHandler());
        PushSwitchActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PushSwitchContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(PushSwitchContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * Performs no validation, so fields never set remain null in the component until inject
         * uses them.
         */
        public DaggerPushSwitchComponent build() {
            return new DaggerPushSwitchComponent(this);
        }
    }
}
