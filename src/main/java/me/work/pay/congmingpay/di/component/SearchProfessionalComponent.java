/*
 * Activity-scoped Dagger graph that joins SearchProfessionalModule with AppComponent's bindings
 * and fills the @Inject fields of SearchProfessionalActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.SearchProfessionalModule;
import me.work.pay.congmingpay.mvp.contract.SearchProfessionalContract;
import me.work.pay.congmingpay.mvp.ui.activity.SearchProfessionalActivity;

@ActivityScope
@Component(modules = SearchProfessionalModule.class, dependencies = AppComponent.class)
public interface SearchProfessionalComponent {
    void inject(SearchProfessionalActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph; build() throws if it or appComponent is missing,
         * and a null argument is rejected by default.
         */
        @BindsInstance
        Builder view(SearchProfessionalContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchProfessionalComponent build();
    }
}
