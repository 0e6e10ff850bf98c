/*
 * Pairs a model that requests a task list, with query parameters passed as a map, with a view that
 * declares nothing beyond what IView requires.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;

public interface TaskContract {
    interface Model extends IModel {
        Observable<CommonListData<TaskListBean>> taskList(Map<String,Object>map);
    }

    interface View extends IView {
    }
}
