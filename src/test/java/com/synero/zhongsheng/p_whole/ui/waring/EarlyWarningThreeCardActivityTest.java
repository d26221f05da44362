package com.synero.zhongsheng.p_whole.ui.waring;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The early-warning lists: the sheds whose ewes are due within days (as the server finds them) are listed on the first
 * tab, each under its own list: 待配种, and 待孕检 apart from 待第二次孕检.
 */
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

    @Test
    public void theShedsDueForTheFirstAndTheSecondPregnancyCheckAreListedApart() {
        PartScreens.login();
        EarlyWarningThreeCardActivity first = PartScreens.open(PartScreens.tile(ApiPermission.W_S_PREGNANCY));
        Backend.waitFor(() -> PartScreens.shows(first, "1号羊舍"));
        assertTrue(PartScreens.texts(first), PartScreens.shows(first, "还剩 5 天孕检"));
        assertFalse(PartScreens.texts(first), PartScreens.shows(first, "2号羊舍"));

        EarlyWarningThreeCardActivity second = PartScreens.open(PartScreens.tile(ApiPermission.W_S_T_PREGNANCY));
        Backend.waitFor(() -> PartScreens.shows(second, "2号羊舍"));
        assertTrue(PartScreens.texts(second), PartScreens.shows(second, "还剩 12 天孕检"));
        assertTrue(PartScreens.texts(second), PartScreens.shows(second, "1 只"));
        assertFalse(PartScreens.texts(second), PartScreens.shows(second, "1号羊舍"));
    }
}
