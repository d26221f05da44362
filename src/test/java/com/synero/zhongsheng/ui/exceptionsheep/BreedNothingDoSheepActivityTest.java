package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.eliminate.StayEliminateActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BreedNothingDoSheepActivityTest {

    @Test
    public void aListedEweBredWithoutLambingIsCulledAndListedToCull() {
        PartScreens.login();
        BreedNothingDoSheepActivity screen = PartScreens.open(tile(ApiPermission.BREED_NOTHING));
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(screen, "配种后：165天"));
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
