package com.synero.zhongsheng.ui.treatment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightCardBaseActivity;
import com.synero.zhongsheng.ui.treatment.fragment.AvailablePrescriptionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方列表：左侧可用处方（id=1），右侧停用处方（id=2）。
 * AvailablePrescriptionFragment moves a prescription between the two lists and reloads the other
 * one, so the order here must stay 1 then 2.
 */
public class PrescriptionListActivity extends LeftRightCardBaseActivity {

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(createListFragment(1));
        fragments.add(createListFragment(2));
        setTabTitles("可用处方", "停用处方");
        return fragments;
    }

    private Fragment createListFragment(int listType) {
        AvailablePrescriptionFragment fragment = new AvailablePrescriptionFragment();
        Bundle args = new Bundle();
        args.putInt("id", listType);
        fragment.setArguments(args);
        return fragment;
    }
}
