package com.synero.zhongsheng.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegisterFarmActivityTest {

    private static Button button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anEasyModeFarmIsCreatedWithThePickedAddress() {
        PartScreens.login();
        RegisterFarmActivity register = Robolectric.buildActivity(RegisterFarmActivity.class, new Intent()
                .putExtra("tag", ApiPermission.SETTING_FARM_IN.getCode())
                .putExtra("title", ApiPermission.SETTING_FARM_IN.getDisplayName())).setup().get();
        register.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择建场类型", PartScreens.toast());

        register.findViewById(R.id.farm_type_one_btn).performClick();
        ((TextView) register.findViewById(R.id.farm_name_et)).setText("新羊场");
        register.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择包含系统", PartScreens.toast());

        register.findViewById(R.id.easy_model).performClick();
        register.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择羊场地址", PartScreens.toast());

        register.findViewById(R.id.select_address_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        button(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市市辖区东城区", ((TextView) register.findViewById(R.id.address_tv)).getText().toString());
        ((TextView) register.findViewById(R.id.detail_address_et)).setText("一号路");
        register.findViewById(R.id.submit_btn).performClick();
        Backend.waitFor(register::isFinishing);
        assertEquals("创建成功！", PartScreens.toast());

        List<Farm> farms = new ArrayList<>();
        PartScreens.<Map<String, List<Farm>>>call(s -> HttpMethods.getInstance().getFarmList(s)).values().forEach(farms::addAll);
        Farm added = farms.stream().filter(f -> "新羊场".equals(f.getName())).findFirst().orElseThrow(AssertionError::new);
        assertEquals("北京市市辖区东城区一号路", added.getAddress());
        assertEquals("1,4,7,", added.getSysType());
        assertTrue(added.getFarmType() == 1);
    }
}
