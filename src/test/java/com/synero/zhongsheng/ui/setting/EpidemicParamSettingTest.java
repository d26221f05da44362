package com.synero.zhongsheng.ui.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import android.widget.Spinner;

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
