/*
 * Dagger component that fills the injected fields of TiXianActivity from TiXianModule,
 * AppComponent and the bound view.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.TiXianModule;
import me.work.pay.congmingpay.mvp.contract.TiXianContract;
import me.work.pay.congmingpay.mvp.ui.activity.TiXianActivity;

@ActivityScope
@Component(modules = TiXianModule.class, dependencies = AppComponent.class)
public interface TiXianComponent {
    void inject(TiXianActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the concrete view so module bindings can receive it as TiXianContract.View.
         */
        @BindsInstance
        Builder view(TiXianContract.View view);

        Builder appComponent(AppComponent appComponent);

        TiXianComponent build();
    }
}
