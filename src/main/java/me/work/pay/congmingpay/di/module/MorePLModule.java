package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.MorePLContract;
import me.work.pay.congmingpay.mvp.model.MorePLModel;

@Module
public abstract class MorePLModule {
    @Binds
    abstract MorePLContract.Model bindMorePLModel(MorePLModel model);

}
