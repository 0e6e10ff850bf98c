/*
 * Binds FindSchoolContract.Model to FindSchoolModel, so Dagger resolves requests for the contract
 * type to that model.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.FindSchoolContract;
import me.work.pay.congmingpay.mvp.model.FindSchoolModel;

@Module
public abstract class FindSchoolModule {
    @Binds
    abstract FindSchoolContract.Model bindFindSchoolModel(FindSchoolModel model);

}
