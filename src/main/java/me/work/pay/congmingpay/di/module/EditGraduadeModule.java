/*
 * Binds EditGraduadeContract.Model to EditGraduadeModel, so injection points typed by the contract
 * receive that model instance.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.EditGraduadeContract;
import me.work.pay.congmingpay.mvp.model.EditGraduadeModel;

@Module
public abstract class EditGraduadeModule {
    @Binds
    abstract EditGraduadeContract.Model bindEditGraduadeModel(EditGraduadeModel model);

}
