/*
 * Dagger component that injects TeacherOne2OneActivity with bindings from TeacherOne2OneModule,
 * AppComponent and the supplied view.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.TeacherOne2OneModule;
import me.work.pay.congmingpay.mvp.contract.TeacherOne2OneContract;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherOne2OneActivity;

@ActivityScope
@Component(modules = TeacherOne2OneModule.class, dependencies = AppComponent.class)
public interface TeacherOne2OneComponent {
    void inject(TeacherOne2OneActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(TeacherOne2OneContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that both view and appComponent were supplied and throws otherwise.
         */
        TeacherOne2OneComponent build();
    }
}
