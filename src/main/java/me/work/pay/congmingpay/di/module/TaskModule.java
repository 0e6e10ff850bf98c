/*
 * Wires one list screen: it binds TaskModel as the contract Model, makes an empty task list and
 * builds an adapter on that same list. Both provided values are FragmentScope, so within one scope
 * the adapter and anyone injected with the list share a single ArrayList.
 */
package me.work.pay.congmingpay.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.contract.TaskContract;
import me.work.pay.congmingpay.mvp.model.TaskModel;
import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;

@Module
//构建Task类实例,将TaskModel注入到TaskPresenter
public abstract class TaskModule {
    @Binds
    abstract TaskContract.Model bindTaskModel(TaskModel model);


    @FragmentScope
    @Provides
    static List<TaskListBean> provideList() {
        // Starts empty, so the adapter shows no rows until items are added to this list and the
        // adapter is notified.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseQuickAdapter<TaskListBean, BaseViewHolder> provideAdapter(List<TaskListBean> lists) {
        // Each row inflates layout_task_list_item and reads its data straight from the injected
        // list.
        return new BaseQuickAdapter<TaskListBean, BaseViewHolder>(R.layout.layout_task_list_item, lists) {
            @Override
            protected void convert(BaseViewHolder helper, TaskListBean item) {
                // getTask() must not return null, because contains() is called on it below and a
                // null task would throw a NullPointerException.
                helper.setText(R.id.tv_task, item.getTask());
                // The score is wrapped in a prefix and a suffix, so a score of 5 shows as +5分.
                helper.setText(R.id.tv_score, "+" + item.getScore()+"分");
                // Only tasks whose text has this substring get a status label. An is_ok of 0 picks
                // the first label and any other value picks the second.
                if (item.getTask().contains("身份证")){
                    helper.setText(R.id.btn_blue,item.getIs_ok()==0?"去完善":"已完成");
                }else {
                    helper.setText(R.id.btn_blue,"立即分享");
                }
                // Registers btn_blue as a child view, so its taps go to the adapter's item-child
                // click listener and not to the row click.
                helper.addOnClickListener(R.id.btn_blue);
            }
        };
    }

}
