/*
 * Reports DM0009 with the first exception type, a typed note and the first shed and fold, then
 * checks the single row on the exception list. That row must show the ear tag, the note, the shed
 * and fold picked at report time, and a report time.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitExceptionActivityTest {

    @Test
    public void aReportedExceptionIsListedWithTheSheepAndItsNote() {
        PartScreens.login();
        SubmitExceptionActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_EXCEPTION));
        ((EarTagPickerView) screen.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText("DM0009");
        RadioGroup types = screen.findViewById(R.id.death_case_gp);
        // The type buttons are added only after loading, so until then the group has no children.
        Backend.waitFor(() -> types.getChildCount() > 0);
        ((RadioButton) types.getChildAt(0)).setChecked(true);
        PartScreens.type(screen, R.id.submit_et_note, "左前肢跛行");
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        // The row below is expected to show 1号羊舍 and 1-1栏, the shed and fold these two picks
        // select.
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");

        ExceptionSheepListActivity list = PartScreens.open(tile(ApiPermission.EXCEPTION_LIST));
        RecyclerView rows = list.findViewById(R.id.exception_sheep_list_recycler_view);
        // Exactly one row is expected, so position 0 is this report.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(list, "DM0009"));
        assertTrue(PartScreens.shows(list, "左前肢跛行"));
        // where the sheep was found (the fold picked, not DM0009's own 2-2栏), and when it was reported
        PartScreens.layOut(rows);
        // Layout has just created the holder for row 0, so this lookup is not null.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1号羊舍", ((TextView) row.findViewById(R.id.exception_sheep_item_shed)).getText().toString());
        assertEquals("1-1栏", ((TextView) row.findViewById(R.id.exception_sheep_item_fold)).getText().toString());
        // Any text other than 未知 counts as a report time being shown.
        assertNotEquals("未知", ((TextView) row.findViewById(R.id.exception_sheep_item_time)).getText().toString());
    }
}
