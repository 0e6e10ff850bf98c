/*
 * Activity-scoped Dagger graph that joins SearchArtExamModule with AppComponent's bindings and
 * fills the @Inject fields of SearchArtExamActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SearchArtExamModule;
import me.work.pay.congmingpay.mvp.contract.SearchArtExamContract;
import me.work.pay.congmingpay.mvp.ui.activity.SearchArtExamActivity;

@ActivityScope
@Component(modules = SearchArtExamModule.class, dependencies = AppComponent.class)
public interface SearchArtExamComponent {
    void inject(SearchArtExamActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected.
         */
        @BindsInstance
        Builder view(SearchArtExamContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchArtExamComponent build();
    }
}
