package com.synero.zhongsheng.p_whole.ui.report;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class ReportDaliyLactationActivityTest {

    @Test
    public void theDaysMorningAndAfternoonMilkingIsReported() {
        PartScreens.login();
        ReportDaliyLactationActivity screen = fill();
        assertEquals("单只日均泌乳量： 2.5 Kg/只/日", ((TextView) screen.findViewById(R.id.total_single_average_tv)).getText().toString());
        PartScreens.click(screen, R.id.myButtonBlue);
        PartScreens.waitForToast("上报成功！");
    }

    /** The day reported is shown again when 泌乳量填报 opens on it (and deleted there), and is the day's row of 泌乳量日报表. */
    @Test
    public void theReportedDayOpensAgainAndIsInTheDailyTable() {
        PartScreens.login();
        PartScreens.click(fill(), R.id.myButtonBlue);
        PartScreens.waitForToast("上报成功！");

        ReportDaliyLactationActivity again = PartScreens.open(tile(ApiPermission.LACTATION_R));
        EditText afternoon = again.findViewById(R.id.afternoon_weight_et);
        Backend.waitFor(() -> afternoon.getText().length() > 0);
        assertEquals("10 12.5 12 17.5", text(again, R.id.morning_num_et) + " " + text(again, R.id.morning_weight_et) + " "
                + text(again, R.id.afternoon_num_et) + " " + afternoon.getText());

        TableLactationHtmlActivity table = PartScreens.open(tile(ApiPermission.LACTATION_F));
        WebView page = table.findViewById(R.id.table_html);
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        String rows = shadowOf(page).getLastLoadedUrl();
        assertTrue(rows, rows.contains("\"numAm\":10") && rows.contains("\"numDaliy\":12") && rows.contains("\"weightDaliy\":30.0") && rows.contains("\"average\":2.5"));

        // deleted where it opened again, the day opens empty
        PartScreens.click(again, R.id.delete_btn);
        Backend.waitFor(() -> again.findViewById(R.id.delete_btn).getVisibility() == android.view.View.GONE && text(again, R.id.morning_num_et).isEmpty());
        ReportDaliyLactationActivity emptied = PartScreens.open(tile(ApiPermission.LACTATION_R));
        assertEquals("", text(emptied, R.id.morning_num_et));
    }

    private static String text(ReportDaliyLactationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** 泌乳量上报 opened from its tile, today's milking typed: 10 ewes 12.5 kg in the morning, 12 ewes 17.5 kg in the afternoon. */
    public static ReportDaliyLactationActivity fill() {
        ReportDaliyLactationActivity screen = PartScreens.open(tile(ApiPermission.LACTATION_R));
        PartScreens.type(screen, R.id.morning_num_et, "10");
        PartScreens.type(screen, R.id.morning_weight_et, "12.5");
        PartScreens.type(screen, R.id.afternoon_num_et, "12");
        PartScreens.type(screen, R.id.afternoon_weight_et, "17.5");
        return screen;
    }
}
