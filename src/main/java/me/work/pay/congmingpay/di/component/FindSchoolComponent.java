/*
 * Activity-scoped Dagger component that adds FindSchoolModule's bindings on top of the shared
 * AppComponent and injects them into FindSchoolActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.FindSchoolModule;
import me.work.pay.congmingpay.mvp.contract.FindSchoolContract;
import me.work.pay.congmingpay.mvp.ui.activity.FindSchoolActivity;

/**
 * ================================================
 * 是用来将 {@link FindSchoolModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link FindSchoolActivity} 当中,
 * 实现 {@link FindSchoolActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = FindSchoolModule.class)
public interface FindSchoolComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(FindSchoolActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(FindSchoolContract.View view);
        Builder appComponent(AppComponent appComponent);

        FindSchoolComponent build();
    }
}
