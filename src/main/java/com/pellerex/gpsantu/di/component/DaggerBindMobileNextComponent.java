/*
 * Equips a BindMobileNextActivity with a presenter. The Builder collects an AppComponent and a
 * view. inject() asks the model factory for a model backed by that AppComponent's repository
 * manager, Gson and Application, then builds the presenter from the model, the view and the Rx
 * error handler.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.BindMobileNextContract;
import com.pellerex.gpsantu.mvp.model.BindMobileNextModel;
import com.pellerex.gpsantu.mvp.model.BindMobileNextModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.BindMobileNextPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.BindMobileNextActivity;

/**
 * Builds the BindMobileNext screen's model and presenter and injects them.
 */
public final class DaggerBindMobileNextComponent {
    private final AppComponent appComponent;
    private final BindMobileNextContract.View view;

    /**
     * Both values come from the builder unchecked, so if view was never set the presenter receives
     * null.
     */
    private DaggerBindMobileNextComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    /**
     * Every call returns a fresh builder whose fields start out null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public void inject(BindMobileNextActivity activity) {
        BindMobileNextModel model = BindMobileNextModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        BindMobileNextPresenter presenter = new BindMobileNextPresenter(model, view, appComponent.rxErrorHandler());
        // The finished presenter goes directly to the static injectMPresenter of
        // BaseActivity_MembersInjector. No provider wrapper is used here.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BindMobileNextContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(BindMobileNextContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerBindMobileNextComponent build() {
            return new DaggerBindMobileNextComponent(this);
        }
    }
}
