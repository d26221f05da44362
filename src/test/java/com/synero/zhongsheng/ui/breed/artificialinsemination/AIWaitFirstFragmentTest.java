package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertTrue;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** One-key re-mating of the artificial insemination tile: the shed and fold of the ewes due for a second insemination in this half of the day are listed, and re-mated. */
@RunWith(RobolectricTestRunner.class)
public class AIWaitFirstFragmentTest {


    @Test
    public void oneKeyReMatingOfTheCurrentHalfDayIsAccepted() {
        PartScreens.login();
        ArtificialInseminationActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.ARTIFICIAL_INSEMINATION));
        // the page of the morning or the afternoon, whichever it is now (the button refuses the other)
        AIWaitFirstFragment now = Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM ? screen.morningFragment : screen.afternoonFragment;
        PartScreens.layOut(now.getView());
        assertTrue(PartScreens.shows(screen, "1号羊舍")); // the shed of the ewes due, with their fold
        assertTrue(PartScreens.shows(screen, "1-2栏"));
        now.getView().findViewById(R.id.once_btn).performClick();
        PartScreens.waitForToast("一键复配成功");
    }
}
