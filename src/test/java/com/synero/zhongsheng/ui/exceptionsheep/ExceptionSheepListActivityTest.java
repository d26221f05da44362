package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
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
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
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
        boolean[] done = new boolean[1];
        HttpMethods.getInstance().addExceptionSheep((byte) 1, "跛行", tag, "1", System.currentTimeMillis(), null, new rx.Subscriber<String>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError("can't report " + tag, e);
            }

            @Override
            public void onNext(String s) {
            }
        });
        Backend.waitFor(() -> done[0]);
    }
}
