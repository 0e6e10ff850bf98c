/*
 * Fragment-scoped Dagger graph that joins ImgModule with AppComponent's bindings and injects
 * ImgFragment.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ImgModule;
import me.work.pay.congmingpay.mvp.contract.ImgContract;
import me.work.pay.congmingpay.mvp.ui.fragment.ImgFragment;

@FragmentScope
@Component(modules = ImgModule.class,dependencies = AppComponent.class)
public interface ImgComponent {
    void inject(ImgFragment delegate);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance into the graph; build() fails if this or appComponent was
         * never set.
         */
        @BindsInstance
        Builder view(ImgContract.View view);

        Builder appComponent(AppComponent appComponent);

        ImgComponent build();
    }
}
