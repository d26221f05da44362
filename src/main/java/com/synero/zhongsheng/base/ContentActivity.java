/*
 * Base screen that shows one subclass-supplied fragment inside the activity_content layout with
 * its filter bar hidden. onCreate binds the four views. initUI then asks createContentFragment for
 * the fragment, hides the filter layout and places the fragment in the fragment_content container.
 * initComponent and initData do nothing here.
 */
package com.synero.zhongsheng.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

public abstract class ContentActivity extends BaseActivity {

    @BindView(R.id.content_activity_filter_tag_tv)
    protected TextView contentActivityFilterTagTv;
    @BindView(R.id.stage_sp)
    protected AppCompatSpinner stageSp;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.content_activity_filter_layout)
    protected LinearLayout contentActivityFilterLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up all four bound ids in the activity's view tree; a missing id or wrong view type
        // makes this throw.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_content;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {
        Fragment fragment = createContentFragment();
        contentActivityFilterLayout.setVisibility(View.GONE);
        replaceFragment(R.id.fragment_content, fragment);
    }

    @Override
    public void initData() {

    }

    /**
     * Subclasses return the fragment to display; a new one is requested each time initUI runs.
     */
    protected abstract Fragment createContentFragment();
}
