/*
 * Activity-scoped Dagger graph that joins SchoolResultModule with AppComponent's bindings and
 * injects SchoolResultActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SchoolResultModule;
import me.work.pay.congmingpay.mvp.contract.SchoolResultContract;
import me.work.pay.congmingpay.mvp.ui.activity.SchoolResultActivity;

@ActivityScope
@Component(modules = SchoolResultModule.class,dependencies = AppComponent.class)
public interface SchoolResultComponent {
    void inject(SchoolResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected.
         */
        @BindsInstance
        Builder view(SchoolResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        SchoolResultComponent build();
    }
}
