/*
 * Dagger module that makes NoticeModel the object injected wherever NoticeContract.Model is
 * requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.NoticeContract;
import me.work.pay.congmingpay.mvp.model.NoticeModel;

@dagger.Module
public abstract class NoticeModule {

    @Binds
    abstract NoticeContract.Model bindNoticeModel(NoticeModel model);
}
