/*
 * Adds a prescription on its screen and checks that the list shows it with an added time that
 * falls within the minutes the test ran.
 */
package com.synero.zhongsheng.ui.treatment;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddPrescriptionActivityTest {

    /** An added prescription is listed as available, dated when it was added. */
    @Test
    public void anAddedPrescriptionIsListedWithWhenItWasAdded() {
        PartScreens.login();
        // Both bounds are formatted to the minute with fixed-width fields, so comparing them as
        // strings matches time order: a later minute always sorts after an earlier one.
        String before = DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        AddPrescriptionActivity add = PartScreens.open(PartScreens.tile(ApiPermission.ADD_PRESCRIPTION));
        ((EditText) add.findViewById(R.id.prescription_name_et)).setText("青霉素方");
        ((EditText) add.findViewById(R.id.prescription_content_et)).setText("青霉素 80万单位 肌注");
        add.findViewById(R.id.prescription_submit_btn).performClick();
        PartScreens.waitForToast("提交成功");
        // A successful submit closes the add screen.
        assertTrue(add.isFinishing());

        PrescriptionListActivity list = PartScreens.open(PartScreens.tile(ApiPermission.PRESCRIPTION_LIST));
        String after = DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        assertTrue(PartScreens.texts(list).contains("青霉素方"));
        // The first matching time view is read; it belongs to the new prescription as long as that
        // prescription is the only one listed.
        String added = ((TextView) list.findViewById(R.id.item_prescription_time)).getText().toString();
        // The bounds are inclusive, so a time that equals the minute before or after still passes.
        assertTrue(added, added.compareTo(before) >= 0 && added.compareTo(after) <= 0);
    }
}
