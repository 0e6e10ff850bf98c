/*
 * Binds TeacherDetailModel as TeacherDetailContract.Model, so anything that asks for that
 * contract's Model is given a TeacherDetailModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.TeacherDetailContract;
import me.work.pay.congmingpay.mvp.model.TeacherDetailModel;

@Module
//构建TeacherDetail类实例,将TeacherDetailModel注入到TeacherDetailPresenter
public abstract class TeacherDetailModule {
    @Binds
    abstract TeacherDetailContract.Model bindTeacherDetailModel(TeacherDetailModel model);
}
