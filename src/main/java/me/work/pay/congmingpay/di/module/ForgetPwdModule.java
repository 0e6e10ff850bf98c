/*
 * Binds ForgetPwdContract.Model to ForgetPwdModel, so Dagger supplies that model wherever the
 * contract interface is injected.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.ForgetPwdContract;
import me.work.pay.congmingpay.mvp.model.ForgetPwdModel;

@Module
public abstract class ForgetPwdModule {
    @Binds
    abstract ForgetPwdContract.Model bindForgetPwdModel(ForgetPwdModel model);

}
