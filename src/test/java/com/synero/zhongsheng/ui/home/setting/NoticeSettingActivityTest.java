package com.synero.zhongsheng.ui.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.newfuction.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeSettingActivityTest {

    /** The farm's notices are listed, and tapping one opens it with its title and text. */
    @Test
    public void tappingANoticeOpensIt() {
        PartScreens.login();
        NoticeSettingActivity list = PartScreens.open(PartScreens.intent(NoticeSettingActivity.class).putExtra("noticeCount", 1));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        String shown = PartScreens.texts(list);

        rows.getChildAt(0).findViewById(R.id.item_notice_desc).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(shown.contains(started.getStringExtra("title")));
        NoticeActivity notice = PartScreens.open(started);
        assertTrue(PartScreens.texts(notice).contains(started.getStringExtra("content")));
    }
}
