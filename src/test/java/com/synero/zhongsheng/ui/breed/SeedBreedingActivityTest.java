package com.synero.zhongsheng.ui.breed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breedingram.BreedingRamListActivity;
import com.synero.zhongsheng.ui.breedingram.BreedingRamListActivityTest;
import com.synero.zhongsheng.ui.breedingram.InputBreedingRamInfoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Keeping reserve rams for breeding from its tile: a reserve batch's ram kept for breeding joins the ram library in its fold. */
@RunWith(RobolectricTestRunner.class)
public class SeedBreedingActivityTest {

    @Test
    public void aReserveBatchsRamKeptForBreedingJoinsTheRamLibrary() {
        PartScreens.login();
        BatchAddActivityTest.add(2, "DM0002"); // a reserve ram, of 1-1栏
        SeedBreedingActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.SEED_BREEDING));
        screen.findViewById(R.id.stage_one_layout).findViewById(R.id.public_batch_code_layout).performClick();
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 1); // 后备公羊
        PartScreens.settle();
        screen.findViewById(R.id.stage_tow_layout).findViewById(R.id.public_batch_code_layout).performClick();
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0); // its batch
        TextView count = screen.findViewById(R.id.num_tv);
        Backend.waitFor(() -> !"".contentEquals(count.getText()) && !"0".contentEquals(count.getText()));

        RecyclerView batches = screen.findViewById(R.id.merge_batch_layout).findViewById(R.id.public_one_more_rl);
        PartScreens.layOut(batches);
        batches.findViewHolderForAdapterPosition(0).itemView.performClick(); // the new batch
        PartScreens.click(screen, R.id.save_submit); // the button the screen binds as saveBtn
        PartScreens.waitForToast("成功");

        BreedingRamListActivity rams = PartScreens.open(BreedingRamListActivityTest.breedingRamsOfFold()); // 种公羊信息库's 1-1栏
        RecyclerView rows = rams.findViewById(R.id.breeding_ram_list_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(PartScreens.texts(rams), PartScreens.shows(rams, "DM0002"));
        // the library's list counts him in his fold beside the seeded ram, the fold once
        List<String> folds = InputBreedingRamInfoActivityTest.library(R.id.breeding_ram_shed_fold_recycler);
        assertEquals(List.of("1号羊舍 2只", "1-1栏 2"), folds);
    }
}
