/*
 * Checks that a disinfectant deleted from the list goes away. The test long-presses its row and
 * confirms in the dialog tagged "confirmDialog". It first sees 过氧乙酸 listed, then waits for the
 * adapter to empty and checks that the text is no longer shown.
 */
package com.synero.zhongsheng.ui.dsinfect;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DIsinfectantListActivityTest {

    @Test
    public void aDisinfectantDeletedOnConfirmationLeavesTheList() {
        PartScreens.login();
        DIsinfectantListActivity screen = PartScreens.open(tile(ApiPermission.DISINFECTED_LIST));
        assertTrue(PartScreens.shows(screen, "消毒药品名称：过氧乙酸"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // A long press, not a tap, opens the delete confirmation.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The dialog appears after the long press is handled, so the wait needs both the fragment
        // and its view before the button is clicked.
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("confirmDialog");
            return f != null && f.getView() != null;
        });
        View ask = screen.getSupportFragmentManager().findFragmentByTag("confirmDialog").getView();
        ask.findViewById(R.id.rioght_tv_cancle).performClick();
        // The adapter empties once the delete is done, and settling lets the drawn rows catch up
        // before the text check.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 0);
        PartScreens.settle();
        assertFalse(PartScreens.shows(screen, "消毒药品名称：过氧乙酸"));
    }
}
