/*
 * Activity-scoped Dagger component that adds AddSchoolKaoModule's bindings on top of the shared
 * AppComponent and injects them into AddSchoolKaoActivity. Callers give the view and AppComponent
 * to Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.AddSchoolKaoModule;
import me.work.pay.congmingpay.mvp.contract.AddSchoolKaoContract;
import me.work.pay.congmingpay.mvp.ui.activity.AddSchoolKaoActivity;

/**
 * ================================================
 * 是用来将 {@link AddSchoolKaoModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link AddSchoolKaoActivity} 当中,
 * 实现 {@link AddSchoolKaoActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddSchoolKaoModule.class)
public interface AddSchoolKaoComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(AddSchoolKaoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph so providers in the module can receive it.
         */
        @BindsInstance
        Builder view(AddSchoolKaoContract.View view);
        Builder appComponent(AppComponent appComponent);

        AddSchoolKaoComponent build();
    }
}
