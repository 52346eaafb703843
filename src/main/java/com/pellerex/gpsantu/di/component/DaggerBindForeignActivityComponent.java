/*
 * Hooks a BindForeignActivity up to its presenter. build() fixes the Builder's appComponent and
 * view into this component. inject() turns three AppComponent providers into a model through the
 * model factory, builds the presenter around model, view and rxErrorHandler(), and passes it in
 * through the activity's members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.BindForeignActivityContract;
import com.pellerex.gpsantu.mvp.model.BindForeignActivityModel;
import com.pellerex.gpsantu.mvp.model.BindForeignActivityModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.BindForeignActivityPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.BindForeignActivity;
import com.pellerex.gpsantu.mvp.ui.activity.BindForeignActivity_MembersInjector;

/**
 * Builds the BindForeignActivity screen's model and presenter and injects them.
 */
public final class DaggerBindForeignActivityComponent {
    private final AppComponent appComponent;
    private final BindForeignActivityContract.View view;

    /**
     * The builder is read once here, so setter calls made on it later do not affect this
     * component.
     */
    private DaggerBindForeignActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(BindForeignActivity activity) {
        BindForeignActivityModel model = BindForeignActivityModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        BindForeignActivityPresenter presenter = new BindForeignActivityPresenter(model, view, appComponent.rxErrorHandler());
        // Wrapping the finished presenter in a lambda provider means the injector always gets this
        // one instance.
        BindForeignActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BindForeignActivityContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(BindForeignActivityContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * build() copies the fields without checking them, so an unset field stays null. Each call
         * yields a new, independent component.
         */
        public DaggerBindForeignActivityComponent build() {
            return new DaggerBindForeignActivityComponent(this);
        }
    }
}
