package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.JiaoYiContract;
import me.work.pay.congmingpay.mvp.model.JiaoYiModel;

@Module
public abstract class JiaoYiModule {
    @Binds
    abstract JiaoYiContract.Model bindJiaoYiModel(JiaoYiModel model);

}
