/*
 * Dagger module that makes RegisterModel the object injected wherever RegisterContract.Model is
 * requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.RegisterContract;
import me.work.pay.congmingpay.mvp.model.RegisterModel;

@dagger.Module
public abstract class RegisterModule {
    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}
