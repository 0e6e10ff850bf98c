/*
 * Dagger module that makes PartnersModel the object injected wherever PartnersContract.Model is
 * requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.PartnersContract;
import me.work.pay.congmingpay.mvp.model.PartnersModel;

@dagger.Module
public abstract class PartnersModule {

    @Binds
    abstract PartnersContract.Model bindPartnersModel(PartnersModel model);

}
