/*
 * Activity-scoped Dagger component that adds ArtResultModule's bindings on top of the shared
 * AppComponent and injects them into ArtResultActivity. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ArtResultModule;
import me.work.pay.congmingpay.mvp.contract.ArtResultContract;
import me.work.pay.congmingpay.mvp.ui.activity.ArtResultActivity;

/**
 * ================================================
 * 是用来将 {@link ArtResultModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link ArtResultActivity} 当中,
 * 实现 {@link ArtResultActivity} 的功能
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ArtResultModule.class)
public interface ArtResultComponent {
    /**
     * Fills the activity's injected fields; call it before those fields are read.
     */
    void inject(ArtResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(ArtResultContract.View view);
        Builder appComponent(AppComponent appComponent);

        ArtResultComponent build();
    }
}
