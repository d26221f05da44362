/*
 * Tests culling end to end. propose fills the cull proposal form for a tag with the first offered
 * reason and the first shed and fold, submits it, and returns the reason's label. cull then opens
 * the pending cull list, waits for that single proposal, taps it, confirms in the dialog and waits
 * for the success toast. The test culls one breeding ewe this way, opens 淘汰分析 from the home grid,
 * and expects one culled breeding ewe and that reason in the cause chart with a count of 1.
 */
package com.synero.zhongsheng.ui.company;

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

@RunWith(RobolectricTestRunner.class)
public class EliminTrendComFragmentTest {

    /** A breeding ewe proposed for culling for 繁殖性能低 and culled counts in 淘汰分析: the month's and the range's culls, and the cause chart. */
    @Test
    public void aCullCountsInTheCullTrendAndItsCauses() {
        PartScreens.login();
        String reason = cull("DM0005");
        CompanyTrendAndAnalysisActivity analysis = DeathTrendComFragmentTest.analysisTile("淘汰分析");
        String shown = PartScreens.texts(analysis);
        assertTrue(shown, shown.contains("1只\n基础母羊") && shown.contains("种公羊: 0只    基础母羊: 1只"));
        String causes = DeathTrendComFragmentTest.chart(analysis, EliminCaseAnalysisFragment.class, R.id.day_life_rate_chart);
        // The reason is matched as a quoted single-item data array, and the count as a data array
        // holding 1.
        assertTrue(causes, causes.contains("\"data\": [\"" + reason + "\"]") && causes.contains("\"data\": [\"1\"]"));
    }

    /** Proposes the sheep for culling on 淘汰上报 (propose) and culls it on 淘汰; answers the reason. */
    public static String cull(String tag) {
        String reason = propose(tag);
        StayEliminateActicity list = PartScreens.open(tile(ApiPermission.ELIMINATE));
        RecyclerView rows = list.findViewById(R.id.eliminate_list_recycler_view);
        // Waits for exactly one row, the sheep just proposed.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The recycler is laid out first, since findViewHolderForAdapterPosition returns null for
        // rows that have no bound view.
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap opens a dialog tagged shortTurnDialog; settling first lets it exist before its
        // confirm view is clicked.
        PartScreens.settle();
        ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("shortTurnDialog")).getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("淘汰成功");
        return reason;
    }

    /** Proposes the sheep (its tag without the color) for culling on 淘汰上报: the first reason, in the first fold; answers the reason. */
    public static String propose(String tag) {
        SubmitEliminateActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_ELIMINATE));
        ((EarTagPickerView) screen.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText(tag);
        RadioGroup reasons = screen.findViewById(R.id.death_case_gp);
        // The reasons are waited for before the first one is checked, since the group can still be
        // empty at this point.
        Backend.waitFor(() -> reasons.getChildCount() > 0);
        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // The shed dialog selectShed and then the fold dialog foldDialog each take their first
        // row, and both use a recycler with the same id.
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");
        // The label is read back so the caller can look for the same reason text in the cause
        // chart.
        return ((RadioButton) reasons.getChildAt(0)).getText().toString();
    }
}
