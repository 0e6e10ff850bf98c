/*
 * Declares empty model and view interfaces that add nothing beyond what IModel and IView already
 * require.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UserChatContract {
    interface View extends IView {
    }


    interface Model extends IModel {
    }
}
