/*
 * Binds EditEducationImageContract.Model to EditEducationImageModel, so Dagger hands that model to
 * anything requesting the contract type.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.EditEducationImageContract;
import me.work.pay.congmingpay.mvp.model.EditEducationImageModel;

@Module
public abstract class EditEducationImageModule {
    @Binds
    abstract EditEducationImageContract.Model bindEditEducationImageModel(EditEducationImageModel model);

}
