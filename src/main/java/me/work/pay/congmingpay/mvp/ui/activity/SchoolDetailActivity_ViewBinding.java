/*
 * Connects the views of a SchoolDetailActivity layout to the activity's fields and later releases
 * them. The constructor looks up each view by resource id under a root view, checks its class and
 * stores it in the target. unbind clears those fields and may run only once per binding.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import me.work.pay.congmingpay.R;

public class SchoolDetailActivity_ViewBinding implements Unbinder {
  private SchoolDetailActivity target;

  @UiThread
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // of the given class. The quoted field name only appears in that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.hezuoIv = Utils.findRequiredViewAsType(source, R.id.hezuo_iv, "field 'hezuoIv'", ImageView.class);
    target.schoolIv = Utils.findRequiredViewAsType(source, R.id.school_iv, "field 'schoolIv'", ImageView.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'schoolNameTv'", TextView.class);
    target.schoolTagTv = Utils.findRequiredViewAsType(source, R.id.school_tag_tv, "field 'schoolTagTv'", TextView.class);
    target.gzTv = Utils.findRequiredViewAsType(source, R.id.gz_tv, "field 'gzTv'", TextView.class);
    target.zxTv = Utils.findRequiredViewAsType(source, R.id.zx_tv, "field 'zxTv'", TextView.class);
    target.gonggaoTv = Utils.findRequiredViewAsType(source, R.id.gonggao_tv, "field 'gonggaoTv'", TextView.class);
    target.tabMode = Utils.findRequiredViewAsType(source, R.id.tabMode, "field 'tabMode'", CommonTabLayout.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.teacherIv = Utils.findRequiredViewAsType(source, R.id.teacher_iv, "field 'teacherIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the views can still be
    // nulled after the binding counts as released.
    SchoolDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.hezuoIv = null;
    target.schoolIv = null;
    target.schoolNameTv = null;
    target.schoolTagTv = null;
    target.gzTv = null;
    target.zxTv = null;
    target.gonggaoTv = null;
    target.tabMode = null;
    target.submitTv = null;
    target.viewpager = null;
    target.teacherIv = null;
  }
}
