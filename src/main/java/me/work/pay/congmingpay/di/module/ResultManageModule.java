/*
 * Dagger module that makes ResultManageModel the object injected wherever
 * ResultManageContract.Model is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.ResultManageContract;
import me.work.pay.congmingpay.mvp.model.ResultManageModel;

@dagger.Module
public abstract class ResultManageModule {

    @Binds
    abstract ResultManageContract.Model bindResultManageModel(ResultManageModel model);
}
