/*
 * Fragment-scoped Dagger graph that joins SchoolDetailRightModule with AppComponent's bindings and
 * injects SchoolDetailRightFragment.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SchoolDetailRightModule;
import me.work.pay.congmingpay.mvp.contract.SchoolDetailRightContract;
import me.work.pay.congmingpay.mvp.ui.fragment.SchoolDetailRightFragment;

@FragmentScope
@Component(modules = SchoolDetailRightModule.class,dependencies = AppComponent.class)
public interface SchoolDetailRightComponent {
    void inject(SchoolDetailRightFragment delegate);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected by default.
         */
        @BindsInstance
        Builder view(SchoolDetailRightContract.View view);

        Builder appComponent(AppComponent appComponent);

        SchoolDetailRightComponent build();
    }
}
