/*
 * Covers the performance-measurement form and where its records show up. A submitted measurement
 * appears on the growth tab of the sheep card and is listed per sheep on 羊只测定记录, where it can be
 * deleted. Reading a tag on the form refills the stored figures or clears them. Every test goes
 * through measure, which waits for the stage options, reads the tag, types the given weight and
 * fixed body sizes, and waits for the form to clear after 提交成功. The expected texts follow from
 * those inputs: a typed weight of "30" is listed as 30.00kg and a body height of 60 as 60.00cm.
 */
package com.synero.zhongsheng.ui.corelib;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.coreLib.CoreSheepMeasurePActivityTest;
import com.synero.zhongsheng.p_whole.ui.coreLib.SheepMeasureListActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreSheepMeasureActivityTest {

    /** A performance measurement is listed in kg and cm on the growth tab of the sheep's card, and the form reads it back as entered. */
    @Test
    public void aMeasurementIsListedOnTheSheepCard() {
        PartScreens.login();
        CoreSheepMeasureActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.MEASURE_SHEEP));
        // A weight of 30 with the fixed sizes leads to the 30.00kg, 60.00cm, 25.00cm and 20.00cm
        // asserted on the card below.
        measure(screen, "Y__DM0001", "30");

        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0001"));
        // Waiting for the shed and fold text makes sure the card has loaded the sheep before the
        // tabs are switched.
        Backend.waitFor(() -> "1号羊舍\u30001-1栏".contentEquals(((TextView) card.findViewById(R.id.sheep_info_shed_fold)).getText()));
        RadioGroup tabs = card.findViewById(R.id.select_group);
        // The 生长 tab is found by its label, not by its position, so a change in tab order does not
        // break the test.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("生长".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        // Layout lets the pager create the tab's views, and settling lets pending work finish so
        // the growth list exists when it is looked up.
        PartScreens.layOut(card.getWindow().getDecorView()); // the pager makes its tabs' views
        PartScreens.settle();
        RecyclerView rows = card.findViewById(R.id.core_sheep_info_recycler);
        // Waits until exactly one measurement row has loaded, because the sheep was measured once.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // Each figure is shown with two decimals and its unit, so the typed 30 becomes 30.00kg.
        assertEquals("30.00kg", ((TextView) row.findViewById(R.id.item_core_sheep_info_body_weight)).getText().toString());
        assertEquals("60.00cm", ((TextView) row.findViewById(R.id.item_core_sheep_info_body_height)).getText().toString());
        assertEquals("25.00cm", ((TextView) row.findViewById(R.id.item_core_sheep_info_breast_depth)).getText().toString());
        assertEquals("20.00cm", ((TextView) row.findViewById(R.id.item_core_sheep_info_breast_width)).getText().toString());

        ((EarTagView) screen.findViewById(R.id.core_sheep_measure_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        // Reading DM0001 again on the still-open form loads its stored measurement, and the weight
        // comes back formatted as 30.00 even though 30 was typed.
        TextView weight = screen.findViewById(R.id.core_sheep_measure_weight);
        Backend.waitFor(() -> "30.00".contentEquals(weight.getText()));
        assertEquals("60.00", ((TextView) screen.findViewById(R.id.core_sheep_measure_body_height)).getText().toString());
    }

    /** On 羊只测定记录 a sheep lists only its own measurement, and deleting it there leaves the other sheep's. */
    @Test
    public void eachSheepListsItsOwnMeasurementAndADeleteTakesOnlyThatRow() {
        PartScreens.login();
        CoreSheepMeasureActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.MEASURE_SHEEP));
        // Two sheep are measured so the records screen can show that it filters by tag: 42.6 is
        // expected back as 42.60kg.
        measure(screen, "Y__DM0003", "42.6");
        measure(screen, "Y__DM0007", "50");

        SheepMeasureListActivity records = PartScreens.open(PartScreens.tile(ApiPermission.P_MEASURE_SHEEP_L));
        EarTagView tag = records.findViewById(R.id.sheep_eartag);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        tag.setEarTag(EarTag.fromString("Y__DM0003"));
        // The wait ends as soon as any row has loaded, and the next assertion then requires
        // exactly one, so a list showing both sheep's rows fails.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        PartScreens.layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("42.60kg", ((TextView) row.findViewById(R.id.item_core_sheep_info_body_weight)).getText().toString());
        // The delete goes through the helper shared with CoreSheepMeasurePActivityTest, after
        // which the list for DM0003 is empty.
        CoreSheepMeasurePActivityTest.deleteFirstRow(records, list);
        assertEquals(0, list.getAdapter().getItemCount());

        // Switching to DM0007 shows that its 50 kg row survived the delete of the other sheep's
        // row.
        tag.setEarTag(EarTag.fromString("Y__DM0007"));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        PartScreens.layOut(list);
        assertEquals("50.00kg", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_core_sheep_info_body_weight)).getText().toString());
    }

    /** A sheep read after another one, with no measurement of its own, shows an empty form, not the other sheep's figures. */
    @Test
    public void aSheepWithoutAMeasurementShowsNoneOfTheSheepReadBefore() {
        PartScreens.login();
        CoreSheepMeasureActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.MEASURE_SHEEP));
        measure(screen, "Y__DM0005", "30");
        EarTagView tag = screen.findViewById(R.id.core_sheep_measure_ear_tag);
        TextView weight = screen.findViewById(R.id.core_sheep_measure_weight);
        tag.setEarTag(EarTag.fromString("Y__DM0005"));
        // The form is refilled for DM0005 first, so its weight field holds 30.00 before the next
        // read.
        Backend.waitFor(() -> "30.00".contentEquals(weight.getText()));

        // DM0006 has no measurement, so after the read settles both fields must be empty rather
        // than still holding DM0005's figures.
        tag.setEarTag(EarTag.fromString("Y__DM0006"));
        PartScreens.settle();
        assertEquals("", weight.getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.core_sheep_measure_body_height)).getText().toString());
    }

    /** Fills the form for the tag (weight as given, body sizes 60, 70, 80, 9, 25 and 20 cm) and submits it. */
    private static void measure(CoreSheepMeasureActivity screen, String tag, String weight) {
        Spinner stage = screen.findViewById(R.id.stage_sp);
        // The stage spinner has more than one entry only once its options have loaded, and the
        // form is filled only after that.
        Backend.waitFor(() -> stage.getCount() > 1);
        ((EarTagView) screen.findViewById(R.id.core_sheep_measure_ear_tag)).setEarTag(EarTag.fromString(tag));
        // Settling lets the tag read be handled before the fields are typed.
        PartScreens.settle();
        PartScreens.type(screen, R.id.core_sheep_measure_weight, weight);
        PartScreens.type(screen, R.id.core_sheep_measure_body_height, "60");
        PartScreens.type(screen, R.id.core_sheep_measure_body_length, "70");
        PartScreens.type(screen, R.id.core_sheep_measure_chest_length, "80");
        PartScreens.type(screen, R.id.core_sheep_measure_vessel_length, "9");
        PartScreens.type(screen, R.id.core_sheep_measure_bosom_depth, "25");
        PartScreens.type(screen, R.id.core_sheep_measure_bosom_width, "20");
        // Besides the given weight, the fields get fixed values: height 60, body length 70, chest
        // length 80, vessel length 9, depth 25 and width 20.
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        TextView weightField = screen.findViewById(R.id.core_sheep_measure_weight);
        // An emptied weight field marks a finished, accepted submission; only then is the 提交成功
        // toast checked.
        Backend.waitFor(() -> weightField.getText().length() == 0); // 提交成功 clears the form
        assertEquals("提交成功", PartScreens.toast());
    }
}
