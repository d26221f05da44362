/*
 * Treatment record list screen that binds a title, a RecyclerView and an empty-state image, text
 * and layout from fragment_list. Its setup hooks are empty, so it loads and shows nothing beyond
 * the layout.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;

/**
 * 治疗记录
 */
public class TreatmentListFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.fragment_list_recyclerview)
    RecyclerView fragmentListRecyclerview;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_list;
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
