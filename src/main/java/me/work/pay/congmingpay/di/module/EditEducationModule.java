/*
 * Binds EditEducationContract.Model to EditEducationModel, so Dagger injects that model wherever
 * the contract interface is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.EditEducationContract;
import me.work.pay.congmingpay.mvp.model.EditEducationModel;

@Module
public abstract class EditEducationModule {
    @Binds
    abstract EditEducationContract.Model bindEditEducationModel(EditEducationModel model);

}
