package com.synero.zhongsheng.p_whole.ui.pregnancy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.PScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A check of returned estrus: a scanned ewe is listed as not pregnant, and reporting it submits and clears the form. */
@RunWith(RobolectricTestRunner.class)
public class P_PregnancyActivityTest {

    @Test
    public void aScannedEweIsReportedNotPregnant() {
        PScreens.login();
        P_PregnancyActivity screen = PScreens.open(PScreens.tile(ApiPermission.P_PREGNANCY));
        RecyclerView ewes = screen.findViewById(R.id.sheep_list);

        screen.onNfcTagRead(true, "Y__DM0004", "1004", "E0040004");
        PScreens.settle();
        assertEquals("toast: " + PScreens.lastToast(), 1, ewes.getAdapter().getItemCount());
        assertEquals("1只", ((TextView) screen.findViewById(R.id.pregnancy_sheep_num)).getText().toString());

        screen.findViewById(R.id.submit_btn).performClick();
        PScreens.settle();
        assertEquals("操作成功", PScreens.lastToast());
        assertEquals(0, ewes.getAdapter().getItemCount());
        assertEquals("0只", ((TextView) screen.findViewById(R.id.pregnancy_sheep_num)).getText().toString());
    }
}
