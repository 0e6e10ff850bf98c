// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.http.imageloader;

/**
 * App-wide image loader handed out by AppComponent. The app injects it but calls none of its
 * members (it loads images with Glide directly), so it holds nothing.
 */
public class ImageLoader {
}
