/*
 * Activity-scoped Dagger component that adds EditLanguageModule's bindings on top of the shared
 * AppComponent and injects them into EditLanguageActivity. Callers give the view and AppComponent
 * to Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.EditLanguageModule;
import me.work.pay.congmingpay.mvp.contract.EditLanguageContract;
import me.work.pay.congmingpay.mvp.ui.activity.EditLanguageActivity;

/**
 * ================================================
 * 是用来将 {@link EditLanguageModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link EditLanguageActivity} 当中,
 * 实现 {@link EditLanguageActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditLanguageModule.class)
public interface EditLanguageComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(EditLanguageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so providers in the module can receive it.
         */
        @BindsInstance
        Builder view(EditLanguageContract.View view);
        Builder appComponent(AppComponent appComponent);

        EditLanguageComponent build();
    }
}
