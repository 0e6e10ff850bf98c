/*
 * Binds WalletModel as WalletContract.Model, so a request for that contract's Model is given a
 * WalletModel.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.WalletContract;
import me.work.pay.congmingpay.mvp.model.WalletModel;

@Module
//构建Wallet类实例,将WalletModel注入到WalletPresenter
public abstract class WalletModule {
    @Binds
    abstract WalletContract.Model bindWalletModel(WalletModel model);
}
