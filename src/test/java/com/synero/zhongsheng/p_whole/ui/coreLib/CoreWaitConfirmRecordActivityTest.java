package com.synero.zhongsheng.p_whole.ui.coreLib;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The core flock changes waiting to be confirmed (two seeded, under changeLogList) are listed on the 调入 tab, whose read
 * sends type; one agreed (同意) and one refused (不同意) leave the list when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreWaitConfirmRecordActivityTest {

    @Test
    public void agreedAndRefusedChangesLeaveTheWaitingList() {
        PartScreens.login();
        assertEquals(2, rows(waiting()).getAdapter().getItemCount());
        answerFirst(R.id.agree_wait_tv);
        assertEquals(1, rows(waiting()).getAdapter().getItemCount());
        answerFirst(R.id.cancel_wait_tv);
        assertEquals(0, rows(waiting()).getAdapter().getItemCount());
    }

    /** Opens the screen; its 调入 tab once the list has replaced its four placeholder rows. */
    private static Fragment waiting() {
        CoreWaitConfirmRecordActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CORE_WAIT_CHANGE_RECORD));
        Fragment in = ReflectionHelpers.<List<Fragment>>getField(screen, "fragments2").get(0);
        Backend.waitFor(() -> rows(in).getAdapter().getItemCount() != 4);
        return in;
    }

    private static RecyclerView rows(Fragment tab) {
        return tab.getView().findViewById(R.id.wait_confirm_rl);
    }

    /** Taps 同意 or 不同意 on the first change and confirms. */
    private static void answerFirst(int button) {
        Fragment tab = waiting();
        PartScreens.layOut(rows(tab));
        rows(tab).findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        PartScreens.settle();
        tab.getFragmentManager().findFragmentByTag("confirmDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
    }
}
