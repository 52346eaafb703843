/*
 * Wires one screen's MVP objects by hand: the nested Builder gathers the shared AppComponent and
 * the screen's view, build() fixes them into the component, and inject() creates the model and
 * presenter and hands the presenter to the activity. Calls must run in the order builder(), both
 * setters, build(), then inject().
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RemoteSwitchContract;
import com.pellerex.gpsantu.mvp.model.RemoteSwitchModel;
import com.pellerex.gpsantu.mvp.model.RemoteSwitchModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RemoteSwitchPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RemoteSwitchActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RemoteSwitchActivity_MembersInjector;

/**
 * Builds the RemoteSwitch screen's model and presenter and injects them.
 */
public final class DaggerRemoteSwitchComponent {
    private final AppComponent appComponent;
    private final RemoteSwitchContract.View view;

    private DaggerRemoteSwitchComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RemoteSwitchActivity activity) {
        // Every inject call builds a new model. AppComponent's accessors are passed as method
        // references, so a null appComponent fails right here with a NullPointerException.
        RemoteSwitchModel model = RemoteSwitchModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        RemoteSwitchPresenter presenter = new RemoteSwitchPresenter(model, view, appComponent.rxErrorHandler());
        // The provider lambda always returns the one presenter built above, and the injector
        // stores that instance on the activity.
        RemoteSwitchActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RemoteSwitchContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(RemoteSwitchContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerRemoteSwitchComponent build() {
            return new DaggerRemoteSwitchComponent(this);
        }
    }
}
