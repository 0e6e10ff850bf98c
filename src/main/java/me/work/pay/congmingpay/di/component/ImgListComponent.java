/*
 * Activity-scoped Dagger graph that joins ImgListModule with AppComponent's bindings and fills the
 * @Inject fields of ImgListActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ImgListModule;
import me.work.pay.congmingpay.mvp.contract.ImgListContract;
import me.work.pay.congmingpay.mvp.ui.activity.ImgListActivity;

@ActivityScope
@Component(modules = ImgListModule.class, dependencies = AppComponent.class)
public interface ImgListComponent {
    void inject(ImgListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given ImgListContract.View injectable in the graph; Dagger rejects a null
         * argument unless it is marked nullable.
         */
        @BindsInstance
        Builder view(ImgListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ImgListComponent build();
    }
}
