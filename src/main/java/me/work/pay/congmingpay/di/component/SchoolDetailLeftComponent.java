/*
 * Fragment-scoped Dagger graph that joins SchoolDetailLeftModule with AppComponent's bindings and
 * injects SchoolDetailLeftFragment.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SchoolDetailLeftModule;
import me.work.pay.congmingpay.mvp.contract.SchoolDetailLeftContract;
import me.work.pay.congmingpay.mvp.ui.fragment.SchoolDetailLeftFragment;

@FragmentScope
@Component(modules = SchoolDetailLeftModule.class,dependencies = AppComponent.class)
public interface SchoolDetailLeftComponent {
    void inject(SchoolDetailLeftFragment delegate);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected by default.
         */
        @BindsInstance
        Builder view(SchoolDetailLeftContract.View view);

        Builder appComponent(AppComponent appComponent);

        SchoolDetailLeftComponent build();
    }
}
