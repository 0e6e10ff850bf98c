// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by Maven Central: only the members this app calls.
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

/** One tab: its title and its icons (0 for none) when selected and not selected. */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
