/*
 * Builds the two tab fragments for delivery statistics and titles them. Both tabs get the same
 * farm id from the launching intent, with a type of 1 or 2. The order of tabFragments matters,
 * because the data tab later reaches the analysis tab at index 1.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.base.LeftRightCardNoScrollBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the "数据" and "分析" tabs for delivery statistics. The data tab writes its results into the
 * analysis tab through tabFragments.
 */
public class DiliveryChartNewActivity extends LeftRightCardNoScrollBaseActivity {
    private String farmId;
    /**
     * Public so the data tab can reach the analysis tab. It holds the data tab at index 0 and the
     * analysis tab at index 1.
     */
    public List<Fragment> tabFragments = new ArrayList<>();
    @Override
    public void initData() {
        super.initData();
    }



    @Override
    public List<Fragment> createFragments() {
        farmId = getIntent().getStringExtra("farmId");
        DliveryDataListFragment dliveryDataListFragment = new DliveryDataListFragment();
        DeliveryChartUpdateFragment deliveryChartUpdateFragment = new DeliveryChartUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        bundle.putString("farmId",farmId);
        dliveryDataListFragment.setArguments(bundle);
        tabFragments.add(dliveryDataListFragment);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",2);
        bundle1.putString("farmId",farmId);
        deliveryChartUpdateFragment.setArguments(bundle1);
        tabFragments.add(deliveryChartUpdateFragment);
        setTabTitles("数据","分析");
        return tabFragments;
    }


}
