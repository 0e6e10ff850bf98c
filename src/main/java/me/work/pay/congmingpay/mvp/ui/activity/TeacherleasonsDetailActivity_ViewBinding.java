/*
 * Looks up the detail screen's player, text views, toolbar parts and pay button by resource id and
 * stores each in the matching activity field. It also wires the favourite icon's click to the
 * activity's onClick. The binding keeps the activity and the favourite view so that unbind() can
 * later null every field and detach the listener; that is only valid once per binding.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import me.work.pay.congmingpay.R;

public class TeacherleasonsDetailActivity_ViewBinding implements Unbinder {
  private TeacherleasonsDetailActivity target;

  /**
   * Held only so unbind() can remove the click listener after the activity's own field has been
   * cleared.
   */
  private View mIvFavView;

  @UiThread
  public TeacherleasonsDetailActivity_ViewBinding(TeacherleasonsDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherleasonsDetailActivity_ViewBinding(final TeacherleasonsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with the quoted field name if the id is missing or
    // has another type, instead of leaving a null field.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTeacherNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'mTeacherNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mReadTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'mReadTv'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    // The favourite view is found once and then used for three things: cast into mIvFav, kept in
    // mIvFavView, and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'mIvFav' and method 'onClick'");
    target.mIvFav = Utils.castView(view, R.id.iv_fav, "field 'mIvFav'", ImageView.class);
    mIvFavView = view;
    // The debouncing listener drops a repeated click that lands right after the first one before
    // passing the view to target.onClick.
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
    TeacherleasonsDetailActivity target = this.target;
    // A second unbind() call hits this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the fields, so a failure partway through
    // still leaves it marked as cleared.
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.mTitleTv = null;
    target.mTeacherNameTv = null;
    target.mPriceTv = null;
    target.mTimeTv = null;
    target.mReadTv = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.payBtn = null;
    target.mIvFav = null;

    // Detaching the listener stops the anonymous class from holding on to the finished activity
    // through the view.
    mIvFavView.setOnClickListener(null);
    mIvFavView = null;
  }
}
