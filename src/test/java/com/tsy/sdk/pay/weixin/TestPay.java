package com.tsy.sdk.pay.weixin;

/** Tests only: what the WeChat-pay stand-in answers next (by default it answers unpaid). */
public final class TestPay {
    private TestPay() {
    }

    /** The next payment is made: {@code notice} (the payment notice to the backend) runs, then the app hears "paid". */
    public static void payNext(Runnable notice) {
        WXPay.setPaymentNotice(notice);
        WXPay.setTestResult(WXPay.TestResult.PAID);
    }

    /** The user cancels the next payment in WeChat. */
    public static void cancelNext() {
        WXPay.setTestResult(WXPay.TestResult.CANCELLED);
    }
}
