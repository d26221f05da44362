package com.synero.zhongsheng.p_whole.ui.LactatingDistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lactating folds (which folds lactate the server works out; seeded): the shed, its fold and the fold's ewe with her lamb. */
@RunWith(RobolectricTestRunner.class)
public class LactatingShedDistriActivityTest {

    @Test
    public void theLactatingShedOpensItsFoldAndTheFoldItsEwes() {
        PartScreens.login();
        LactatingShedDistriActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.P_LACTATING_SHED));
        RecyclerView shedRows = sheds.findViewById(R.id.growth_status_shed_recycler_view);
        Backend.waitFor(() -> shedRows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(sheds, "2号羊舍 <1只>"));
        assertTrue(PartScreens.shows(sheds, "哺乳栏：1个 补饲栏：0个"));
        shedRows.findViewHolderForAdapterPosition(0).itemView.performClick();

        LactatingFoldActivity folds = PartScreens.open(PartScreens.started(sheds));
        RecyclerView foldRows = folds.findViewById(R.id.growth_status_fold_recycler_view);
        Backend.waitFor(() -> foldRows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(folds, "2-1栏"));
        assertTrue(PartScreens.shows(folds, "哺乳栏"));
        foldRows.findViewHolderForAdapterPosition(0).itemView.performClick();

        LactatingFoldInfoMessgeActivity fold = PartScreens.open(PartScreens.started(folds));
        RecyclerView ewes = fold.findViewById(R.id.fold_info_recycler);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(fold, "DM0006"));
        assertTrue(PartScreens.shows(fold, "母羊：1只"));
        assertEquals("羔羊：1只", ((TextView) fold.findViewById(R.id.ram_num)).getText().toString());
    }
}
