package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a sheep to a batch by ear tag and day age: accepted, and the form is cleared for the next one. */
@RunWith(RobolectricTestRunner.class)
public class BatchAddActivityTest {

    @Test
    public void aSheepIsAddedToABatch() {
        PartScreens.login();
        BatchAddActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BACH_ADD));
        PartScreens.type(screen, R.id.sheep_code_et, "DM0005");
        PartScreens.type(screen, R.id.age_et, "30");
        PartScreens.type(screen, R.id.remark_et, "补栏");
        screen.findViewById(R.id.submit_tn).performClick();
        PartScreens.settle();
        assertEquals("添加成功", PartScreens.toast());
        assertEquals("", ((EditText) screen.findViewById(R.id.sheep_code_et)).getText().toString());
    }
}
