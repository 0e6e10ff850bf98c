package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.InviteContract;
import me.work.pay.congmingpay.mvp.model.InviteModel;

@Module
public abstract class InviteModule {
    @Binds
    abstract InviteContract.Model bindInviteModel(InviteModel model);

}
