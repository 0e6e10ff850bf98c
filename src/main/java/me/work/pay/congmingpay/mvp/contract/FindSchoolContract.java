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
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

/**
 * Links two loads to the View. get_code gives a CommonListData<CodeData> that the View receives as
 * a list along with the isRefresh value. get_schoo_list gives a CommonData wrapping a
 * List<SchoolData>, not a CommonListData. So the two responses are unwrapped differently before
 * get_list receives the schools with isRefresh and hasMore.
 */
public interface FindSchoolContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {

        /**
         * 成绩加载
         * @param isRefresh
         * @param data
         */
        void get_code(int isRefresh,List<CodeData> data);

        /**
         * 加载院校
         * @param hasMore
         * @param data
         */
        void get_list(int isRefresh,boolean hasMore,List<SchoolData> data);

        /**
         * Gives code that holds only the View interface the host Activity.
         */
        Activity getActivity();
    }

    /**
     * Both methods take a String-keyed map of request parameters.
     */
    public interface Model extends IModel {

        /**
         * 加载考试成绩
         * @param params
         * @return
         */
        Observable<CommonListData<CodeData>> get_code(Map<String, Object> params);

        /**
         * 加载院校数据
         * @param params
         * @return
         */
        Observable<CommonData<List<SchoolData>>> get_schoo_list(Map<String, Object> params);
    }
}
