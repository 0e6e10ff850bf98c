/*
 * Looks up each header view of AddResultActivity.ViewHolder1 by id inside a source view and
 * assigns it to the holder's fields, then clears those fields again on unbind. The constructor
 * must run before any holder field is read, and unbind works once, since a second call finds
 * target null and throws.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.view.TextEditText;

public class AddResultActivity$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind so a repeat call is caught.
   */
  private AddResultActivity.ViewHolder1 target;

  /**
   * Utils.findRequiredViewAsType fails when an id is absent from source or the view has another
   * class, so the inflated header must contain all twenty ids with matching types; the quoted
   * field name goes into that failure's message.
   */
  @UiThread
  public AddResultActivity$ViewHolder1_ViewBinding(AddResultActivity.ViewHolder1 target,
      View source) {
    this.target = target;

    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextEditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextEditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", TextEditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", TextEditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", TextEditText.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", TextEditText.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", TextEditText.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", TextEditText.class);
    target.et9 = Utils.findRequiredViewAsType(source, R.id.et9, "field 'et9'", TextEditText.class);
    target.et10 = Utils.findRequiredViewAsType(source, R.id.et10, "field 'et10'", TextEditText.class);
    target.et11 = Utils.findRequiredViewAsType(source, R.id.et11, "field 'et11'", TextEditText.class);
    target.et12 = Utils.findRequiredViewAsType(source, R.id.et12, "field 'et12'", TextEditText.class);
    target.et13 = Utils.findRequiredViewAsType(source, R.id.et13, "field 'et13'", TextEditText.class);
    target.artLl = Utils.findRequiredViewAsType(source, R.id.art_ll, "field 'artLl'", LinearLayout.class);
    target.et14 = Utils.findRequiredViewAsType(source, R.id.et14, "field 'et14'", TextEditText.class);
    target.et15 = Utils.findRequiredViewAsType(source, R.id.et15, "field 'et15'", TextEditText.class);
    target.et16 = Utils.findRequiredViewAsType(source, R.id.et16, "field 'et16'", TextEditText.class);
    target.et17 = Utils.findRequiredViewAsType(source, R.id.et17, "field 'et17'", TextEditText.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    target.xiaokao_rl = Utils.findRequiredViewAsType(source, R.id.xiaokao_rl, "field 'xiaokao_rl'", RelativeLayout.class);
  }

  /**
   * Clearing target before the fields makes a second call hit the null check, and nulling each
   * field drops the holder's references to the header views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddResultActivity.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.et1 = null;
        target.et2 = null;
        target.et3 = null;
        target.et4 = null;
        target.et5 = null;
        target.et6 = null;
        target.et7 = null;
        target.et8 = null;
        target.et9 = null;
        target.et10 = null;
        target.et11 = null;
        target.et12 = null;
        target.et13 = null;
        target.artLl = null;
        target.et14 = null;
        target.et15 = null;
        target.et16 = null;
        target.et17 = null;
        target.add_tv = null;
        target.xiaokao_rl = null;
  }
}
