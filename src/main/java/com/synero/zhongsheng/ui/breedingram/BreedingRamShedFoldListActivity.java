/*
 * Supplies the base activity with two fragments and their tab titles: a chart fragment first and a
 * list fragment second.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightCardBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BreedingRamShedFoldListActivity extends LeftRightCardBaseActivity {
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public List<Fragment> getFragments() {
        RamDIstributionChartFragment ramDisChart = new RamDIstributionChartFragment();
        BreedingRamShedFoldListFragment ramShedFoldList = new BreedingRamShedFoldListFragment();
        fragments.add(ramDisChart);
        fragments.add(ramShedFoldList);
        // Titles follow the fragment order: ram distribution, then ram list.
        setTabTitles("公羊分布", "公羊列表");
        return fragments;
    }
}
