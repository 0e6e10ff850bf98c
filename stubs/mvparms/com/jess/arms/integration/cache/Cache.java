// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

/**
 * A small key/value store (the app's "extras").
 */
public interface Cache<K, V> {
    int size();

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    void clear();
}
