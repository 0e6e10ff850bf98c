/*
 * Model layer for a task list, scoped to a fragment rather than an activity. taskList forwards the
 * caller's option map to CommonApi.taskList through the repository manager and returns the list
 * Observable unchanged. Gson and Application are injected into fields after construction and set
 * to null in onDestroy.
 */
package me.work.pay.congmingpay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.work.pay.congmingpay.mvp.contract.TaskContract;
import me.work.pay.congmingpay.mvp.model.api.CommonApi;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;

@FragmentScope
public class TaskModel extends BaseModel implements TaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommonListData<TaskListBean>> taskList(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class)
                .taskList(options);
    }

}
