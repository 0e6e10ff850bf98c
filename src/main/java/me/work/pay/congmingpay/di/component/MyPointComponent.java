/*
 * Activity-scoped Dagger graph that joins MyPointModule with AppComponent's bindings and fills the
 * @Inject fields of MyPointActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.MyPointModule;
import me.work.pay.congmingpay.mvp.contract.MyPointContract;
import me.work.pay.congmingpay.mvp.ui.activity.MyPointActivity;

@ActivityScope
@Component(modules = MyPointModule.class, dependencies = AppComponent.class)
public interface MyPointComponent {
    void inject(MyPointActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view and the app component must both be supplied, or build() throws at
         * runtime.
         */
        @BindsInstance
        Builder view(MyPointContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyPointComponent build();
    }
}
