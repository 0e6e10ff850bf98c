/*
 * The View exposes one major string and an id, and addMajor sends them to the Model as a
 * String-keyed map.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;

public interface EditProfessionContract {

    interface View extends IView {

        String getMajor();
        int getId();
    }

    public interface Model extends IModel {

        /**
         * Returns a raw CommonData, so no payload type is declared for the response.
         */
        Observable<CommonData> addMajor(Map<String,Object> params);

    }
}
