package com.synero.zhongsheng.ui.breedingram;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import android.widget.RadioButton;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entering a ram: a breeding ram with its quality, semen collection and breeding way, and a tester ram by ear tag alone. */
@RunWith(RobolectricTestRunner.class)
public class InputBreedingRamInfoActivityTest {

    @Test
    public void aBreedingRamIsEntered() {
        InputBreedingRamInfoActivity screen = openWithRam("Y__DM0001");
        check(screen, R.id.breed_rb);
        check(screen, R.id.input_ram_quality_super);
        check(screen, R.id.artificial_breed);
        check(screen, R.id.input_ram_can_collect_semen_yes);
        PartScreens.click(screen, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
    }

    @Test
    public void aTesterRamIsEnteredByEarTagAlone() {
        InputBreedingRamInfoActivity screen = openWithRam("Y__DM0007");
        check(screen, R.id.trail_rb);
        PartScreens.click(screen, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
    }

    private static InputBreedingRamInfoActivity openWithRam(String tag) {
        PartScreens.login();
        InputBreedingRamInfoActivity screen = PartScreens.open(tile(ApiPermission.INPUT_RAM_INFO));
        ((EarTagPickerView) screen.findViewById(R.id.input_ram_ear_tag)).setTagString(tag);
        return screen;
    }

    private static void check(InputBreedingRamInfoActivity screen, int id) {
        ((RadioButton) screen.findViewById(id)).setChecked(true);
    }
}
