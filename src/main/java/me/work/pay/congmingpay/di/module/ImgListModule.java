package me.work.pay.congmingpay.di.module;

import dagger.Binds;
import dagger.Module;

import me.work.pay.congmingpay.mvp.contract.ImgListContract;
import me.work.pay.congmingpay.mvp.model.ImgListModel;

@Module
public abstract class ImgListModule {
    @Binds
    abstract ImgListContract.Model bindImgListModel(ImgListModel model);

}
