/*
 * Assembles the SettingMore model, presenter and activity from two inputs. A fluent Builder
 * records an AppComponent and a view, the private constructor copies them once, and inject() turns
 * them into a model and a presenter and injects the presenter. Both setters should run before
 * build(), since inject() dereferences appComponent and passes the view on.
 */
package com.pellerex.gpsantu.di.component;

import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.mvp.contract.SettingMoreContract;
import com.pellerex.gpsantu.mvp.model.SettingMoreModel;
import com.pellerex.gpsantu.mvp.model.SettingMoreModel_Factory;
import com.pellerex.gpsantu.mvp.presenter.SettingMorePresenter;
import com.pellerex.gpsantu.mvp.ui.activity.SettingMoreActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SettingMoreActivity_MembersInjector;

/**
 * Builds the SettingMore screen's model and presenter and injects them.
 */
public final class DaggerSettingMoreComponent {
    private final AppComponent appComponent;
    private final SettingMoreContract.View view;

    private DaggerSettingMoreComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SettingMoreActivity activity) {
        SettingMoreModel model = SettingMoreModel_Factory.create(appComponent::repositoryManager,
                appComponent::gson, appComponent::application).get();
        // The presenter receives the view exactly as the builder held it. A view that was never
        // set arrives here as null.
        SettingMorePresenter presenter = new SettingMorePresenter(model, view, appComponent.rxErrorHandler());
        // Wrapping the presenter in a lambda adapts it to the provider the members injector takes,
        // and each get() yields this same instance.
        SettingMoreActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SettingMoreContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(SettingMoreContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerSettingMoreComponent build() {
            return new DaggerSettingMoreComponent(this);
        }
    }
}
