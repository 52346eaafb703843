/*
 * Connects the PermissionTransfer screen to its model and presenter. A Builder collects an
 * AppComponent and a view, and the private constructor copies them. Each inject() call reads the
 * repository manager, Gson, Application and RxJava error handler from the AppComponent, builds a
 * new model and presenter, and gives the presenter to the activity's injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.PermissionTransferContract;
import com.pellerex.gpsantu.mvp.model.PermissionTransferModel;
import com.pellerex.gpsantu.mvp.model.PermissionTransferModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.PermissionTransferPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.PermissionTransferActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PermissionTransferActivity_MembersInjector;

/**
 * Builds the PermissionTransfer screen's model and presenter and injects them.
 */
public final class DaggerPermissionTransferComponent {
    /**
     * Final and taken from the builder as it stood at build(). Nothing checks it for null before
     * inject uses it.
     */
    private final AppComponent appComponent;
    private final PermissionTransferContract.View view;

    private DaggerPermissionTransferComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PermissionTransferActivity activity) {
        PermissionTransferModel model = PermissionTransferModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        PermissionTransferPresenter presenter = new PermissionTransferPresenter(model, view, appComponent.rxErrorHandler());
        // The lambda captures the single presenter just built, so every provider call returns that
        // instance.
        PermissionTransferActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PermissionTransferContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(PermissionTransferContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerPermissionTransferComponent build() {
            return new DaggerPermissionTransferComponent(this);
        }
    }
}
