// Plain billing stand-in for the WeChat-pay helper (com.tsy.sdk.pay.weixin.WXPay), not served by Maven Central: only the members this app calls; it always answers unpaid.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the pay parameters as the helper does, then answers as the helper does on a phone
 * without WeChat: {@code onError(NO_OR_LOW_WX)}. Nothing here ever reports a payment as made;
 * only a test, from this package, may ask for one other answer with {@link #setTestResult}.
 */
public class WXPay {

    /** WeChat is not installed or too old to pay. */
    public static final int NO_OR_LOW_WX = 1;
    /** The pay parameters are not valid JSON or lack a field. */
    public static final int ERROR_PAY_PARAM = 2;
    /** WeChat reported the payment failed. */
    public static final int ERROR_PAY = 3;

    private static final String[] PAY_FIELDS = {
            "appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};

    /** Answers a test may ask for, once, for the next valid payment. */
    enum TestResult {
        PAID, CANCELLED, FAILED
    }

    private static WXPay sInstance;
    private static TestResult sNextTestResult;
    private static Runnable sPaymentNotice;

    private WXPay() {
    }

    /**
     * Must be called before {@link #getInstance()}. The stand-in reaches no WeChat app, so it
     * keeps neither the context nor the app id.
     */
    public static void init(Context context, String appId) {
        sInstance = new WXPay();
    }

    /** The helper made by the last {@link #init}, or null before it. */
    public static WXPay getInstance() {
        return sInstance;
    }

    /**
     * Test hook (package-private, so app code cannot reach it): the next call of {@link #doPay}
     * with valid parameters gives {@code result} instead of the unpaid answer. One use only.
     */
    static void setTestResult(TestResult result) {
        sNextTestResult = result;
    }

    /**
     * Test hook (package-private): with a PAID test answer, {@code notice} runs when the payment is
     * made, before the app is told (as WeChat Pay notifies the merchant's backend). One use only.
     */
    static void setPaymentNotice(Runnable notice) {
        sPaymentNotice = notice;
    }

    /** @param payParam JSON with appid, partnerid, prepayid, package, noncestr, timestamp and sign */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        if (!validParams(payParam)) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        TestResult result = sNextTestResult;
        sNextTestResult = null;
        Runnable notice = sPaymentNotice;
        sPaymentNotice = null;
        if (result == TestResult.PAID) {
            if (notice != null) {
                notice.run();
            }
            callback.onSuccess();
        } else if (result == TestResult.CANCELLED) {
            callback.onCancel();
        } else if (result == TestResult.FAILED) {
            callback.onError(ERROR_PAY);
        } else {
            callback.onError(NO_OR_LOW_WX);
        }
    }

    private static boolean validParams(String payParam) {
        if (TextUtils.isEmpty(payParam)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(payParam);
            for (String field : PAY_FIELDS) {
                if (TextUtils.isEmpty(json.optString(field))) {
                    return false;
                }
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** Answer of a payment. */
    public interface WXPayResultCallBack {
        void onSuccess();

        /** @param error_code NO_OR_LOW_WX, ERROR_PAY_PARAM or ERROR_PAY */
        void onError(int error_code);

        void onCancel();
    }
}
