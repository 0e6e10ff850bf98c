/*
 * Activity-scoped Dagger graph that joins SchoolDetailModule with AppComponent's bindings and
 * injects SchoolDetailActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SchoolDetailModule;
import me.work.pay.congmingpay.mvp.contract.SchoolDetailContract;
import me.work.pay.congmingpay.mvp.ui.activity.SchoolDetailActivity;

@ActivityScope
@Component(modules = SchoolDetailModule.class, dependencies = AppComponent.class)
public interface SchoolDetailComponent {
    void inject(SchoolDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected.
         */
        @BindsInstance
        Builder view(SchoolDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        SchoolDetailComponent build();
    }
}
