/*
 * Binds a RecyclerView from the function list layout, but its lifecycle hooks are empty, so
 * nothing fills the list.
 */
package com.synero.zhongsheng.ui.company;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;

public class CompAnalysisFragment extends BaseFragment {

    @BindView(R.id.fuction_list)
    RecyclerView fuctionList;

    @OnClick(R.id.fuction_list)
    public void onViewClicked() {
        throw null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fuction_fragment_model_layout;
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
