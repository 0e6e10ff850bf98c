/*
 * Dagger graph that joins MyRegisterModule with AppComponent's bindings and injects
 * MyRegisterFragment.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.MyRegisterModule;
import me.work.pay.congmingpay.mvp.contract.MyRegisterContract;
import me.work.pay.congmingpay.mvp.ui.fragment.MyRegisterFragment;

@ActivityScope
@Component(modules = MyRegisterModule.class, dependencies = AppComponent.class)
public interface MyRegisterComponent {
    void inject(MyRegisterFragment delegate);
    @Component.Builder
    interface Builder {
        /**
         * build() requires both the view and appComponent to be set.
         */
        @BindsInstance
        Builder view(MyRegisterContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyRegisterComponent build();
    }
}
