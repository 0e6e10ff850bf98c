package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;

/**
 * Moves one ResultData from the Model to the View. The Model gives it wrapped in CommonData, and
 * load_result on the View takes the bare object, so the wrapper must be unwrapped in between.
 */
public interface ArtResultContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {

        /**
         * 艺考成绩
         * @param data
         */
        void load_result(ResultData data);

        Activity getActivity();
    }

    /**
     * Shares the name load_result with the View method but returns the wrapped Observable, not the
     * data.
     */
    public interface Model extends IModel {
        /**
         * 加载艺考成绩数据
         * @param params
         * @return
         */
        Observable<CommonData<ResultData>> load_result(Map<String, Object> params);
    }
}
