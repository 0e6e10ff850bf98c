/*
 * Dagger component that injects TeacherDetailActivity, taking bindings from TeacherDetailModule,
 * AppComponent and the view given to its builder.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.TeacherDetailModule;
import me.work.pay.congmingpay.mvp.contract.TeacherDetailContract;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherDetailActivity;

@ActivityScope
@Component(modules = TeacherDetailModule.class, dependencies = AppComponent.class)
public interface TeacherDetailComponent {
    void inject(TeacherDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(TeacherDetailContract.View view);

        /**
         * Supplies the app-wide dependencies that the module's bindings may need; build() fails if
         * this was not called.
         */
        Builder appComponent(AppComponent appComponent);

        TeacherDetailComponent build();
    }
}
