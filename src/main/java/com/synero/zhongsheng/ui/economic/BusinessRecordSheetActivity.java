/*
 * Builds the two pages of a left/right card screen for one record. getFragments reads a record id,
 * a start time, an end time and a company string from the launching intent. It hands the same four
 * values to two SaleSituationListFragment instances that differ only in their type argument: 1 for
 * the first page and 2 for the second. It then sets the two tab titles through the inherited
 * setTabTitles.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightCardBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 经济
 */
public class BusinessRecordSheetActivity extends LeftRightCardBaseActivity {

    /**
     * getFragments appends to this list instead of replacing it, and returns the same list object
     * each time.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private long startTime;
    private long endTime;
    private String company;
    private String recordId;


    @Override
    public List<Fragment> getFragments() {
        // A null intent leaves the fields at 0 and null. A missing extra gives 0 for the times and
        // null for the strings, and both fragments receive those values unchanged.
        Intent data = this.getIntent();
        if (data != null) {
            recordId = data.getStringExtra("id");
            startTime = data.getLongExtra("startTime", 0L);
            endTime = data.getLongExtra("endTime", 0L);
            company = data.getStringExtra("com");
        }
        // Both pages are the same fragment class; only the "type" value in each bundle tells them
        // apart.
        SaleSituationListFragment saleSituationListFragment = new SaleSituationListFragment();
        SaleSituationListFragment purchase = new SaleSituationListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("id", recordId);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putString("com", company);
        saleSituationListFragment.setArguments(bundle);
        fragments.add(saleSituationListFragment);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 2);
        bundle1.putString("id", recordId);
        bundle1.putLong("startTime", startTime);
        bundle1.putLong("endTime", endTime);
        bundle1.putString("com", company);
        purchase.setArguments(bundle1);
        fragments.add(purchase);
        setTabTitles("采购", "销售");
        return fragments;
    }


}
