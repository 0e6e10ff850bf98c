/*
 * Dagger graph for the main screen: it joins MainModule and SystemSetModule with AppComponent's
 * bindings and injects MainActivity.
 */
package me.work.pay.congmingpay.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.work.pay.congmingpay.di.module.MainModule;
import me.work.pay.congmingpay.di.module.SystemSetModule;
import me.work.pay.congmingpay.mvp.contract.MainContract;
import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;

@ActivityScope
@Component(modules = {MainModule.class, SystemSetModule.class},dependencies = AppComponent.class)
public interface MainComponent {
	void inject(MainActivity activity);

	@Component.Builder
	interface Builder {
		@BindsInstance
		Builder view(MainContract.View view);

		/**
		 * A separate binding keyed by SystemSetContract.View serves SystemSetModule; build() needs
		 * both views to be set.
		 */
		@BindsInstance
		Builder view2(SystemSetContract.View view);

		Builder appComponent(AppComponent appComponent);
		MainComponent build();
	}
}
