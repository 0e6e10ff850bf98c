/*
 * Declares empty View and Model interfaces, so both sides offer only what IView and IModel already
 * declare.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ChatListContract {
    //对于经常使用的关于Activity或Fragment相关生命周期方法都已经封装到IView接口里 不在Presenter,Model,View接口中定义
    public interface View extends IView {

    }

    public interface Model extends IModel {

    }
}
