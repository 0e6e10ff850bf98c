/*
 * Activity-scoped Dagger graph that joins JiaoYiModule with AppComponent's bindings and injects
 * JiaoYiActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.JiaoYiModule;
import me.work.pay.congmingpay.mvp.contract.JiaoYiContract;
import me.work.pay.congmingpay.mvp.ui.activity.JiaoYiActivity;

@ActivityScope
@Component(modules = JiaoYiModule.class, dependencies = AppComponent.class)
public interface JiaoYiComponent {
    void inject(JiaoYiActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(JiaoYiContract.View view);

        Builder appComponent(AppComponent appComponent);

        JiaoYiComponent build();
    }
}
