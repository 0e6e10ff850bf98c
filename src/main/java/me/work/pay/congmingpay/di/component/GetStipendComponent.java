/*
 * Activity-scoped Dagger component that adds GetStipendModule's bindings on top of the shared
 * AppComponent and injects them into GetStipendActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.GetStipendModule;
import me.work.pay.congmingpay.mvp.contract.GetStipendContract;
import me.work.pay.congmingpay.mvp.ui.activity.GetStipendActivity;

/**
 * ================================================
 * 是用来将 {@link GetStipendModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link GetStipendActivity} 当中,
 * 实现 {@link GetStipendActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = GetStipendModule.class)
public interface GetStipendComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(GetStipendActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(GetStipendContract.View view);
        Builder appComponent(AppComponent appComponent);

        GetStipendComponent build();
    }
}
