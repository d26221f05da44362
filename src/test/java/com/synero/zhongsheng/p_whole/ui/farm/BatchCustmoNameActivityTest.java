/*
 * Two sheep are added into one batch through the shared helper. The batch is then named on the
 * custom-name form, and the picker is reopened to read the name back. Both picks take row 0, so
 * that batch must come first in the picker.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

/** Giving a picked batch a custom name: accepted, the form is cleared, and the batch picker shows the name. */
@RunWith(RobolectricTestRunner.class)
public class BatchCustmoNameActivityTest {

    @Test
    public void aPickedBatchIsGivenACustomName() {
        PartScreens.login();
        BatchAddActivityTest.add(1, "DM0008", "DM0009"); // a batch of two growing ewes
        BatchCustmoNameActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BACH_CUSTOM_N));
        PartScreens.click(screen, R.id.public_batch_code_layout);
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0);
        // The count label confirms that the picked batch holds both added sheep.
        assertEquals("2只", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
        PartScreens.type(screen, R.id.custom_name_et, "春季断奶群");
        screen.findViewById(R.id.submit_tn).performClick();
        // Lets the submission finish before the toast and the cleared field are read.
        PartScreens.settle();
        assertEquals("提交成功", PartScreens.toast());
        assertEquals("", ((EditText) screen.findViewById(R.id.custom_name_et)).getText().toString());

        PartScreens.click(screen, R.id.public_batch_code_layout);
        // The picker entry is the batch code (G, the current year, -01), followed by the custom
        // name in parentheses.
        assertEquals("G" + Year.now() + "-01(春季断奶群)", PartScreens.dialogTexts(screen, "batchDialog"));
    }
}
