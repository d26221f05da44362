/*
 * Logs in, edits the real name and phone on the personal information screen after tapping 修改,
 * submits, and waits for the success toast. It then logs in again and opens a new screen, and
 * checks that both fields show the new values.
 */
package com.synero.zhongsheng.p_whole.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 个人信息: a real name and phone changed (修改, 提交) are the user's at the next login. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMessageActivityTest {

    @Test
    public void aChangedNameAndPhoneAreTheUsersAtTheNextLogin() {
        PartScreens.login();
        PersonalMessageActivity screen = PartScreens.open(PartScreens.intent(PersonalMessageActivity.class));
        PartScreens.click(screen, R.id.update_layout); // 修改
        PartScreens.type(screen, R.id.truly_name_et, "王场长");
        PartScreens.type(screen, R.id.telephone_number_et, "13900000001");
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("成功");

        // A second login and a freshly opened screen mean the asserts below read values loaded
        // anew, not the views typed into above.
        PartScreens.login();
        PersonalMessageActivity again = PartScreens.open(PartScreens.intent(PersonalMessageActivity.class));
        assertEquals("王场长", ((EditText) again.findViewById(R.id.truly_name_et)).getText().toString());
        assertEquals("13900000001", ((EditText) again.findViewById(R.id.telephone_number_et)).getText().toString());
    }
}
