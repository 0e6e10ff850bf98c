/*
 * Dagger component that injects WebActivity using WebModule, AppComponent and the bound
 * WebContract.View.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.WebModule;
import me.work.pay.congmingpay.mvp.contract.WebContract;
import me.work.pay.congmingpay.mvp.ui.activity.WebActivity;

@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WebContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both view and appComponent were set first.
         */
        WebComponent build();
    }
}
