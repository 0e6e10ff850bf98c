package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.ImgContract;
import me.work.pay.congmingpay.mvp.model.ImgModel;

@Module
public abstract class ImgModule {
    @Binds
    abstract ImgContract.Model bindImgModel(ImgModel model);

}
