package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;

/**
 * Links a list-loading step to an add step. get_professional_list gives a
 * CommonListData<ProfessionalData> whose items the View gets as a plain list through load_list.
 * add_xiao gives a raw CommonData, which must become the success flag and the jump_page string
 * that add_result takes.
 */
public interface AddSchoolKaoContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {
        /**
         * 加载专业列表
         * @param data
         */
        void load_list(List<ProfessionalData> data);

        /**
         * 添加院校以后的返回
         * @param success
         * @param jump_page
         */
        void add_result(boolean success,String jump_page);

        /**
         * Gives code that holds only the View interface the host Activity.
         */
        Activity getActivity();
    }

    /**
     * Both calls take a String-keyed map of request parameters. add_xiao's raw CommonData leaves
     * its payload type unchecked.
     */
    public interface Model extends IModel {

        /**
         * 获取专业列表
         * @param params
         * @return
         */
        Observable<CommonListData<ProfessionalData>> get_professional_list(Map<String, Object> params);

        /**
         * 添加院校
         * @param params
         * @return
         */
        Observable<CommonData> add_xiao(Map<String, Object> params);
    }
}
