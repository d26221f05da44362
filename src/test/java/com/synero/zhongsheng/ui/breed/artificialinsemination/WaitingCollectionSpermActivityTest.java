/*
 * Takes a ram planned for collection from the waiting-collection list through a collection form,
 * then checks the result in three places: the collection screen's semen library counter, the semen
 * library screen, and the collection report. Each step waits for a toast, list count or text
 * before the next screen opens, because the screens load and submit asynchronously. The planning
 * helper must run after login and before the waiting list opens, since the list is expected to
 * hold exactly that one row.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitabortion.AbortionFormActivityTest;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 待采精列表: a planned ram's collection, taken on 采精 from its row, joins the semen library under it and 采精报表 with its collector. */
@RunWith(RobolectricTestRunner.class)
public class WaitingCollectionSpermActivityTest {

    @Test
    public void aPlannedRamsCollectionJoinsTheSemenLibrary() {
        PartScreens.login();
        MachtingSpermCollRamActivityTest.planDM0007();
        WaitingCollectionSpermActivity waiting = PartScreens.open(PartScreens.tile(ApiPermission.WAITING_COLLECTION_SPERM));
        RecyclerView rows = waiting.findViewById(R.id.coll_sperm_rl);
        // The list fills asynchronously, so the row count is polled, and layOut must follow before
        // position 0 has a view holder to click.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click starts the collection screen itself; started(waiting) takes the intent
        // that click launched, so the form opens with whatever the row passed.
        CollectSheepSpermActivity collect = PartScreens.open(PartScreens.started(waiting));
        ((EarTagView) collect.findViewById(R.id.collect_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0007"));
        // 3 ml collected and none used yet, so the library later shows 3.00 mL both as total and
        // as remaining.
        PartScreens.type(collect, R.id.et_collect_sperm_num, "3");
        PartScreens.type(collect, R.id.et_collect_sperm_dilution_times, "2");
        PartScreens.type(collect, R.id.quality_period_et, "7");
        PartScreens.type(collect, R.id.et_collect_live_rate, "80");
        PartScreens.type(collect, R.id.et_collect_density, "2");
        PartScreens.type(collect, R.id.et_collect_malformation_rate, "5");
        PartScreens.click(collect, R.id.sperm_btn_commit);
        PartScreens.waitForToast("成功");

        CollectSheepSpermActivity single = PartScreens.open(PartScreens.tile(ApiPermission.COLLECT_SPERM));
        TextView library = single.findViewById(R.id.semen_library);
        // The counter updates after a load, so its text is polled rather than asserted at once.
        Backend.waitFor(() -> "精液库(采精1次)".contentEquals(library.getText()));
        PartScreens.click(single, R.id.semen_library);
        SemenLibraryActivity semen = PartScreens.open(PartScreens.started(single));
        // On failure the message argument lists every text on the screen.
        assertTrue(PartScreens.texts(semen), PartScreens.shows(semen, "DM0007") && PartScreens.shows(semen, "总共采精：3.00 mL   总剩余：3.00 mL"));
        // Column 9 of the report's first row holds the collector, which is the logged-in demo
        // user.
        assertEquals("演示用户", AbortionFormActivityTest.rows(PartScreens.open(PartScreens.tile(ApiPermission.COLLECTION_SPERM_FORM))).get(0).get(9));
    }
}
