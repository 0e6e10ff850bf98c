/*
 * Pairs a model that loads a video's details and sends a collection request with a view that
 * refreshes itself from the loaded VideoInfoData.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.VideoInfoData;

public interface TeacherleasonsDetailContract {
    interface View extends IView {
        void update(VideoInfoData model);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<VideoInfoData>> videoInfo(Map<String,Object> map);

        /**
         * Its result carries BaseModelData, and the view declares no method that takes that type.
         */
        Observable<CommonData<BaseModelData>> school_collection(Map<String,Object> map);
    }
}
