/*
 * Activity-scoped Dagger graph that joins PromoteModule with AppComponent's bindings and fills the
 * @Inject fields of PromoteActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.PromoteModule;
import me.work.pay.congmingpay.mvp.contract.PromoteContract;
import me.work.pay.congmingpay.mvp.ui.activity.PromoteActivity;

@ActivityScope
@Component(modules = PromoteModule.class, dependencies = AppComponent.class)
public interface PromoteComponent {
    void inject(PromoteActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(PromoteContract.View view);

        Builder appComponent(AppComponent appComponent);

        PromoteComponent build();
    }
}
