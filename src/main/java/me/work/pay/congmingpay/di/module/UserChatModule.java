/*
 * Binds UserChatModel as UserChatContract.Model, so a request for that contract's Model is given a
 * UserChatModel instance.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.UserChatContract;
import me.work.pay.congmingpay.mvp.model.UserChatModel;

@Module
//构建UserChat类实例,将UserChatModel注入到UserChatPresenter
public abstract class UserChatModule {
    @Binds
    abstract UserChatContract.Model bindUserChatModel(UserChatModel model);
}
