/*
 * Binds FragMainContract.Model to FragMainModel, so injection points typed by the contract receive
 * that model instance.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.FragMainContract;
import me.work.pay.congmingpay.mvp.model.FragMainModel;

@Module
public abstract class FragMainModule {
    @Binds
    abstract FragMainContract.Model bindFragMainModel(FragMainModel model);

}
