/*
 * Activity-scoped Dagger graph that joins ServerCommentModule with AppComponent's bindings and
 * fills the @Inject fields of ServerCommentActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ServerCommentModule;
import me.work.pay.congmingpay.mvp.contract.ServerCommentContract;
import me.work.pay.congmingpay.mvp.ui.activity.ServerCommentActivity;

@ActivityScope
@Component(modules = ServerCommentModule.class, dependencies = AppComponent.class)
public interface ServerCommentComponent {
    void inject(ServerCommentActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected by default.
         */
        @BindsInstance
        Builder view(ServerCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServerCommentComponent build();
    }
}
