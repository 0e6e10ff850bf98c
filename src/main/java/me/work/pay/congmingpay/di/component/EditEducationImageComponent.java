/*
 * Activity-scoped Dagger component that adds EditEducationImageModule's bindings on top of the
 * shared AppComponent and injects them into EditEducationImageActivity. Callers give the view and
 * AppComponent to Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.EditEducationImageModule;
import me.work.pay.congmingpay.mvp.contract.EditEducationImageContract;
import me.work.pay.congmingpay.mvp.ui.activity.EditEducationImageActivity;

/**
 * ================================================
 * 是用来将 {@link EditEducationImageModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link EditEducationImageActivity} 当中,
 * 实现 {@link EditEducationImageActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditEducationImageModule.class)
public interface EditEducationImageComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(EditEducationImageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so providers in the module can receive it as a
         * parameter.
         */
        @BindsInstance
        Builder view(EditEducationImageContract.View view);
        Builder appComponent(AppComponent appComponent);

        EditEducationImageComponent build();
    }
}
