/*
 * Prepares a LoopModeAddActivity. Model creation, presenter construction and injection happen in
 * that order within inject. They use the repository manager, Gson, application and error handler
 * from the AppComponent, plus the view stored by the Builder. Each call makes a new presenter.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.LoopModeAddContract;
import com.pellerex.gpsantu.mvp.model.LoopModeAddModel;
import com.pellerex.gpsantu.mvp.model.LoopModeAddModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.LoopModeAddPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.LoopModeAddActivity;

/**
 * Builds the LoopModeAdd screen's model and presenter and injects them.
 */
public final class DaggerLoopModeAddComponent {
    private final AppComponent appComponent;
    /**
     * Kept as given, so the same view object goes to every presenter this component makes.
     */
    private final LoopModeAddContract.View view;

    private DaggerLoopModeAddComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LoopModeAddActivity activity) {
        // Method references are passed instead of values, so the factory reads repositoryManager,
        // gson and application itself when it needs them.
        LoopModeAddModel model = LoopModeAddModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        LoopModeAddPresenter presenter = new LoopModeAddPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LoopModeAddContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(LoopModeAddContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerLoopModeAddComponent build() {
            // Values already set on the Builder are copied here. Later setter calls do not reach
            // this component.
            return new DaggerLoopModeAddComponent(this);
        }
    }
}
