package com.synero.zhongsheng.ui.matingplan.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.matingplan.model.MatingPlanList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The mating plans in their list (配种计划), one row a plan. */
@RunWith(RobolectricTestRunner.class)
public class MatingPlanListFoldRecyclerViewAdapterTest {

    /** A row bound again to a plan with no plan time shows no countdown, not the plan before it's. */
    @Test
    public void aRowReboundToAPlanWithoutAPlanTimeShowsNoCountdown() {
        PartScreens.login(); // a row's buttons follow the user's permissions
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MatingPlanList.BreedingPlanVoListBean timed = new MatingPlanList.BreedingPlanVoListBean();
        timed.setRamCode("Y__DM0001");
        timed.setPlanTime(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L);
        MatingPlanList.BreedingPlanVoListBean untimed = new MatingPlanList.BreedingPlanVoListBean();
        untimed.setRamCode("Y__DM0001");
        List<MatingPlanList.BreedingPlanVoListBean> plans = Arrays.asList(timed, untimed);
        MatingPlanListFoldRecyclerViewAdapter adapter = new MatingPlanListFoldRecyclerViewAdapter(host, plans);
        MatingPlanListFoldRecyclerViewAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("还剩", row.leftTime.getText().toString());

        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.leftTime.getText().toString() + row.leftTimeBreeding.getText());
    }
}
