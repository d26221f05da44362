/*
 * Makes one ewe not pregnant through the pregnancy-check helper. It then opens the change-group
 * list and checks the fold count, the due status and the stated cause.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 待调群母羊栏: the fold of a ewe found not pregnant today is due to change group now. */
@RunWith(RobolectricTestRunner.class)
public class StayingTurnGroupListActivityTest {

    @Test
    public void theFoldOfAEweCheckedTodayIsDueToChangeGroup() {
        PartScreens.login();
        P_PregnancyActivityTest.reportNotPregnant("Y__DM0005"); // of 2号羊舍 2-1栏

        StayingTurnGroupListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_STAING_TURN_GROUP));
        // The header counts folds that need a change; the one reported ewe's fold gives <1>.
        assertEquals("共需调群<1>栏", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "请调群"));
        // This status text names the pregnancy check as the cause of the change.
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "孕检后待调群"));
    }
}
