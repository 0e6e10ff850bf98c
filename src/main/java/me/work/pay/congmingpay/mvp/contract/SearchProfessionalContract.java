/*
 * Model.get_professional_list takes a parameter map and returns an Observable of CommonListData
 * around ProfessionalData. View.load_list takes a List of ProfessionalData, the same item type
 * that SearchArtExamContract's load_zhuanyes uses.
 */
package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;

public interface SearchProfessionalContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
        void load_list(List<ProfessionalData> datas);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CommonListData<ProfessionalData>> get_professional_list(Map<String,Object> map);
    }
}
