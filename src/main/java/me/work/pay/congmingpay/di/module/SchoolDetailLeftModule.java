/*
 * Dagger module that makes SchoolDetailLeftModel the object injected wherever
 * SchoolDetailLeftContract.Model is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.SchoolDetailLeftContract;
import me.work.pay.congmingpay.mvp.model.SchoolDetailLeftModel;

@dagger.Module
public abstract class SchoolDetailLeftModule {

    @Binds
    abstract SchoolDetailLeftContract.Model bindSchoolDetailLeftModel(SchoolDetailLeftModel model);

}
