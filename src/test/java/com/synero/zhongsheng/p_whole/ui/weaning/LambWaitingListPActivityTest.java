package com.synero.zhongsheng.p_whole.ui.weaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.wean.lamb.WeaningSheepFragment;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Weaning a lamb from the weaning tile: a ewe lambed of two lambs on 接产, its page of folds lists the lambs' shed (born today)
 * and fold, the fold's lambs load, one is weaned and leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LambWaitingListPActivityTest {

    @Test
    public void aWeanedLambLeavesTheFoldsList() {
        PartScreens.login();
        LambWaitingListPActivity screen = weanALamb();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.breeding_recycler_view)).getAdapter().getItemCount());

        // the tile's 断奶 page finds the other lamb by its tag: its fold and its breed's weaning weight
        LambWaitingWeaning_PActivity tile = PartScreens.open(PartScreens.tile(ApiPermission.P_LAMB_WEANING));
        View form = null;
        for (Fragment f : tile.getSupportFragmentManager().getFragments()) if (f instanceof WeaningSheepFragment) form = f.getView();
        ((EarTagView) form.findViewById(R.id.weaning_form_ear_tag)).setEarTag(EarTag.fromString("Y__DM8702"));
        TextView fold = form.findViewById(R.id.sheep_fold_content);
        Backend.waitFor(() -> "1号羊舍1-1栏".contentEquals(fold.getText()));
        assertEquals("达标断奶重：15.000kg", ((TextView) form.findViewById(R.id.weaning_form_stand_weight)).getText().toString());
    }

    @Test
    public void aWeightTypedFromItsDecimalPointIsTakenWithoutACrash() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0003", "Y__DM0001");
        P_DeliveryPageActivityTest.lamb("Y__DM0003", "Y__DM8703");
        RecyclerView lambs = openTheFold().findViewById(R.id.breeding_recycler_view);
        PartScreens.layOut(lambs);
        lambs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.weaning_form_weight)).setText("."); // the first key of ".5"
        ((EditText) form.findViewById(R.id.weaning_form_weight)).setText("15.5");
        form.findViewById(R.id.weaning_form_btn_success).performClick(); // weaned: the fold is as the other test finds it
        PartScreens.settle();
        assertEquals("操作成功", PartScreens.toast());
    }

    /**
     * Lambs Y__DM0004 of two lambs on 接产 (in 1-1栏), opens 1-1栏 from the weaning tile's page of folds (two lambs listed) and
     * weans the first, Y__DM8701, at 15.5 kg.
     */
    public static LambWaitingListPActivity weanALamb() {
        return weanALamb(0);
    }

    /** The same, with that many lambs of the litter born dead. */
    public static LambWaitingListPActivity weanALamb(int dead) {
        P_DeliveryPageActivityTest.lamb("Y__DM0004", dead, R.id.ok_radio, "Y__DM8701", "Y__DM8702");
        LambWaitingListPActivity screen = openTheFold();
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

    /** Opens 1-1栏 (of lambs born today) from the weaning tile's page of folds. */
    private static LambWaitingListPActivity openTheFold() {
        LambWaitingWeaning_PActivity tile = PartScreens.open(PartScreens.tile(ApiPermission.P_LAMB_WEANING));
        PartScreens.layOut(tile.getWindow().getDecorView());
        ((ViewPager) tile.findViewById(R.id.lamb_weaning_list_view_pager)).setCurrentItem(1, false); // 待断奶羊: the page loads
        PartScreens.settle();
        assertTrue(PartScreens.shows(tile, "羊栏总个数：1"));
        assertTrue(PartScreens.shows(tile, "1号羊舍 已分娩 0天--0天"));
        RecyclerView sheds = null;
        for (Fragment f : tile.getSupportFragmentManager().getFragments()) {
            if (f instanceof Weaning_PtListFragment) sheds = f.getView().findViewById(R.id.shed_fold_count_recycler);
        }
        PartScreens.layOut(sheds);
        View shed = sheds.findViewHolderForAdapterPosition(0).itemView;
        shed.findViewById(R.id.tag_title_layout).performClick(); // 1号羊舍 opens its folds
        PartScreens.layOut(sheds);
        RecyclerView folds = sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_list);
        PartScreens.layOut(folds);
        folds.findViewHolderForAdapterPosition(0).itemView.performClick(); // 1-1栏

        return PartScreens.open(PartScreens.started(tile));
    }
}
