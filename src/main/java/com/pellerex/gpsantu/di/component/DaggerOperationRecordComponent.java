/*
 * Builds the OperationRecord screen's model and presenter and places the presenter into the
 * activity. A Builder holds the AppComponent and the view until build(). inject() takes the
 * repository manager, Gson, Application and RxJava error handler from the AppComponent and then
 * uses the base activity's static injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.OperationRecordContract;
import com.pellerex.gpsantu.mvp.model.OperationRecordModel;
import com.pellerex.gpsantu.mvp.model.OperationRecordModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.OperationRecordPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.OperationRecordActivity;

/**
 * Builds the OperationRecord screen's model and presenter and injects them.
 */
public final class DaggerOperationRecordComponent {
    private final AppComponent appComponent;
    private final OperationRecordContract.View view;

    /**
     * Private, so a component can only come from Builder.build(). The builder's current values are
     * read once, here.
     */
    private DaggerOperationRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OperationRecordActivity activity) {
        OperationRecordModel model = OperationRecordModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        OperationRecordPresenter presenter = new OperationRecordPresenter(model, view, appComponent.rxErrorHandler());
        // Sets the presenter directly through the base activity injector's static method, with no
        // provider in between.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OperationRecordContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(OperationRecordContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerOperationRecordComponent build() {
            return new DaggerOperationRecordComponent(this);
        }
    }
}
