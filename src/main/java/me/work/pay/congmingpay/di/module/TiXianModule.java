/*
 * Binds TiXianModel as TiXianContract.Model, so a request for that contract's Model is given a
 * TiXianModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.TiXianContract;
import me.work.pay.congmingpay.mvp.model.TiXianModel;

@Module
//构建TiXian类实例,将TiXianModel注入到TiXianPresenter
public abstract class TiXianModule {
    @Binds
    abstract TiXianContract.Model bindTiXianModel(TiXianModel model);
}
