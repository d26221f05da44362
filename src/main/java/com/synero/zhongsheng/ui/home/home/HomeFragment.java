/*
 * Home screen fragment that names its layout resource and leaves its UI, component and data hooks
 * empty. Its one field, the recycler view, is filled in by HomeFragment_ViewBinding.
 */
package com.synero.zhongsheng.ui.home.home;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.home_recycler_view)
    RecyclerView mRecyclerView;

    @Override
    public int getContentViewId() {
        return R.layout.home_fragment;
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
