/*
 * Adds a notice from the ADD_NOTICE tile, expecting the form to finish with RESULT_OK. It then
 * opens the notice list with the same noticeCount extra as the menu intent and waits for two rows.
 */
package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AddNoticeMessageActivityTest {

    @Test
    public void aSavedNoticeClosesTheFormAndJoinsTheNoticeList() {
        PartScreens.login();
        AddNoticeMessageActivity form = PartScreens.open(tile(ApiPermission.ADD_NOTICE));
        PartScreens.type(form, R.id.notice_title, "剪毛通知");
        PartScreens.type(form, R.id.notice_content, "下周一开始剪毛。");
        PartScreens.click(form, R.id.submit_notice);
        Backend.waitFor(form::isFinishing);
        // The result code is read from the form's shadow; it is what a startActivityForResult
        // caller would receive.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());

        NoticeSettingActivity list = PartScreens.open(PartScreens.intent(NoticeSettingActivity.class).putExtra("noticeCount", 0));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2); // the seeded notice and the new one
        // The row text starts with two spaces and puts the content on a new line after the title,
        // so the expected string must keep both.
        assertTrue(PartScreens.shows(list, "  剪毛通知\n下周一开始剪毛。"));
    }
}
