package com.synero.zhongsheng.p_whole.ui.pregnancy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.PScreens;
import com.synero.zhongsheng.view.eartag.TagColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pregnancy check: a scanned ewe joins the list, and reporting it pregnant in a fold submits and clears the list. */
@RunWith(RobolectricTestRunner.class)
public class AlreadyPregnancyActivityTest {

    @Test
    public void aScannedEweIsReportedPregnant() {
        PScreens.login();
        AlreadyPregnancyActivity screen = PScreens.open(PScreens.tile(ApiPermission.PREGNANCY_ALREADY));
        RecyclerView ewes = screen.findViewById(R.id.sheep_list);

        screen.onNfcTagRead(true, TagColor.values()[0].getCode() + "__DM0005", "E0040005", null);
        PScreens.settle();
        assertEquals("toast: " + PScreens.lastToast(), 1, ewes.getAdapter().getItemCount());

        PScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));
        screen.findViewById(R.id.submit_btn).performClick();
        PScreens.settle();
        assertEquals("操作成功", PScreens.lastToast());
        assertEquals(0, ewes.getAdapter().getItemCount());
    }
}
