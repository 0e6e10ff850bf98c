// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.integration;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit on first use (so the base URL is read then, not at app start) and caches the
 * service proxies it makes.
 */
public class RepositoryManager implements IRepositoryManager {
    private static final int TIMEOUT_SECONDS = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(@NonNull Application application, @NonNull GlobalConfigModule config, @NonNull Gson gson) {
        mApplication = application;
        mConfig = config;
        mGson = gson;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object proxy = mServices.get(service);
        if (proxy == null) {
            proxy = retrofit().create(service);
            mServices.put(service, proxy);
        }
        return service.cast(proxy);
    }

    /**
     * Unlike MVPArms, where Dagger's ClientModule builds the OkHttpClient and Retrofit, this stub
     * builds them itself on the first service request, with fixed 10-second connect and read
     * timeouts.
     */
    private Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            GlobalHttpHandler handler = mConfig.provideGlobalHttpHandler();
            if (handler != null) {
                client.addInterceptor(new RequestInterceptor(handler));
            }
            GlobalConfigModule.OkhttpConfiguration okhttpConfiguration = mConfig.provideOkhttpConfiguration();
            if (okhttpConfiguration != null) {
                okhttpConfiguration.configOkhttp(mApplication, client);
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mConfig.provideBaseUrl())
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }
}
