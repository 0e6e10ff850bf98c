/*
 * Activity-scoped Dagger graph that joins ResultManageModule with AppComponent's bindings and
 * injects ResultManageActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ResultManageModule;
import me.work.pay.congmingpay.mvp.contract.ResultManageContract;
import me.work.pay.congmingpay.mvp.ui.activity.ResultManageActivity;

@ActivityScope
@Component(modules = ResultManageModule.class,dependencies = AppComponent.class)
public interface ResultManageComponent {
    void inject(ResultManageActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected.
         */
        @BindsInstance
        Builder view(ResultManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ResultManageComponent build();
    }
}
