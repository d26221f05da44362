/*
 * Fragment showing an expandable list inside a pull-to-refresh layout, plus an image, a text and a
 * container for an empty state, all bound by its binding class. It supplies its layout id to
 * BaseFragment, and its setup overrides have empty bodies, so no data is loaded or shown here.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShedFoldSortListEpidemicFragment extends BaseFragment
{

    @BindView(R.id.list_empty_explist)
    ExpandableListView expList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * The layout must contain every id bound above, or the binding class throws when it looks them
     * up.
     */
    @Override
    public int getContentViewId() {
        return R.layout.shed_fold_sort_list_epidemic_fragment;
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
