/*
 * Robolectric tests of the daily milking form and of its link to the daily milking table. The
 * tests type morning and afternoon ewe counts and weights, read the totals the form works out from
 * them, and submit; for a past day they pick that date on the form and on the table through their
 * date dialogs. The public fill helper types one fixed day's figures and is also used by the
 * lactation trend test; pickDay confirms a date dialog and text reads a view's text.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ReportDaliyLactationActivityTest {

    @Test
    public void theDaysMorningAndAfternoonMilkingIsReported() {
        PartScreens.login();
        ReportDaliyLactationActivity screen = fill();
        // 12.5 + 17.5 = 30.0 kg, and 30.0 / 12 = 2.5 kg per ewe a day.
        assertEquals("单只日均泌乳量： 2.5 Kg/只/日", ((TextView) screen.findViewById(R.id.total_single_average_tv)).getText().toString());
        PartScreens.click(screen, R.id.myButtonBlue);
        PartScreens.waitForToast("上报成功！");
    }

    /** The afternoon milking typed alone (the morning left empty) makes the totals. */
    @Test
    public void anAfternoonMilkingAloneMakesTheTotals() {
        PartScreens.login();
        ReportDaliyLactationActivity screen = PartScreens.open(tile(ApiPermission.LACTATION_R));
        // The morning fields are cleared so only the afternoon figures feed the totals.
        PartScreens.type(screen, R.id.morning_num_et, "");
        PartScreens.type(screen, R.id.morning_weight_et, "");
        PartScreens.type(screen, R.id.afternoon_num_et, "12");
        PartScreens.type(screen, R.id.afternoon_weight_et, "17.5");
        // With the morning empty the totals equal the afternoon alone: 12 ewes and 17.5 kg, so an
        // empty field counts as nothing.
        assertEquals("总泌乳羊数： 12 只 总泌乳量： 17.5Kg", text(screen, R.id.total_num_tv) + " " + text(screen, R.id.total_weight_tv));
    }

    /** A past day reported is shown again when 泌乳量填报 opens on it (and deleted there), and is its day's row of 泌乳量日报表. */
    @Test
    public void aReportedPastDayOpensAgainOnItAndIsItsRowInTheDailyTable() {
        PartScreens.login();
        // Two days back gives a past day.
        LocalDate day = LocalDate.now().minusDays(2);
        ReportDaliyLactationActivity form = PartScreens.open(tile(ApiPermission.LACTATION_R));
        // The date is picked before fill, so the figures typed are that day's.
        pickDay(form, R.id.public_single_date_select_layout, day);
        PartScreens.click(fill(form), R.id.myButtonBlue);
        PartScreens.waitForToast("上报成功！");

        // A new form is opened, so the figures read back come from the saved report, not from the
        // first form's fields.
        ReportDaliyLactationActivity again = PartScreens.open(tile(ApiPermission.LACTATION_R));
        pickDay(again, R.id.public_single_date_select_layout, day);
        EditText afternoon = again.findViewById(R.id.afternoon_weight_et);
        // The saved figures appear only after the date is picked, so the reads wait until the
        // afternoon weight is filled.
        Backend.waitFor(() -> afternoon.getText().length() > 0);
        assertEquals("10 12.5 12 17.5", text(again, R.id.morning_num_et) + " " + text(again, R.id.morning_weight_et) + " "
                + text(again, R.id.afternoon_num_et) + " " + afternoon.getText());

        TableLactationHtmlActivity table = PartScreens.open(tile(ApiPermission.LACTATION_F));
        pickDay(table, R.id.start_time_tv, day);
        WebView page = table.findViewById(R.id.table_html);
        // The table's rows reach the WebView as JSON inside the loaded URL; waiting until it names
        // the day makes sure the reload for that date has come. String.valueOf turns a null URL
        // into "null", so the wait goes on instead of throwing.
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("\"time\":\"" + day + "\""));
        String rows = shadowOf(page).getLastLoadedUrl();
        // numAm 10 and numDaliy 12 are the counts fill typed; weightDaliy 30.0 and average 2.5 are
        // the sums above.
        assertTrue(rows, rows.contains("\"numAm\":10") && rows.contains("\"numDaliy\":12") && rows.contains("\"weightDaliy\":30.0") && rows.contains("\"average\":2.5"));

        // deleted where it opened again, the form empties
        PartScreens.click(again, R.id.delete_btn);
        // Both the hidden button and the emptied field are awaited, as they do not follow at once
        // on the click.
        Backend.waitFor(() -> again.findViewById(R.id.delete_btn).getVisibility() == android.view.View.GONE && text(again, R.id.morning_num_et).isEmpty());
    }

    /**
     * Opens the date dialog from the picker view and confirms the day; DatePickerDialog months
     * count from 0, hence getMonthValue() - 1, so March, 3, is passed as 2.
     */
    private static void pickDay(android.app.Activity screen, int picker, LocalDate day) {
        PartScreens.click(screen, picker);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // onClick with BUTTON_POSITIVE runs the dialog's date callback as a tap on its confirm
        // button does.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static String text(ReportDaliyLactationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** 泌乳量上报 opened from its tile, today's milking typed: 10 ewes 12.5 kg in the morning, 12 ewes 17.5 kg in the afternoon. */
    public static ReportDaliyLactationActivity fill() {
        return fill(PartScreens.open(tile(ApiPermission.LACTATION_R)));
    }

    /**
     * Takes the screen as an argument, so a date can be picked on it before the figures are typed.
     */
    private static ReportDaliyLactationActivity fill(ReportDaliyLactationActivity screen) {
        PartScreens.type(screen, R.id.morning_num_et, "10");
        PartScreens.type(screen, R.id.morning_weight_et, "12.5");
        PartScreens.type(screen, R.id.afternoon_num_et, "12");
        PartScreens.type(screen, R.id.afternoon_weight_et, "17.5");
        return screen;
    }
}
