/*
 * Dagger module that makes PromoteModel the object injected wherever PromoteContract.Model is
 * requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.PromoteContract;
import me.work.pay.congmingpay.mvp.model.PromoteModel;

@dagger.Module
public abstract class PromoteModule {

    @Binds
    abstract PromoteContract.Model bindPromoteModel(PromoteModel model);
}
