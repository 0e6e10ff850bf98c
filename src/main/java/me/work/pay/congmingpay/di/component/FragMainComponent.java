/*
 * Fragment-scoped Dagger component that adds FragMainModule's bindings on top of the shared
 * AppComponent and injects them into FragMainFragment. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.FragMainModule;
import me.work.pay.congmingpay.mvp.contract.FragMainContract;
import me.work.pay.congmingpay.mvp.ui.fragment.FragMainFragment;

/**
 * ================================================
 * 是用来将 {@link FragMainModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link FragMainFragment} 当中,
 * 实现 {@link FragMainFragment} 的功能
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = FragMainModule.class)
public interface FragMainComponent {
    /**
     * Fills the fragment's injected fields; call it before those fields are read.
     */
    void inject(FragMainFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(FragMainContract.View view);
        Builder appComponent(AppComponent appComponent);

        FragMainComponent build();
    }
}
