/*
 * Dagger component that builds the object graph for ServiceDetailActivity from
 * ServiceDetailModule, the app-wide AppComponent and the view passed to the builder.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ServiceDetailModule;
import me.work.pay.congmingpay.mvp.contract.ServiceDetailContract;
import me.work.pay.congmingpay.mvp.ui.activity.ServiceDetailActivity;

@ActivityScope
@Component(modules = ServiceDetailModule.class, dependencies = AppComponent.class)
public interface ServiceDetailComponent {
    void inject(ServiceDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ServiceDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's build() throws if view or appComponent was never set, so call both before it.
         */
        ServiceDetailComponent build();
    }
}
