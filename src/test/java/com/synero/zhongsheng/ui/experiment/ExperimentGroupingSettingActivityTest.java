package com.synero.zhongsheng.ui.experiment;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentGroupingSettingActivityTest {

    @Test
    public void addingAGroupToAnExperimentIsAccepted() {
        PartScreens.login();
        Experiment experiment = new Experiment();
        experiment.setExperimentId("81");
        experiment.setExperimentName("湖羊补饲试验");
        ExperimentGroupingSettingActivity screen = PartScreens.open(
                PartScreens.intent(ExperimentGroupingSettingActivity.class).putExtra("bean", experiment));
        shadowOf(screen).clickMenuItem(R.id.item_single_add); // the screen answers false but shows its dialog
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("addPedigreeDialog");
            return f != null && f.getView() != null;
        });
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("addPedigreeDialog").getView();
        ((EditText) dialog.findViewById(R.id.edit_content_et)).setText("a");
        ((EditText) dialog.findViewById(R.id.edit_content_et_tow)).setText("对照组");
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功");
    }
}
