/*
 * Binds the fragment's list and swipe-refresh views from the inflated layout by id, and clears
 * them on unbind. unbind also nulls the target, so it can succeed only once.
 */
package me.work.pay.congmingpay.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.work.pay.congmingpay.R;

public class FavSchoolFragment_ViewBinding implements Unbinder {
  private FavSchoolFragment target;

  @UiThread
  public FavSchoolFragment_ViewBinding(FavSchoolFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout has no view with this id or
    // the view has a different type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvList'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavSchoolFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSwipe = null;
  }
}
