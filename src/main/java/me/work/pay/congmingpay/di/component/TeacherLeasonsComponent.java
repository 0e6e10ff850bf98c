/*
 * Dagger component that injects TeacherLeasonsActivity, drawing on TeacherLeasonsModule,
 * AppComponent and the view passed to the builder.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.TeacherLeasonsModule;
import me.work.pay.congmingpay.mvp.contract.TeacherLeasonsContract;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherLeasonsActivity;

@ActivityScope
@Component(modules = TeacherLeasonsModule.class, dependencies = AppComponent.class)
public interface TeacherLeasonsComponent {
    void inject(TeacherLeasonsActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view bound here is what Dagger hands to any binding that asks for
         * TeacherLeasonsContract.View.
         */
        @BindsInstance
        Builder view(TeacherLeasonsContract.View view);

        Builder appComponent(AppComponent appComponent);

        TeacherLeasonsComponent build();
    }
}
