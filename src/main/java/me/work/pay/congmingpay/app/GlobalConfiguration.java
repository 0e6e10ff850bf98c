package me.work.pay.congmingpay.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.work.pay.congmingpay.BuildConfig;
import me.work.pay.congmingpay.app.converter.ResultJsonDeser;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import okhttp3.HttpUrl;

/**
 * The app's MVPArms configuration, named in the manifest as application meta-data
 * (value "ConfigModule"). It plugs in the base URL, the token/re-login HTTP handler, the
 * CommonData deserializer, the error messages, the app start work and the toolbar wiring.
 */
public final class GlobalConfiguration implements ConfigModule {
    /** System property that overrides the API base URL (BuildConfig.API_URL otherwise). */
    public static final String API_URL_PROPERTY = "app.api.url";

    /** The API base URL, read each time it is asked for. */
    public static String apiUrl() {
        String url = System.getProperty(API_URL_PROPERTY);
        return url == null || url.trim().isEmpty() ? BuildConfig.API_URL : url.trim();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Read when Retrofit is first built, so the setting may change after the app has started.
        builder.baseurl(() -> {
            HttpUrl url = HttpUrl.parse(apiUrl());
            if (url == null) {
                throw new IllegalStateException("Invalid API base URL: " + apiUrl());
            }
            return url;
        })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .gsonConfiguration((c, gsonBuilder) -> gsonBuilder.registerTypeAdapter(CommonData.class, new ResultJsonDeser()))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .okhttpConfiguration((c, okhttpBuilder) -> RetrofitUrlManager.getInstance().with(okhttpBuilder));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
