/*
 * Dagger module that makes PosterModel the object injected wherever PosterContract.Model is
 * requested.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;

import me.work.pay.congmingpay.mvp.contract.PosterContract;
import me.work.pay.congmingpay.mvp.model.PosterModel;

@dagger.Module
public abstract class PosterModule {

    @Binds
    abstract PosterContract.Model bindPosterModel(PosterModel model);
}
