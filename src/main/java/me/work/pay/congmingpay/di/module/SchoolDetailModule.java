/*
 * Dagger module that makes SchoolDetailModel the object injected wherever
 * SchoolDetailContract.Model is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.SchoolDetailContract;
import me.work.pay.congmingpay.mvp.model.SchoolDetailModel;

@dagger.Module
public abstract class SchoolDetailModule {

    @Binds
    abstract SchoolDetailContract.Model bindSchoolDetailModel(SchoolDetailModel model);
}
