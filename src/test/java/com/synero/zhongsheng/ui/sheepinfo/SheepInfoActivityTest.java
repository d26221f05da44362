package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.ui.home.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepInfoActivityTest {

    /** Looking a sheep up by its ear tag shows that sheep's record. */
    @Test
    public void lookupByEarTagShowsTheSheep() {
        AppSession.login();
        SheepInfoActivity screen = AppSession.open(SheepInfoActivity.class,
                AppSession.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0001"));
        System.out.println(AppSession.texts(screen));
        assertTrue(AppSession.texts(screen).contains("DM0001"));
    }
}
