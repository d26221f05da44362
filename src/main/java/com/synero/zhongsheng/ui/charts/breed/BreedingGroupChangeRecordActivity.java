/*
 * Hosts two copies of the breeding-group change fragment as tabs, one given type 0 and one given
 * type 1. The tab titles 种母 and 种公 follow the same order as the fragment list.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightCardBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 育种变化记录（种母、种公）
 */
public class BreedingGroupChangeRecordActivity extends LeftRightCardBaseActivity {

    private List<Fragment> fragments = new ArrayList();

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public List<Fragment> getFragments() {
        Fragment monmersFragment = new BreedingGroupChangeFragment();
        Fragment odorFragment = new BreedingGroupChangeFragment();

        Bundle bd = new Bundle();
        bd.putInt("type", 0);// 接收种母（type==0）的育种变化
        monmersFragment.setArguments(bd);
        fragments.add(monmersFragment);

        // A new Bundle keeps the first fragment's type at 0 instead of overwriting it with 1.
        bd = new Bundle();
        bd .putInt("type", 1);// 接收种公（type==1）的育种变化
        odorFragment.setArguments(bd);
        fragments.add(odorFragment);

        setTabTitles("种母","种公");
        return fragments;
    }
}
