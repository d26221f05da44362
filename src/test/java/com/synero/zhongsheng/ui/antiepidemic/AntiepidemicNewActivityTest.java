/*
 * Drives the new-vaccination screen end to end. After login it opens the screen from its tile,
 * picks a vaccine and then a batch of that vaccine, adds two sheep by ear tag and a dosage, and
 * submits. It then checks that the form is emptied. For each tag, it checks that the sheep's card
 * shows exactly one 防疫 row naming the vaccine and the vaccinator.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivityTest;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AntiepidemicNewActivityTest {

    /** One vaccination of two tagged sheep (a ewe and a ram, whose card has fewer tabs) is one row on each card's 防疫 tab, with its vaccine and who did it. */
    @Test
    public void vaccinatingTwoTaggedSheepIsOneRowOnEachCardWithItsVaccineAndVaccinator() {
        PartScreens.login();
        AntiepidemicNewActivity screen = PartScreens.open(tile(ApiPermission.ANTIEPIDEMIC_New));
        Spinner types = screen.findViewById(R.id.medicine_type_spinner);
        Spinner batches = screen.findViewById(R.id.antiepidemic_sp_batch);
        // Index 0 of each spinner is never picked: the test waits for more than one entry and then
        // picks index 1.
        Backend.waitFor(() -> types.getCount() > 1);
        PartScreens.pick(types, 1); // the vaccine: its batches load
        // The batch spinner is only waited on after a vaccine is picked, because the batches load
        // from that pick.
        Backend.waitFor(() -> batches.getCount() > 1);
        PartScreens.pick(batches, 1);
        RecyclerView sheep = screen.findViewById(R.id.antiepidemic_recycler);
        ((EarTagView) screen.findViewById(R.id.eartag_view_input)).setEarTag(EarTag.fromString("Y__DM0004"));
        // Waiting for a count of 1 before typing the second tag keeps the two lookups apart. The
        // later wait for 2 then shows that the second tag added a row rather than replacing the
        // first.
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        ((EarTagView) screen.findViewById(R.id.eartag_view_input)).setEarTag(EarTag.fromString("Y__DM0001"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 2);
        PartScreens.type(screen, R.id.antiepidemic_tv_dosage, "1.5");
        PartScreens.settle();

        PartScreens.click(screen, R.id.antiepidemic_btn_submit);
        PartScreens.waitForToast("防疫成功！");
        // After the success toast the list is empty and the count label reads zero, so the form is
        // blank for the next vaccination.
        assertEquals(0, sheep.getAdapter().getItemCount());
        assertEquals("防疫总个数：0只", ((TextView) screen.findViewById(R.id.count_num)).getText().toString());

        for (String tag : new String[]{"Y__DM0004", "Y__DM0001"}) {
            SheepInfoActivity card = SheepInfoActivityTest.card(tag, "防疫");
            RecyclerView rows = card.findViewById(R.id.fragment_list_recyclerview);
            // The tag is the assertion message, so a failure names the sheep whose card had the
            // wrong row count.
            assertEquals(tag, 1, rows.getAdapter().getItemCount());
            PartScreens.layOut(rows);
            View row = rows.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("口蹄疫疫苗", ((TextView) row.findViewById(R.id.item_sheep_info_name)).getText().toString());
            assertEquals("防疫员：演示用户", ((TextView) row.findViewById(R.id.item_sheep_info_executor)).getText().toString());
        }
    }
}
