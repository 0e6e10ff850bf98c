/*
 * Dagger graph for InviteActivity that joins InviteModule with the bindings exposed by
 * AppComponent.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.InviteModule;
import me.work.pay.congmingpay.mvp.contract.InviteContract;
import me.work.pay.congmingpay.mvp.ui.activity.InviteActivity;

@ActivityScope
@Component(modules = InviteModule.class, dependencies = AppComponent.class)
public interface InviteComponent {

    void inject(InviteActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(InviteContract.View view);

        Builder appComponent(AppComponent appComponent);

        InviteComponent build();

    }
}
