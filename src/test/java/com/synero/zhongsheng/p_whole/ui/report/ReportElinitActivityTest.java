/*
 * Robolectric tests of the eliminate screen: sheep join its list by an ear tag set on the tag view
 * or by picking a fold, the count label must follow the list size, and submitting the listed sheep
 * must succeed and empty both the list and the count.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportElinitActivityTest {

    @Test
    public void aSheepAddedByEarTagIsEliminatedAndTheListEmpties() {
        PartScreens.login();
        ReportElinitActivity screen = PartScreens.open(tile(ApiPermission.REPORT_ELIMINATE));
        ((EarTagView) screen.findViewById(R.id.sheep_code)).setEarTag(EarTag.fromString("Y__DM0004"));
        RecyclerView list = screen.findViewById(R.id.ear_list);
        // Setting the tag looks the sheep up, so the submit waits until that one sheep is listed.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("淘汰成功");
        assertEquals(0, list.getAdapter().getItemCount());
        // The label reads 共N只 and drops to 共0只 with the list.
        assertEquals("共0只", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
    }

    /** The sheep of a fold picked join the list, and the count shown is theirs. */
    @Test
    public void theSheepOfAPickedFoldAreCounted() {
        PartScreens.login();
        ReportElinitActivity screen = PartScreens.open(tile(ApiPermission.REPORT_ELIMINATE));
        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));
        RecyclerView list = screen.findViewById(R.id.ear_list);
        // The fold's sheep arrive after the pick; the test waits for at least one rather than a
        // fixed number.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The expected label is built from the list's own count, so the check holds for any number
        // of sheep in the fold.
        assertEquals("共" + list.getAdapter().getItemCount() + "只", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
    }
}
