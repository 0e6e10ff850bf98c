// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.integration.lifecycle;

/**
 * Lifecycle points that BaseActivity/BaseFragment report to their Lifecycleable subject.
 */
public enum LifecycleEvent {
    CREATE,
    CREATE_VIEW,
    DESTROY_VIEW,
    DESTROY
}
