/*
 * Activity-scoped Dagger graph that joins LoginModule with AppComponent's bindings and injects
 * LoginActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.LoginModule;
import me.work.pay.congmingpay.mvp.contract.LoginContract;
import me.work.pay.congmingpay.mvp.ui.activity.LoginActivity;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
