/*
 * Puts together the OilElectricityControl screen. A Builder supplies an AppComponent and a view.
 * inject() creates a model from the repository manager, Gson and Application, builds a presenter
 * from the model, the view and the RxJava error handler, and passes it to the activity's members
 * injector.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.OilElectricityControlContract;
import com.pellerex.gpsantu.mvp.model.OilElectricityControlModel;
import com.pellerex.gpsantu.mvp.model.OilElectricityControlModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.OilElectricityControlPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.OilElectricityControlActivity;
import com.pellerex.gpsantu.mvp.ui.activity.OilElectricityControlActivity_MembersInjector;

/**
 * Builds the OilElectricityControl screen's model and presenter and injects them.
 */
public final class DaggerOilElectricityControlComponent {
    private final AppComponent appComponent;
    private final OilElectricityControlContract.View view;

    private DaggerOilElectricityControlComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds its own model and presenter, so two calls produce two unrelated pairs and
     * no instance is reused between calls.
     */
    public void inject(OilElectricityControlActivity activity) {
        OilElectricityControlModel model = OilElectricityControlModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The view is passed in unchecked, so if the Builder's view() was never called, the
        // presenter receives null.
        OilElectricityControlPresenter presenter = new OilElectricityControlPresenter(model, view, appComponent.rxErrorHandler());
        OilElectricityControlActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OilElectricityControlContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns this so calls can chain. Calling it again overwrites the earlier view.
         */
        public Builder view(OilElectricityControlContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerOilElectricityControlComponent build() {
            return new DaggerOilElectricityControlComponent(this);
        }
    }
}
