/*
 * Connects an EditPwdActivity to its layout. The constructor finds the three password fields and
 * the btn_top view under the given root and assigns the fields into the activity. It routes taps
 * on btn_top to the activity's onClick through a debouncing listener. unbind undoes all of this
 * once; the binding keeps the activity and the button only so it can clear them.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.work.pay.congmingpay.R;

public class EditPwdActivity_ViewBinding implements Unbinder {
  private EditPwdActivity target;

  private View btnTopView;

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // Binds against the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(final EditPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'mEtPass1'", EditText.class);
    target.mEtPass2 = Utils.findRequiredViewAsType(source, R.id.et_pass2, "field 'mEtPass2'", EditText.class);
    target.mEtPass3 = Utils.findRequiredViewAsType(source, R.id.et_pass3, "field 'mEtPass3'", EditText.class);
    // The button is kept in a field because unbind must remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_top, "method 'onClick'");
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPwdActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPass1 = null;
    target.mEtPass2 = null;
    target.mEtPass3 = null;

    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
