/*
 * Activity-scoped Dagger component that adds GetVipModule's bindings on top of the shared
 * AppComponent and injects them into GetVipActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.GetVipModule;
import me.work.pay.congmingpay.mvp.contract.GetVipContract;
import me.work.pay.congmingpay.mvp.ui.activity.GetVipActivity;

/**
 * ================================================
 * 是用来将 {@link GetVipModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link GetVipActivity} 当中,
 * 实现 {@link GetVipActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = GetVipModule.class)
public interface GetVipComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(GetVipActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(GetVipContract.View view);
        Builder appComponent(AppComponent appComponent);

        GetVipComponent build();
    }
}
