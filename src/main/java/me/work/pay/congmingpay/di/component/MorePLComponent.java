/*
 * Activity-scoped Dagger graph that joins MorePLModule with AppComponent's bindings and injects
 * MorePLActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.MorePLModule;
import me.work.pay.congmingpay.mvp.contract.MorePLContract;
import me.work.pay.congmingpay.mvp.ui.activity.MorePLActivity;

@ActivityScope
@Component(modules = MorePLModule.class, dependencies = AppComponent.class)
public interface MorePLComponent {
    void inject(MorePLActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(MorePLContract.View view);

        Builder appComponent(AppComponent appComponent);

        MorePLComponent build();
    }
}
