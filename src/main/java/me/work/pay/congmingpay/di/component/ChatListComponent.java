/*
 * Fragment-scoped Dagger component that adds ChatListModule's bindings on top of the shared
 * AppComponent and injects them into ChatListFragment. Callers give the view and AppComponent to
 * Builder, call build, then inject.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.ChatListModule;
import me.work.pay.congmingpay.mvp.contract.ChatListContract;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;

/**
 * ================================================
 * 是用来将 {@link ChatListModule} 中{@link dagger.Module} 提供的实例,
 * 注入到 {@link ChatListFragment} 当中,
 * 实现 {@link ChatListFragment} 的功能
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = ChatListModule.class)
public interface ChatListComponent {
    /**
     * Fills the fragment's injected fields; call it before those fields are read.
     */
    void inject(ChatListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(ChatListContract.View view);
        Builder appComponent(AppComponent appComponent);

        ChatListComponent build();
    }
}
