/*
 * Adds a seeded sheep to the core library and checks that it is listed in its fold. addToCoreLib
 * reads each tag into the add screen one at a time and waits for the list to grow by one after
 * each. It then picks grade 一级, submits all the sheep at once and waits for the success toast. The
 * test expects the add list to be emptied, then opens the core list for fold 112 directly with the
 * extras the fold count screen passes. It expects one sheep there with the same tag and grade.
 */
package com.synero.zhongsheng.ui.corelib;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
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

@RunWith(RobolectricTestRunner.class)
public class AddToCoreLibActivityTest {

    @Test
    public void aSheepReadByItsTagIsAddedToTheCoreLibraryAndListedThere() {
        PartScreens.login();
        AddToCoreLibActivity screen = addToCoreLib("Y__DM0003");
        // The add list is expected to be empty once the submit has been accepted.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.add_core_recycler_view)).getAdapter().getItemCount());

        // the core list of its fold, as CoreLibCountActivity opens it for a tapped fold
        CoreLibActivity list = PartScreens.open(PartScreens.intent(CoreLibActivity.class).putExtra("key_id", "112").putExtra("key_title", "1-2栏"));
        assertEquals("共：1只", ((TextView) list.findViewById(R.id.num_tv)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.core_lib_recycler);
        PartScreens.layOut(rows);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertEquals("Y__DM0003", ((EarTagView) row.itemView.findViewById(R.id.single_eartag_view)).getEarTag().toString());
        // The grade column must show 一级, matching the radio choice made before the submit.
        assertEquals("一级", ((TextView) row.itemView.findViewById(R.id.grade_tv)).getText().toString());
    }

    /** On 添加核心群 reads each tag into the list, picks 一级 and submits them in one go; returns the screen. */
    public static AddToCoreLibActivity addToCoreLib(String... tags) {
        AddToCoreLibActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.ADD_TO_CORE_LIB));
        RecyclerView sheep = screen.findViewById(R.id.add_core_recycler_view);
        for (int i = 0; i < tags.length; i++) {
            // The count is copied into a new local because the lambda can only capture an
            // effectively final value, and i changes on each pass.
            int listed = i + 1;
            ((EarTagView) screen.findViewById(R.id.add_core_ear_tag)).setEarTag(EarTag.fromString(tags[i]));
            // Waiting after each tag keeps the reads from overlapping: after the second tag the
            // list must show 2.
            Backend.waitFor(() -> sheep.getAdapter().getItemCount() == listed);
        }
        ((RadioButton) screen.findViewById(R.id.is_one_core_rb)).setChecked(true);
        screen.findViewById(R.id.add_core_btn_submit).performClick();
        PartScreens.waitForToast("提交成功");
        return screen;
    }
}
