package com.synero.zhongsheng.p_whole.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.PScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Topping up a fold: a scanned ewe and a picked fold are sent, and the screen closes with its success. */
@RunWith(RobolectricTestRunner.class)
public class FoldRepairSheepActivityTest {

    @Test
    public void aScannedEweIsAddedToThePickedFold() {
        PScreens.login();
        FoldRepairSheepActivity screen = PScreens.open(PScreens.tile(ApiPermission.FOLD_REPAIR_SHEEP));
        screen.onNfcTagRead(true, "Y__DM0003", "1003", "E0040003");
        PScreens.settle();
        assertEquals("toast: " + PScreens.lastToast(), 1, ((RecyclerView) screen.findViewById(R.id.sheep_list)).getAdapter().getItemCount());
        PScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));

        screen.findViewById(R.id.submit_btn).performClick();
        PScreens.settle();
        assertEquals("成功", PScreens.lastToast());
        assertTrue(screen.isFinishing());
    }
}
