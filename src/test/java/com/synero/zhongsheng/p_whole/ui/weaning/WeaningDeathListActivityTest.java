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
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Deaths of the nursing period, made on 接产 and 死亡上报: a dead ewe's lambs nursed by another ewe, and a ewe whose lamb died
 * turned to a mating fold; each leaves its list.
 */
@RunWith(RobolectricTestRunner.class)
public class WeaningDeathListActivityTest {

    @Test
    public void theLambsOfADeadEweAreNursedByAnotherEwe() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM8801", "Y__DM8802");
        died("DM0004");
        WeaningDeathListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEANING_DEATH));
        RecyclerView rows = deaths(screen, true);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("羔羊个数：2只（母羊死亡）", title(screen, true));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_button).performClick(); // 母羊代乳
        PartScreens.settle();
        DialogFragment nurse = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("withtipDialog");
        ((EarTagView) nurse.getDialog().findViewById(R.id.sheep_code_ear_tag)).setEarTag(EarTag.fromString("Y__DM0005"));
        nurse.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("代乳成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0); // her lambs are nursed: she leaves the list
        assertEquals("羔羊个数：0只（母羊死亡）", title(screen, true));
    }

    @Test
    public void aRowsNursingTakesAllItsLambsAfterOneLambsNursingWasCancelled() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0006", "Y__DM0001");
        P_DeliveryPageActivityTest.lamb("Y__DM0006", "Y__DM8821", "Y__DM8822");
        died("DM0006");
        WeaningDeathListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEANING_DEATH));
        RecyclerView rows = deaths(screen, true);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView lambs = row.findViewById(R.id.lamb_ear_list);
        layOut(lambs);
        lambs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.single_eartag_view).performClick(); // one lamb's 母羊代乳
        PartScreens.settle();
        DialogFragment nurse = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("withtipDialog");
        nurse.getDialog().findViewById(R.id.left_tv_cancle).performClick();
        PartScreens.settle();

        row.findViewById(R.id.bottom_button).performClick(); // the row's 母羊代乳: both lambs
        PartScreens.settle();
        nurse = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("withtipDialog");
        ((EarTagView) nurse.getDialog().findViewById(R.id.sheep_code_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        nurse.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("代乳成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aEweWhoseLambDiedIsTurnedToAMatingFold() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        P_DeliveryPageActivityTest.lamb("Y__DM0008", "Y__DM8811");
        died("DM8811");
        WeaningDeathListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEANING_DEATH));
        RecyclerView rows = deaths(screen, false);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Y__DM0008", ((EarTagView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ewe_eartag)).getEarTag().toString());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_button).performClick(); // 转栏（配种栏）
        toFirstFold(screen, "shortcutTurnFold");
        PartScreens.waitForToast("转栏成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("母羊个数：0只（羔羊死亡）", title(screen, false));
    }

    /** Reports the sheep dead on 死亡上报. */
    private static void died(String tag) {
        SubmitDeathActivityTest.report(PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH)), tag, false);
        PartScreens.waitForToast("上报成功");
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
