/*
 * Collects free-text feedback capped at 500 characters with a live "n/500" counter, and submits it
 * after two length checks. The contact argument is always sent as an empty string.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.junmu.zy.R;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.feed_back_content)
    EditText feedBackContent;
    @BindView(R.id.submit_feedback_btn)
    Button submitFeedbackBtn;
    @BindView(R.id.tips_content_tv)
    TextView tipsContent;

    @Override
    public int getContentViewId() {
        return R.layout.feedback_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        setTitle("意见反馈");
    }

    @Override
    public void initComponent() {
        feedBackContent.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                // Cuts anything past 500 characters, e.g. pasting to 520 deletes indices 500 to
                // 519. At exactly 500 the delete removes nothing. Editing inside afterTextChanged
                // fires the watcher again, and that nested pass finds 500 or fewer characters.
                if (s.length() >= 500) {
                    s.delete(500, s.length());
                }
                super.afterTextChanged(s);
                // The counter shows the length after truncation, so it never goes above 500.
                int tips = TextUtils.isEmpty(s) ? 0 : Integer.valueOf(s.length());
                tipsContent.setText(tips + "/500");
            }
        });

        submitFeedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = feedBackContent.getText().toString();
                // Validation happens in submitFeedback, not here, so an empty field still reaches
                // it.
                submitFeedback(content, "");
            }
        });

    }

    @Override
    public void initData() {
    }

    private void submitFeedback(String content, String contact) {
        // Empty text and text under 5 characters are rejected with a toast: "abcd" stops here and
        // "abcde" is sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请填写反馈！");
            return;
        }
        if (content.length() < 5) {
            showToast("内容必须大于5个字符！");
            return;
        }
        HttpMethods.getInstance().requestSubmitFeedback(content, contact, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Only a null reply counts as success; any non-null string shows no toast.
                if (s == null) {
                    showToast("提交成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
