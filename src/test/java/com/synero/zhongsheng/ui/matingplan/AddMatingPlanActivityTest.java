package com.synero.zhongsheng.ui.matingplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new mating plan: a fold's ewes, a ram found by ear tag and picked, confirmed; the plan list then holds it. */
@RunWith(RobolectricTestRunner.class)
public class AddMatingPlanActivityTest {

    @Test
    public void aConfirmedPlanJoinsThePlanList() {
        PartScreens.login();
        AddMatingPlanActivity screen = PartScreens.open(PartScreens.intent(AddMatingPlanActivity.class));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 1-2栏: ewes DM0003, DM0004
        RecyclerView ewes = screen.findViewById(R.id.add_mating_plan_ewe_recycler_view);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 2);

        ((EarTagView) screen.findViewById(R.id.isi_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        RecyclerView rams = screen.findViewById(R.id.add_mating_plan_ram_recycler_view);
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 1);
        rams.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rams.layout(0, 0, 1080, 1920);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick(); // picks the ram: its inbreeding is checked
        PartScreens.settle();

        PartScreens.click(screen, R.id.add_mating_plan_start_btn_submit);
        PartScreens.settle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("confirmMatingPlan");
        assertNotNull("toast: " + PartScreens.toast(), confirm);
        confirm.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功！");
        assertEquals(0, ewes.getAdapter().getItemCount());

        MatingPlanListActivity plans = PartScreens.open(PartScreens.intent(MatingPlanListActivity.class));
        RecyclerView rows = plans.findViewById(R.id.fragment_list_recyclerview);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }
}
