/*
 * Supplies the injected dependencies of SystemSetActivity from SystemSetModule, the shared
 * AppComponent and the view handed to the builder.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SystemSetModule;
import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.ui.activity.SystemSetActivity;

@ActivityScope
@Component(modules = SystemSetModule.class, dependencies = AppComponent.class)
public interface SystemSetComponent {
    void inject(SystemSetActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(SystemSetContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemSetComponent build();
    }
}
