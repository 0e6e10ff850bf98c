/*
 * Binds GetStipendActivity's annotated fields and click handler to views found under a source
 * view, and releases them on unbind. Each required lookup throws if the id is absent or the view
 * has the wrong type, naming the field in the message. The ll_add and btn_submit views get
 * debouncing click listeners that forward to the activity's onClick. Both views are kept in fields
 * so unbind can detach those listeners later.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import me.work.pay.congmingpay.R;

public class GetStipendActivity_ViewBinding implements Unbinder {
  private GetStipendActivity target;

  private View view2131296845;

  private View view2131296494;

  @UiThread
  public GetStipendActivity_ViewBinding(GetStipendActivity target) {
    // With no source given, lookups search the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetStipendActivity_ViewBinding(final GetStipendActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", QMUIRadiusImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'mLlAdd' and method 'onClick'");
    target.mLlAdd = Utils.castView(view, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    view2131296845 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick, so a double
    // tap does not start two pickers or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'mLlContain'", LinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", QMUIRoundButton.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetStipendActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mIvImg = null;
    target.mIvAdd = null;
    target.mTvAdd = null;
    target.mLlAdd = null;
    target.mLlContain = null;
    target.mTvReason = null;
    target.mBtnSubmit = null;

    // Detaching the listeners drops their captured reference to the activity from views that may
    // outlive it.
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
  }
}
