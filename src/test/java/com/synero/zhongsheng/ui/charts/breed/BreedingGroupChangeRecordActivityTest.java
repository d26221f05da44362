/*
 * Culls breeding ewe DM0005 and reads the ewes tab of the breeding flock change screen. It checks
 * the out, in and current totals and the table of reasons for leaving. The tab is the first entry
 * of the screen's fragments field, reached by reflection, and its views are read only once the out
 * total has text.
 */
package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.EliminTrendComFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BreedingGroupChangeRecordActivityTest {

    /** 繁育群变更分析's ewes: a breeding ewe culled on 淘汰 today is the one ewe out of the breeding flock of five, now four, and none came in. */
    @Test
    public void aCulledBreedingEweLeavesTheBreedingFlock() {
        PartScreens.login();
        EliminTrendComFragmentTest.cull("DM0005");
        BreedingGroupChangeRecordActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_GROUP_CHANGE_RECORD));
        Fragment ewes = ReflectionHelpers.<List<Fragment>>getField(screen, "fragments").get(0);
        TextView out = ewes.getView().findViewById(R.id.out_total_tag), in = ewes.getView().findViewById(R.id.in_total_tag);
        // Only the out total is waited on. The in and current totals are read straight after it.
        Backend.waitFor(() -> out.getText().length() > 0);
        assertEquals("调出 繁育群共：1 只", out.getText().toString());
        assertEquals("调入 繁育群共：0 只", in.getText().toString());
        assertEquals("繁育群共：4 只", ((TextView) ewes.getView().findViewById(R.id.now_livestock_num_tag)).getText().toString());
        // outItems is a flat list: three header cells, then reason, count and share for each
        // reason. With one cull, 淘汰 is the only reason, at 1 of 1 = 100.0%.
        assertEquals(Arrays.asList("原因", "只数", "占比", "淘汰", "1只", "100.0%"), ReflectionHelpers.getField(ewes, "outItems"));
    }
}
