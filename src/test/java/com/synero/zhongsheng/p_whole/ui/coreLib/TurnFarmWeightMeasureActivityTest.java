/*
 * One screen instance is reused through a whole cycle. The test enters a tag, checks the derived
 * day age, picks a shed and fold, and submits a weight. It then enters the same tag again to see
 * the stored weight offered back, and submits a second sheep. Because the form and its views
 * persist, the today counter climbs from 1 to 2 across the submissions. Values that load after a
 * tag change are awaited with Backend.waitFor before they are read. The last part checks the count
 * list and the dialog opened from its kind row.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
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

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

@RunWith(RobolectricTestRunner.class)
public class TurnFarmWeightMeasureActivityTest {

    @Test
    public void theWeaningWeightOfAKnownLambIsSubmittedAndOfferedWhenSheIsMeasuredAgain() {
        PartScreens.login();
        TurnFarmWeightMeasureActivity screen = PartScreens.open(tile(ApiPermission.MEASURE_WW_SHEEP));
        EarTagView tag = screen.findViewById(R.id.core_sheep_measure_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM0009"));
        TextView age = screen.findViewById(R.id.day_age_tv);
        // The age label fills only after the sheep's data loads, so the test waits for any text
        // before comparing.
        Backend.waitFor(() -> age.getText().length() > 0);
        // her day age: the days since her seeded birth time
        LocalDate born = Instant.ofEpochMilli(1682956800000L).atZone(ZoneId.systemDefault()).toLocalDate();
        // Day age is the count of whole days from the local birth date to today, followed by 天; a
        // birth 100 days back reads "100天".
        assertEquals(ChronoUnit.DAYS.between(born, LocalDate.now()) + "天", age.getText().toString());
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Row 1 of the shed picker, then row 1 of the fold dialog that it opens; the picks go by
        // position, so reordering the seeded sheds changes the fold used.
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "15");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        PartScreens.waitForToast("提交成功");
        // After a successful submit, the form clears the tag and the weight, ready for the next
        // sheep.
        assertEquals("", tag.getEarTag().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.core_sheep_measure_weight)).getText().toString());
        TextView today = screen.findViewById(R.id.today_measure_tv);
        // The counter shows 1 only once the submission is counted.
        Backend.waitFor(() -> "1".contentEquals(today.getText())); // the form's today count

        // measured again: the form finds her weaning weight on her card and offers it
        tag.setEarTag(EarTag.fromString("Y__DM0009"));
        EditText weight = screen.findViewById(R.id.core_sheep_measure_weight);
        Backend.waitFor(() -> weight.getText().length() > 0);
        // The weight stored as "15" comes back with one decimal place, as "15.0".
        assertEquals("15.0", weight.getText().toString());

        // another lamb's weight is one more, not the first one's again
        tag.setEarTag(EarTag.fromString("Y__DM0008"));
        // Lets the work started by the tag change finish before a weight is typed.
        PartScreens.settle();
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "13.6");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        // The counter reaching 2 stands for the second submission being accepted; no toast is
        // checked for it.
        Backend.waitFor(() -> "2".contentEquals(today.getText()));

        // 测定记录表 counts them under their kind, and the kind's row opens their shed
        MeasureCountListActivity days = PartScreens.open(tile(ApiPermission.MEASURE_COUNT_LIST));
        Backend.waitFor(() -> "总共测定：  2只".contentEquals(((TextView) days.findViewById(R.id.total_count_tv)).getText()));
        PartScreens.layOut(days.getWindow().getDecorView());
        // The kind's row joins its name and its count of 2 with a newline.
        assertTrue(PartScreens.texts(days), PartScreens.texts(days).contains("断奶重测定\n(2只)"));
        ((RecyclerView) ((RecyclerView) days.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.my_recyclerview)).getChildAt(0).performClick();
        // Clicking the first inner row of the first kind opens the dialog tagged measureDialog;
        // its text must report both measurements.
        String sheds = PartScreens.dialogTexts(days, "measureDialog");
        assertTrue(sheds, sheds.contains("共测定 2"));
    }
}
