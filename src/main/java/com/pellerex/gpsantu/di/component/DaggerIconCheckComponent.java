/*
 * Supplies an IconCheckActivity with a presenter built on demand. AppComponent provides the
 * repository manager, Gson and application to the model factory, and the error handler to the
 * presenter. The view comes from the Builder. Each inject call constructs a new presenter.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.IconCheckContract;
import com.pellerex.gpsantu.mvp.model.IconCheckModel;
import com.pellerex.gpsantu.mvp.model.IconCheckModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.IconCheckPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.IconCheckActivity;

/**
 * Builds the IconCheck screen's model and presenter and injects them.
 */
public final class DaggerIconCheckComponent {
    /**
     * Read through method references in inject, so it is only dereferenced there. A component
     * built without it fails at the first inject.
     */
    private final AppComponent appComponent;
    private final IconCheckContract.View view;

    private DaggerIconCheckComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IconCheckActivity activity) {
        IconCheckModel model = IconCheckModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        IconCheckPresenter presenter = new IconCheckPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    /**
     * Setters return this so calls chain, for example builder().appComponent(a).view(v).build(). A
     * later call to the same setter overwrites the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private IconCheckContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(IconCheckContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerIconCheckComponent build() {
            return new DaggerIconCheckComponent(this);
        }
    }
}
