/*
 * Binds EditPwdContract.Model to EditPwdModel, so Dagger injects that model wherever the contract
 * is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.EditPwdContract;
import me.work.pay.congmingpay.mvp.model.EditPwdModel;

@Module
public abstract class EditPwdModule {
    @Binds
    abstract EditPwdContract.Model bindEditPwdModel(EditPwdModel model);

}
