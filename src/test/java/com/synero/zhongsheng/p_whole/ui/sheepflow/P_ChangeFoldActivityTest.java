/*
 * Robolectric test of turning a fold's sheep into a fold of another shed, with a public turn
 * helper other tests reuse. The helper picks 1-1栏 as the source and adds it, then picks the target
 * fold in the second shed and submits, returning after the success toast. The test checks that the
 * screen finishes with RESULT_OK and that the seeded ram's card names the new fold.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class P_ChangeFoldActivityTest {

    @Test
    public void theSheepOfOneFoldAreTurnedToAFoldOfTheOtherShed() {
        PartScreens.login();
        P_ChangeFoldActivity screen = turn();
        assertTrue(screen.isFinishing());
        // The screen hands RESULT_OK back as it finishes after a successful turn.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // 1-1栏's ram DM0001 is now in 2-1栏: his card says so
        SheepInfoActivity card = SheepInfoActivityTest.card("Y__DM0001", "");
        // The full card text is matched only for the fold name 2-1栏.
        assertTrue(PartScreens.texts(card), PartScreens.texts(card).contains("2-1栏"));
    }

    /** (Logged in) turns the sheep of 1-1栏 (the seeded ram DM0001 among them) into 2-1栏 on 转栏. */
    public static P_ChangeFoldActivity turn() {
        P_ChangeFoldActivity screen = PartScreens.open(tile(ApiPermission.P_TURN_FOLD));
        ((ViewGroup) screen.findViewById(R.id.turn_one_layout)).findViewById(R.id.sheep_fold_content).performClick();
        // Row 0 of the shed dialog, then row 0 of the fold dialog, is 1-1栏.
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.change_fold_btn_add_fold);
        // The source must be added and confirmed before the target is picked; the toast wait holds
        // the next clicks until then.
        PartScreens.waitForToast("添加成功");
        ((ViewGroup) screen.findViewById(R.id.turn_tow_layout)).findViewById(R.id.sheep_fold_content).performClick();
        // The target uses its own shed dialog, selectShed2: row 1 is the second shed and row 0 of
        // its fold dialog its first fold, 2-1栏.
        PartScreens.clickRow(screen, "selectShed2", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.change_fold_btn_submit);
        // Returning only after the success toast lets callers read the sheep's new fold at once.
        PartScreens.waitForToast("转栏成功");
        return screen;
    }
}
