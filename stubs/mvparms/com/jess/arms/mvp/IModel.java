// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.mvp;

/**
 * A model; released by its presenter's onDestroy.
 */
public interface IModel {
    void onDestroy();
}
