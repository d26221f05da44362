package com.synero.zhongsheng.ui.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EpidemicParamSettingTest {

    @Test
    public void aLambStageAddedToAVaccineIsListedWithItsDays() {
        PartScreens.login();
        addVaccineType("小反刍兽疫");
        EpidemicParamSetting screen = setRule(2, 1, "30", "25", "35"); // the vaccine added, for 羊羔
        Backend.waitFor(() -> PartScreens.shows(screen, "防疫时间：出生后30天 范围：出生后25天--35天")
                && PartScreens.shows(screen, "羊只阶段：羊羔")); // the vaccine's stages reload
    }

    /** A yearly rule (每年) opened with 修改 and saved keeps its own month, not the month the form showed last. */
    @Test
    public void aYearlyRuleChangedKeepsItsMonth() {
        PartScreens.login();
        EpidemicParamSetting screen = PartScreens.open(tile(ApiPermission.EPID_PRO));
        addYearly(screen, 3);
        addYearly(screen, 5); // the month picker stays on 5月份
        RecyclerView rules = screen.findViewById(R.id.epidmic_rl);
        Backend.waitFor(() -> rules.getAdapter().getItemCount() == 2);
        PartScreens.layOut(rules);
        for (int i = 0; i < 2; i++) {
            View row = rules.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.time)).getText().toString().contains("每年3月")) row.findViewById(R.id.update).performClick();
        }
        ShadowToast.reset();
        PartScreens.click(screen, R.id.add);
        PartScreens.waitForToast("修改");
        PartScreens.settle(); // the rules reload
        assertTrue(PartScreens.shows(screen, "防疫时间：每年3月1日--10日") && PartScreens.shows(screen, "防疫时间：每年5月1日--10日"));
    }

    /** Adds a yearly rule for the seeded vaccine and 羊羔: in the month given, from its 1st to its 10th. */
    private static void addYearly(EpidemicParamSetting screen, int month) {
        select(screen, R.id.vaccines_sp, 1);
        select(screen, R.id.sheep_stage_sp, 1);
        select(screen, R.id.status_sp, 4); // 每年
        select(screen, R.id.month_sp, month);
        select(screen, R.id.start_day_sp, 1);
        select(screen, R.id.end_day_sp, 10);
        ShadowToast.reset();
        PartScreens.click(screen, R.id.add);
        PartScreens.waitForToast("添加成功");
    }

    /**
     * Sets a rule on 防疫驱虫流程设置: the vaccine at its position in the picker (1: the seeded 口蹄疫疫苗), for the sheep stage at its
     * position (SheepGrowthEpidemicType's code: 1 羊羔 … 6 种公羊), vaccinated the days given after birth, within the range given.
     */
    public static EpidemicParamSetting setRule(int vaccine, int stage, String day, String from, String to) {
        EpidemicParamSetting screen = PartScreens.open(tile(ApiPermission.EPID_PRO));
        select(screen, R.id.vaccines_sp, vaccine);
        select(screen, R.id.sheep_stage_sp, stage);
        select(screen, R.id.status_sp, 1); // counted from birth
        // the day fields the generated binding looks up (input_day, start_input_day, end_input_day)
        PartScreens.type(screen, R.id.input_day, day);
        PartScreens.type(screen, R.id.start_input_day, from);
        PartScreens.type(screen, R.id.end_input_day, to);
        PartScreens.click(screen, R.id.add);
        PartScreens.waitForToast("添加成功");
        return screen;
    }

    private static void select(EpidemicParamSetting screen, int spinner, int position) {
        Spinner s = screen.findViewById(spinner);
        Backend.waitFor(() -> s.getAdapter() != null && s.getAdapter().getCount() > position);
        s.setSelection(position);
        PartScreens.shows(screen, ""); // lays the screen out, which reports the selection
        PartScreens.settle();
    }

    /** Adds a vaccine type through AddEpidemicTypeActivity, opened from the 防疫驱虫流程设置 tile's add button (order 1: the first). */
    private static void addVaccineType(String name) {
        AddEpidemicTypeActivityTest.addType(PartScreens.open(tile(ApiPermission.EPID_PRO)), name);
        ShadowToast.reset(); // its 添加成功 is the toast the stage added waits for too
    }
}
