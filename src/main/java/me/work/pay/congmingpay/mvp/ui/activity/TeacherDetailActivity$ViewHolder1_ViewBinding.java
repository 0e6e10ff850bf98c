/*
 * Connects the three header fields of TeacherDetailActivity.ViewHolder1 to views found under a
 * source view, and disconnects them again. The constructor looks them up by id. unbind nulls both
 * the holder's fields and the reference kept here.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import me.work.pay.congmingpay.R;

public class TeacherDetailActivity$ViewHolder1_ViewBinding implements Unbinder {
  private TeacherDetailActivity.ViewHolder1 target;

  @UiThread
  public TeacherDetailActivity$ViewHolder1_ViewBinding(TeacherDetailActivity.ViewHolder1 target,
      View source) {
    this.target = target;

    // A required lookup fails if the id is missing under source or the view has another type. The
    // quoted field name goes into that error message.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", QMUIRadiusImageView.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'schoolNameTv'", TextView.class);
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'teacherNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailActivity.ViewHolder1 target = this.target;
    // The held target is null once unbind has run, so a second call throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIv = null;
    target.schoolNameTv = null;
    target.teacherNameTv = null;
  }
}
