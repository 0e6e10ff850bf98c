/*
 * Dagger module that makes SearchArtExamModel the object injected wherever
 * SearchArtExamContract.Model is requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.SearchArtExamContract;
import me.work.pay.congmingpay.mvp.model.SearchArtExamModel;

@dagger.Module
public abstract class SearchArtExamModule {

    @Binds
    abstract SearchArtExamContract.Model bindSearchArtExamModel(SearchArtExamModel model);

}
