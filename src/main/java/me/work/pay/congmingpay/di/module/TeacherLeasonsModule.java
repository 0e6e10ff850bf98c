/*
 * Binds TeacherLeasonsModel as TeacherLeasonsContract.Model, so anything that asks for that
 * contract's Model is given a TeacherLeasonsModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.TeacherLeasonsContract;
import me.work.pay.congmingpay.mvp.model.TeacherLeasonsModel;

@Module
//构建TeacherLeasons类实例,将TeacherLeasonsModel注入到TeacherLeasonsPresenter
public abstract class TeacherLeasonsModule {
    @Binds
    abstract TeacherLeasonsContract.Model bindTeacherLeasonsModel(TeacherLeasonsModel model);
}
