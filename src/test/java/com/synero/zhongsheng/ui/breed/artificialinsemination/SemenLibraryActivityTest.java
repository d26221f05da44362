/*
 * Makes one collection through CollectSheepSpermActivityTest.collect and opens the semen library
 * from the 采精 button. The test then sets an expiry on the first row through its dialog, a
 * DatePickerDialog and a TimePickerDialog. Each dialog is taken from ShadowDialog.getLatestDialog
 * right after the click that opens it, so the order of those clicks matters. The library is opened
 * a second time, so the card's expiry text comes from what the screen loads again, not from the
 * dialog. The library() helper waits until the button counts one collection, clicks it, and opens
 * the activity that click started.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** 精液库, opened from 采精: a collection's expiry set on its row's dialog is the expiry its card shows. */
@RunWith(RobolectricTestRunner.class)
public class SemenLibraryActivityTest {

    @Test
    public void anExpirySetOnACollectionIsShownOnItsCard() {
        PartScreens.login();
        CollectSheepSpermActivityTest.collect("Y__DM0001");
        RecyclerView rows = library().findViewById(R.id.collect_recycler_view);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog expiry = ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(30);
        expiry.findViewById(R.id.expired_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 and LocalDate from 1, so getMonthValue() - 1 picks
        // the same month.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle(); // a dialog button's click reaches its listener through the looper
        expiry.findViewById(R.id.expired_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 8 and 30 are expected back zero-padded as " 08:30" on the card.
        time.updateTime(8, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();
        // The collection already showed 成功. Counting toasts first lets the wait see a new toast,
        // where waiting on the text alone would pass at once.
        int toasts = ShadowToast.shownToastCount(); // the collection's own was 成功 too
        expiry.findViewById(R.id.sperm_btn_yes).performClick();
        Backend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("成功", PartScreens.toast());

        RecyclerView again = library().findViewById(R.id.collect_recycler_view);
        PartScreens.layOut(again);
        TextView shown = again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_expiry_time);
        // The expected text is the day as a two-digit year, month and day joined by dashes, then
        // the time.
        assertEquals(day.format(DateTimeFormatter.ofPattern("yy-MM-dd")) + " 08:30", shown.getText().toString());
    }

    /** The semen library as 采精 opens it, with the collections it loaded. */
    private static SemenLibraryActivity library() {
        CollectSheepSpermActivity collect = PartScreens.open(PartScreens.tile(ApiPermission.COLLECT_SPERM));
        TextView button = collect.findViewById(R.id.semen_library);
        // Waiting for the button to count one collection means the library opens with that
        // collection already loaded.
        Backend.waitFor(() -> "精液库(采精1次)".contentEquals(button.getText()));
        PartScreens.click(collect, R.id.semen_library);
        // PartScreens.started(collect) returns the intent that the button's click started, and
        // opening it yields the library screen.
        return PartScreens.open(PartScreens.started(collect));
    }
}
