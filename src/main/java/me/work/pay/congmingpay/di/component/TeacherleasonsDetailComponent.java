/*
 * Wires TeacherleasonsDetailActivity from two modules, TeacherleasonsDetailModule and
 * SchoolDetailModule, plus AppComponent, so one screen gets bindings for both contracts.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SchoolDetailModule;
import me.work.pay.congmingpay.di.module.TeacherleasonsDetailModule;
import me.work.pay.congmingpay.mvp.contract.SchoolDetailContract;
import me.work.pay.congmingpay.mvp.contract.TeacherleasonsDetailContract;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherleasonsDetailActivity;

@ActivityScope
@Component(modules = {TeacherleasonsDetailModule.class,SchoolDetailModule.class}, dependencies = AppComponent.class)
public interface TeacherleasonsDetailComponent {
    void inject(TeacherleasonsDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(TeacherleasonsDetailContract.View view);

        /**
         * A second view binding typed as SchoolDetailContract.View, so that type's requests
         * resolve to its own view; both view methods must be called before build().
         */
        @BindsInstance
        Builder view2(SchoolDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        TeacherleasonsDetailComponent build();
    }
}
