/*
 * Supplies a BaiduPanoramaActivity with its presenter in two stages. First the Builder gathers an
 * AppComponent and a view. Then inject() reads the repository manager, Gson and Application
 * providers from that AppComponent to make the model, and combines model, view and the Rx error
 * handler into the presenter.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.BaiduPanoramaContract;
import com.pellerex.gpsantu.mvp.model.BaiduPanoramaModel;
import com.pellerex.gpsantu.mvp.model.BaiduPanoramaModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.BaiduPanoramaPresenter;
import com.pellerex.gpsantu.mvp.ui.activity.BaiduPanoramaActivity;
import com.pellerex.gpsantu.mvp.ui.activity.BaiduPanoramaActivity_MembersInjector;

/**
 * Builds the BaiduPanorama screen's model and presenter and injects them.
 */
public final class DaggerBaiduPanoramaComponent {
    private final AppComponent appComponent;
    private final BaiduPanoramaContract.View view;

    private DaggerBaiduPanoramaComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached between calls. Injecting twice gives two separate models and presenters
     * that share only the stored view and appComponent.
     */
    public void inject(BaiduPanoramaActivity activity) {
        BaiduPanoramaModel model = BaiduPanoramaModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // Arguments go in the order model, view, error handler. The model must exist first, which
        // is why it is built on the previous line.
        BaiduPanoramaPresenter presenter = new BaiduPanoramaPresenter(model, view, appComponent.rxErrorHandler());
        BaiduPanoramaActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BaiduPanoramaContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(BaiduPanoramaContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerBaiduPanoramaComponent build() {
            return new DaggerBaiduPanoramaComponent(this);
        }
    }
}
