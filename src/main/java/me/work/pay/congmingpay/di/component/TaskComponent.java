/*
 * Dagger component for TaskFragment that combines TaskModule with AppComponent and the bound
 * TaskContract.View.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.TaskModule;
import me.work.pay.congmingpay.mvp.contract.TaskContract;
import me.work.pay.congmingpay.mvp.ui.fragment.TaskFragment;

/**
 * Uses FragmentScope rather than ActivityScope, so scoped bindings live as long as this component,
 * which serves one fragment.
 */
@FragmentScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskComponent {
    void inject(TaskFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(TaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        TaskComponent build();
    }
}
