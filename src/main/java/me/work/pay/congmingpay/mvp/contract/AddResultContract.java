/*
 * Declares both sides of one screen's contract. The Model takes a String-keyed parameter map and
 * returns RxJava Observables of response wrappers. The View takes plain results: lists, one resume
 * object or success flags. Whatever connects them must unwrap each response before calling the
 * View. CommonListData results become the lists passed to get_provinces and load_code. A
 * CommonData<TotalJianLiData> must yield the JianLiData that load_jianli takes. The save and
 * delete responses must be turned into booleans.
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
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;

public interface AddResultContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {

        /**
         * 获取生源地
         * @param data
         */
        void get_provinces(List<ProvinceData> data);

        /**
         * 成绩加载
         * @param isRefresh
         * @param data
         */
        void load_code(int isRefresh,List<CodeData> data);

        /**
         * 简历加载
         * @param data
         */
        void load_jianli(JianLiData data);

        /**
         * 保存
         * @param success
         */
        void save_result(boolean success);

        /**
         * 删除成绩
         * @param success
         */
        void del_result(boolean success);

        /**
         * Gives code that holds only this interface the host Activity, for work that needs an
         * Activity or Context.
         */
        Activity getActivity();
    }

    /**
     * Each method sends its map as the request parameters. Errors reach the caller through the
     * Observable's error path, not as return values. del_xiaokao returns a raw CommonData, so its
     * payload type is not checked by the compiler.
     */
    public interface Model extends IModel {
        /**
         * 获取省份
         * @param params 请求参数
         * @return
         */
        Observable<CommonListData<ProvinceData>> get_sheng(Map<String, Object> params);

        /**
         * 文理成绩
         * @param params
         * @return
         */
        Observable<CommonListData<CodeData>> get_code(Map<String, Object> params);

        /**
         * 获取简历
         * @param params
         * @return
         */
        Observable<CommonData<TotalJianLiData>> get_jianlis(Map<String, Object> params);

        /**
         * 保存成绩
         * @param params
         * @return
         */
        Observable<CommonData<String>> save_chengji(Map<String, Object> params);

        /**
         * 删除高考成绩
         * @param params
         * @return
         */
        Observable<CommonData> del_xiaokao(Map<String, Object> params);
    }
}
