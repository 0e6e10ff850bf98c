/*
 * Dagger component that fills TeacherMessageActivity from TeacherMessageModule, the shared
 * AppComponent and the bound view.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.TeacherMessageModule;
import me.work.pay.congmingpay.mvp.contract.TeacherMessageContract;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherMessageActivity;

@ActivityScope
@Component(modules = TeacherMessageModule.class, dependencies = AppComponent.class)
public interface TeacherMessageComponent {
    void inject(TeacherMessageActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(TeacherMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        TeacherMessageComponent build();
    }
}
