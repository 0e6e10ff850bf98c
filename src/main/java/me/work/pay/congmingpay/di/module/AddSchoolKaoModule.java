/*
 * Binds AddSchoolKaoContract.Model to AddSchoolKaoModel, so Dagger supplies that model wherever
 * the contract interface is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.AddSchoolKaoContract;
import me.work.pay.congmingpay.mvp.model.AddSchoolKaoModel;

@Module
public abstract class AddSchoolKaoModule {
    @Binds
    abstract AddSchoolKaoContract.Model bindAddSchoolKaoModel(AddSchoolKaoModel model);

}
