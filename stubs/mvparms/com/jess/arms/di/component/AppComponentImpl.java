// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written AppComponent: one of each app-wide object, made from the GlobalConfigModule options.
 */
public class AppComponentImpl implements AppComponent {
    private static final int EXTRAS_MAX_SIZE = 100;

    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final AppManager mAppManager;
    /**
     * Made with no loading strategy. In MVPArms the image loader is injected with the strategy a
     * ConfigModule sets on the GlobalConfigModule.
     */
    private final ImageLoader mImageLoader = new ImageLoader();
    /**
     * A fixed LruCache of 100 entries. MVPArms builds the extras cache from the cache factory
     * configured in the GlobalConfigModule.
     */
    private final Cache<String, Object> mExtras = new LruCache<>(EXTRAS_MAX_SIZE);

    public AppComponentImpl(@NonNull Application application, @NonNull GlobalConfigModule config) {
        mApplication = application;
        GsonBuilder gsonBuilder = new GsonBuilder();
        GlobalConfigModule.GsonConfiguration gsonConfiguration = config.provideGsonConfiguration();
        if (gsonConfiguration != null) {
            gsonConfiguration.configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();
        mRepositoryManager = new RepositoryManager(application, config, mGson);
        mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();
        mAppManager = new AppManager(application);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
