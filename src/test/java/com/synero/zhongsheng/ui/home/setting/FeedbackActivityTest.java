/*
 * Types feedback into the form opened without extras, checks the character counter, submits, and
 * waits for 提交成功.
 */
package com.synero.zhongsheng.ui.home.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** The settings page opens the form without extras; a taken feedback toasts 提交成功. */
    @Test
    public void submittedFeedbackIsTaken() {
        PartScreens.login();
        FeedbackActivity form = PartScreens.open(PartScreens.intent(FeedbackActivity.class));
        PartScreens.type(form, R.id.feed_back_content, "盘点页面希望能按羊舍筛选。");
        // The counter shows characters typed against a limit of 500; the sentence has 13
        // characters, so it reads 13/500.
        assertEquals("13/500", ((TextView) form.findViewById(R.id.tips_content_tv)).getText().toString());
        PartScreens.click(form, R.id.submit_feedback_btn);
        PartScreens.waitForToast("提交成功");
    }
}
