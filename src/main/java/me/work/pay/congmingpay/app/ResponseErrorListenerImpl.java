/*
 * Logs a failed request's throwable with its stack trace and shows the user one short snackbar
 * message for it. handleResponseError is the entry point, and messageFor picks the text by
 * exception type, testing the types in order.
 */
package me.work.pay.congmingpay.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * Shows a short message for a request that failed: network trouble, an HTTP error status, or a
 * reply that could not be read.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    private static final String TAG = "ResponseError";

    @Override
    public void handleResponseError(@NonNull Context context, @NonNull Throwable t) {
        Log.w(TAG, "request failed", t);
        ArmsUtils.snackbarText(messageFor(t));
    }

    static String messageFor(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            // For an HTTP status, 404 gets its own text and any code of 500 or above shares one.
            // Any other code falls through and the message carries the number, e.g. 401 gives
            // 请求失败(401).
            int code = ((HttpException) t).code();
            if (code == 404) {
                return "请求地址不存在";
            } else if (code >= 500) {
                return "服务器发生错误";
            }
            return "请求失败(" + code + ")";
        } else if (t instanceof JsonParseException || t instanceof JsonIOException) {
            return "数据解析错误";
        }
        // Any throwable not matched above gets the generic message, and so does null, because
        // instanceof is false for null.
        return "未知错误";
    }
}
