package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.waring.PreBatchSetupActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The half-day pages of the artificial insemination tile: a ewe inseminated in this half of the day is due a second
 * insemination in it, listed by shed and fold (and the fold's ewes with her ram), and one-key re-mating inseminates
 * her again, after which her day's inseminations wait for a pregnancy batch.
 */
@RunWith(RobolectricTestRunner.class)
public class AIWaitFirstFragmentTest {

    private static final boolean PM = Calendar.getInstance().get(Calendar.AM_PM) == Calendar.PM;

    @Test
    public void oneKeyReMatingInseminatesTheEwesDueASecondTime() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0002"); // of 2号羊舍 2-2栏
        ArtificialInseminationActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.ARTIFICIAL_INSEMINATION));
        // the page of the morning or the afternoon, whichever it is now (the button refuses the other)
        AIWaitFirstFragment now = PM ? screen.afternoonFragment : screen.morningFragment;
        PartScreens.layOut(now.getView());
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "2号羊舍") && PartScreens.shows(screen, "2-2栏"));
        now.getView().findViewById(R.id.once_btn).performClick();
        PartScreens.waitForToast("一键复配成功");
        Backend.waitFor(() -> !PartScreens.shows(screen, "2-2栏")); // none due any more

        PreBatchSetupActivity batches = PartScreens.open(PartScreens.tile(ApiPermission.BATCH_PR_SET));
        RecyclerView days = batches.findViewById(R.id.need_setup_batchr_rl);
        Backend.waitFor(() -> days.getAdapter().getItemCount() == 1);
        String today = new SimpleDateFormat("MM.dd").format(new Date()) + "  " + (PM ? "下午" : "上午") + "第二次输精";
        assertTrue(PartScreens.texts(batches), PartScreens.shows(batches, today));
    }

    @Test
    public void aFoldOfEwesDueASecondInseminationListsThemWithTheirRam() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0009", "Y__DM0002");
        ArtificialInseminationActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.ARTIFICIAL_INSEMINATION));
        AIWaitFirstFragment now = PM ? screen.afternoonFragment : screen.morningFragment;
        PartScreens.layOut(now.getView());
        RecyclerView sheds = now.secondFoldFragment.getView().findViewById(R.id.shed_fold_count_recycler);
        Backend.waitFor(() -> sheds.getAdapter().getItemCount() > 0);
        PartScreens.layOut(sheds);
        View fold = findText(sheds, "2-2栏");
        while (fold.getId() != R.id.content_item_layout) fold = (View) fold.getParent(); // the row's tap area
        fold.performClick();
        AIWaitFlodSheepsActivity ewes = PartScreens.open(PartScreens.started(screen));
        Backend.waitFor(() -> PartScreens.shows(ewes, "DM0009"));
        assertTrue(PartScreens.texts(ewes), PartScreens.shows(ewes, "DM0002"));
        assertFalse(PartScreens.shows(ewes, "时间未知"));
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
