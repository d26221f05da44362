/*
 * Tests the sheep info card. A typed tag fills the card and an unknown tag clears it. The card can
 * be added to the info-card library. A treated sheep's case shows on the 治疗 tab, opens its
 * treatment log and is counted in the treatment report. Closing the card destroys its chart
 * WebView. Most tests open the card with the sheep code in extra_sheep_code. The static card
 * helper does this and then switches to a tab by its label; CashmereProductFragmentTest uses it as
 * well.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.treatment.TreatmentChartActivity;
import com.synero.zhongsheng.ui.treatment.AddPrescriptionActivity;
import com.synero.zhongsheng.ui.treatment.TreatActivityTest;
import com.synero.zhongsheng.ui.treatment.TreatLogActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SheepInfoActivityTest {

    /** A tag typed on the card (opened from its home button) shows that sheep with its shed and fold; an unknown tag then clears the card. */
    @Test
    public void aTypedTagShowsItsSheepAndAnUnknownTagClearsTheCard() {
        PartScreens.login();
        // Opened with no sheep code, so the card starts empty and waits for a typed tag.
        SheepInfoActivity screen = PartScreens.open(PartScreens.intent(SheepInfoActivity.class));
        EarTagView tag = screen.findViewById(R.id.sheep_info_ear_tag);
        TextView shedFold = screen.findViewById(R.id.sheep_info_shed_fold);
        tag.setEarTag(EarTag.fromString("Y__DM0001"));
        // The shed and fold come back after the lookup, joined by an ideographic space (U+3000),
        // so the exact text is waited for.
        Backend.waitFor(() -> "1号羊舍\u30001-1栏".contentEquals(shedFold.getText()));
        assertEquals("公", ((TextView) screen.findViewById(R.id.sheep_info_gender)).getText().toString());

        tag.setEarTag(EarTag.fromString("Y__DM0999"));
        PartScreens.waitForToast("系统没有此羊！");
        // The unknown tag clears the fields of the sheep shown before it, rather than leaving them
        // in place.
        assertEquals("", shedFold.getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.sheep_info_gender)).getText().toString());
    }

    /** The info-card row adds the shown sheep to the info-card library and says so on its label, as the card reads it again. */
    @Test
    public void addingTheShownSheepToTheInfoCardLibraryIsConfirmed() {
        PartScreens.login();
        // The sheep code extra loads DM0002 as soon as the card opens.
        SheepInfoActivity screen = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0002"));
        PartScreens.click(screen, R.id.generate_layout);
        PartScreens.waitForToast("添加成功");
        assertEquals("已加入信息卡库", ((TextView) screen.findViewById(R.id.generate_message)).getText().toString());

        // A fresh card for the same sheep shows the label only after the backend reports the sheep
        // as added, so the label is waited for.
        SheepInfoActivity again = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0002"));
        TextView label = again.findViewById(R.id.generate_message);
        Backend.waitFor(() -> "已加入信息卡库".contentEquals(label.getText()));
    }

    /**
     * A sheep treated on the treatment screen has one case on its card's 治疗 tab, from the treatment, not recovered; the case's
     * log holds the treatment with its prescription; a sheep never treated has none; 治疗报表 counts the treated sheep.
     */
    @Test
    public void aTreatedSheepsCardHoldsItsCaseWithItsTreatmentAndTheReportCountsIt() {
        PartScreens.login();
        // A prescription is created first, so the treatment log row can be checked against its
        // name.
        AddPrescriptionActivity add = PartScreens.open(PartScreens.tile(ApiPermission.ADD_PRESCRIPTION));
        PartScreens.type(add, R.id.prescription_name_et, "青霉素方");
        PartScreens.type(add, R.id.prescription_content_et, "青霉素 80万单位 肌注");
        PartScreens.click(add, R.id.prescription_submit_btn);
        PartScreens.waitForToast("提交成功");
        TreatActivityTest.treat("DM0005");

        SheepInfoActivity card = card("Y__DM0005", "治疗");
        RecyclerView cases = card.findViewById(R.id.treat_case_recycler);
        Backend.waitFor(() -> cases.getAdapter().getItemCount() == 1);
        PartScreens.layOut(cases);
        View row = cases.findViewHolderForAdapterPosition(0).itemView;
        // The case has a real start time rather than the placeholder 未知.
        assertNotEquals("未知", ((TextView) row.findViewById(R.id.ill_log_start_time)).getText().toString());
        // The treatment did not mark the sheep recovered.
        assertEquals("未康复", ((TextView) row.findViewById(R.id.ill_log_recovery_time)).getText().toString());
        row.performClick();
        // Tapping the case row starts the log screen from the card, and the test opens the screen
        // that the card started.
        TreatLogActivity log = PartScreens.open(PartScreens.started(card));
        RecyclerView treatments = log.findViewById(R.id.treat_log_recycler);
        assertEquals(1, treatments.getAdapter().getItemCount());
        PartScreens.layOut(treatments);
        View treatment = treatments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("青霉素方", ((TextView) treatment.findViewById(R.id.item_treat_log_prescription_title)).getText().toString());
        assertEquals("肺炎", ((TextView) treatment.findViewById(R.id.item_treat_log_ills)).getText().toString());

        // DM0003 was never treated, so its 治疗 tab lists no case.
        SheepInfoActivity healthy = card("Y__DM0003", "治疗");
        assertEquals(0, ((RecyclerView) healthy.findViewById(R.id.treat_case_recycler)).getAdapter().getItemCount());

        TreatmentChartActivity report = PartScreens.open(PartScreens.tile(ApiPermission.TREATMENT_CHART));
        // One sheep is under treatment and none is recovered, which matches the case's 未康复 state.
        assertEquals("1", ((TextView) report.findViewById(R.id.treatment_num)).getText().toString());
        assertEquals("0", ((TextView) report.findViewById(R.id.recoverr_num)).getText().toString());
    }

    /** Closing the card destroys the WebView of its 产绒 tab's chart. */
    @Test
    public void closingTheCardDestroysTheCashmereChart() {
        PartScreens.login();
        // The activity is built with a Robolectric controller, not PartScreens.open, so the test
        // can drive it through pause, stop and destroy.
        ActivityController<SheepInfoActivity> card = Robolectric.buildActivity(SheepInfoActivity.class,
                PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0005")).setup();
        PartScreens.settle();
        WebView chart = null;
        // The chart lives inside the 产绒 tab fragment, so the fragments are scanned for it; if that
        // tab is missing, chart stays null and shadowOf fails.
        for (Fragment tab : card.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof CashmereProductFragment) chart = tab.getView().findViewById(R.id.core_sheep_info_chart);
        }
        // The card is taken through the normal teardown order, ending with destroy, where the
        // chart's WebView is checked.
        card.pause().stop().destroy();
        assertTrue(shadowOf(chart).wasDestroyCalled());
    }

    /** The card of the ear tag, on the tab of the label. */
    public static SheepInfoActivity card(String earTag, String tab) {
        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", earTag));
        RadioGroup tabs = card.findViewById(R.id.select_group);
        // Tabs are matched by their button text; if no label matches, nothing is clicked and the
        // card stays on its first tab.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((RadioButton) tabs.getChildAt(i)).getText().toString().equals(tab)) tabs.getChildAt(i).performClick();
        }
        // Lets the chosen tab's fragment load its data before the caller reads it.
        PartScreens.settle();
        return card;
    }
}
