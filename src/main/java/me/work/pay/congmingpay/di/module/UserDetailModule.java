/*
 * Binds UserDetailModel as UserDetailContract.Model, so a request for that contract's Model is
 * given a UserDetailModel instance.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.UserDetailContract;
import me.work.pay.congmingpay.mvp.model.UserDetailModel;

@Module
//构建UserDetail类实例,将UserDetailModel注入到UserDetailPresenter
public abstract class UserDetailModule {
    @Binds
    abstract UserDetailContract.Model bindUserDetailModel(UserDetailModel model);
}
