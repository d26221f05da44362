/*
 * Reports one abortion case through the shared submit form of BaseSubmitActivity, with the note
 * field shown. submitSheepRecord requires the first ear tag, then sends both tags and the note to
 * the server and shows a toast on success or failure.
 */
package com.synero.zhongsheng.ui.submitabortion;

import android.view.View;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.BaseSubmitActivity;
import com.synero.zhongsheng.util.StringUtils;

/**
 * 流产上报
 */
public class SubmitAbortionActivity extends BaseSubmitActivity {

    @Override
    public void initUI() {
        super.initUI();
        etNote.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getSubmitButtonText() {
        return "上报流产";
    }

    @Override
    protected void submitSheepRecord(String earTag1, String earTag2, String note) {
        // A blank first tag stops with a prompt and sends no request; the second tag is not
        // checked and may be blank.
        if (StringUtils.isBlank(earTag1)) {
            showToast("请输入耳标号");
            return;
        }
        // The second tag is passed before the first, and the leading "" and the null are fixed
        // values, so keep this argument order when changing the call.
        HttpMethods.getInstance().insertAbortionSheep("",earTag2, earTag1, null, note, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                showToast("上报成功");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
