package com.synero.zhongsheng.ui.delivery;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.ui.FarmScreens;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeliveryPageActivityTest {

    @Test
    public void submittingALambingRecordIsAcceptedAndClearsTheForm() {
        FarmScreens.login();
        DeliveryPageActivity screen = FarmScreens.open(FarmScreens.tile(ApiPermission.DELIVERY));
        screen.onNfcTagRead(true, "Y__DM0003", null, null);
        ((EarTagView) screen.findViewById(R.id.delivery_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        ((EditText) screen.findViewById(R.id.add_lamb_dead_count)).setText("1");
        FarmScreens.settle();

        screen.findViewById(R.id.delivery_btn_submit).performClick();
        FarmScreens.awaitToast("提交成功");
        FarmScreens.settle();

        assertEquals("", ((EarTagView) screen.findViewById(R.id.delivery_ear_tag)).getEarTag().toString());
        assertEquals("0", ((EditText) screen.findViewById(R.id.add_lamb_dead_count)).getText().toString());
    }
}
