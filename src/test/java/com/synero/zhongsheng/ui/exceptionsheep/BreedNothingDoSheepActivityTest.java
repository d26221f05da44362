/*
 * Makes a ewe that is bred but has not lambed: DM0008 is inseminated today and the 配种后未产天数 limit
 * is lowered to 0. She is then reported for culling from the breeding-exception list. She must
 * appear on the to-cull list with her own fold. The limit is changed after the insemination and
 * before the list is opened.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.eliminate.StayEliminateActicity;
import com.synero.zhongsheng.ui.home.setting.FarmParamsSettingsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BreedNothingDoSheepActivityTest {

    /** A ewe inseminated today is unlambed past 配种后未产天数 set to 0: listed, she is reported for culling and listed to cull. */
    @Test
    public void aListedEweBredWithoutLambingIsCulledAndListedToCull() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        FarmParamsSettingsActivityTest.setExceptionLimit("配种后未产天数", "0");
        BreedNothingDoSheepActivity screen = PartScreens.open(tile(ApiPermission.BREED_NOTHING));
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Bred today, she shows 0 days since breeding, which the test expects to meet a limit of 0
        // and so list her.
        assertTrue(PartScreens.shows(screen, "配种后：0天"));
        // Row 0 needs a view holder before it can be clicked, and layout is what creates it.
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fff")).getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("上报成功");

        StayEliminateActicity cull = PartScreens.open(tile(ApiPermission.ELIMINATE));
        Backend.waitFor(() -> PartScreens.shows(cull, "DM0008"));
        assertTrue(PartScreens.shows(cull, "栏舍：2号羊舍2-2栏")); // the fold of the ewe its ear tag names
    }
}
