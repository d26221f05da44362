/*
 * Checks that the trial-ewe list starts empty, then scans a ewe and a ram into the trial report.
 * The ram is refused with a toast, so the form holds one ewe and shows 共1只. Submitting must report
 * success and empty the form. Reopening the trial-ewe list must then show exactly one row and
 * 共有：1只.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a trial: the trial-ewe list starts empty; a scanned ewe joins the form, a ram is refused, and the reported ewe is the one the trial-ewe list shows. */
@RunWith(RobolectricTestRunner.class)
public class TryOnTrialActivityTest {

    @Test
    public void aScannedEweIsReportedTried() {
        PartScreens.login();
        // Reading the count right after opening confirms the list starts at zero, so the single
        // row at the end can only come from this report.
        RecyclerView tried = PartScreens.open(PartScreens.tile(ApiPermission.P_SHEEP_TRIAL_ESTRUS)).findViewById(R.id.clustering_sheep_info_list);
        assertEquals(0, tried.getAdapter().getItemCount()); // a farm with no trial lists no trial ewe

        TryOnTrialActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.RETPORT_TRAIL));
        RecyclerView ewes = screen.findViewById(R.id.change_fold_recycler_view);

        // Y__DM0005 is the ewe kept and Y__DM0007 the ram refused, as the toast and the single row
        // below show.
        screen.onNfcTagRead(true, "Y__DM0005", "1005", "E0040005");
        PartScreens.settle();
        screen.onNfcTagRead(true, "Y__DM0007", "1007", "E0040007");
        PartScreens.settle();
        assertEquals("这只羊为公羊", PartScreens.toast());
        assertEquals(1, ewes.getAdapter().getItemCount());
        assertEquals("共1只", ((TextView) screen.findViewById(R.id.estrus_num)).getText().toString());

        screen.findViewById(R.id.submit_btn).performClick();
        PartScreens.settle();
        assertEquals("上报成功", PartScreens.toast());
        assertEquals(0, ewes.getAdapter().getItemCount());

        TrialSheepListActivity list = PartScreens.open(PartScreens.tile(ApiPermission.P_SHEEP_TRIAL_ESTRUS));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.clustering_sheep_info_list)).getAdapter().getItemCount());
        assertTrue(PartScreens.shows(list, "共有：1只"));
    }
}
