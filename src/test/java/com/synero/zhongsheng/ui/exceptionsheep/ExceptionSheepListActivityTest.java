/*
 * Covers the two actions of the manual exception list: proposing a listed sheep for culling, and
 * cancelling its exception. listWithReport reports the sheep as lame and opens the list once it
 * shows that sheep. press taps a button in the sheep's row and confirms the AlertDialog that
 * follows. Each test checks that the row has gone from the open list, and a freshly opened screen
 * then confirms the result.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.report.P_SubmitExceptionActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.eliminate.StayEliminateActicity;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExceptionSheepListActivityTest {

    @Test
    public void aListedExceptionSheepProposedForCullingIsListedToCull() {
        PartScreens.login();
        ExceptionSheepListActivity list = listWithReport("DM0004");
        // item_feedback proposes the sheep for culling. The toast awaited next is its own 上报成功,
        // because the one from the report was cleared earlier.
        press(list, "DM0004", R.id.item_feedback);
        PartScreens.waitForToast("上报成功");
        // The row must disappear from the list that is already open, without the screen being
        // reopened.
        assertFalse(PartScreens.shows(list, "DM0004"));
        StayEliminateActicity cull = PartScreens.open(tile(ApiPermission.ELIMINATE));
        RecyclerView toCull = cull.findViewById(R.id.eliminate_list_recycler_view);
        Backend.waitFor(() -> toCull.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(cull, "人工上报原因：跛行"));
    }

    @Test
    public void aCancelledExceptionLeavesTheList() {
        PartScreens.login();
        ExceptionSheepListActivity list = listWithReport("DM0005");
        press(list, "DM0005", R.id.item_cancle);
        PartScreens.waitForToast("提交成功");
        assertFalse(PartScreens.shows(list, "DM0005"));
        // A newly opened list reads its data again, so this proves the cancellation reached the
        // backend and not only the screen.
        ExceptionSheepListActivity again = PartScreens.open(tile(ApiPermission.EXCEPTION_LIST));
        assertFalse(PartScreens.shows(again, "DM0005"));
    }

    /** Reports the sheep of the ear tag code lame (跛行) through the 上报异常 tile and opens the exception list showing it. */
    private static ExceptionSheepListActivity listWithReport(String code) {
        P_SubmitExceptionActivityTest.report(code, "跛行", 0);
        ShadowToast.reset(); // its 上报成功 is the toast a feedback waits for too
        ExceptionSheepListActivity screen = PartScreens.open(tile(ApiPermission.EXCEPTION_LIST));
        // The list loads asynchronously, and waiting for the code keeps press from searching an
        // empty list.
        Backend.waitFor(() -> PartScreens.shows(screen, code));
        return screen;
    }

    /** Presses a button of the row of the ear tag code and confirms the question it asks. */
    private static void press(ExceptionSheepListActivity list, String code, int button) {
        RecyclerView rows = list.findViewById(R.id.exception_sheep_list_recycler_view);
        PartScreens.layOut(rows);
        // Only the rows laid out as children are searched, so a sheep outside the laid-out area is
        // not found; every matching row is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Matching is by suffix because the ear tag text carries a prefix: Y__DM0004 ends with
            // DM0004. String.valueOf turns a null tag into "null", which matches no code.
            if (String.valueOf(((EarTagView) row.findViewById(R.id.exception_sheep_item_ear_tag)).getEarTag()).endsWith(code)) {
                row.findViewById(button).performClick();
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
