/*
 * Activity-scoped Dagger graph that joins MyOrderModule with AppComponent's bindings and fills the
 * @Inject fields of MyOrderActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.MyOrderModule;
import me.work.pay.congmingpay.mvp.contract.MyOrderContract;
import me.work.pay.congmingpay.mvp.ui.activity.MyOrderActivity;

@ActivityScope
@Component(modules = MyOrderModule.class, dependencies = AppComponent.class)
public interface MyOrderComponent {
    void inject(MyOrderActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(MyOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyOrderComponent build();
    }
}
