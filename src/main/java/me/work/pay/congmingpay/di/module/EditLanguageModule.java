/*
 * Binds EditLanguageContract.Model to EditLanguageModel, so Dagger resolves every request for the
 * contract type to that model.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.EditLanguageContract;
import me.work.pay.congmingpay.mvp.model.EditLanguageModel;

@Module
public abstract class EditLanguageModule {
    @Binds
    abstract EditLanguageContract.Model bindEditLanguageModel(EditLanguageModel model);

}
