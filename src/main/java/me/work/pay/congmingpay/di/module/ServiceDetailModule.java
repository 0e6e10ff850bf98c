/*
 * Dagger module that makes ServiceDetailModel the object injected wherever
 * ServiceDetailContract.Model is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.ServiceDetailContract;
import me.work.pay.congmingpay.mvp.model.ServiceDetailModel;

@dagger.Module
public abstract class ServiceDetailModule {

    @Binds
    abstract ServiceDetailContract.Model bindServiceDetailModel(ServiceDetailModel model);
}
