/*
 * Binds TeacherMessageModel as TeacherMessageContract.Model, so anything that asks for that
 * contract's Model is given a TeacherMessageModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.TeacherMessageContract;
import me.work.pay.congmingpay.mvp.model.TeacherMessageModel;

@Module
//构建TeacherMessage类实例,将TeacherMessageModel注入到TeacherMessagePresenter
public abstract class TeacherMessageModule {
    @Binds
    abstract TeacherMessageContract.Model bindTeacherMessageModel(TeacherMessageModel model);
}
