/*
 * Dagger graph that joins MyServerModule with AppComponent's bindings and fills the @Inject fields
 * of MyServerFragment.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.MyServerModule;
import me.work.pay.congmingpay.mvp.contract.MyServerContract;
import me.work.pay.congmingpay.mvp.ui.fragment.MyServerFragment;

@ActivityScope
@Component(modules = MyServerModule.class, dependencies = AppComponent.class)
public interface MyServerComponent {
    /**
     * Although the parameter is named activity, its type is MyServerFragment, and that type
     * decides which fields get filled.
     */
    void inject(MyServerFragment activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(MyServerContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyServerComponent build();

    }
}
