/*
 * Turns an AppComponent and a SimDetail view into an injected SimDetailActivity. Builder collects
 * the two inputs, build() copies them into final fields, and inject() makes a model from
 * AppComponent's repository manager, Gson and application, a presenter from that model, the view
 * and the error handler, and finally sets the presenter on the activity.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.SimDetailContract;
import com.pellerex.gpsantu.mvp.model.SimDetailModel;
import com.pellerex.gpsantu.mvp.model.SimDetailModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.SimDetailPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.SimDetailActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SimDetailActivity_MembersInjector;

/**
 * Builds the SimDetail screen's model and presenter and injects them.
 */
public final class DaggerSimDetailComponent {
    private final AppComponent appComponent;
    private final SimDetailContract.View view;

    /**
     * Reads the builder once, so setter calls made on the same builder afterwards don't change
     * this component.
     */
    private DaggerSimDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached between calls: injecting twice gives the activity a second model and a
     * second presenter.
     */
    public void inject(SimDetailActivity activity) {
        SimDetailModel model = SimDetailModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        SimDetailPresenter presenter = new SimDetailPresenter(model, view, appComponent.rxErrorHandler());
        SimDetailActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SimDetailContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(SimDetailContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerSimDetailComponent build() {
            return new DaggerSimDetailComponent(this);
        }
    }
}
