/*
 * Hosts the cost-analysis screen as a two-tab card container: it gives the base class an income
 * fragment followed by an expenditure fragment and labels the tabs 收入 and 支出.
 */
package com.synero.zhongsheng.ui.charts.costanalysis;

import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightCardBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 成本分析父容器
 */

public class CostAnalysicActivity extends LeftRightCardBaseActivity {

    private List<Fragment> fragments=new ArrayList<>();

    @Override
    public void initData()
    {
        super.initData();
    }
    @Override
    public List<Fragment> getFragments() {
        ExpenditureFragment fragment=new ExpenditureFragment();
        IncomeFragment  incomeFragment=new IncomeFragment();
        // List order decides each tab's position, so it must match the order of the titles passed
        // to setTabTitles below.
        fragments.add(incomeFragment);
        fragments.add(fragment);

        setTabTitles("收入","支出");
        return fragments;
    }
}
