/*
 * Binds SystemSetModel as the implementation of SystemSetContract.Model, so a request for the
 * contract's Model gets a SystemSetModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.SystemSetContract;
import me.work.pay.congmingpay.mvp.model.SystemSetModel;

@Module
//构建SystemSet类实例,将SystemSetModel注入到SystemSetPresenter
public abstract class SystemSetModule {
    @Binds
    abstract SystemSetContract.Model bindSystemSetModel(SystemSetModel model);
}
