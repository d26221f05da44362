package com.synero.zhongsheng.p_whole.ui.weaning;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/** Deaths of the nursing period: a dead ewe's lamb nursed by another ewe or moved to an artificial nursing fold, and a ewe whose lamb died turned to a mating fold, one row or all at once; each leaves its list. */
@RunWith(RobolectricTestRunner.class)
public class WeaningDeathListActivityTest {

    @Test
    public void theLambsOfDeadEwesAreNursedByAnotherEweOrInAnArtificialNursingFold() {
        PartScreens.login();
        WeaningDeathListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEANING_DEATH));
        RecyclerView rows = deaths(screen, true);
        assertEquals(3, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_button).performClick(); // 母羊代乳
        PartScreens.settle();
        DialogFragment nurse = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("withtipDialog");
        ((EarTagView) nurse.getDialog().findViewById(R.id.sheep_code_ear_tag)).setEarTag(EarTag.fromString("Y__DM0005"));
        nurse.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("代乳成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2); // the nursed lamb's dead ewe has left the list
        assertEquals("羔羊个数：2只（母羊死亡）", title(screen, true));

        deaths(screen, true).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_button).performClick(); // 转栏（人工代乳栏）
        toFirstFold(screen, "shortcutTurnFold");
        PartScreens.waitForToast("代乳成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);

        batch(screen, true); // 批量人工代乳
        PartScreens.waitForToast("代乳成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("羔羊个数：0只（母羊死亡）", title(screen, true));
    }

    @Test
    public void aEweWhoseLambDiedIsTurnedToAMatingFold() {
        PartScreens.login();
        WeaningDeathListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEANING_DEATH));
        RecyclerView rows = deaths(screen, false);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_button).performClick(); // 转栏（配种栏）
        toFirstFold(screen, "shortcutTurnFold");
        PartScreens.waitForToast("转栏成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);

        batch(screen, false); // 批量转栏配种
        PartScreens.waitForToast("转栏成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("母羊个数：0只（羔羊死亡）", title(screen, false));
    }

    /** The header of the ewe deaths (or of the lamb deaths). */
    private static String title(WeaningDeathListActivity screen, boolean ewes) {
        return ((TextView) page(screen, ewes).findViewById(R.id.title_tv)).getText().toString();
    }

    /** The rows of the ewe deaths (or of the lamb deaths), laid out. */
    private static RecyclerView deaths(WeaningDeathListActivity screen, boolean ewes) {
        RecyclerView rows = page(screen, ewes).findViewById(R.id.recyclerview);
        layOut(rows);
        return rows;
    }

    /** The tab of the ewe deaths (or of the lamb deaths). */
    private static View page(WeaningDeathListActivity screen, boolean ewes) {
        Fragment deaths = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeaningDeathFragment && f.getArguments().getBoolean("isEweDeath") == ewes) deaths = f;
        }
        return deaths.getView();
    }

    /** Opens the tab's batch dialog, ticks every sheep and turns them to the first fold. */
    private static void batch(WeaningDeathListActivity screen, boolean ewes) {
        PartScreens.settle();
        page(screen, ewes).findViewById(R.id.all_artifical_tv).performClick();
        PartScreens.settle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("artificalDialog")).getDialog().findViewById(R.id.all_cb).performClick();
        toFirstFold(screen, "artificalDialog");
    }

    /** In the dialog tagged tag, picks the first shed and its first fold and confirms. */
    private static void toFirstFold(WeaningDeathListActivity screen, String tag) {
        PartScreens.settle();
        DialogFragment turn = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        turn.getDialog().findViewById(R.id.select_shed_fold_layout).performClick();
        PartScreens.settle();
        for (String picker : new String[]{"selectShed", "foldDialog"}) {
            // the shed list, then the fold list, each in the dialog's own fragment manager
            DialogFragment list = (DialogFragment) turn.getChildFragmentManager().findFragmentByTag(picker);
            RecyclerView rows = list.getDialog().findViewById(R.id.select_sheep_fold_recycler);
            layOut(rows);
            rows.getChildAt(0).performClick();
            PartScreens.settle();
        }
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
    }

    /** Lays the list out at its full height, so that every row is bound. */
    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    }
}
