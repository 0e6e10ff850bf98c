/*
 * Callback for QR scans: the decoded result on success, or a failure.
 */
package me.work.pay.congmingpay.app.QRcode;

import com.google.zxing.Result;

public interface OnRxScanerListener {
    /**解析成功*/
    public void onSuccess(String type, Result result);

    /**解析失败*/
    public void onFail(String type, String isnull);
}
