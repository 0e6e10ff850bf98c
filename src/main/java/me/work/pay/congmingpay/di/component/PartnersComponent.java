/*
 * Activity-scoped Dagger graph that joins PartnersModule with AppComponent's bindings and fills
 * the @Inject fields of PartnersActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.PartnersModule;
import me.work.pay.congmingpay.mvp.contract.PartnersContract;
import me.work.pay.congmingpay.mvp.ui.activity.PartnersActivity;

@ActivityScope
@Component(modules = PartnersModule.class, dependencies = AppComponent.class)
public interface PartnersComponent {
    void inject(PartnersActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(PartnersContract.View view);

        Builder appComponent(AppComponent appComponent);

        PartnersComponent build();
    }
}
