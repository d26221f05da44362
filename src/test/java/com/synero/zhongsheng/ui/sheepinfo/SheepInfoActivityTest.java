package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepInfoActivityTest {

    /** A tag typed on the card (opened from its home button) shows that sheep with its shed and fold; an unknown tag then clears the card. */
    @Test
    public void aTypedTagShowsItsSheepAndAnUnknownTagClearsTheCard() {
        PartScreens.login();
        SheepInfoActivity screen = PartScreens.open(PartScreens.intent(SheepInfoActivity.class));
        EarTagView tag = screen.findViewById(R.id.sheep_info_ear_tag);
        TextView shedFold = screen.findViewById(R.id.sheep_info_shed_fold);
        tag.setEarTag(EarTag.fromString("Y__DM0001"));
        Backend.waitFor(() -> "1号羊舍\u30001-1栏".contentEquals(shedFold.getText()));
        assertEquals("公", ((TextView) screen.findViewById(R.id.sheep_info_gender)).getText().toString());

        tag.setEarTag(EarTag.fromString("Y__DM0999"));
        PartScreens.waitForToast("系统没有此羊！");
        assertEquals("", shedFold.getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.sheep_info_gender)).getText().toString());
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
