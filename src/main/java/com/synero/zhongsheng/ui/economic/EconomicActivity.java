/*
 * Supplies the two pages of a left/right card screen: an ExpenditureOutFragment with type 0,
 * followed by an IncomeFragment with type 1. Each page gets its type through its own argument
 * bundle, and the method then sets the two tab titles in page order.
 */
package com.synero.zhongsheng.ui.economic;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightCardBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 经济
 */
public class EconomicActivity extends LeftRightCardBaseActivity {

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public List<Fragment> getFragments() {
        ExpenditureOutFragment saleSituationListFragment = new ExpenditureOutFragment();
        IncomeFragment purchase = new IncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        saleSituationListFragment.setArguments(bundle);
        fragments.add(saleSituationListFragment);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        purchase.setArguments(bundle1);
        fragments.add(purchase);
        setTabTitles("采购支出", "销售收入");
        return fragments;
    }

}
