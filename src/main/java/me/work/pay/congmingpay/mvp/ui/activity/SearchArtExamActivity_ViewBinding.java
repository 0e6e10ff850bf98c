/*
 * Looks up each view of the SearchArtExamActivity layout by id and stores it in the matching field
 * of that activity, then clears those fields again. The constructor finds every required id under
 * a root view, checks its type and assigns it; unbind nulls the same fields and forgets the
 * activity. Build it once after the layout is in place and call unbind once when the screen is
 * torn down; a second unbind throws.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import me.work.pay.congmingpay.R;

/**
 * Implements Unbinder, so the activity can drop all these view references through one call.
 */
public class SearchArtExamActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; unbind reads it to reach those fields, and a null value
   * marks the binding as already cleared.
   */
  private SearchArtExamActivity target;

  @UiThread
  public SearchArtExamActivity_ViewBinding(SearchArtExamActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchArtExamActivity_ViewBinding(SearchArtExamActivity target, View source) {
    // Kept before any lookup so unbind can reach the same activity later.
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted field name only goes into that error message, so a layout change that
    // drops one of these ids fails here and not later at first use.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'schoolNameTv'", TextView.class);
    target.artTv = Utils.findRequiredViewAsType(source, R.id.art_tv, "field 'artTv'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", Button.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.point1Tv = Utils.findRequiredViewAsType(source, R.id.point1_tv, "field 'point1Tv'", TextView.class);
    target.point2Tv = Utils.findRequiredViewAsType(source, R.id.point2_tv, "field 'point2Tv'", TextView.class);
    target.point3Tv = Utils.findRequiredViewAsType(source, R.id.point3_tv, "field 'point3Tv'", TextView.class);
    target.point4Tv = Utils.findRequiredViewAsType(source, R.id.point4_tv, "field 'point4Tv'", TextView.class);
    target.pointLl = Utils.findRequiredViewAsType(source, R.id.point_ll, "field 'pointLl'", LinearLayout.class);
    target.point1Ll = Utils.findRequiredViewAsType(source, R.id.point1_ll, "field 'point1Ll'", LinearLayout.class);
    target.point2Ll = Utils.findRequiredViewAsType(source, R.id.point2_ll, "field 'point2Ll'", LinearLayout.class);
    target.schoolNameLl = Utils.findRequiredViewAsType(source, R.id.school_name_ll, "field 'schoolNameLl'", LinearLayout.class);
    target.artLl = Utils.findRequiredViewAsType(source, R.id.art_ll, "field 'artLl'", LinearLayout.class);
    target.art3Tv = Utils.findRequiredViewAsType(source, R.id.art3_tv, "field 'art3Tv'", TextView.class);
    target.art3Ll = Utils.findRequiredViewAsType(source, R.id.art3_ll, "field 'art3Ll'", LinearLayout.class);
    target.art4Tv = Utils.findRequiredViewAsType(source, R.id.art4_tv, "field 'art4Tv'", TextView.class);
    target.art4Ll = Utils.findRequiredViewAsType(source, R.id.art4_ll, "field 'art4Ll'", LinearLayout.class);
    target.artLeftTv = Utils.findRequiredViewAsType(source, R.id.art_left_tv, "field 'artLeftTv'", TextView.class);
    target.art5Tv = Utils.findRequiredViewAsType(source, R.id.art5_tv, "field 'art5Tv'", TextView.class);
    target.art5Ll = Utils.findRequiredViewAsType(source, R.id.art5_ll, "field 'art5Ll'", LinearLayout.class);
    target.art6Tv = Utils.findRequiredViewAsType(source, R.id.art6_tv, "field 'art6Tv'", TextView.class);
    target.art6Ll = Utils.findRequiredViewAsType(source, R.id.art6_ll, "field 'art6Ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    SearchArtExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the null check above and throws instead of
    // running twice.
    this.target = null;

    // Nulling each field lets the views be released while the activity object still exists; code
    // that reads these fields after unbind gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.schoolNameTv = null;
    target.artTv = null;
    target.searchBtn = null;
    target.pointTv = null;
    target.point1Tv = null;
    target.point2Tv = null;
    target.point3Tv = null;
    target.point4Tv = null;
    target.pointLl = null;
    target.point1Ll = null;
    target.point2Ll = null;
    target.schoolNameLl = null;
    target.artLl = null;
    target.art3Tv = null;
    target.art3Ll = null;
    target.art4Tv = null;
    target.art4Ll = null;
    target.artLeftTv = null;
    target.art5Tv = null;
    target.art5Ll = null;
    target.art6Tv = null;
    target.art6Ll = null;
  }
}
