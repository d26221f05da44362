/*
 * Scans three tags into the fast estrus report: two ewes and one ram. The ram is refused with a
 * toast, while the list and its 共N只 count hold only the two ewes. Submitting with 自然 picked must
 * report success, empty the list and reset the count. The estrus list read through
 * SubmitEstrusActivityTest must then show both ewes.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breed.SubmitEstrusActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fast estrus report: two scanned ewes join the list, a ram is refused, submitting empties the form, and both are in the estrus list. */
@RunWith(RobolectricTestRunner.class)
public class P_SubmitMultipleEstrusActivityTest {

    @Test
    public void scannedEwesAreReportedInEstrus() {
        PartScreens.login();
        P_SubmitMultipleEstrusActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_SUBMIT_MULTIPLE_ESTUS));
        RecyclerView ewes = screen.findViewById(R.id.change_fold_recycler_view);

        // Each scan is followed by settle so its result is applied before the next tag is read;
        // the third tag, Y__DM0001, is the one refused as a ram.
        screen.onNfcTagRead(true, "Y__DM0003", "1003", "E0040003");
        PartScreens.settle();
        screen.onNfcTagRead(true, "Y__DM0004", "1004", "E0040004");
        PartScreens.settle();
        screen.onNfcTagRead(true, "Y__DM0001", "1001", "E0040001");
        PartScreens.settle();
        assertEquals("这只羊为公羊", PartScreens.toast());
        assertEquals(2, ewes.getAdapter().getItemCount());
        assertEquals("共2只", ((TextView) screen.findViewById(R.id.estrus_num)).getText().toString());

        screen.findViewById(R.id.natural).performClick();
        screen.findViewById(R.id.submit_btn).performClick();
        PartScreens.settle();
        assertEquals("上报成功", PartScreens.toast());
        // A successful report resets the form: no rows left and the count back to 共0只.
        assertEquals(0, ewes.getAdapter().getItemCount());
        assertEquals("共0只", ((TextView) screen.findViewById(R.id.estrus_num)).getText().toString());
        assertTrue(SubmitEstrusActivityTest.estrusList().contains("共2只\n")); // both ewes are in the estrus list
    }
}
