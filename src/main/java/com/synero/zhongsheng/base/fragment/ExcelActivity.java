/*
 * Shows a screen with two time rows and a content frame, then places an ExcelFragment in that
 * frame to draw the table.
 */
package com.synero.zhongsheng.base.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.junmu.zy.R;

public class ExcelActivity extends BaseActivity {

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.content)
    FrameLayout content;

    @Override
    public int getContentViewId() {
        return R.layout.excel_activity_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate, so the layout must exist by then; a missing required id
        // makes binding throw.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the frame, and commit only schedules the change
        // rather than applying it at once.
        transaction.replace(R.id.content, new ExcelFragment());
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
