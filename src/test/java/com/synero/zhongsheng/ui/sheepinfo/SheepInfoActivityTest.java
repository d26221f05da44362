package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepInfoActivityTest {

    /** A sheep opened by its ear tag (as other screens open it) shows that tag; see the report for the basic-information request. */
    @Test
    public void lookupByEarTagShowsTheSheep() {
        PartScreens.login();
        SheepInfoActivity screen = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0001"));
        assertTrue(PartScreens.texts(screen).contains("DM0001"));
    }

    /** The info-card row adds the shown sheep to the info-card library and says so on its label. */
    @Test
    public void addingTheShownSheepToTheInfoCardLibraryIsConfirmed() {
        PartScreens.login();
        SheepInfoActivity screen = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0002"));
        PartScreens.click(screen, R.id.generate_layout);
        PartScreens.waitForToast("添加成功");
        assertEquals("已加入信息卡库", ((TextView) screen.findViewById(R.id.generate_message)).getText().toString());
    }
}
