/*
 * Binds AddResultContract.Model to AddResultModel, so Dagger injects that model wherever the
 * contract type is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.AddResultContract;
import me.work.pay.congmingpay.mvp.model.AddResultModel;

@Module
public abstract class AddResultModule {
    @Binds
    abstract AddResultContract.Model bindAddResultModel(AddResultModel model);

}
