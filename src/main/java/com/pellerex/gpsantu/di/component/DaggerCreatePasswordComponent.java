/*
 * Provides the CreatePassword screen with a model and presenter. A Builder holds the AppComponent
 * and view until build() copies them into final fields. Every inject() call then builds a new
 * model from AppComponent providers and a new presenter, and sets the presenter on the activity
 * through BaseActivity_MembersInjector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.CreatePasswordContract;
import com.pellerex.gpsantu.mvp.model.CreatePasswordModel;
import com.pellerex.gpsantu.mvp.model.CreatePasswordModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.CreatePasswordPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.CreatePasswordActivity;

/**
 * Builds the CreatePassword screen's model and presenter and injects them.
 */
public final class DaggerCreatePasswordComponent {
    private final AppComponent appComponent;
    private final CreatePasswordContract.View view;

    private DaggerCreatePasswordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CreatePasswordActivity activity) {
        // get() runs at once, so the model exists before the presenter constructor needs it.
        CreatePasswordModel model = CreatePasswordModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The error handler is fetched from appComponent on every inject call and passed in along
        // with the model and view.
        CreatePasswordPresenter presenter = new CreatePasswordPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * A mutable holder used only until build(). Setters can be called in any order, and the last
     * value set wins.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private CreatePasswordContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(CreatePasswordContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerCreatePasswordComponent build() {
            return new DaggerCreatePasswordComponent(this);
        }
    }
}
