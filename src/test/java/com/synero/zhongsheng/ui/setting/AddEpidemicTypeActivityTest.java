package com.synero.zhongsheng.ui.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AddEpidemicTypeActivityTest {

    /** EpidemicParamSetting opens the form with the vaccine count as "order" and waits for RESULT_OK. */
    @Test
    public void anAddedEpidemicTypeIsAcceptedAndReturnsToTheCaller() {
        PartScreens.login();
        AddEpidemicTypeActivity form = PartScreens.open(PartScreens.intent(AddEpidemicTypeActivity.class).putExtra("order", 1));
        PartScreens.type(form, R.id.epidemic_type_et, "小反刍兽疫");
        PartScreens.type(form, R.id.epidemic_area_et, "颈部皮下注射");
        PartScreens.click(form, R.id.submit);
        PartScreens.waitForToast("添加成功");
        Backend.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
    }
}
