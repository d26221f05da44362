package com.synero.zhongsheng.ui.experiment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentGroupingSettingActivityTest {

    @Test
    public void addingAGroupToAnExperimentIsAcceptedAndListed() {
        PartScreens.login();
        ExperimentGroupingSettingActivity screen = PartScreens.open(groupsOf("81"));
        shadowOf(screen).clickMenuItem(R.id.item_single_add); // the screen answers false but shows its dialog
        View dialog = dialog(screen, "addPedigreeDialog");
        ((EditText) dialog.findViewById(R.id.edit_content_et)).setText("a");
        ((EditText) dialog.findViewById(R.id.edit_content_et_tow)).setText("对照组");
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功");

        assertTrue(PartScreens.shows(PartScreens.open(groupsOf("81")), "A"));
    }

    @Test
    public void aRenamedGroupIsListedUnderItsNewName() {
        PartScreens.login();
        PartScreens.<String>call(s -> HttpMethods.getInstance().requestSaveExperimentGroup("82", "B", "", false, s));
        ExperimentGroupingSettingActivity screen = PartScreens.open(groupsOf("82"));
        RecyclerView groups = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        PartScreens.layOut(groups);
        groups.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        View dialog = dialog(screen, "updatePedigreeDialog");
        ((EditText) dialog.findViewById(R.id.edit_content_et)).setText("C");
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("修改成功");

        ExperimentGroupingSettingActivity again = PartScreens.open(groupsOf("82"));
        assertTrue(PartScreens.shows(again, "C"));
        assertTrue(!PartScreens.shows(again, "B"));
    }

    /** The intent ExperimentListActivity builds for an experiment's groups. */
    private static android.content.Intent groupsOf(String experimentId) {
        Experiment experiment = new Experiment();
        experiment.setExperimentId(experimentId);
        experiment.setExperimentName("湖羊补饲试验");
        return PartScreens.intent(ExperimentGroupingSettingActivity.class).putExtra("bean", experiment);
    }

    private static View dialog(ExperimentGroupingSettingActivity screen, String tag) {
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }
}
