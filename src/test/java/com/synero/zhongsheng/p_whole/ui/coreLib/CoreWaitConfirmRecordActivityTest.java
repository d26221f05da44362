package com.synero.zhongsheng.p_whole.ui.coreLib;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.PScreens;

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
        PScreens.login();
        CoreWaitConfirmRecordActivity screen = PScreens.open(PScreens.tile(ApiPermission.CORE_WAIT_CHANGE_RECORD));
        Fragment in = ReflectionHelpers.<List<Fragment>>getField(screen, "fragments2").get(0);
        RecyclerView rows = in.getView().findViewById(R.id.wait_confirm_rl);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1); // the four placeholders give way to the one waiting change
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agree_wait_tv).performClick();
        PScreens.settle();
        in.getFragmentManager().findFragmentByTag("confirmDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PScreens.settle();

        assertEquals("toast: " + PScreens.lastToast(), 0, rows.getAdapter().getItemCount());
    }
}
