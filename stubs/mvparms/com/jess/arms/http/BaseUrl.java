// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.http;

import android.support.annotation.NonNull;

import okhttp3.HttpUrl;

/**
 * A base URL read lazily, when Retrofit is first built.
 */
public interface BaseUrl {
    @NonNull
    HttpUrl url();
}
