/*
 * Activity-scoped Dagger component that adds EditGraduadeModule's bindings on top of the shared
 * AppComponent and injects them into EditGraduadeActivity. Callers give the view and AppComponent
 * to Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.EditGraduadeModule;
import me.work.pay.congmingpay.mvp.contract.EditGraduadeContract;
import me.work.pay.congmingpay.mvp.ui.activity.EditGraduadeActivity;

/**
 * ================================================
 * 是用来将 {@link EditGraduadeModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link EditGraduadeActivity} 当中,
 * 实现 {@link EditGraduadeActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditGraduadeModule.class)
public interface EditGraduadeComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(EditGraduadeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so providers in the module can receive it.
         */
        @BindsInstance
        Builder view(EditGraduadeContract.View view);
        Builder appComponent(AppComponent appComponent);

        EditGraduadeComponent build();
    }
}
