/*
 * Fragment-scoped Dagger component that adds FragUserModule's bindings on top of the shared
 * AppComponent and injects them into FragUserFragment. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.FragUserModule;
import me.work.pay.congmingpay.mvp.contract.FragUserContract;
import me.work.pay.congmingpay.mvp.ui.fragment.FragUserFragment;

/**
 * ================================================
 * 是用来将 {@link FragUserModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link FragUserFragment} 当中,
 * 实现 {@link FragUserFragment} 的功能
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = FragUserModule.class)
public interface FragUserComponent {
    /**
     * Fills the fragment's injected fields; call it before those fields are read.
     */
    void inject(FragUserFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(FragUserContract.View view);
        Builder appComponent(AppComponent appComponent);

        FragUserComponent build();
    }
}
