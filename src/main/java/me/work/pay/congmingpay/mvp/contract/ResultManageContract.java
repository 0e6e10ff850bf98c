/*
 * Model.get_jianlis returns an Observable of CommonData around TotalJianLiData. View.load_jianli
 * takes a status String and a List of JianLiData rather than a TotalJianLiData.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.JianLiData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

public interface ResultManageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       Activity getActivity();

       /**
        * Same signature as load_jianli in SearchArtExamContract's View, and get_jianlis matches
        * that contract's Model method too.
        */
       void load_jianli(String status_text, List<JianLiData> items);
    }

    interface Model extends IModel {
        Observable<CommonData<TotalJianLiData>> get_jianlis(Map<String,Object> map);
    }
}
