// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.http;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs the GlobalHttpHandler around every OkHttp call: onHttpRequestBefore may rewrite the request,
 * onHttpResultResponse gets the response body as text (peeked, so the body is still there for Retrofit).
 */
public class RequestInterceptor implements Interceptor {
    /** Text bodies larger than this are passed on cut short; the handler only reads small JSON replies. */
    private static final long MAX_PEEK = 2L * 1024 * 1024;

    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@NonNull GlobalHttpHandler handler) {
        mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        if (request == null) {
            request = chain.request();
        }
        Response response = chain.proceed(request);
        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            bodyString = response.peekBody(MAX_PEEK).string();
        }
        Response handled = mHandler.onHttpResultResponse(bodyString, chain, response);
        return handled != null ? handled : response;
    }

    /** Only text replies are read: a streamed file download must not be buffered. */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return true;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equalsIgnoreCase(type.type())
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("html")
                || subtype.contains("x-www-form-urlencoded");
    }
}
