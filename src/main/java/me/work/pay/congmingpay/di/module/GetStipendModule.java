/*
 * Binds GetStipendContract.Model to GetStipendModel, so Dagger supplies that model wherever the
 * contract interface is injected.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.GetStipendContract;
import me.work.pay.congmingpay.mvp.model.GetStipendModel;

@Module
public abstract class GetStipendModule {
    @Binds
    abstract GetStipendContract.Model bindGetStipendModel(GetStipendModel model);

}
