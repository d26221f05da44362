package com.synero.zhongsheng.ui.delivery;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeliveryPageActivityTest {

    @Test
    public void submittingALambingRecordIsAcceptedAndClearsTheForm() {
        PartScreens.login();
        DeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.DELIVERY));
        screen.onNfcTagRead(true, "Y__DM0003", null, null);
        ((EarTagView) screen.findViewById(R.id.delivery_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        ((EditText) screen.findViewById(R.id.add_lamb_dead_count)).setText("1");
        PartScreens.settle();

        screen.findViewById(R.id.delivery_btn_submit).performClick();
        PartScreens.waitForToast("提交成功");
        PartScreens.settle();

        assertEquals("", ((EarTagView) screen.findViewById(R.id.delivery_ear_tag)).getEarTag().toString());
        assertEquals("0", ((EditText) screen.findViewById(R.id.add_lamb_dead_count)).getText().toString());
    }
}
