/*
 * Sets a ewe's ear tag on the lactation weight screen and checks that her age text starts with the
 * whole years since her seeded birth. It then picks a fold, submits a milk weight, and checks that
 * the tag and weight fields are cleared. Finally it opens the lactation record table and waits
 * until the data loaded into its web view names the ewe, then checks that the weight appears
 * there.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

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
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LactationWeightMeasureActivityTest {

    @Test
    public void aLactationWeightOfAKnownEweIsSubmittedAndTheFormCleared() {
        PartScreens.login();
        LactationWeightMeasureActivity screen = PartScreens.open(tile(ApiPermission.MEASURE_LACTATION_SHEEP));
        EarTagView tag = screen.findViewById(R.id.core_sheep_measure_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM0006"));
        TextView age = screen.findViewById(R.id.day_age_tv);
        Backend.waitFor(() -> age.getText().length() > 0);
        // her age from the seeded birth time (2023-02-08, in milliseconds): whole years first
        int years = java.time.Period.between(java.time.LocalDate.of(2023, 2, 8), java.time.LocalDate.now()).getYears();
        // %02d pads the year count to two digits, so 3 years gives 03年; only the prefix is checked
        // because the text continues past the years.
        assertTrue(age.getText().toString(), age.getText().toString().startsWith(String.format("%02d年", years)));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Row 1 in both pickers picks the second fold of the second shed.
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "1.8");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        PartScreens.waitForToast("提交成功");
        assertEquals("", tag.getEarTag().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.core_sheep_measure_weight)).getText().toString());

        // 泌乳量测定记录表 lists the measure: the ewe and her milk
        LactationRecordTableHtmlActivity records = PartScreens.open(tile(ApiPermission.MEASURE_LACTATION_List));
        WebView page = records.findViewById(R.id.table_html);
        // The table data arrives as the web view's last loaded URL, so waiting for DM0006 in it
        // makes sure this record's load has happened before the weight is checked.
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("DM0006"));
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("1.8"));
    }
}
