/*
 * Each step acts on a record made by the step before it. One login comes first, then one
 * measurement. Each count screen is opened from its home tile and polled with Backend.waitFor
 * until its asynchronously loaded figure appears. layOut then forces the views to measure, so that
 * texts() and the view holders reflect the loaded rows. The record is finally deleted through the
 * record list, so the deletion screen must hold exactly one row.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The measurement counts: a performance measurement counts on 性能测定's today figure, on 测定记录表 under its kind and day, on
 * 测定记录表(舍) under its shed, and once deleted on 测定删除记录表.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureCountListActivityTest {

    @Test
    public void aMeasurementIsCountedAndItsDeletionRecorded() {
        PartScreens.login();
        // A single measurement of 35.5 for Y__DM0002, made through the measure screen test's
        // helper; every figure checked below stems from it.
        CoreSheepMeasurePActivityTest.measure("Y__DM0002", "35.5");
        TextView today = PartScreens.<CoreSheepMeasurePActivity>open(tile(ApiPermission.P_MEASURE_SHEEP)).findViewById(R.id.today_measure_tv);
        // The today figure fills in after the screen opens, so the test polls instead of reading
        // at once.
        Backend.waitFor(() -> "1".contentEquals(today.getText()));

        MeasureCountListActivity days = PartScreens.open(tile(ApiPermission.MEASURE_COUNT_LIST));
        // The total label must match exactly, including the two spaces after the colon.
        Backend.waitFor(() -> "总共测定：  1只".contentEquals(((TextView) days.findViewById(R.id.total_count_tv)).getText()));
        // Lays out the whole window so that the nested rows exist before texts() collects them.
        PartScreens.layOut(days.getWindow().getDecorView());
        // The message is the screen's collected text, so a failure shows what was displayed; the
        // kind's name and its count share one row, split by a newline.
        assertTrue(PartScreens.texts(days), PartScreens.texts(days).contains("性能测定\n(1只)"));

        MeasureCountShedListActivity sheds = PartScreens.open(tile(ApiPermission.MEASURE_COUNT_SHED_LIST));
        Backend.waitFor(() -> "总共测定：  1只".contentEquals(((TextView) sheds.findViewById(R.id.total_count_tv)).getText()));
        PartScreens.layOut(sheds.getWindow().getDecorView());
        assertTrue(PartScreens.texts(sheds), PartScreens.texts(sheds).contains("1号羊舍"));

        SheepMeasureListActivity records = PartScreens.open(tile(ApiPermission.P_MEASURE_SHEEP_L));
        ((EarTagView) records.findViewById(R.id.sheep_eartag)).setEarTag(EarTag.fromString("Y__DM0002"));
        RecyclerView list = records.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        PartScreens.layOut(list);
        CoreSheepMeasurePActivityTest.deleteFirstRow(records, list);

        MeasureDeleteCountListActivity deleted = PartScreens.open(tile(ApiPermission.MEASURE_COUNT_D_LIST));
        RecyclerView rows = deleted.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        // The deletion row's EarTagView gives back the full tag, prefix included, through
        // toString.
        assertEquals("Y__DM0002", ((EarTagView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.measure_eartag_tv)).getEarTag().toString());
    }
}
