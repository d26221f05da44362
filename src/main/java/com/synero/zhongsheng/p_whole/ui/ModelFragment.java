/*
 * Supplies the model_fragment layout and declares fields for its tag label, title, line, grid list
 * and layout. initUI, initComponent and initData are all empty, so the fragment shows the layout
 * without loading or binding any data.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ModelFragment extends BaseFragment {
    /**
     * ModelFragment_ViewBinding fills these fields from the matching view ids.
     */
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.tag_title_tv)
    TextView tagTitleTv;
    @BindView(R.id.tow_line)
    TextView towLine;
    @BindView(R.id.tag_recyclerivew)
    MyRecyclerview tagRecyclerivew;
    @BindView(R.id.drugs_layout)
    ConstraintLayout drugsLayout;

    @Override
    public int getContentViewId() {
        return R.layout.model_fragment;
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
}
