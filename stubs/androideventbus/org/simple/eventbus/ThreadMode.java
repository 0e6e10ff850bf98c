// Stand-in for AndroidEventBus (org.simple.eventbus), not served by Maven Central: only the members this app calls.
package org.simple.eventbus;

/**
 * Where a subscriber method runs: the main thread, the posting thread, or a background thread.
 */
public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
