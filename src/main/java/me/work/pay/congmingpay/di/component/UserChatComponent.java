/*
 * Dagger component that injects UserChatActivity using UserChatModule, the shared AppComponent and
 * the view passed in.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.UserChatModule;
import me.work.pay.congmingpay.mvp.contract.UserChatContract;
import me.work.pay.congmingpay.mvp.ui.activity.UserChatActivity;

@ActivityScope
@Component(modules = UserChatModule.class, dependencies = AppComponent.class)
public interface UserChatComponent {
    /**
     * Scoped bindings are created once per component, so a second component built for the same
     * activity yields new instances.
     */
    void inject(UserChatActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UserChatContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserChatComponent build();
    }
}
