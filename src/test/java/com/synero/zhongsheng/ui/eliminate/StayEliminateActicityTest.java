/*
 * Drives the cull flow from start to finish: a sheep is proposed on 淘汰上报, then confirmed from the
 * to-cull list without picking a fold. The result is checked three ways: the backend's list of
 * culled sheep, the count label on the open screen, and a freshly opened list that no longer holds
 * the sheep. culledSheepIds() asks the backend directly rather than going through any screen.
 */
package com.synero.zhongsheng.ui.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.model.eliminate.EliminateSheepVo;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.EliminTrendComFragmentTest;
import com.junmu.zy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StayEliminateActicityTest {

    @Test
    public void aProposedSheepConfirmedForCullingIsAmongTheCulledSheep() {
        PartScreens.login();
        EliminTrendComFragmentTest.propose("DM0001"); // on 淘汰上报
        StayEliminateActicity screen = PartScreens.open(tile(ApiPermission.ELIMINATE));
        RecyclerView rows = screen.findViewById(R.id.eliminate_list_recycler_view);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1); // the proposal
        // The RecyclerView must be laid out before findViewHolderForAdapterPosition can return a
        // holder for row 0; without it the click below would dereference null.
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        // Tapping the row opens a fold dialog under this tag, and its right-hand button culls the
        // sheep without a fold being chosen.
        DialogFragment fold = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("shortTurnDialog");
        fold.getDialog().findViewById(R.id.rioght_tv_cancle).performClick(); // no fold needed to cull
        PartScreens.waitForToast("淘汰成功");
        // The culled sheep is found by its sheep id rather than its ear tag code, because
        // culledSheepIds collects only ids.
        Backend.waitFor(() -> culledSheepIds().contains("1001"));
        PartScreens.settle(); // the list read again
        assertEquals("淘汰羊只共：0只", ((TextView) screen.findViewById(R.id.stay_elimi_num)).getText().toString());
        StayEliminateActicity again = PartScreens.open(tile(ApiPermission.ELIMINATE)); // the culled sheep waits no longer
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.eliminate_list_recycler_view)).getAdapter().getItemCount());
    }

    /** The sheep ids the app's read of all culled sheep lists. */
    private static List<String> culledSheepIds() {
        List<String> ids = new ArrayList<>();
        EliminateWithSheepCodeListResult r = PartScreens.call(s -> HttpMethods.getInstance().requestAllEleminateSheepList(s));
        // A null list counts as no culled sheep, giving an empty result instead of a
        // NullPointerException.
        if (r.getEliminateSheepVoList() != null) {
            for (EliminateSheepVo s : r.getEliminateSheepVoList()) ids.add(s.getSheepId());
        }
        return ids;
    }
}
