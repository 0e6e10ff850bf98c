/*
 * Binds TeachersListModel as TeachersListContract.Model, so anything that asks for that contract's
 * Model is given a TeachersListModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.TeachersListContract;
import me.work.pay.congmingpay.mvp.model.TeachersListModel;

@Module
//构建TeachersList类实例,将TeachersListModel注入到TeachersListPresenter
public abstract class TeachersListModule {
    @Binds
    abstract TeachersListContract.Model bindTeachersListModel(TeachersListModel model);
}
