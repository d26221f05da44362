package com.synero.zhongsheng.ui.submitdeath;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.death.DeathChartActivity;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitDeathActivityTest {

    @Test
    public void aReportedDeathIsListedInTheDeathReport() {
        PartScreens.login();
        SubmitDeathActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        EarTagPickerView picker = screen.findViewById(R.id.submit_ear_tag_picker);
        picker.getEtCode().setText("DM0009");
        picker.getResearchBtn().performClick(); // looks the sheep up: its death cases load
        RadioGroup cases = screen.findViewById(R.id.death_case_gp);
        RadioGroup treatments = screen.findViewById(R.id.submit_radio_group);
        Backend.waitFor(() -> cases.getChildCount() > 0 && treatments.getChildCount() > 0);
        ((RadioButton) cases.getChildAt(0)).setChecked(true);
        String reason = ((EditText) screen.findViewById(R.id.submit_et_note)).getText().toString(); // the case picked
        ((RadioButton) treatments.getChildAt(0)).setChecked(true);
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");
        assertEquals("", picker.getEtCode().getText().toString());

        DeathChartActivity report = PartScreens.open(tile(ApiPermission.DEATH_CHART));
        Backend.waitFor(() -> PartScreens.shows(report, "DM0009"));
        assertTrue(PartScreens.shows(report, reason));
    }
}
