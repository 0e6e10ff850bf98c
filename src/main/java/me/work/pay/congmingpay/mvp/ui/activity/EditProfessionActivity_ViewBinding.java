/*
 * Binds EditProfessionActivity's five major EditText fields to their views and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. The two-argument
 * form searches any given root. unbind may run only once per binding, since it nulls target and
 * throws on a second call.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.work.pay.congmingpay.R;

public class EditProfessionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; unbind sets it to null, which marks the binding as
   * released.
   */
  private EditProfessionActivity target;

  @UiThread
  public EditProfessionActivity_ViewBinding(EditProfessionActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfessionActivity_ViewBinding(EditProfessionActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of type EditText under that id. If it does not, ButterKnife
    // throws an exception that names the field in the quoted text.
    target.etProfession1 = Utils.findRequiredViewAsType(source, R.id.etProfession1, "field 'etProfession1'", EditText.class);
    target.etProfession2 = Utils.findRequiredViewAsType(source, R.id.etProfession2, "field 'etProfession2'", EditText.class);
    target.etProfession3 = Utils.findRequiredViewAsType(source, R.id.etProfession3, "field 'etProfession3'", EditText.class);
    target.etProfession4 = Utils.findRequiredViewAsType(source, R.id.etProfession4, "field 'etProfession4'", EditText.class);
    target.etProfession5 = Utils.findRequiredViewAsType(source, R.id.etProfession5, "field 'etProfession5'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfessionActivity target = this.target;
    // A second unbind finds target already null and fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views once the binding is released.
    target.etProfession1 = null;
    target.etProfession2 = null;
    target.etProfession3 = null;
    target.etProfession4 = null;
    target.etProfession5 = null;
  }
}
