/*
 * Binds TeacherOne2OneModel as TeacherOne2OneContract.Model, so anything that asks for that
 * contract's Model is given a TeacherOne2OneModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.TeacherOne2OneContract;
import me.work.pay.congmingpay.mvp.model.TeacherOne2OneModel;

@Module
//构建TeacherOne2One类实例,将TeacherOne2OneModel注入到TeacherOne2OnePresenter
public abstract class TeacherOne2OneModule {
    @Binds
    abstract TeacherOne2OneContract.Model bindTeacherOne2OneModel(TeacherOne2OneModel model);
}
