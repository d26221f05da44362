package com.synero.zhongsheng.p_whole.ui.pregnancy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A check of returned estrus: a scanned ewe is listed as not pregnant, and reporting it submits and clears the form. */
@RunWith(RobolectricTestRunner.class)
public class P_PregnancyActivityTest {

    @Test
    public void aScannedEweIsReportedNotPregnant() {
        PartScreens.login();
        P_PregnancyActivity screen = reportNotPregnant("Y__DM0003"); // any ewe, not only one with a seeded record
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.sheep_list)).getAdapter().getItemCount());
        assertEquals("0只", ((TextView) screen.findViewById(R.id.pregnancy_sheep_num)).getText().toString());
    }

    /** Scans the ewe of the tag on 试返情孕检, checks she is listed, and reports her not pregnant. */
    public static P_PregnancyActivity reportNotPregnant(String tag) {
        P_PregnancyActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_PREGNANCY));
        RecyclerView ewes = screen.findViewById(R.id.sheep_list);

        screen.onNfcTagRead(true, tag, null, null);
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ewes.getAdapter().getItemCount());
        assertEquals("1只", ((TextView) screen.findViewById(R.id.pregnancy_sheep_num)).getText().toString());

        screen.findViewById(R.id.submit_btn).performClick();
        PartScreens.settle();
        assertEquals("操作成功", PartScreens.toast());
        return screen;
    }
}
