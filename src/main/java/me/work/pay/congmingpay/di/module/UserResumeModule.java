/*
 * Binds UserResumeModel as UserResumeContract.Model, so a request for that contract's Model is
 * given a UserResumeModel instance.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.UserResumeContract;
import me.work.pay.congmingpay.mvp.model.UserResumeModel;

@Module
//构建UserResume类实例,将UserResumeModel注入到UserResumePresenter
public abstract class UserResumeModule {
    @Binds
    abstract UserResumeContract.Model bindUserResumeModel(UserResumeModel model);
}
