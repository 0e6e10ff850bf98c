/*
 * Activity-scoped Dagger component that adds EditResumeModule's bindings on top of the shared
 * AppComponent and injects them into EditResumeActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.EditResumeModule;
import me.work.pay.congmingpay.mvp.contract.EditResumeContract;
import me.work.pay.congmingpay.mvp.ui.activity.EditResumeActivity;

/**
 * ================================================
 * 是用来将 {@link EditResumeModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link EditResumeActivity} 当中,
 * 实现 {@link EditResumeActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditResumeModule.class)
public interface EditResumeComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(EditResumeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(EditResumeContract.View view);
        Builder appComponent(AppComponent appComponent);

        EditResumeComponent build();
    }
}
