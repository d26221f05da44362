/*
 * Checks the notice list screen under Robolectric. Each test logs in through PartScreens, opens
 * NoticeSettingActivity with a "noticeCount" extra of 1, and waits for the RecyclerView to hold
 * rows before it touches them. The first test follows a tap on a row's description into
 * NoticeActivity and checks the started intent's extras against the texts both screens show. The
 * second taps the row's resend label, waits for the toast, reopens the list and checks that the
 * first row's time begins with today's date.
 */
package com.synero.zhongsheng.ui.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.newfuction.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NoticeSettingActivityTest {

    /** The farm's notices are listed, and tapping one opens it with its title and text. */
    @Test
    public void tappingANoticeOpensIt() {
        PartScreens.login();
        NoticeSettingActivity list = PartScreens.open(PartScreens.intent(NoticeSettingActivity.class).putExtra("noticeCount", 1));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Rows arrive from the backend after the screen opens, so getChildAt(0) below needs this
        // wait to have a child to return.
        Backend.waitFor(() -> rows.getChildCount() > 0);
        // The list's texts are captured before the click, so the title extra is checked against
        // what the list showed rather than against the opened screen.
        String shown = PartScreens.texts(list);

        rows.getChildAt(0).findViewById(R.id.item_notice_desc).performClick();
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is opened by hand to check its content extra on the detail screen.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(shown.contains(started.getStringExtra("title")));
        NoticeActivity notice = PartScreens.open(started);
        assertTrue(PartScreens.texts(notice).contains(started.getStringExtra("content")));
    }

    /** 再次提醒 sends the notice again: listed again, it is dated today. */
    @Test
    public void aNoticeSentAgainIsDatedToday() {
        PartScreens.login();
        NoticeSettingActivity list = PartScreens.open(PartScreens.intent(NoticeSettingActivity.class).putExtra("noticeCount", 1));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.show_again_tv).performClick();
        PartScreens.waitForToast("已再次发送");

        // A second screen instance is opened, so the row read below is one loaded after the
        // resend.
        NoticeSettingActivity again = PartScreens.open(PartScreens.intent(NoticeSettingActivity.class).putExtra("noticeCount", 1));
        RecyclerView shown = again.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> shown.getChildCount() > 0);
        // Only the yyyy-MM-dd prefix is compared, formatted in the JVM's default time zone, so any
        // time of day after the date in the row text does not matter.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(((TextView) shown.getChildAt(0).findViewById(R.id.item_notice_time)).getText().toString().startsWith(today));
    }
}
