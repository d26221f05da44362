package com.synero.zhongsheng.ui.wean.ewe;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breed.BreedingListActivity;
import com.synero.zhongsheng.ui.breed.BreedingListFoldDetailActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EweWeaningActivityTest {

    /**
     * A ewe lambed on 接产 nurses her two lambs: 母羊断奶 weans her without asking to force it, and then she nurses none; ewes
     * not in lactation are weaned when forced. Each weaned ewe waits to be bred in her fold.
     */
    @Test
    public void aNursingEweIsWeanedAsAreEwesForcedAndTheyWaitToBeBred() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM8601", "Y__DM8602"); // she is put in 1-1栏
        EweWeaningActivity nursing = PartScreens.open(tile(ApiPermission.EWE_WEANING));
        EarTagView tag = nursing.findViewById(R.id.sheep_info_ear_tag);
        RecyclerView listed = nursing.findViewById(R.id.sheep_list);
        tag.setEarTag(EarTag.fromString("Y__DM0004"));
        Backend.waitFor(() -> listed.getAdapter().getItemCount() == 1);
        PartScreens.settle();
        assertTrue(PartScreens.shows(nursing, "带羔数：2只"));
        PartScreens.click(nursing, R.id.submit_btn); // she is in lactation: no force asked
        PartScreens.waitForToast("操作成功");
        tag.setEarTag(EarTag.fromString("Y__DM0004"));
        Backend.waitFor(() -> listed.getAdapter().getItemCount() == 1);
        PartScreens.settle();
        assertTrue(PartScreens.shows(nursing, "带羔数：0只"));

        EweWeaningActivity screen = wean("Y__DM0003", "Y__DM0005"); // DM0005: a ewe of another fold, 2-1栏
        RecyclerView ewes = screen.findViewById(R.id.sheep_list);
        assertEquals(0, ewes.getAdapter().getItemCount());
        assertEquals("0只", ((TextView) screen.findViewById(R.id.ewe_weaning_sheep_num)).getText().toString());

        // the weaned ewes wait to be bred: 待配种母羊 lists their folds
        BreedingListActivity waiting = PartScreens.open(tile(ApiPermission.WAIT_BREEDING));
        PartScreens.layOut(waiting.getWindow().getDecorView());
        assertTrue(PartScreens.shows(waiting, "1-1栏"));
        assertTrue(PartScreens.shows(waiting, "1-2栏"));
        assertTrue(PartScreens.shows(waiting, "共2只")); // 1号羊舍: its folds' ewes
        RecyclerView folds = waiting.findViewById(R.id.shed_fold_count_recycler);
        PartScreens.layOut(folds);
        folds.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content_item_layout).performClick(); // 1-2栏 opens its ewes
        BreedingListFoldDetailActivity fold = PartScreens.open(PartScreens.started(waiting));
        RecyclerView foldEwes = fold.findViewById(R.id.breeding_recycler_view);
        Backend.waitFor(() -> foldEwes.getAdapter().getItemCount() > 0);
        PartScreens.settle();
        assertEquals(1, foldEwes.getAdapter().getItemCount()); // only her fold's ewe, not DM0005 of 2-1栏
        assertTrue(PartScreens.shows(fold, "DM0003"));
    }

    /** A ewe lambed of two lambs, one reported dead: 母羊断奶 counts her one living lamb. */
    @Test
    public void aLambsDeathLowersItsDamsLambs() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM8611", "Y__DM8612");
        SubmitDeathActivity death = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        SubmitDeathActivityTest.report(death, "DM8611", false);
        PartScreens.waitForToast("上报成功");

        assertTrue(nursing("Y__DM0004", "带羔数：1只"));
    }

    /** Whether 母羊断奶, the ewe of the tag scanned, shows the text. */
    public static boolean nursing(String ewe, String text) {
        EweWeaningActivity screen = PartScreens.open(tile(ApiPermission.EWE_WEANING));
        RecyclerView listed = screen.findViewById(R.id.sheep_list);
        ((EarTagView) screen.findViewById(R.id.sheep_info_ear_tag)).setEarTag(EarTag.fromString(ewe));
        Backend.waitFor(() -> listed.getAdapter().getItemCount() == 1);
        PartScreens.settle();
        return PartScreens.shows(screen, text);
    }

    /** Scans the ewes of the tags on 母羊断奶, each listed, and weans them, forced (none of the seed's ewes is in lactation). */
    public static EweWeaningActivity wean(String... tags) {
        EweWeaningActivity screen = PartScreens.open(tile(ApiPermission.EWE_WEANING));
        EarTagView tag = screen.findViewById(R.id.sheep_info_ear_tag);
        RecyclerView ewes = screen.findViewById(R.id.sheep_list);
        for (int i = 0; i < tags.length; i++) {
            int listed = i + 1;
            tag.setEarTag(EarTag.fromString(tags[i]));
            Backend.waitFor(() -> ewes.getAdapter().getItemCount() == listed);
        }
        PartScreens.settle();

        PartScreens.click(screen, R.id.submit_btn); // the ewe is not in lactation: the app asks to force it
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("boxDialog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("boxDialog").getView() != null);
        Fragment ask = screen.getSupportFragmentManager().findFragmentByTag("boxDialog");
        ask.getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("操作成功");
        return screen;
    }
}
