/*
 * Binds GetVipContract.Model to GetVipModel, so Dagger injects that model wherever the contract is
 * requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.GetVipContract;
import me.work.pay.congmingpay.mvp.model.GetVipModel;

@Module
public abstract class GetVipModule {
    @Binds
    abstract GetVipContract.Model bindGetVipModel(GetVipModel model);

}
