/*
 * Fragment-scoped Dagger graph that joins RegStudentItemModule with AppComponent's bindings and
 * injects RegStudentItemFragment.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.RegStudentItemModule;
import me.work.pay.congmingpay.mvp.contract.RegStudentItemContract;
import me.work.pay.congmingpay.mvp.ui.fragment.RegStudentItemFragment;

@FragmentScope
@Component(modules = RegStudentItemModule.class,dependencies = AppComponent.class)
public interface RegStudentItemComponent {
    void inject(RegStudentItemFragment delegate);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected.
         */
        @BindsInstance
        Builder view(RegStudentItemContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegStudentItemComponent build();
    }
}
