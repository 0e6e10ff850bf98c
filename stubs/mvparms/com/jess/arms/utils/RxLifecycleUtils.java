// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.utils;

import android.support.annotation.NonNull;

import com.jess.arms.integration.lifecycle.LifecycleEvent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ends a stream when its view goes away: an activity's onDestroy, or a fragment's onDestroyView/onDestroy.
 * The stream then completes, and its upstream is disposed.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException("view isn't Lifecycleable: " + view.getClass().getName());
        }
        return bindTo((Lifecycleable) view);
    }

    private static <T> ObservableTransformer<T, T> bindTo(Lifecycleable lifecycleable) {
        final Observable<LifecycleEvent> end = lifecycleable.provideLifecycleSubject()
                .filter(event -> event == LifecycleEvent.DESTROY || event == LifecycleEvent.DESTROY_VIEW);
        return upstream -> upstream.takeUntil(end);
    }
}
