/*
 * Binds SchoolResultActivity's views and connects the three count rows to its onClick. Plain
 * fields are looked up and type-checked. Each row is found once, cast into the target field, kept
 * in a field here and given a debouncing listener that forwards the tapped view. unbind nulls the
 * activity's fields, then detaches and drops the three listeners, and it throws if called twice.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import me.work.pay.congmingpay.R;

public class SchoolResultActivity_ViewBinding implements Unbinder {
  private SchoolResultActivity target;

  /**
   * These keep the row views separate from the activity's fields, so unbind can still remove the
   * listeners after target's fields are cleared.
   */
  private View ll1View;

  private View ll2View;

  private View ll3View;

  @UiThread
  public SchoolResultActivity_ViewBinding(SchoolResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolResultActivity_ViewBinding(final SchoolResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", QMUILinkTextView.class);
    target.schoolNumTv = Utils.findRequiredViewAsType(source, R.id.school_num_tv, "field 'schoolNumTv'", TextView.class);
    target.schoolNum1Tv = Utils.findRequiredViewAsType(source, R.id.school_num1_tv, "field 'schoolNum1Tv'", TextView.class);
    target.schoolNum2Tv = Utils.findRequiredViewAsType(source, R.id.school_num2_tv, "field 'schoolNum2Tv'", TextView.class);
    target.schoolNum3Tv = Utils.findRequiredViewAsType(source, R.id.school_num3_tv, "field 'schoolNum3Tv'", TextView.class);
    // findRequiredView followed by castView gives one view that serves both as the ll1 field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    // The debouncing listener ignores quick repeat taps, so a double tap navigates once. p0 is the
    // tapped row, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onClick'");
    target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
    ll3View = view;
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
    SchoolResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.pointTv = null;
    target.schoolNumTv = null;
    target.schoolNum1Tv = null;
    target.schoolNum2Tv = null;
    target.schoolNum3Tv = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;

    // Removing the listeners stops the rows from keeping the activity reachable through the
    // anonymous click classes.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
  }
}
