/*
 * Dagger module that makes SchoolResultModel the object injected wherever
 * SchoolResultContract.Model is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.SchoolResultContract;
import me.work.pay.congmingpay.mvp.model.SchoolResultModel;

@dagger.Module
public abstract class SchoolResultModule {

    @Binds
    abstract SchoolResultContract.Model bindSchoolResultModel(SchoolResultModel model);

}
