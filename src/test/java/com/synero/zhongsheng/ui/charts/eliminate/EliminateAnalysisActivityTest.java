package com.synero.zhongsheng.ui.charts.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.eliminate.StayEliminateActicity;
import com.synero.zhongsheng.ui.eliminate.SubmitEliminateActivity;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 淘汰分析 counts a ewe culled this month on a proposal of a user (人工): as a 基础母羊 and under 其他. */
@RunWith(RobolectricTestRunner.class)
public class EliminateAnalysisActivityTest {

    @Test
    public void aCulledEweIsCountedByStageAndAsProposedByAUser() {
        PartScreens.login();
        cull("DM0004");

        EliminateAnalysisActivity screen = PartScreens.open(tile(ApiPermission.ELIMINATE_ANALYSIS));
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, shown.contains("淘汰总数：1 只"));
        assertTrue(shown, shown.contains("基础母羊:\n1 只(100.0%)"));
        assertTrue(shown, shown.contains("人工建议淘汰： 1 只"));
    }

    /** Proposes the sheep for culling on 淘汰上报 (the first reason, in the first fold) and culls it on the list of sheep to cull. */
    public static void cull(String code) {
        SubmitEliminateActivity proposal = PartScreens.open(tile(ApiPermission.SUBMIT_ELIMINATE));
        ((EarTagPickerView) proposal.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText(code);
        RadioGroup reasons = proposal.findViewById(R.id.death_case_gp);
        Backend.waitFor(() -> reasons.getChildCount() > 0);
        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        PartScreens.click(proposal, R.id.select_shed_fold_layout);
        PartScreens.clickRow(proposal, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(proposal, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(proposal, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");

        StayEliminateActicity list = PartScreens.open(tile(ApiPermission.ELIMINATE));
        RecyclerView rows = list.findViewById(R.id.eliminate_list_recycler_view);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        DialogFragment fold = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("shortTurnDialog");
        fold.getDialog().findViewById(R.id.rioght_tv_cancle).performClick(); // no fold needed to cull
        PartScreens.waitForToast("淘汰成功");
    }
}
