package com.synero.zhongsheng.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AddEpidemicTypeActivityTest {

    /** EpidemicParamSetting opens the form with the vaccine count as "order", waits for RESULT_OK and selects the new type. */
    @Test
    public void anAddedEpidemicTypeIsAcceptedAndSelectedInTheCallersList() {
        PartScreens.login();
        EpidemicParamSetting setting = PartScreens.open(PartScreens.tile(ApiPermission.EPID_PRO));
        Intent started = addType(setting, "小反刍兽疫");
        shadowOf(setting).receiveResult(started, Activity.RESULT_OK, null);
        Spinner vaccines = setting.findViewById(R.id.vaccines_sp);
        Backend.waitFor(() -> vaccines.getSelectedItem() != null && "小反刍兽疫".equals(vaccines.getSelectedItem().toString()));
    }

    /** Adds a vaccine type (injected 颈部皮下注射) through the form the setting's add button opens; returns the intent that opened it. */
    public static Intent addType(EpidemicParamSetting setting, String name) {
        PartScreens.click(setting, R.id.add_epidmiec_type);
        Intent started = shadowOf(setting).getNextStartedActivity();
        AddEpidemicTypeActivity form = PartScreens.open(started);
        PartScreens.type(form, R.id.epidemic_type_et, name);
        PartScreens.type(form, R.id.epidemic_area_et, "颈部皮下注射");
        PartScreens.click(form, R.id.submit);
        PartScreens.waitForToast("添加成功");
        Backend.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        return started;
    }
}
