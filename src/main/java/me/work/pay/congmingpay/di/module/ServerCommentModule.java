/*
 * Dagger module that makes ServerCommentModel the object injected wherever
 * ServerCommentContract.Model is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.ServerCommentContract;
import me.work.pay.congmingpay.mvp.model.ServerCommentModel;

@dagger.Module
public abstract class ServerCommentModule {

    @Binds
    abstract ServerCommentContract.Model bindServerCommentModel(ServerCommentModel model);

}
