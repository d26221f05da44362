package com.synero.zhongsheng.p_whole.ui.weaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Weaning a lamb from the weaning tile: its page of folds lists the fold of lambs to wean, the fold's lambs load, one is weaned and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class LambWaitingListPActivityTest {

    @Test
    public void aWeanedLambLeavesTheFoldsList() {
        PartScreens.login();
        LambWaitingListPActivity screen = weanALambOf2_1();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.breeding_recycler_view)).getAdapter().getItemCount());
    }

    /** Opens 2-1栏 from the weaning tile's page of folds (two lambs listed) and weans the first lamb at 15.5 kg. */
    public static LambWaitingListPActivity weanALambOf2_1() {
        LambWaitingWeaning_PActivity tile = PartScreens.open(PartScreens.tile(ApiPermission.P_LAMB_WEANING));
        PartScreens.layOut(tile.getWindow().getDecorView());
        ((ViewPager) tile.findViewById(R.id.lamb_weaning_list_view_pager)).setCurrentItem(1, false); // 待断奶羊: the page loads
        PartScreens.settle();
        assertTrue(PartScreens.shows(tile, "羊栏总个数：1"));
        RecyclerView sheds = null;
        for (Fragment f : tile.getSupportFragmentManager().getFragments()) {
            if (f instanceof Weaning_PtListFragment) sheds = f.getView().findViewById(R.id.shed_fold_count_recycler);
        }
        PartScreens.layOut(sheds);
        View shed = sheds.findViewHolderForAdapterPosition(0).itemView;
        shed.findViewById(R.id.tag_title_layout).performClick(); // 2号羊舍 opens its folds
        PartScreens.layOut(sheds);
        RecyclerView folds = sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_list);
        PartScreens.layOut(folds);
        folds.findViewHolderForAdapterPosition(0).itemView.performClick(); // 2-1栏

        LambWaitingListPActivity screen = PartScreens.open(PartScreens.started(tile));
        RecyclerView lambs = screen.findViewById(R.id.breeding_recycler_view);
        assertEquals("toast: " + PartScreens.toast(), 2, lambs.getAdapter().getItemCount());
        PartScreens.layOut(lambs);
        lambs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.weaning_form_weight)).setText("15.5");
        form.findViewById(R.id.weaning_form_btn_success).performClick();
        PartScreens.settle();

        assertEquals("操作成功", PartScreens.toast());
        return screen;
    }
}
