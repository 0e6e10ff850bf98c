/*
 * Binds EditProfessionContract.Model to EditProfessionModel, so Dagger supplies that model
 * wherever the contract interface is injected.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.EditProfessionContract;
import me.work.pay.congmingpay.mvp.model.EditProfessionModel;

@Module
public abstract class EditProfessionModule {
    @Binds
    abstract EditProfessionContract.Model bindEditProfessionModel(EditProfessionModel model);

}
