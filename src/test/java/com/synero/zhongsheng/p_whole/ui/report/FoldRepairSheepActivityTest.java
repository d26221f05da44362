/*
 * Robolectric test of the fold top-up screen: after a login it is opened from its tile, a tag read
 * is fed straight into its NFC callback, a fold is picked, and the submit must end with a success
 * toast and the screen finishing.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Topping up a fold: a scanned ewe and a picked fold are sent, and the screen closes with its success. */
@RunWith(RobolectricTestRunner.class)
public class FoldRepairSheepActivityTest {

    @Test
    public void aScannedEweIsAddedToThePickedFold() {
        PartScreens.login();
        FoldRepairSheepActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.FOLD_REPAIR_SHEEP));
        // The read goes directly into the screen's NFC callback, so no reader is involved.
        screen.onNfcTagRead(true, "Y__DM0003", "1003", "E0040003");
        PartScreens.settle();
        // The last toast is put in the failure message, so a rejected ewe shows why the list
        // stayed empty.
        assertEquals("toast: " + PartScreens.toast(), 1, ((RecyclerView) screen.findViewById(R.id.sheep_list)).getAdapter().getItemCount());
        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));

        screen.findViewById(R.id.submit_btn).performClick();
        PartScreens.settle();
        assertEquals("成功", PartScreens.toast());
        assertTrue(screen.isFinishing());
    }
}
