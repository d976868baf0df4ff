/*
 * Feeds a list of BaseFragment pages to a ViewPager: the pager asks getCount for the page count
 * and getItem for each page, and the state-saving base class destroys fragments that leave the
 * offscreen range.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.briterex.zwyw.base.BaseFragment;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        // A null list yields zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // changes to the list are shown.
        return POSITION_NONE;
    }

}
