/*
 * Screen with a title, a refreshable RecyclerView and an empty state, inflated from fragment_list,
 * with each view exposed as a public field bound by Butter Knife. Its three init hooks are empty,
 * so this class itself sets up no adapter, refresh listener or text.
 */
package com.synero.zhongsheng.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListFragment extends BaseFragment {
    @BindView(R.id.public_list_empty_iv)
    public ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    public TextView publicListEmptyTv;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.fragment_list_recyclerview)
    public RecyclerView fragmentListRecyclerview;
    @BindView(R.id.public_empty_layout)
    public RelativeLayout publicEmptyLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The layout must contain all six bound IDs, or binding fails.
     */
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
