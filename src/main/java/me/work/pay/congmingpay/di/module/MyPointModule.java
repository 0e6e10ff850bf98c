/*
 * Binds MyPointModel as the implementation injected wherever MyPointContract.Model is requested,
 * and supplies nothing else.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.MyPointContract;
import me.work.pay.congmingpay.mvp.model.MyPointModel;

@dagger.Module
public abstract class MyPointModule {

  @Binds
  abstract MyPointContract.Model bindMyPointModel(MyPointModel model);
}
