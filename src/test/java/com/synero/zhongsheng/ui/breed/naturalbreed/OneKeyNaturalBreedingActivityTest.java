/*
 * Starts one-key natural mating on fold 1-2 with ram DM0001, then picks the same fold again and
 * expects it to be refused. fold12 opens the screen and picks the shed and then the fold through
 * two selection dialogs. Both phases call it, so the second pick lands on the fold the first phase
 * submitted.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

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

/** One-key natural mating: a fold's ewes with a ram given by ear tag start mating together; the fold, now mating, is refused. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyNaturalBreedingActivityTest {

    @Test
    public void aFoldsEwesStartMatingWithARam() {
        PartScreens.login();
        OneKeyNaturalBreedingActivity screen = fold12();
        RecyclerView ewes = screen.findViewById(R.id.one_key_natural_breeding_start_ewe_recycler_view);
        // The fold's two ewes load after the pick, so the count is polled.
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 2);
        assertEquals("母羊：2只", ((TextView) screen.findViewById(R.id.one_key_natural_breeding_title_ewe)).getText().toString());

        ((EarTagView) screen.findViewById(R.id.one_key_natural_breeding_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        PartScreens.settle(); // the ram is looked up
        PartScreens.click(screen, R.id.one_key_natural_breeding_start_btn_submit);
        PartScreens.waitForToast("提交成功");
        // A successful submit clears the ewe list.
        assertEquals(0, ewes.getAdapter().getItemCount());

        OneKeyNaturalBreedingActivity again = fold12();
        // Re-picking a fold already in mating raises a toast, and the ewe title shows the
        // in-mating text instead of a count.
        PartScreens.waitForToast("有羊已经处于配种期");
        assertEquals("该羊栏中的羊处于配种期", ((TextView) again.findViewById(R.id.one_key_natural_breeding_title_ewe)).getText().toString());
    }

    /** 一键本交 with 1-2栏 (ewes DM0003, DM0004) picked. */
    private static OneKeyNaturalBreedingActivity fold12() {
        OneKeyNaturalBreedingActivity screen = PartScreens.open(tile(ApiPermission.START_ONE_KEY_NATURAL_BREEDING));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Row 0 of selectShed picks the shed, then row 1 of foldDialog picks fold 1-2.
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        return screen;
    }
}
