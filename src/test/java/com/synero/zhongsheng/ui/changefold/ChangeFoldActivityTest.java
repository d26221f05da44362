/*
 * These tests cover the fold transfer screen from two entry points. In the first, sheep are added
 * by ear tag and the target fold is picked through a shed dialog and then a fold dialog. In the
 * second, the screen is opened with a mating plan's extras that already name the fold. Both tests
 * submit, wait for the success toast and then read each sheep's info card, which must show the new
 * fold and no longer the old one.
 */
package com.synero.zhongsheng.ui.changefold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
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
public class ChangeFoldActivityTest {

    /** Two sheep of 1-1栏 entered by ear tag are moved to 2-1栏, picked in the target picker: their cards say so. */
    @Test
    public void turnsTheEnteredSheepToThePickedFold() {
        PartScreens.login();
        // The tile is found through the permission mapped to ChangeFoldActivity, so the test
        // follows the same path as the home screen.
        ChangeFoldActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.findByActivity(ChangeFoldActivity.class)));
        RecyclerView sheep = screen.findViewById(R.id.change_fold_recycler_view);
        EarTagView earTag = screen.findViewById(R.id.change_fold_ear_tag);
        // Each ear tag set triggers a lookup that adds one row. Waiting for count 1 before setting
        // the second tag keeps the two lookups from overlapping.
        earTag.setEarTag(EarTag.fromString("Y__DM0001"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        // The total label is checked after the first sheep only, when it should read one.
        assertEquals("需转栏：1只", ((TextView) screen.findViewById(R.id.turn_fold_total_tv)).getText().toString());
        earTag.setEarTag(EarTag.fromString("Y__DM0002"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 2);

        ((ViewGroup) screen.findViewById(R.id.turn_tow_layout)).findViewById(R.id.sheep_fold_content).performClick();
        // In the shed dialog, row 1 picks the second shed. Row 0 of the fold dialog that follows
        // then picks that shed's first fold, which the cards later show as 2-1栏.
        PartScreens.clickRow(screen, "selectShed2", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.change_fold_btn_submit);
        PartScreens.waitForToast("转栏成功");
        // A successful submit empties the list, so the screen is left ready for the next batch.
        assertEquals(0, sheep.getAdapter().getItemCount());

        for (String code : new String[]{"Y__DM0001", "Y__DM0002"}) {
            SheepInfoActivity card = SheepInfoActivityTest.card(code, "");
            String texts = PartScreens.texts(card);
            // The card must name the new fold and must not name the old one. The whole card text
            // is the failure message.
            assertTrue(texts, texts.contains("2-1栏") && !texts.contains("1-1栏"));
        }
    }

    /** Opened from a mating plan's 转入 (type 2) with the plan's fold 2-2栏: the ewe is moved there without picking a fold. */
    @Test
    public void turnsTheEweIntoThePlansFoldWithoutPickingOne() {
        PartScreens.login();
        // The plan's values are passed as string pairs through child. The type is an int, so it is
        // added separately with putExtra.
        ChangeFoldActivity screen = PartScreens.open(PartScreens.child(ChangeFoldActivity.class,
                "sheepcode", "Y__DM0003", "shedStr", "2号羊舍", "foldStr", "2-2栏", "foldId", "122").putExtra("type", 2));
        RecyclerView sheep = screen.findViewById(R.id.change_fold_recycler_view);
        // The screen loads the ewe named by the sheepcode extra itself, so the test waits for that
        // single row.
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);

        // The submit comes with no fold picked, because the fold comes from the foldId extra.
        PartScreens.click(screen, R.id.change_fold_btn_submit);
        PartScreens.waitForToast("转栏成功");
        String texts = PartScreens.texts(SheepInfoActivityTest.card("Y__DM0003", ""));
        assertTrue(texts, texts.contains("2-2栏") && !texts.contains("1-1栏"));
    }
}
