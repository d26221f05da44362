/*
 * Confirmation dialog that puts a single-text layout into the base dialog's scrolling area, sets a
 * fixed title, and on start shows the notice text passed to setNoticeText.
 */
package com.synero.zhongsheng.ui.bind;

import android.text.TextUtils;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

public class SimpleConfirmDialog extends BaseConfirmDialog {
    private String noticeText;
    TextView noticeContent;

    private void bindViews() {
        noticeContent = (TextView) findView(R.id.notice_content);
        dialogTitle.setText("采精提醒");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty or unset notice keeps the layout's own text.
        if (!TextUtils.isEmpty(noticeText)) {
            noticeContent.setText(noticeText);
        }
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.notice_single_text_layout);
        bindViews();
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }


}
