/*
 * Activity-scoped Dagger component that adds AddResultModule's bindings on top of the shared
 * AppComponent and injects them into AddResultActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.AddResultModule;
import me.work.pay.congmingpay.mvp.contract.AddResultContract;
import me.work.pay.congmingpay.mvp.ui.activity.AddResultActivity;

/**
 * ================================================
 * 是用来将 {@link AddResultModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link AddResultActivity} 当中,
 * 实现 {@link AddResultActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddResultModule.class)
public interface AddResultComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(AddResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(AddResultContract.View view);
        Builder appComponent(AppComponent appComponent);

        AddResultComponent build();
    }
}
