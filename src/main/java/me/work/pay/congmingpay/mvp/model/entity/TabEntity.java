/*
 * Adapts a fixed title to the FlycoTabLayout CustomTabEntity interface; the title is set once and
 * both icon getters return 0 for every tab.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * @Description: 只有文字的标签页
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * No icon.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    /**
     * No icon.
     */
    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
