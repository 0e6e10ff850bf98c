/*
 * View binding for AddSchoolKaoActivity. The constructor looks up each annotated field by id in a
 * source view and checks its type. unbind clears every field and makes the binding unusable
 * afterwards.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.view.TextEditText;

public class AddSchoolKaoActivity_ViewBinding implements Unbinder {
  private AddSchoolKaoActivity target;

  @UiThread
  public AddSchoolKaoActivity_ViewBinding(AddSchoolKaoActivity target) {
    // Without an explicit source, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSchoolKaoActivity_ViewBinding(AddSchoolKaoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // a different type, so layout and field types must stay in sync.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextEditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextEditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", TextEditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", TextEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSchoolKaoActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.saveBtn = null;
    target.et4 = null;
  }
}
