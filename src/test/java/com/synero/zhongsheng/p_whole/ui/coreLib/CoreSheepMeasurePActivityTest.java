/*
 * Drives the performance measurement screen by setting its ear tag view directly, and waits on the
 * day-age text as the sign that the tag's sheep was loaded. The first test measures two sheep and
 * filters the record list by each tag. It deletes the first sheep's row, checks that the second
 * sheep's row remains, and checks that it appears on that sheep's 生长 tab. The second test checks
 * that an unknown tag read after a known one blocks submitting. The public helpers measure and
 * deleteFirstRow let other test classes record and remove a measurement in the same way.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivityTest;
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
public class CoreSheepMeasurePActivityTest {

    /**
     * A known sheep shows its day age; its measurement is listed on 羊只测定记录 with its figure, not another sheep's, and
     * deleting it there removes it and leaves the other sheep's, which its card's 生长 tab lists.
     */
    @Test
    public void aMeasurementIsListedWithItsFigureAndDeletedFromTheRecordList() {
        PartScreens.login();
        CoreSheepMeasurePActivity screen = PartScreens.open(tile(ApiPermission.P_MEASURE_SHEEP));
        EarTagView tag = screen.findViewById(R.id.core_sheep_measure_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM0002"));
        TextView dayAge = screen.findViewById(R.id.day_age_tv);
        // The day age is filled once the sheep is loaded, so waiting on it orders the lookup
        // before the fold and weight are entered.
        Backend.waitFor(() -> dayAge.getText().length() > 0);
        // its day age: the days since its seeded birth time
        LocalDate born = Instant.ofEpochMilli(1649692800000L).atZone(ZoneId.systemDefault()).toLocalDate();
        assertEquals(ChronoUnit.DAYS.between(born, LocalDate.now()) + "天", dayAge.getText().toString());
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Row 0 of the shed picker, then row 0 of the fold dialog, picks the first fold of the
        // first shed.
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "35.5");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        PartScreens.waitForToast("提交成功");
        EditText weight = screen.findViewById(R.id.core_sheep_measure_weight);
        // A cleared weight field marks the submission as taken; the second measurement below waits
        // on that instead of a toast.
        assertEquals("", weight.getText().toString());
        tag.setEarTag(EarTag.fromString("Y__DM0009"));
        Backend.waitFor(() -> dayAge.getText().length() > 0);
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "23.4");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        Backend.waitFor(() -> weight.getText().length() == 0); // taken: the form clears

        SheepMeasureListActivity records = PartScreens.open(tile(ApiPermission.P_MEASURE_SHEEP_L));
        ((EarTagView) records.findViewById(R.id.sheep_eartag)).setEarTag(EarTag.fromString("Y__DM0002"));
        RecyclerView list = records.findViewById(R.id.recyclerview);
        // Setting the tag filters the list; waiting for exactly one row means the reload for this
        // tag has replaced the earlier contents.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Laying out makes the recycler bind its rows, so findViewHolderForAdapterPosition returns
        // a holder instead of null.
        PartScreens.layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("35.50kg", ((TextView) row.findViewById(R.id.item_core_sheep_info_body_weight)).getText().toString());
        deleteFirstRow(records, list);
        assertEquals(0, list.getAdapter().getItemCount());
        ((EarTagView) records.findViewById(R.id.sheep_eartag)).setEarTag(EarTag.fromString("Y__DM0009"));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        PartScreens.layOut(list);
        assertEquals("23.40kg", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_core_sheep_info_body_weight)).getText().toString());
        // the sheep's card lists it on its 生长 tab
        SheepInfoActivity card = SheepInfoActivityTest.card("Y__DM0009", "生长");
        Backend.waitFor(() -> PartScreens.shows(card, "23.40kg"));
    }

    /** An ear tag the farm doesn't hold, read after a known sheep, is not measured as that sheep. */
    @Test
    public void anUnknownTagIsNotMeasuredAsTheSheepBefore() {
        PartScreens.login();
        CoreSheepMeasurePActivity screen = PartScreens.open(tile(ApiPermission.P_MEASURE_SHEEP));
        EarTagView tag = screen.findViewById(R.id.core_sheep_measure_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM0002"));
        TextView dayAge = screen.findViewById(R.id.day_age_tv);
        Backend.waitFor(() -> dayAge.getText().length() > 0);
        // Y__DM9999 is not held by the farm; 没有此羊只！ shows the failed lookup, and 羊只信息为空 on submit
        // shows that the earlier sheep was dropped rather than kept.
        tag.setEarTag(EarTag.fromString("Y__DM9999"));
        PartScreens.waitForToast("没有此羊只！");
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "35.5");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        PartScreens.waitForToast("羊只信息为空");
    }

    /** Measures the sheep's weight on 性能测定 in the first fold of the first shed and waits until it is taken (the form clears). */
    public static CoreSheepMeasurePActivity measure(String tag, String weight) {
        // Unlike the test above, this waits for the weight field to clear instead of 提交成功, and
        // returns the screen so the caller can keep using it.
        CoreSheepMeasurePActivity screen = PartScreens.open(tile(ApiPermission.P_MEASURE_SHEEP));
        ((EarTagView) screen.findViewById(R.id.core_sheep_measure_ear_tag)).setEarTag(EarTag.fromString(tag));
        TextView dayAge = screen.findViewById(R.id.day_age_tv);
        Backend.waitFor(() -> dayAge.getText().length() > 0);
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.type(screen, R.id.core_sheep_measure_weight, weight);
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        EditText typed = screen.findViewById(R.id.core_sheep_measure_weight);
        Backend.waitFor(() -> typed.getText().length() == 0);
        return screen;
    }

    /** Deletes the first listed measurement through its confirm dialog; the list is read again after 删除成功. */
    public static void deleteFirstRow(SheepMeasureListActivity records, RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right_iv).performClick();
        // The dialog is looked up only once both the fragment and its view exist, since calling
        // findViewById on a null view would throw.
        Backend.waitFor(() -> records.getSupportFragmentManager().findFragmentByTag("tipDialog") != null
                && records.getSupportFragmentManager().findFragmentByTag("tipDialog").getView() != null);
        records.getSupportFragmentManager().findFragmentByTag("tipDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("这只羊还没有测定过"); // the sheep has no other measurement
    }
}
