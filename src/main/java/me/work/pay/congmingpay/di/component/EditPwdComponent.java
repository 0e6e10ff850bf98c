/*
 * Activity-scoped Dagger component that adds EditPwdModule's bindings on top of the shared
 * AppComponent and injects them into EditPwdActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.EditPwdModule;
import me.work.pay.congmingpay.mvp.contract.EditPwdContract;
import me.work.pay.congmingpay.mvp.ui.activity.EditPwdActivity;

/**
 * ================================================
 * 是用来将 {@link EditPwdModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link EditPwdActivity} 当中,
 * 实现 {@link EditPwdActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditPwdModule.class)
public interface EditPwdComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(EditPwdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(EditPwdContract.View view);
        Builder appComponent(AppComponent appComponent);

        EditPwdComponent build();
    }
}
