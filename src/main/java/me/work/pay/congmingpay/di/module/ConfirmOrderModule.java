/*
 * Binds ConfirmOrderContract.Model to ConfirmOrderModel, so Dagger supplies that model wherever
 * the contract interface is injected.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.ConfirmOrderContract;
import me.work.pay.congmingpay.mvp.model.ConfirmOrderModel;

@Module
public abstract class ConfirmOrderModule {
    @Binds
    abstract ConfirmOrderContract.Model bindConfirmOrderModel(ConfirmOrderModel model);

}
