/*
 * Pages the given list of fragments in a ViewPager, one per index.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 羊卡详情显示fragment adapter
 */
public class SheepInfoFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public SheepInfoFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return (fragments != null ? fragments.size() : 0);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-request every page on notifyDataSetChanged, so
        // replacing fragments in the list takes effect.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            return fragment;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The pager looks up added fragments by this id, so a different instance at an index
        // normally gets a different id and is added anew.
        return fragments.get(position).hashCode();
    }
}
