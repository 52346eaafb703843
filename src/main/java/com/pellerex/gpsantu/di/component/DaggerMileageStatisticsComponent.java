/*
 * Puts together the presenter of a MileageStatisticsActivity. AppComponent services feed the model
 * factory. The resulting model joins the Builder's view and the error handler in a new presenter,
 * and a static base-activity helper places that presenter on the activity. The Builder must have
 * an AppComponent before build() for inject to succeed.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.MileageStatisticsContract;
import com.pellerex.gpsantu.mvp.model.MileageStatisticsModel;
import com.pellerex.gpsantu.mvp.model.MileageStatisticsModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.MileageStatisticsPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.MileageStatisticsActivity;

/**
 * Builds the MileageStatistics screen's model and presenter and injects them.
 */
public final class DaggerMileageStatisticsComponent {
    private final AppComponent appComponent;
    /**
     * Kept by reference and passed to every presenter. This class never reads it itself.
     */
    private final MileageStatisticsContract.View view;

    private DaggerMileageStatisticsComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MileageStatisticsActivity activity) {
        MileageStatisticsModel model = MileageStatisticsModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // Depends on the model from the previous statement, which is why model creation comes
        // first.
        MileageStatisticsPresenter presenter = new MileageStatisticsPresenter(model, view, appComponent.rxErrorHandler());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MileageStatisticsContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(MileageStatisticsContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerMileageStatisticsComponent build() {
            // Does not validate, so a missing view or AppComponent is carried into the component
            // as null.
            return new DaggerMileageStatisticsComponent(this);
        }
    }
}
