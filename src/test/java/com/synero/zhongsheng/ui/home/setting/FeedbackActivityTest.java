package com.synero.zhongsheng.ui.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * The settings page opens the form without extras. The app toasts "提交成功" only for a null
     * answer; the stand-in answers a taken write with "", so a taken feedback shows nothing, and
     * a refused one (an error) would toast its message.
     */
    @Test
    public void submittedFeedbackIsTakenWithoutComplaint() {
        PartScreens.login();
        FeedbackActivity form = PartScreens.open(PartScreens.intent(FeedbackActivity.class));
        PartScreens.type(form, R.id.feed_back_content, "盘点页面希望能按羊舍筛选。");
        assertEquals("13/500", ((TextView) form.findViewById(R.id.tips_content_tv)).getText().toString());
        int toasts = ShadowToast.shownToastCount();
        PartScreens.click(form, R.id.submit_feedback_btn);
        PartScreens.settle();
        assertEquals("nothing toasted, last: " + PartScreens.toast(), toasts, ShadowToast.shownToastCount());
        assertFalse(form.isFinishing());
    }
}
