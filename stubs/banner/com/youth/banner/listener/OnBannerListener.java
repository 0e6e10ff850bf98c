// Stand-in for Banner 1.4.x (com.youth.banner), not served by Maven Central: only the members this app calls.
package com.youth.banner.listener;

/** Told which page of the banner was tapped (0-based index into the images). */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
