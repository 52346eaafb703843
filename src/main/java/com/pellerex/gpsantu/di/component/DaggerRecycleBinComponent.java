/*
 * Prepares the RecycleBin screen's dependencies. The Builder stores an AppComponent and a view.
 * inject() creates a model from the repository manager, Gson and Application, wraps it with the
 * view and the RxJava error handler in a presenter, and hands that presenter to the activity's
 * members injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.RecycleBinContract;
import com.pellerex.gpsantu.mvp.model.RecycleBinModel;
import com.pellerex.gpsantu.mvp.model.RecycleBinModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.RecycleBinPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.RecycleBinActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RecycleBinActivity_MembersInjector;

/**
 * Builds the RecycleBin screen's model and presenter and injects them.
 */
public final class DaggerRecycleBinComponent {
    private final AppComponent appComponent;
    private final RecycleBinContract.View view;

    private DaggerRecycleBinComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps run model, presenter, injection. The presenter needs the model, so this order must
     * hold.
     */
    public void inject(RecycleBinActivity activity) {
        RecycleBinModel model = RecycleBinModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        RecycleBinPresenter presenter = new RecycleBinPresenter(model, view, appComponent.rxErrorHandler());
        RecycleBinActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RecycleBinContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns this for chaining. It is not checked, so an unset view reaches the presenter as
         * null.
         */
        public Builder view(RecycleBinContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerRecycleBinComponent build() {
            return new DaggerRecycleBinComponent(this);
        }
    }
}
