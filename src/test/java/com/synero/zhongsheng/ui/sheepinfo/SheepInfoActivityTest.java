package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.ui.home.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepInfoActivityTest {

    /** A sheep opened by its ear tag (as other screens open it) shows that tag; see the report for the basic-information request. */
    @Test
    public void lookupByEarTagShowsTheSheep() {
        AppSession.login();
        SheepInfoActivity screen = AppSession.open(SheepInfoActivity.class,
                AppSession.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0001"));
        assertTrue(AppSession.texts(screen).contains("DM0001"));
    }
}
