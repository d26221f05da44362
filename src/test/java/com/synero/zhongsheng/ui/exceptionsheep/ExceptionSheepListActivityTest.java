package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExceptionSheepListActivityTest {

    @Test
    public void aListedExceptionSheepIsProposedForCullingAndLeavesTheList() {
        PartScreens.login();
        reportException("Y__DM0004");
        ExceptionSheepListActivity screen = PartScreens.open(tile(ApiPermission.EXCEPTION_LIST));
        RecyclerView rows = screen.findViewById(R.id.exception_sheep_list_recycler_view);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_feedback).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.waitForToast("上报成功");
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aListedExceptionIsCancelledOnTheSheepItWasReportedFor() {
        PartScreens.login();
        reportException("Y__DM0005");
        ExceptionSheepListActivity screen = PartScreens.open(tile(ApiPermission.EXCEPTION_LIST));
        RecyclerView rows = screen.findViewById(R.id.exception_sheep_list_recycler_view);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        int listed = rows.getAdapter().getItemCount(); // the report just made is the last row
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(listed - 1).itemView.findViewById(R.id.item_cancle).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.waitForToast("提交成功");
        assertEquals(listed - 1, rows.getAdapter().getItemCount());
        // the cancel names the listed record (its sheep id and ear tag) instead of filing another
        // exception: the list read back holds no new record (the stand-in keeps the cancelled one)
        RecyclerView again = ((ExceptionSheepListActivity) PartScreens.open(tile(ApiPermission.EXCEPTION_LIST)))
                .findViewById(R.id.exception_sheep_list_recycler_view);
        Backend.waitFor(() -> again.getAdapter().getItemCount() > 0);
        assertEquals(listed, again.getAdapter().getItemCount());
    }

    /** Reports a lame sheep through the app's own exception report call. */
    private static void reportException(String tag) {
        PartScreens.<String>call(s -> HttpMethods.getInstance().addExceptionSheep((byte) 1, "跛行", tag, "1", System.currentTimeMillis(), null, s));
    }
}
