/*
 * Model declares three calls that each take a map: school_detail emits CommonData around
 * SchoolData, school_collection emits CommonData around BaseModelData, and shoucang emits raw
 * CommonData. View.get_school_detail takes the SchoolData alone, sc_result a boolean, and
 * normal_user the whole wrapper.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

/**
 * ================================================
 * 学校详情
 * <p>
 * ================================================
 */
public interface SchoolDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       void get_school_detail(SchoolData schoolData);
       void sc_result(boolean result);
       /**
        * The only callback here that takes the CommonData wrapper itself, matching the type
        * school_collection emits exactly.
        */
       void normal_user(CommonData<BaseModelData> model);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonData<SchoolData>> school_detail(Map<String,Object> map);
        Observable<CommonData<BaseModelData>> school_collection(Map<String,Object> map);
        Observable<CommonData> shoucang(Map<String, Object> map);

    }
}
