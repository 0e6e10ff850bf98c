/*
 * Dagger component that injects UserResumeActivity with bindings from UserResumeModule,
 * AppComponent and the view handed to the builder.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.UserResumeModule;
import me.work.pay.congmingpay.mvp.contract.UserResumeContract;
import me.work.pay.congmingpay.mvp.ui.activity.UserResumeActivity;

@ActivityScope
@Component(modules = UserResumeModule.class, dependencies = AppComponent.class)
public interface UserResumeComponent {
    void inject(UserResumeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is not nullable, so passing null makes Dagger throw at this call.
         */
        @BindsInstance
        Builder view(UserResumeContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserResumeComponent build();
    }
}
