/*
 * The View adds nothing to IView, and all calls sit on the Model. Its three collectionlist methods
 * each take a parameter map and return an Observable of CommonListData.
 */
package me.work.pay.congmingpay.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;

/**
 * ================================================
 * 我的收藏
 * <p>
 * ================================================
 */
public interface MyFavoriteContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
   interface View extends IView {
    }

    interface Model extends IModel {
        /**
         * The numeric suffix selects the item type: 1 yields LeasonData, 2 SchoolData and 3
         * FavServerData. The declaration order is 1, 3, 2.
         */
        Observable<CommonListData<LeasonData>> collectionlist1(Map<String,Object> map);

        Observable<CommonListData<FavServerData>> collectionlist3(Map<String,Object> map);

        Observable<CommonListData<SchoolData>>collectionlist2(Map<String,Object> map);

    }
}
