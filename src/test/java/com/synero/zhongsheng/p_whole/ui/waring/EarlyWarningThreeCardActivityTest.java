package com.synero.zhongsheng.p_whole.ui.waring;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The early-warning list 待配种: the shed whose ewes are due to be bred within days (as the server finds them) is listed on its first tab. */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarningThreeCardActivityTest {

    @Test
    public void theShedDueToBeBredIsListed() {
        PartScreens.login();
        EarlyWarningThreeCardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.W_S_BREED));
        Backend.waitFor(() -> PartScreens.shows(screen, "1号羊舍"));
        String shown = PartScreens.texts(screen);
        assertTrue(shown, PartScreens.shows(screen, "还剩 3 天配种"));
        assertTrue(shown, PartScreens.shows(screen, "2 只"));
    }
}
