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
        P_PregnancyActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_PREGNANCY));
        RecyclerView ewes = screen.findViewById(R.id.sheep_list);

        screen.onNfcTagRead(true, "Y__DM0003", "1003", "E0040003"); // any ewe, not only one with a seeded record
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ewes.getAdapter().getItemCount());
        assertEquals("1只", ((TextView) screen.findViewById(R.id.pregnancy_sheep_num)).getText().toString());

        screen.findViewById(R.id.submit_btn).performClick();
        PartScreens.settle();
        assertEquals("操作成功", PartScreens.toast());
        assertEquals(0, ewes.getAdapter().getItemCount());
        assertEquals("0只", ((TextView) screen.findViewById(R.id.pregnancy_sheep_num)).getText().toString());
    }
}
