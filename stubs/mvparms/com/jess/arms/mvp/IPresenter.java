// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.mvp;

/**
 * A presenter; released by its view's onDestroy.
 */
public interface IPresenter {
    void onDestroy();
}
