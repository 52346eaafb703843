/*
 * Supplies the add-family screen with its model and presenter. A Builder takes the AppComponent
 * and the view, and build() copies both into final fields. inject() asks AddFamilyModel_Factory
 * for a model backed by the repository manager, Gson and Application, pairs it with the view and
 * the RxErrorHandler in an AddFamilyPresenter, and injects that presenter. Repeated inject calls
 * each produce a separate model and presenter.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.AddFamilyContract;
import com.pellerex.gpsantu.mvp.model.AddFamilyModel;
import com.pellerex.gpsantu.mvp.model.AddFamilyModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.AddFamilyPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.AddFamilyActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AddFamilyActivity_MembersInjector;

/**
 * Builds the AddFamily screen's model and presenter and injects them.
 */
public final class DaggerAddFamilyComponent {
    private final AppComponent appComponent;
    private final AddFamilyContract.View view;

    private DaggerAddFamilyComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddFamilyActivity activity) {
        // A null appComponent throws NullPointerException here, when the first method reference is
        // formed.
        AddFamilyModel model = AddFamilyModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        AddFamilyPresenter presenter = new AddFamilyPresenter(model, view, appComponent.rxErrorHandler());
        // Every request the injector makes through this provider gets the one presenter created
        // above.
        AddFamilyActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AddFamilyContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AddFamilyContract.View view) {
            this.view = view;
            return this;
        }

        /**
         * No argument is checked; whatever the setters stored is used, with the last call winning.
         */
        public DaggerAddFamilyComponent build() {
            return new DaggerAddFamilyComponent(this);
        }
    }
}
