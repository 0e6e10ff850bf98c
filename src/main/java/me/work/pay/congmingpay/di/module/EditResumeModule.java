/*
 * Binds EditResumeContract.Model to EditResumeModel, so injection points typed by the contract
 * receive that model.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.EditResumeContract;
import me.work.pay.congmingpay.mvp.model.EditResumeModel;

@Module
public abstract class EditResumeModule {
    @Binds
    abstract EditResumeContract.Model bindEditResumeModel(EditResumeModel model);

}
