/*
 * Dagger graph that joins MyFavoriteModule with AppComponent's bindings and can inject the
 * favorites activity and three fragments.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.MyFavoriteModule;
import me.work.pay.congmingpay.mvp.contract.MyFavoriteContract;
import me.work.pay.congmingpay.mvp.ui.activity.MyFavoriteActivity;
import me.work.pay.congmingpay.mvp.ui.fragment.FavSchoolFragment;
import me.work.pay.congmingpay.mvp.ui.fragment.FavServerFragment;
import me.work.pay.congmingpay.mvp.ui.fragment.FavVideoFragment;

@ActivityScope
@Component(modules = MyFavoriteModule.class, dependencies = AppComponent.class)
public interface MyFavoriteComponent {
    void inject(MyFavoriteActivity activity);
    /**
     * The overload is chosen by the argument's static type, and each inject call fills only the
     * fields of that class; activity-scoped bindings are shared only when the same component
     * instance does the injecting.
     */
    void inject(FavSchoolFragment delegate);
    void inject(FavServerFragment delegate);
    void inject(FavVideoFragment delegate);

    @Component.Builder
    interface Builder {
        /**
         * The one MyFavoriteContract.View bound here is what the activity and all three fragments
         * receive from this graph.
         */
        @BindsInstance
        Builder view(MyFavoriteContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFavoriteComponent build();
    }
}
