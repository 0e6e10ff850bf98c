/*
 * Feeds a ViewPager with fragments and titles that the host supplies through the setters. getCount
 * reports 0 until setFragments is called. getItem casts each element to Fragment, so T must be a
 * Fragment type, and titles must cover every position whose page title is requested.
 */
package me.work.pay.congmingpay.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Fragment 的缓存策略 FragmentStatePagerAdapter
 */
public class ViewPagerAdapter<T> extends FragmentStatePagerAdapter {

    private ArrayList<T> viewPagerFragments;
    private String[]    titles;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(String[] titles)
    {
        this.titles = titles;
    }

    public void setFragments(ArrayList<T> viewPagerFragments) {
        this.viewPagerFragments = viewPagerFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A non-Fragment element throws ClassCastException here.
        return ((Fragment) viewPagerFragments.get(position));
    }

    @Override
    public int getCount() {
        return viewPagerFragments == null ? 0 : viewPagerFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if setTitles was never called or the array is shorter than the fragment list.
        return titles[position];
    }
}
