/*
 * Binds ArtResultContract.Model to ArtResultModel, so injection points typed by the contract
 * receive that model.
 */
package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.ArtResultContract;
import me.work.pay.congmingpay.mvp.model.ArtResultModel;

@Module
public abstract class ArtResultModule {
    @Binds
    abstract ArtResultContract.Model bindArtResultModel(ArtResultModel model);

}
