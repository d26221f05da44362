package com.synero.zhongsheng.ui.treatment;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddPrescriptionActivityTest {

    @Test
    public void anAddedPrescriptionIsListed() {
        PartScreens.login();
        AddPrescriptionActivity add = PartScreens.open(PartScreens.tile(ApiPermission.ADD_PRESCRIPTION));
        ((EditText) add.findViewById(R.id.prescription_name_et)).setText("青霉素方");
        ((EditText) add.findViewById(R.id.prescription_content_et)).setText("青霉素 80万单位 肌注");
        add.findViewById(R.id.prescription_submit_btn).performClick();
        PartScreens.waitForToast("提交成功");
        assertTrue(add.isFinishing());

        PrescriptionListActivity list = PartScreens.open(PartScreens.tile(ApiPermission.PRESCRIPTION_LIST));
        assertTrue(PartScreens.texts(list).contains("青霉素方"));
    }
}
