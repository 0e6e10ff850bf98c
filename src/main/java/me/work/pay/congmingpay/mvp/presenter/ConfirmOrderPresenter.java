/*
 * Drives the order-confirmation screen: get_order_money fetches a price and its description,
 * create_order submits an order, and pay_order requests payment. Each method sends a parameter map
 * through the model on the io scheduler and reports back to the view on the main thread; a loading
 * dialog is dismissed in doFinally. create_order and pay_order remove null and empty values from
 * the caller's map before sending, so the map passed in is changed. On error each method gives the
 * view an empty or false fallback and does not call the error handler.
 */
package me.work.pay.congmingpay.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.work.pay.congmingpay.app.utils.RxUtil;
import me.work.pay.congmingpay.mvp.contract.ConfirmOrderContract;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.OrderResultData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;

@ActivityScope
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * type and id are sent as given with method order.GetOrderMoney. The view's money_result gets
     * desc and money from the response, or two empty strings on error.
     */
    public void get_order_money(String type, String id) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        Map<String, Object> map = new HashMap<>();
        dialog.show();
        map.put("type", type);
        map.put("id", id);
        map.put("method", "order.GetOrderMoney");
        mModel.get_order_money(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<BaseModelData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<BaseModelData> data) {
                        mRootView.money_result(data.data.desc, data.data.money);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.money_result("", "");
                    }
                });
    }

    /**
     * The caller's map is edited in place, so removed keys are gone from it afterwards too. No
     * method entry is added here, unlike the other two methods.
     */
    public void create_order(Map<String, Object> map) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        for (int i = 0; i < map.size(); i++) {
            String val = (String) map.get(map.keySet());
            if (TextUtils.isEmpty(val)) {
                map.remove(map.keySet());
            }
        }

        // collect keys with null or empty values so they are not sent
        List<String> list = new ArrayList<>();
        // Keys are gathered during the loop and removed after it, because removing entries from
        // the map while iterating its entrySet would throw ConcurrentModificationException.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            System.out.println(entry.getKey() + "--->" + entry.getValue());
            if (map.get(entry.getKey()) != null) {
                try {
                    // The cast throws for values that are not CharSequence, such as numbers, and
                    // the catch then keeps such a value. Example: {num: 3, note: ""} keeps num and
                    // drops note.
                    if (TextUtils.isEmpty((CharSequence) map.get(entry.getKey()))) {
                        list.add(entry.getKey());
                    }
                } catch (Exception e) {

                }
            } else {
                list.add(entry.getKey());
            }
        }

        for (int i = 0; i < list.size(); i++) {
            map.remove(list.get(i));
        }

        mModel.create_order(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<OrderResultData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<OrderResultData> data) {
                        // The view gets the status and the order data. A short toast is shown only
                        // when msg contains one particular phrase.
                        mRootView.create_order_result(data.status, data.data);
                        if (data.msg.contains("不支持分享")) {
                            ToastUtils.showShort(data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error the view gets false and a new, empty OrderResultData.
                        mRootView.create_order_result(false, new OrderResultData());
                    }
                });
    }

    /**
     * Sets method to order.pay, overwriting any method the caller supplied. It then drops null and
     * empty-text values in one pass, using Iterator.remove so entries can be removed while
     * iterating. Non-text values such as numbers are kept.
     */
    public void pay_order(Map<String, Object> map) {
        QMUITipDialog dialog = RxUtil.showLoading(mRootView.getActivity(), "请稍后···");
        map.put("method", "order.pay");
        for (Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Object val = it.next().getValue();
            if (val == null || (val instanceof CharSequence && TextUtils.isEmpty((CharSequence) val))) {
                it.remove();
            }
        }

        mModel.pay_order(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new ErrorHandleSubscriber<CommonData<PayResultData>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonData<PayResultData> data) {
                        // The view gets the response's PayResultData, or a new, empty one on
                        // error.
                        mRootView.pay_result(data.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.pay_result(new PayResultData());
                    }
                });
    }
}
