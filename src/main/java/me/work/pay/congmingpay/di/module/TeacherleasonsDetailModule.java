/*
 * Binds TeacherleasonsDetailModel as TeacherleasonsDetailContract.Model, so anything that asks for
 * that contract's Model is given a TeacherleasonsDetailModel without naming the concrete class.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.TeacherleasonsDetailContract;
import me.work.pay.congmingpay.mvp.model.TeacherleasonsDetailModel;

@Module
//构建TeacherleasonsDetail类实例,将TeacherleasonsDetailModel注入到TeacherleasonsDetailPresenter
public abstract class TeacherleasonsDetailModule {
    @Binds
    abstract TeacherleasonsDetailContract.Model bindTeacherleasonsDetailModel(TeacherleasonsDetailModel model);
}
