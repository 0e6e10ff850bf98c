/*
 * Binds an EditText to a message string through one constructor. Both fields stay public and can
 * be changed afterwards.
 */
package me.work.pay.congmingpay.mvp.model.view_entity;

import android.widget.EditText;

public class View_Et_Message {
    public EditText et;
    public String message;

    public View_Et_Message(EditText et, String message) {
        this.et = et;
        this.message = message;
    }
}
