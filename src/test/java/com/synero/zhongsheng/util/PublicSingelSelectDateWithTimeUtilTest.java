/*
 * Drives the date-and-time selector under Robolectric. A click on its date or time layout shows a
 * DatePickerDialog or TimePickerDialog; the test sets it and presses a button, then reads
 * getDateLong() or isPassState(). Each test builds a fresh selector on a bare Activity with two
 * layouts and two text views, and pickMarch5 does the shared step of picking 5 March 2024. The
 * main looper is idled after each dialog closes, so work it posts has run before the next step.
 */
package com.synero.zhongsheng.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The date and time picker: a picked day and a picked time make the value. */
@RunWith(RobolectricTestRunner.class)
public class PublicSingelSelectDateWithTimeUtilTest {

    /**
     * Set by pickMarch5 or by the test itself, which must happen before timeLayout is clicked.
     */
    private LinearLayout dateLayout, timeLayout;
    private PublicSingelSelectDateWithTimeUtil selector;

    /** 5 March picked, then 14:30: the value is 5 March at 14:30. */
    @Test
    public void aDayBeforeTheTenthThenATimeMakeTheValue() throws Exception {
        pickMarch5();
        timeLayout.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected value is parsed in the default time zone, and the cast makes both sides
        // compare as long.
        assertEquals(DateUtils.parseDate("2024-03-05 14:30", "yyyy-MM-dd HH:mm").getTime(), (long) selector.getDateLong());
    }

    /** 5 March picked, the time picker opened and cancelled: the value stays on 5 March. */
    @Test
    public void aTimePickerCancelledKeepsThePickedDay() throws Exception {
        pickMarch5();
        timeLayout.performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the day is compared, so the check holds whatever time of day the selector keeps
        // after the cancel.
        assertEquals(DateUtils.parseDate("2024-03-05", "yyyy-MM-dd"), DateUtils.truncate(new Date(selector.getDateLong()), Calendar.DAY_OF_MONTH));
    }

    /**
     * Collecting: the initial time 15:00 the day before, the clock in the morning; the day after picked and then 18:00, later
     * than the initial hour on the next day, is refused.
     */
    @Test
    public void aTimeLaterThanTheInitialHourOnTheNextDayIsRefusedInTheMorning() {
        // Saved so the finally block can restore it for later tests in the same JVM.
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is now six in the morning
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // For example, at 20:xx UTC the offset is 6 − 20 = −14, giving "GMT-14:00", and at 02:xx
        // UTC it gives "GMT+04:00"; either way the local hour is 6.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", 6 - utcHour)));
        try {
            // Taken after the zone change, so this is midnight today in the new zone.
            Calendar today = DateUtils.truncate(Calendar.getInstance(), Calendar.DAY_OF_MONTH);
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            dateLayout = new LinearLayout(screen);
            timeLayout = new LinearLayout(screen);
            selector = new PublicSingelSelectDateWithTimeUtil(screen, dateLayout, timeLayout, new TextView(screen), new TextView(screen));
            selector.setCollectionState(true);
            // Midnight today, minus one day, plus 15 hours: 15:00 yesterday.
            selector.setInitTime(today.getTimeInMillis() - DateUtils.MILLIS_PER_DAY + 15 * DateUtils.MILLIS_PER_HOUR);
            dateLayout.performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            timeLayout.performClick();
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // 18:00 today is later than 15:00 on the day after the initial day, and 2 is the state
            // this test expects for that refusal.
            time.updateTime(18, 0);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, selector.isPassState());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void pickMarch5() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        dateLayout = new LinearLayout(screen);
        timeLayout = new LinearLayout(screen);
        selector = new PublicSingelSelectDateWithTimeUtil(screen, dateLayout, timeLayout, new TextView(screen), new TextView(screen));
        dateLayout.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from 0, so 2 is March.
        date.updateDate(2024, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
