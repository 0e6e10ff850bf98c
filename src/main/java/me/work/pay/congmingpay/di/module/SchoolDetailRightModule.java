/*
 * Dagger module that makes SchoolDetailRightModel the object injected wherever
 * SchoolDetailRightContract.Model is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.SchoolDetailRightContract;
import me.work.pay.congmingpay.mvp.model.SchoolDetailRightModel;

@dagger.Module
public abstract class SchoolDetailRightModule {

    @Binds
    abstract SchoolDetailRightContract.Model bindSchoolDetailRightModel(SchoolDetailRightModel model);

}
