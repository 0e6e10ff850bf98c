/*
 * Activity-scoped Dagger component that adds EditProfessionModule's bindings on top of the shared
 * AppComponent and injects them into EditProfessionActivity. Callers give the view and
 * AppComponent to Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.EditProfessionModule;
import me.work.pay.congmingpay.mvp.contract.EditProfessionContract;
import me.work.pay.congmingpay.mvp.ui.activity.EditProfessionActivity;

/**
 * ================================================
 * 是用来将 {@link EditProfessionModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link EditProfessionActivity} 当中,
 * 实现 {@link EditProfessionActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditProfessionModule.class)
public interface EditProfessionComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(EditProfessionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so providers in the module can receive it as a
         * parameter.
         */
        @BindsInstance
        Builder view(EditProfessionContract.View view);
        Builder appComponent(AppComponent appComponent);

        EditProfessionComponent build();
    }
}
