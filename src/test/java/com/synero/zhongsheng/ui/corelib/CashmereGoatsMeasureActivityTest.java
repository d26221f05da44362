package com.synero.zhongsheng.ui.corelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashmereGoatsMeasureActivityTest {

    /**
     * A goat's measurement is saved for its tag and the stage picked (the stages offered by name), and reading the tag again
     * in a stage fills the form with that stage's measurement.
     */
    @Test
    public void aSavedMeasurementFillsTheFormWhenTheGoatIsReadAgainInItsStage() {
        PartScreens.login();
        CashmereGoatsMeasureActivity screen = measure("Y__DM0006", R.id.core_sheep_measure_weight, "30");
        Spinner stage = screen.findViewById(R.id.stage_sp);
        assertEquals("育成公羊", stage.getSelectedItem().toString());
        EarTagView tag = screen.findViewById(R.id.core_sheep_measure_ear_tag);
        TextView weight = screen.findViewById(R.id.core_sheep_measure_weight);
        PartScreens.pick(stage, 2); // 后备公羊: none measured there yet
        tag.setEarTag(EarTag.fromString("Y__DM0006"));
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "35");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        PartScreens.waitForToast("提交成功");

        tag.setEarTag(EarTag.fromString("Y__DM0006"));
        Backend.waitFor(() -> "35.00".contentEquals(weight.getText()));
        assertEquals("后备公羊", stage.getSelectedItem().toString());
        // Robolectric reports each answer's stage selection again, which reads the tag again: an empty tag ends that
        tag.setEarTag(EarTag.fromString(""));
        PartScreens.settle();
    }

    /** A goat's shearing measured is on its card's 产绒 tab, its weight before shearing, which the record lacks, as not measured. */
    @Test
    public void aMeasuredShearingIsOnTheGoatsCard() {
        PartScreens.login();
        measure("Y__DM0005", R.id.core_sheep_measure_weight, "32", R.id.core_sheep_shearing_amount, "1.5");
        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0005"));
        ViewGroup tabs = card.findViewById(R.id.select_group);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("产绒".contentEquals(((RadioButton) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        Backend.waitFor(() -> PartScreens.shows(card, "1.50g"));
        assertEquals("未测定", ((TextView) card.findViewById(R.id.item_core_sheep_info_before_weight)).getText().toString());
    }

    /**
     * The breast development typed is saved with the goat, and the next goat measured on the same form, with only its weight,
     * keeps none of the first goat's other values.
     */
    @Test
    public void eachGoatKeepsOnlyItsOwnValuesWithItsBreastDevelopment() {
        PartScreens.login();
        CashmereGoatsMeasureActivity screen = measure("Y__DM0003", R.id.core_sheep_measure_weight, "30",
                R.id.core_sheep_measure_body_height, "60", R.id.breast_development, "12");
        EarTagView tag = screen.findViewById(R.id.core_sheep_measure_ear_tag);
        TextView weight = screen.findViewById(R.id.core_sheep_measure_weight);
        tag.setEarTag(EarTag.fromString("Y__DM0007"));
        PartScreens.settle();
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "35");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        Backend.waitFor(() -> weight.getText().length() == 0); // 提交成功 clears the form

        tag.setEarTag(EarTag.fromString("Y__DM0003"));
        Backend.waitFor(() -> "30.00".contentEquals(weight.getText()));
        assertEquals("12.00", ((TextView) screen.findViewById(R.id.breast_development)).getText().toString());
        tag.setEarTag(EarTag.fromString("Y__DM0007"));
        Backend.waitFor(() -> "35.00".contentEquals(weight.getText()));
        assertNotEquals("60.00", ((TextView) screen.findViewById(R.id.core_sheep_measure_body_height)).getText().toString());
        // an empty tag ends the reading again of each stage selection reported
        tag.setEarTag(EarTag.fromString(""));
        PartScreens.settle();
    }

    /** A goat read after another one, with no measurement of its own, shows none of the other goat's figures. */
    @Test
    public void aGoatWithoutAMeasurementShowsNoneOfTheGoatReadBefore() {
        PartScreens.login();
        CashmereGoatsMeasureActivity screen = measure("Y__DM0004", R.id.core_sheep_measure_weight, "30", R.id.core_sheep_shearing_amount, "1.5");
        EarTagView tag = screen.findViewById(R.id.core_sheep_measure_ear_tag);
        TextView weight = screen.findViewById(R.id.core_sheep_measure_weight);
        tag.setEarTag(EarTag.fromString("Y__DM0004"));
        Backend.waitFor(() -> "30.00".contentEquals(weight.getText()));

        tag.setEarTag(EarTag.fromString("Y__DM0008"));
        PartScreens.settle();
        assertEquals("", weight.getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.core_sheep_shearing_amount)).getText().toString());
    }

    /** Measures the goat in the first stage offered, the fields given (view id, text) typed, and checks it is accepted. */
    public static CashmereGoatsMeasureActivity measure(String goat, Object... typed) {
        CashmereGoatsMeasureActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CASHMERE_GOATS_MEASURE));
        Spinner stage = screen.findViewById(R.id.stage_sp);
        Backend.waitFor(() -> stage.getCount() > 1);
        PartScreens.pick(stage, 1);
        ((EarTagView) screen.findViewById(R.id.core_sheep_measure_ear_tag)).setEarTag(EarTag.fromString(goat));
        PartScreens.settle();
        for (int i = 0; i + 1 < typed.length; i += 2) PartScreens.type(screen, (int) typed[i], (String) typed[i + 1]);
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        PartScreens.waitForToast("提交成功");
        return screen;
    }
}
