// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

/**
 * A view (BaseActivity/BaseFragment) that reports its lifecycle, so that RxLifecycleUtils can end
 * streams when it goes away.
 */
public interface Lifecycleable {
    @NonNull
    Subject<LifecycleEvent> provideLifecycleSubject();
}
