package com.synero.zhongsheng.p_whole.ui.pregnancy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.TagColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pregnancy check: a scanned ewe joins the list, and reporting it pregnant in a fold submits and clears the list. */
@RunWith(RobolectricTestRunner.class)
public class AlreadyPregnancyActivityTest {

    @Test
    public void aScannedEweIsReportedPregnant() {
        PartScreens.login();
        AlreadyPregnancyActivity screen = reportPregnant("DM0005");
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.sheep_list)).getAdapter().getItemCount());
    }

    /** Scans the ewe of the code on 上报已妊娠孕检, checks she is listed, and reports her pregnant in the first fold. */
    public static AlreadyPregnancyActivity reportPregnant(String code) {
        AlreadyPregnancyActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.PREGNANCY_ALREADY));
        RecyclerView ewes = screen.findViewById(R.id.sheep_list);

        screen.onNfcTagRead(true, TagColor.values()[0].getCode() + "__" + code, null, null);
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ewes.getAdapter().getItemCount());

        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));
        screen.findViewById(R.id.submit_btn).performClick();
        PartScreens.settle();
        assertEquals("操作成功", PartScreens.toast());
        return screen;
    }
}
