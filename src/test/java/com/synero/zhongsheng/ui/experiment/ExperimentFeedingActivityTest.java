package com.synero.zhongsheng.ui.experiment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.FeedingAndNum;
import com.synero.zhongsheng.model.FeedingFrequency;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** 试验饲喂: an experiment's group is offered a feeding to fill; one reported is listed again, with a next one to fill. */
@RunWith(RobolectricTestRunner.class)
public class ExperimentFeedingActivityTest {

    @Test
    public void aReportedFeedingOfTheExperimentsGroupIsListedWithTheNextToFill() {
        PartScreens.login();
        ExperimentListActivity experiments = ExperimentListActivityTest.add("补饲对比试验", "");
        RecyclerView rows = experiments.findViewById(R.id.recyclerview);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick(); // its groups
        ExperimentGroupingSettingActivityTest.addGroup(shadowOf(experiments).getNextStartedActivity(), "A", "");

        ExperimentFeedingActivity screen = PartScreens.open(tile(ApiPermission.EXPERI_GROUPING));
        Spinner experiment = screen.findViewById(R.id.experiment_sp);
        Backend.waitFor(() -> experiment.getCount() == 1);
        RecyclerView feedings = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> feedings.getAdapter().getItemCount() == 2); // the residue and the first feeding, each of group A
        group(feedings, 1, R.id.feeding_one_et).setText("10");
        group(feedings, 1, R.id.feeding_tow_et).setText("2");
        group(feedings, 0, R.id.feeding_tow_et).setText("1");
        PartScreens.click(screen, R.id.submit_feeding);
        PartScreens.waitForToast("上报成功");

        Backend.waitFor(() -> feedings.getAdapter().getItemCount() == 3); // the residue, the next feeding and the one reported
        List<FeedingFrequency> shown = ReflectionHelpers.getField(screen, "feedingFrequencies");
        FeedingAndNum reported = shown.get(2).getFeedingAndNumList().get(0);
        assertEquals("A 10.0 2.0", reported.getExperimentGroupName() + " " + reported.getFeedingValue() + " " + reported.getFinishValue());
    }

    /** A field of group A's entry in a feeding row, its groups opened as a tap on the row opens them. */
    private static EditText group(RecyclerView feedings, int row, int field) {
        PartScreens.layOut(feedings);
        View item = feedings.findViewHolderForAdapterPosition(row).itemView;
        RecyclerView groups = item.findViewById(R.id.group_feeding_list);
        if (groups.getVisibility() != View.VISIBLE) item.findViewById(R.id.tag_layout).performClick();
        PartScreens.layOut(feedings);
        groups = feedings.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.group_feeding_list);
        PartScreens.layOut(groups);
        return groups.findViewHolderForAdapterPosition(0).itemView.findViewById(field);
    }
}
