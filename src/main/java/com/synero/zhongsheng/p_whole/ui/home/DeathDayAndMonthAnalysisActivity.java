/*
 * Shows death trends in a two-tab screen, with a day tab and a month tab. Both tabs are
 * DeathTrendDayAndMonthFragment instances that differ only in their dayBool argument. The title
 * and farm id list come from the launch intent.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.base.LeftRightCardNoScrollBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DeathDayAndMonthAnalysisActivity extends LeftRightCardNoScrollBaseActivity {

    /**
     * createFragments appends to this list and never clears it, so each call adds one more
     * day/month pair.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public List<Fragment> createFragments() {
        int type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        String typeStr = getIntent().getStringExtra("typeStr");
        ArrayList<String> farmIds = getIntent().getStringArrayListExtra("farmIds");
        String farmType = getIntent().getStringExtra("farmType");
        long startTime = getIntent().getLongExtra("startTime", 0);
        long endTime = getIntent().getLongExtra("endTime", 0);
        boolean isTootal = getIntent().getBooleanExtra("isTootal", true);
        setTitle(title);
        Bundle bundle = new Bundle();
        // dayBool true marks the first fragment as the day view. bundle2 sets it false for the
        // month view. Both bundles carry the same farmIds list.
        bundle.putBoolean("dayBool", true);
        bundle.putStringArrayList("farmIds", farmIds);
        DeathTrendDayAndMonthFragment fragment01 = new DeathTrendDayAndMonthFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putStringArrayList("farmIds", farmIds);
        bundle2.putBoolean("dayBool", false);
        DeathTrendDayAndMonthFragment fragment02 = new DeathTrendDayAndMonthFragment();
        fragment01.setArguments(bundle);
        fragment02.setArguments(bundle2);
        fragments.add(fragment01);
        fragments.add(fragment02);
        // The tab titles follow the order of the fragments list: "日" for fragment01 (day) and "月"
        // for fragment02 (month).
        setTabTitles("日", "月");
        return fragments;
    }
}
