/*
 * Global OkHttp hook. Before each request it attaches the stored token, and after each response it
 * inspects the JSON body for the forced-logout code. onHttpRequestBefore puts token into multipart
 * POSTs as a form part, appends it to the body of other POSTs as a url-encoded field, and adds it
 * to GETs as a query parameter. Other methods pass through unchanged. onHttpResultResponse never
 * alters the response; it only triggers the login redirect as a side effect.
 */
package me.work.pay.congmingpay.app;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import me.work.pay.congmingpay.mvp.model.entity.CommonToken;
import me.work.pay.congmingpay.mvp.ui.activity.LoginActivity;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 全局Http可以修改返回结果和请求之前的 {@link Request},你可以在这里统一判断所有请求结果是否正常,如果不正常可手动关闭页面}
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used to reach the app component's Gson and as the context for the login Intent.
     */
    private Context mContext;

    public GlobalHttpHandlerImpl(Context context) {
        mContext = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {

        // error code 14007: show the message and send the user back to the login screen
        try {
            // A body that is not CommonToken JSON, or that parses to null, throws here. The
            // exception is only logged, so ordinary responses pass through.
            final CommonToken commonData = ArmsUtils.obtainAppComponentFromContext(mContext).gson().fromJson(httpResult, new TypeToken<CommonToken>() {
            }.getType());
            if (!commonData.status && commonData.data == 14007) {
                // The interceptor runs on an OkHttp thread, but toasts and activity changes must
                // run on the main thread, so the work is posted there.
                Observable.just(Integer.valueOf(1)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ToastUtils.showShort(commonData.msg);
                        Intent loginIntent = new Intent(mContext, LoginActivity.class);
                        loginIntent.putExtra("is_not_add_activity_list", true);
                        ArmsUtils.startActivity(loginIntent);
                        // Login is started first; then every activity tracked by the app manager
                        // is finished.
                        ArmsUtils.killAll();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //如果需要每次请求都附加同一个参数,可以统一在这里加上
        // 这里不建议在Header加参数,一般都是放在QueryParam
        Request.Builder builder = request.newBuilder();
        // Copy of the incoming request; its body and URL are the ones rewritten below.
        Request original = builder.build();
        if (request.method().equals("POST")) {
            RequestBody oldBody = original.body();
            // MultipartBody cannot be edited, so a new body is built from the old parts. The type
            // is always set to FORM, and the body gets a new boundary.
            if (oldBody instanceof MultipartBody) {
                MultipartBody oldBodyMultipart = (MultipartBody) oldBody;
                List<MultipartBody.Part> oldPartList = oldBodyMultipart.parts();

                MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
                multiBuilder.setType(MultipartBody.FORM);
                for (MultipartBody.Part item : oldPartList) {
                    multiBuilder.addPart(item);
                }
                multiBuilder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
                RequestBody newBodyMultipart = multiBuilder.build();
                builder = original.newBuilder();
                builder.post(newBodyMultipart);
            } else {
                // The body is sent again as url-encoded form data. Its text is read back and the
                // token field is appended to it.
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                formBodyBuilder.add("token", SPUtils.getInstance().getString("token"));
                RequestBody formBody = formBodyBuilder.build();

                String postBodyString = bodyToString(original.body());
                // For example, "a=1" becomes "a=1&token=abc". A null body gives "" and then just
                // "token=abc".
                postBodyString += ((postBodyString.length() > 0) ? "&" : "") + bodyToString(formBody);
                builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                        postBodyString));
            }
        } else if (request.method().equals("GET")) {
            // Adds token to the existing query, so "/x?a=1" becomes "/x?a=1&token=abc".
            HttpUrl url = original.url().newBuilder().addQueryParameter("token", SPUtils.getInstance().getString("token")).build();
            builder.url(url);
        }
        return builder.build();
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. A null body gives "", and an
     * IOException returns a fixed text instead of the body.
     */
    private static String bodyToString(final RequestBody request){
        try {
            final Buffer buffer = new Buffer();
            if(request != null) request.writeTo(buffer);
            else return "";
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }




}
