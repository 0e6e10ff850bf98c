/*
 * Dagger component that wires UserDetailModule, AppComponent and the bound UserDetailContract.View
 * into UserDetailActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.UserDetailModule;
import me.work.pay.congmingpay.mvp.contract.UserDetailContract;
import me.work.pay.congmingpay.mvp.ui.activity.UserDetailActivity;

@ActivityScope
@Component(modules = UserDetailModule.class, dependencies = AppComponent.class)
public interface UserDetailComponent {
    void inject(UserDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UserDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns the finished component once view and appComponent are set; any missing one makes
         * it throw.
         */
        UserDetailComponent build();
    }
}
