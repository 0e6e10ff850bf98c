/*
 * Model has four calls that each take a map, and each payload type matches one View callback.
 * get_zhuanyes emits CommonListData around ProfessionalData, matching load_zhuanyes, and
 * get_jianlis emits CommonData around TotalJianLiData, matching load_jianli. is_art_order emits
 * CommonData around ResultData, matching load_order, and get_code emits CommonListData around
 * CodeData, matching load_code.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.JianLiData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

public interface SearchArtExamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
       Activity getActivity();

       void load_zhuanyes(List<ProfessionalData> data);


       void load_jianli(String status_text, List<JianLiData> items);
       /**
        * Besides the boolean result, takes a ResultData as title.
        */
       void load_order(boolean result, ResultData title);

       /**
        * Takes an int count alongside the CodeData list, and nothing in this signature ties the
        * count to the list's size.
        */
       void load_code(int count,List<CodeData> xueweis);
    }

    interface Model extends IModel {
        Observable<CommonListData<ProfessionalData>> get_zhuanyes(Map<String,Object> map);

        Observable<CommonData<TotalJianLiData>> get_jianlis(Map<String,Object> map);

        Observable<CommonData<ResultData>> is_art_order(Map<String,Object> map);

        Observable<CommonListData<CodeData>> get_code(Map<String,Object> map);
    }
}
