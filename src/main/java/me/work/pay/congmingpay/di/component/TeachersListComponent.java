/*
 * Dagger component that injects TeachersListActivity from TeachersListModule, AppComponent and the
 * view bound through its builder.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.TeachersListModule;
import me.work.pay.congmingpay.mvp.contract.TeachersListContract;
import me.work.pay.congmingpay.mvp.ui.activity.TeachersListActivity;

@ActivityScope
@Component(modules = TeachersListModule.class, dependencies = AppComponent.class)
public interface TeachersListComponent {
    void inject(TeachersListActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(TeachersListContract.View view);

        /**
         * Provides the app-wide bindings; without it build() throws rather than returning a
         * partial component.
         */
        Builder appComponent(AppComponent appComponent);

        TeachersListComponent build();
    }
}
