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

/** Agreeing to a core flock change waiting to be confirmed (seeded): confirmed, the server takes it and the row leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class CoreWaitConfirmRecordActivityTest {

    @Test
    public void anAgreedChangeLeavesTheWaitingList() {
        PartScreens.login();
        CoreWaitConfirmRecordActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CORE_WAIT_CHANGE_RECORD));
        Fragment in = ReflectionHelpers.<List<Fragment>>getField(screen, "fragments2").get(0);
        RecyclerView rows = in.getView().findViewById(R.id.wait_confirm_rl);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1); // the four placeholders give way to the one waiting change
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agree_wait_tv).performClick();
        PartScreens.settle();
        in.getFragmentManager().findFragmentByTag("confirmDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();

        assertEquals("toast: " + PartScreens.toast(), 0, rows.getAdapter().getItemCount());
    }
}
