/*
 * Carries a result_code string and an error_msg string that arrive together. Both are null until
 * set, and the class does not interpret either value.
 */
package me.work.pay.congmingpay.mvp.model.entity;

public class TiXianBackModel {

    private String error_msg;
    private String result_code;

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }
}
