/*
 * Activity-scoped Dagger component that adds GroupListModule's bindings on top of the shared
 * AppComponent and injects them into GroupListActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.GroupListModule;
import me.work.pay.congmingpay.mvp.contract.GroupListContract;
import me.work.pay.congmingpay.mvp.ui.activity.GroupListActivity;

/**
 * ================================================
 * 是用来将 {@link GroupListModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link GroupListActivity} 当中,
 * 实现 {@link GroupListActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = GroupListModule.class)
public interface GroupListComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(GroupListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(GroupListContract.View view);
        Builder appComponent(AppComponent appComponent);

        GroupListComponent build();
    }
}
