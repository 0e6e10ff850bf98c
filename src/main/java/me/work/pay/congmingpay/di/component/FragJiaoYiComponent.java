/*
 * Fragment-scoped Dagger component that adds FragJiaoYiModule's bindings on top of the shared
 * AppComponent and injects them into FragJiaoYiFragment. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.FragJiaoYiModule;
import me.work.pay.congmingpay.mvp.contract.FragJiaoYiContract;
import me.work.pay.congmingpay.mvp.ui.fragment.FragJiaoYiFragment;

/**
 * ================================================
 * 是用来将 {@link FragJiaoYiModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link FragJiaoYiFragment} 当中,
 * 实现 {@link FragJiaoYiFragment} 的功能
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = FragJiaoYiModule.class)
public interface FragJiaoYiComponent {
    /**
     * Fills the fragment's injected fields; call it before those fields are read.
     */
    void inject(FragJiaoYiFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(FragJiaoYiContract.View view);
        Builder appComponent(AppComponent appComponent);

        FragJiaoYiComponent build();
    }
}
