/*
 * Binds FragUserContract.Model to FragUserModel, so Dagger resolves every request for the contract
 * type to that model.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.FragUserContract;
import me.work.pay.congmingpay.mvp.model.FragUserModel;

@Module
public abstract class FragUserModule {
    @Binds
    abstract FragUserContract.Model bindFragUserModel(FragUserModel model);

}
