/*
 * Checks the lambing form opened from its tile. An untouched form is refused with 请先选择母羊. A ewe
 * inseminated earlier brings in her ram, and submitting her lambing clears the form and adds her
 * to 分娩记录表. The second test uses helpers from other tests to inseminate the ewe and to read the
 * report rows.
 */
package com.synero.zhongsheng.ui.delivery;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeliveryPageActivityTest {

    /** An untouched form names no ewe: it is refused and nothing is sent. */
    @Test
    public void aLambingWithNoEweIsRefused() {
        PartScreens.login();
        DeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.DELIVERY));
        screen.findViewById(R.id.delivery_btn_submit).performClick();
        PartScreens.settle();
        // The refusal only raises the toast; the test expects nothing else from the untouched
        // form.
        assertEquals("请先选择母羊", PartScreens.toast());
    }

    /** The ewe read brings the ram she was inseminated with in the app; her lambing is accepted and is in 分娩记录表. */
    @Test
    public void aLambingIsAcceptedClearsTheFormAndIsInTheLambingReport() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0006", "Y__DM0002");
        DeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.DELIVERY));
        // onNfcTagRead is called directly with the ewe's code instead of scanning a tag, and the
        // later arguments are left null.
        screen.onNfcTagRead(true, "Y__DM0006", null, null);
        PartScreens.settle();
        // The ram field is filled from the earlier insemination, not typed.
        assertEquals("Y__DM0002", ((EarTagView) screen.findViewById(R.id.delivery_ram_ear_tag)).getEarTag().toString());
        ((EditText) screen.findViewById(R.id.add_lamb_dead_count)).setText("1");
        PartScreens.settle();

        screen.findViewById(R.id.delivery_btn_submit).performClick();
        PartScreens.waitForToast("提交成功");
        PartScreens.settle();

        // After 提交成功 the ewe tag is emptied and the dead-lamb count goes back to 0, ready for the
        // next ewe.
        assertEquals("", ((EarTagView) screen.findViewById(R.id.delivery_ear_tag)).getEarTag().toString());
        assertEquals("0", ((EditText) screen.findViewById(R.id.add_lamb_dead_count)).getText().toString());
        // 分娩记录表: the ewe, the ram, her dead lamb and her fold
        List<String> row = P_DeliveryPageActivityTest.lambingReport().get(0);
        assertEquals(Arrays.asList("Y__DM0006", "Y__DM0002"), row.subList(0, 2));
        assertEquals(Arrays.asList("1", "0", "2号羊舍2-1栏"), row.subList(4, 7));
    }
}
