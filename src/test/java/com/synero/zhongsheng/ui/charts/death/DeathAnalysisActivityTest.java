package com.synero.zhongsheng.ui.charts.death;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 死亡分析 counts a death reported today: by its sheep's stage (种羊) and by its cause, of the stage picked; 死亡报表 lists it by stage. */
@RunWith(RobolectricTestRunner.class)
public class DeathAnalysisActivityTest {

    @Test
    public void aReportedDeathIsCountedByStageAndCause() {
        PartScreens.login();
        SubmitDeathActivity report = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        SubmitDeathActivityTest.report(report, "DM0008", false); // 疾病
        PartScreens.waitForToast("上报成功");

        DeathAnalysisActivity screen = PartScreens.open(tile(ApiPermission.DEATH_ANALYSIS));
        PartScreens.layOut(screen.getWindow().getDecorView()); // the area spinner, laid out, reports its selection: both pages load
        PartScreens.settle();
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, shown.contains("死亡总数：1只\n种羊\n1 只(100.0%)"));
        assertTrue(shown, shown.contains("疾病:\n1 只(100.0%)"));

        Spinner stages = screen.findViewById(R.id.stage_sp);
        PartScreens.pick(stages, 1); // the causes of 羊羔 deaths: none
        assertEquals("羊羔", stages.getSelectedItem().toString());
        PartScreens.layOut(screen.getWindow().getDecorView());
        assertFalse(PartScreens.texts(screen).contains("疾病:"));

        // 死亡报表 lists it under every stage and under 种羊, not under 羊羔
        DeathChartActivity table = PartScreens.open(tile(ApiPermission.DEATH_CHART));
        Backend.waitFor(() -> PartScreens.shows(table, "DM0008"));
        Spinner tableStages = table.findViewById(R.id.public_state_layout_sp);
        Backend.waitFor(() -> tableStages.getCount() == 6); // 全阶段 and the five stages
        PartScreens.pick(tableStages, 1);
        PartScreens.waitForToast("没有死亡的羊");
        PartScreens.pick(tableStages, 4);
        Backend.waitFor(() -> PartScreens.shows(table, "DM0008"));
    }

    /** Swiping to 死亡原因, back to 阶段 and to 死亡原因 again: each swipe selects its own page once, with its button checked. */
    @Test
    public void aSwipeStaysOnItsPage() {
        PartScreens.login();
        DeathAnalysisActivity screen = PartScreens.open(tile(ApiPermission.DEATH_ANALYSIS));
        PartScreens.layOut(screen.getWindow().getDecorView());
        ViewPager pages = screen.findViewById(R.id.san_viewpager);
        RadioButton stage = screen.findViewById(R.id.select_left), cause = screen.findViewById(R.id.select_right);
        List<Integer> selected = new ArrayList<>();
        pages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        for (int page : new int[] {1, 0, 1}) {
            selected.clear();
            pages.setCurrentItem(page);
            PartScreens.settle();
            assertEquals(Collections.singletonList(page), selected);
            assertTrue(page == 0 ? stage.isChecked() : cause.isChecked());
        }
    }
}
