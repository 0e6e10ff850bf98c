/*
 * Activity-scoped Dagger graph that joins PosterModule with AppComponent's bindings and injects
 * PosterActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.PosterModule;
import me.work.pay.congmingpay.mvp.contract.PosterContract;
import me.work.pay.congmingpay.mvp.ui.activity.PosterActivity;

@ActivityScope
@Component(modules = PosterModule.class, dependencies = AppComponent.class)
public interface PosterComponent {
    void inject(PosterActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(PosterContract.View view);

        Builder appComponent(AppComponent appComponent);

        PosterComponent build();
    }
}
