/*
 * Activity-scoped Dagger component that adds ForgetPwdModule's bindings on top of the shared
 * AppComponent and injects them into ForgetPwdActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ForgetPwdModule;
import me.work.pay.congmingpay.mvp.contract.ForgetPwdContract;
import me.work.pay.congmingpay.mvp.ui.activity.ForgetPwdActivity;

/**
 * ================================================
 * 是用来将 {@link ForgetPwdModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link ForgetPwdActivity} 当中,
 * 实现 {@link ForgetPwdActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ForgetPwdModule.class)
public interface ForgetPwdComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(ForgetPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(ForgetPwdContract.View view);
        Builder appComponent(AppComponent appComponent);

        ForgetPwdComponent build();
    }
}
