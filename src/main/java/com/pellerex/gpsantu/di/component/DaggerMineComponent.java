/*
 * Supplies a MineFragment with its presenter. inject asks the MineModel factory for a model backed
 * by AppComponent's repository manager, Gson and application. It wraps that model with the stored
 * view and error handler in a new MinePresenter, and stores it through the base-fragment helper.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.MineContract;
import com.pellerex.gpsantu.mvp.model.MineModel;
import com.pellerex.gpsantu.mvp.model.MineModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.MinePresenter;
import com.pellerex.gpsantu.mvp.ui.fragment.MineFragment;

/**
 * Builds the Mine screen's model and presenter and injects them.
 */
public final class DaggerMineComponent {
    /**
     * Provides every service the model and presenter need, and must be set before inject.
     */
    private final AppComponent appComponent;
    private final MineContract.View view;

    private DaggerMineComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Works on an already created fragment. Repeated calls each set a new presenter.
     */
    public void inject(MineFragment fragment) {
        MineModel model = MineModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        MinePresenter presenter = new MinePresenter(model, view, appComponent.rxErrorHandler());
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MineContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns this for chaining. A second call replaces the first view.
         */
        public Builder view(MineContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerMineComponent build() {
            return new DaggerMineComponent(this);
        }
    }
}
