/*
 * Shows a single notice. initData sets the screen title from the intent's "title" extra and puts
 * the "content" extra into noticeContent, which ButterKnife.bind fills in onCreate.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.junmu.zy.R;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.notice_content)
    TextView noticeContent;

    @Override
    public int getContentViewId() {
        return R.layout.notice_single_text_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

        // Both values come from the launching intent, so the caller must put them under exactly
        // these keys.
        setTitle(getIntent().getStringExtra("title"));

        String content = getIntent().getStringExtra("content");
        noticeContent.setText(content);


    }

    @Override
    public void initUI() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
