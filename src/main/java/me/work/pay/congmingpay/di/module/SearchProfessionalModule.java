/*
 * Dagger module that makes SearchProfessionalModel the object injected wherever
 * SearchProfessionalContract.Model is requested, and nothing else.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.SearchProfessionalContract;
import me.work.pay.congmingpay.mvp.model.SearchProfessionalModel;

@dagger.Module
public abstract class SearchProfessionalModule {

    @Binds
    abstract SearchProfessionalContract.Model bindSearchProfessionalModel(SearchProfessionalModel model);
}
