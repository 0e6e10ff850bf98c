package me.work.pay.congmingpay.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.TeacherMoneyData;

public interface WalletContract {
    interface Model extends IModel {
        /**
         * The TeacherMoneyData payload is the type updateUI takes.
         */
        Observable<CommonData<TeacherMoneyData>> teacherMoney(Map<String,Object> map);
    }

    interface View extends IView {
        void updateUI(TeacherMoneyData data);

        Activity getActivity();

    }
}
