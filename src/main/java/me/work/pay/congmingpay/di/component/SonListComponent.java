/*
 * Dagger component that wires SonListModule, the shared AppComponent and the bound
 * SonListContract.View into the injected fields of SonListActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SonListModule;
import me.work.pay.congmingpay.mvp.contract.SonListContract;
import me.work.pay.congmingpay.mvp.ui.activity.SonListActivity;

@ActivityScope
@Component(modules = SonListModule.class, dependencies = AppComponent.class)
public interface SonListComponent {
    void inject(SonListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * A null view here makes Dagger throw, because this binding is not marked nullable.
         */
        @BindsInstance
        Builder view(SonListContract.View view);

        Builder appComponent(AppComponent appComponent);

        SonListComponent build();
    }
}
