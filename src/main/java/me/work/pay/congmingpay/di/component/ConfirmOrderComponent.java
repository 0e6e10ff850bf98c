/*
 * Activity-scoped Dagger component that adds ConfirmOrderModule's bindings on top of the shared
 * AppComponent and injects them into ConfirmOrderActivity. Callers give the view and AppComponent
 * to Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ConfirmOrderModule;
import me.work.pay.congmingpay.mvp.contract.ConfirmOrderContract;
import me.work.pay.congmingpay.mvp.ui.activity.ConfirmOrderActivity;

/**
 * ================================================
 * 是用来将 {@link ConfirmOrderModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link ConfirmOrderActivity} 当中,
 * 实现 {@link ConfirmOrderActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ConfirmOrderModule.class)
public interface ConfirmOrderComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(ConfirmOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so providers in the module can receive it.
         */
        @BindsInstance
        Builder view(ConfirmOrderContract.View view);
        Builder appComponent(AppComponent appComponent);

        ConfirmOrderComponent build();
    }
}
