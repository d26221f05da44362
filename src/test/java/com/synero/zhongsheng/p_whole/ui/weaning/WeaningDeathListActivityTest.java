package com.synero.zhongsheng.p_whole.ui.weaning;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.PScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deaths of the nursing period: a dead ewe's lamb nursed by another ewe or moved to an artificial nursing fold, and a ewe whose lamb died turned to a mating fold. */
@RunWith(RobolectricTestRunner.class)
public class WeaningDeathListActivityTest {

    @Test
    public void anotherEweNursesTheLambOfADeadEwe() {
        PScreens.login();
        WeaningDeathListActivity screen = PScreens.open(PScreens.tile(ApiPermission.WEANING_DEATH));
        Fragment eweDeaths = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeaningDeathFragment && f.getArguments().getBoolean("isEweDeath")) eweDeaths = f;
        }
        RecyclerView rows = eweDeaths.getView().findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());

        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_button).performClick(); // 母羊代乳
        PScreens.settle();
        DialogFragment nurse = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("withtipDialog");
        ((EarTagView) nurse.getDialog().findViewById(R.id.sheep_code_ear_tag)).setEarTag(EarTag.fromString("Y__DM0005"));
        nurse.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PScreens.settle();

        assertEquals("代乳成功", PScreens.lastToast());
    }
    @Test
    public void theLambsOfADeadEweGoToAnArtificialNursingFold() {
        PScreens.login();
        WeaningDeathListActivity screen = PScreens.open(PScreens.tile(ApiPermission.WEANING_DEATH));
        Fragment eweDeaths = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeaningDeathFragment && f.getArguments().getBoolean("isEweDeath")) eweDeaths = f;
        }
        RecyclerView rows = eweDeaths.getView().findViewById(R.id.recyclerview);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_button).performClick(); // 转栏（人工代乳栏）
        PScreens.settle();
        DialogFragment turn = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("shortcutTurnFold");
        turn.getDialog().findViewById(R.id.select_shed_fold_layout).performClick();
        PScreens.settle();
        clickFirstRow(turn, "selectShed");
        clickFirstRow(turn, "foldDialog");
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PScreens.settle();

        assertEquals("代乳成功", PScreens.lastToast());
    }

    @Test
    public void aEweWhoseLambDiedIsTurnedToAMatingFold() {
        PScreens.login();
        WeaningDeathListActivity screen = PScreens.open(PScreens.tile(ApiPermission.WEANING_DEATH));
        Fragment lambDeaths = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeaningDeathFragment && !f.getArguments().getBoolean("isEweDeath")) lambDeaths = f;
        }
        RecyclerView rows = lambDeaths.getView().findViewById(R.id.recyclerview);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_button).performClick(); // 转栏（配种栏）
        PScreens.settle();
        DialogFragment turn = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("shortcutTurnFold");
        turn.getDialog().findViewById(R.id.select_shed_fold_layout).performClick();
        PScreens.settle();
        clickFirstRow(turn, "selectShed");
        clickFirstRow(turn, "foldDialog");
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PScreens.settle();

        assertEquals("转栏成功", PScreens.lastToast());
    }

    /** Taps the first row of a shed or fold list the dialog shows in its own fragment manager. */
    private static void clickFirstRow(DialogFragment parent, String tag) {
        DialogFragment list = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
        RecyclerView rows = list.getDialog().findViewById(R.id.select_sheep_fold_recycler);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.getChildAt(0).performClick();
        PScreens.settle();
    }
}
