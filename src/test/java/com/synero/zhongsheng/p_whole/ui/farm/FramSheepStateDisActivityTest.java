/*
 * One lamb is born through the delivery test's helper. The shed statistics screen is then opened,
 * and the first shed's row is read field by field through the text helper.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 羊舍数量统计: a lamb born into 1号羊舍 joins its shed's lambs and stock, beside the shed's breeding rams and ewes. */
@RunWith(RobolectricTestRunner.class)
public class FramSheepStateDisActivityTest {

    @Test
    public void aLambBornIsCountedInItsShed() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9101"); // into 1-1栏

        FramSheepStateDisActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_SHEEP_STATUS_DISTRIBUTION));
        // The farm-wide total includes the new lamb.
        assertEquals("总存栏：10只", ((TextView) screen.findViewById(R.id.total_count_tv)).getText().toString());
        RecyclerView sheds = screen.findViewById(R.id.state_dis_rl);
        PartScreens.layOut(sheds);
        // Row 0 is expected to be 1号羊舍, the shed the lamb was born into.
        View shed = sheds.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1号羊舍", text(shed, R.id.shed_name_tv));
        assertEquals("5", text(shed, R.id.all_count_tv));
        // The lamb's sex is not checked: the ram-lamb and ewe-lamb counts are added, and the sum
        // must be 1 (0 + 1 or 1 + 0).
        assertEquals("1", String.valueOf(Integer.parseInt(text(shed, R.id.ram_lamb_tv)) + Integer.parseInt(text(shed, R.id.ewe_lamb_tv))));
        assertEquals("2", text(shed, R.id.breeding_ram_tv));
        assertEquals("2", text(shed, R.id.breeding_ewe_tv));
    }

    /**
     * Reads a TextView in the row by id and returns its text as a string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
