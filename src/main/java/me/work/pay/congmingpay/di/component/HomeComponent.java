/*
 * Dagger graph for the home screen: it joins HomeModule and SystemSetModule with the bindings
 * AppComponent exposes, then fills the @Inject fields of HomeActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.HomeModule;
import me.work.pay.congmingpay.di.module.SystemSetModule;
import me.work.pay.congmingpay.mvp.contract.HomeContract;
import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.ui.activity.HomeActivity;

@ActivityScope
@Component(modules = {HomeModule.class, SystemSetModule.class},dependencies = AppComponent.class)
public interface HomeComponent {
    // Dagger fills fields by the declared parameter type, so only fields visible on HomeActivity
    // get injected.
    void inject(HomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        /**
         * A second view binding, keyed by SystemSetContract.View, so SystemSetModule gets its view
         * beside HomeContract.View; build() needs both to be set.
         */
        @BindsInstance
        Builder view2(SystemSetContract.View view);

        Builder appComponent(AppComponent appComponent);
        HomeComponent build();
    }
}
