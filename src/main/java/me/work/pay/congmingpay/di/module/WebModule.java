/*
 * Binds WebModel as WebContract.Model, so a request for that contract's Model is given a WebModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.WebContract;
import me.work.pay.congmingpay.mvp.model.WebModel;

@Module
//构建Web类实例,将WebModel注入到WebPresenter
public abstract class WebModule {
    @Binds
    abstract WebContract.Model bindWebModel(WebModel model);
}
