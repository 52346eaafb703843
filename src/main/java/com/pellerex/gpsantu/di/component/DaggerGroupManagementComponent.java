/*
 * Wires a GroupManagementActivity. The Builder collects an AppComponent and a view, and build()
 * fixes them into final fields. Each inject call asks a factory for a model built from
 * AppComponent services, wraps that model with the view and error handler in a new presenter, and
 * stores the presenter in the activity. Nothing is cached between calls.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.GroupManagementContract;
import com.pellerex.gpsantu.mvp.model.GroupManagementModel;
import com.pellerex.gpsantu.mvp.model.GroupManagementModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.GroupManagementPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.GroupManagementActivity;

/**
 * Builds the GroupManagement screen's model and presenter and injects them.
 */
public final class DaggerGroupManagementComponent {
    /**
     * Must be set before inject runs. A null here makes the bound method references below throw a
     * NullPointerException.
     */
    private final AppComponent appComponent;
    private final GroupManagementContract.View view;

    private DaggerGroupManagementComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calling this twice builds two separate presenters rather than reusing one.
     */
    public void inject(GroupManagementActivity activity) {
        // The method references do not call repositoryManager, gson or application at this point.
        // The factory decides when to read them, and get() then yields the model.
        GroupManagementModel model = GroupManagementModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        GroupManagementPresenter presenter = new GroupManagementPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GroupManagementContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(GroupManagementContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerGroupManagementComponent build() {
            return new DaggerGroupManagementComponent(this);
        }
    }
}
