/*
 * Activity-scoped Dagger component that adds EditEducationModule's bindings on top of the shared
 * AppComponent and injects them into EditEducationActivity. Callers give the view and AppComponent
 * to Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.EditEducationModule;
import me.work.pay.congmingpay.mvp.contract.EditEducationContract;
import me.work.pay.congmingpay.mvp.ui.activity.EditEducationActivity;

/**
 * ================================================
 * 是用来将 {@link EditEducationModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link EditEducationActivity} 当中,
 * 实现 {@link EditEducationActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditEducationModule.class)
public interface EditEducationComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(EditEducationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so providers in the module can receive it.
         */
        @BindsInstance
        Builder view(EditEducationContract.View view);
        Builder appComponent(AppComponent appComponent);

        EditEducationComponent build();
    }
}
