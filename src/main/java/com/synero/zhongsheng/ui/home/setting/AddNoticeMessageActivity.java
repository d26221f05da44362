/*
 * Screen for writing a notice, where the user enters a title and content and taps the submit view
 * to send both through HttpMethods.saveNotice. Only the title is required, and the content is sent
 * as typed, possibly empty. When the server's answer string is empty, the activity sets RESULT_OK
 * for its caller and closes. Any other answer leaves the screen open with no result set.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

public class AddNoticeMessageActivity extends BaseActivity {

    @BindView(R.id.notice_title)
    TextInputEditText noticeTitle;
    @BindView(R.id.notice_title_input_layout)
    TextInputLayout noticeTitleInputLayout;
    @BindView(R.id.notice_content)
    TextInputEditText noticeContent;
    @BindView(R.id.notice_content_input_layout)
    TextInputLayout noticeContentInputLayout;
    @BindView(R.id.submit_notice)
    TextView submitNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) fills the @BindView fields from the activity's views;
        // onViewClicked dereferences noticeTitle and noticeContent, so they must be bound before
        // any click arrives.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.add_notice_message_layout;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.submit_notice)
    public void onViewClicked() {
        // An empty title stops here after a toast, before any request is made; the content field
        // is not checked at all.
        if (TextUtils.isEmpty(noticeTitle.getText().toString())) {
            showToast("请填写标题");
            return;
        }
        HttpMethods.getInstance().saveNotice(noticeTitle.getText().toString(),
                noticeContent.getText().toString(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        LogUtils.i("--");
                        // Success is signalled by an empty response string, so only then is
                        // RESULT_OK set and the screen finished.
                        if (TextUtils.isEmpty(o)) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }, context));
    }
}
