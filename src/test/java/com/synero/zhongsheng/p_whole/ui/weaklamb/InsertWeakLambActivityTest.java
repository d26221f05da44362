/*
 * Counts the weak lamb list, reports one lamb on the insert screen, then counts again. listed()
 * opens a new list screen each time, so the second count includes the new record.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.view.eartag.TagColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a weak lamb by its ear tag stores it, and the weak lamb list shows one more row. */
@RunWith(RobolectricTestRunner.class)
public class InsertWeakLambActivityTest {

    @Test
    public void aReportedWeakLambIsListed() {
        PartScreens.login();
        // Taken before the report, so rows left by earlier data do not upset the comparison.
        int before = listed();

        InsertWeakLambActivity insert = PartScreens.open(PartScreens.tile(ApiPermission.findByActivity(InsertWeakLambActivity.class)));
        ((EarTagView) insert.findViewById(R.id.weak_lamb_ear)).getEarTag().parseTag(TagColor.values()[0].getCode() + "__DM0005");
        insert.findViewById(R.id.submit_btn).performClick();
        PartScreens.settle();
        assertEquals("添加成功", PartScreens.toast());

        assertEquals(before + 1, listed());
    }

    private static int listed() {
        WeakLambListActivity list = PartScreens.open(PartScreens.tile(ApiPermission.findByActivity(WeakLambListActivity.class)));
        return ((RecyclerView) list.findViewById(R.id.clustering_sheep_info_list)).getAdapter().getItemCount();
    }
}
