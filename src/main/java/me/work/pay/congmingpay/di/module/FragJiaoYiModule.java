/*
 * Binds FragJiaoYiContract.Model to FragJiaoYiModel, so Dagger injects that model wherever the
 * contract type is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.FragJiaoYiContract;
import me.work.pay.congmingpay.mvp.model.FragJiaoYiModel;

@Module
public abstract class FragJiaoYiModule {
    @Binds
    abstract FragJiaoYiContract.Model bindFragJiaoYiModel(FragJiaoYiModel model);

}
