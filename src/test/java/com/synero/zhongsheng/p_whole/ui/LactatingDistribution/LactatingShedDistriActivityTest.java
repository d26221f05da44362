/*
 * Lambs a ewe with two lambs, reports one lamb dead, then walks the three levels of the lactating
 * screens: shed list, the shed's folds, and the fold's ewes. Each level is opened by tapping the
 * first row of the level above. Before any texts are checked, each wait polls the adapter until
 * exactly one row is loaded. The counts must then cover the ewe and only her living lamb.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lactating folds: a ewe lambed on 接产 (two lambs, one of them reported dead since) nurses in the lambing fold's shed;
 * the shed opens its nursing fold and the fold its ewe with her living lamb.
 */
@RunWith(RobolectricTestRunner.class)
public class LactatingShedDistriActivityTest {

    @Test
    public void aEweLambedInTheAppNursesInHerShedAndFold() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM8611", "Y__DM8612"); // in 1-1栏
        // DM8612, the second lamb, is reported on the SUBMIT_DEATH tile's screen. The toast wait
        // lets the report finish before the sheds are loaded.
        SubmitDeathActivityTest.report(PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH)), "DM8612", false);
        PartScreens.waitForToast("上报成功");

        LactatingShedDistriActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.P_LACTATING_SHED));
        RecyclerView shedRows = sheds.findViewById(R.id.growth_status_shed_recycler_view);
        Backend.waitFor(() -> shedRows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(sheds, "1号羊舍 <2只>")); // the ewe and her living lamb
        assertTrue(PartScreens.shows(sheds, "哺乳栏：1个 补饲栏：0个"));
        String types = PartScreens.texts(sheds);
        // Both stock types are looked for in the screen's joined texts, each as a single string
        // with its count.
        assertTrue(types, types.contains("种羊(哺乳期)1只") && types.contains("羊羔(母羊羔)1只"));
        assertTrue(PartScreens.shows(sheds, "0")); // days since the lambing
        shedRows.findViewHolderForAdapterPosition(0).itemView.performClick();

        // started returns the intent the row click launched, which opens the shed's fold list.
        LactatingFoldActivity folds = PartScreens.open(PartScreens.started(sheds));
        RecyclerView foldRows = folds.findViewById(R.id.growth_status_fold_recycler_view);
        Backend.waitFor(() -> foldRows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(folds, "1-1栏"));
        assertTrue(PartScreens.shows(folds, "哺乳栏"));
        foldRows.findViewHolderForAdapterPosition(0).itemView.performClick();

        LactatingFoldInfoMessgeActivity fold = PartScreens.open(PartScreens.started(folds));
        RecyclerView ewes = fold.findViewById(R.id.fold_info_recycler);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(fold, "DM0004"));
        assertTrue(PartScreens.shows(fold, "母羊：1只"));
        // The lamb count is read from the ram_num view itself and compared exactly, not just
        // looked for among the screen's texts.
        assertEquals("羔羊：1只", ((TextView) fold.findViewById(R.id.ram_num)).getText().toString());
    }
}
