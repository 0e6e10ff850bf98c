/*
 * Dagger component that fills WalletActivity from WalletModule, the shared AppComponent and the
 * view passed to its builder.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.WalletModule;
import me.work.pay.congmingpay.mvp.contract.WalletContract;
import me.work.pay.congmingpay.mvp.ui.activity.WalletActivity;

@ActivityScope
@Component(modules = WalletModule.class, dependencies = AppComponent.class)
public interface WalletComponent {
    void inject(WalletActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WalletContract.View view);

        Builder appComponent(AppComponent appComponent);

        WalletComponent build();
    }
}
