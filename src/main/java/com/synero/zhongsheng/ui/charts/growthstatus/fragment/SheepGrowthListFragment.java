/*
 * Shows sheep growth-status counts as a RecyclerView list, with an empty-state layout when no rows
 * remain. onCreateView binds the views and keeps the Unbinder, and initUI sets a linear layout
 * manager. Each updateList call builds a new adapter. onDestroyView releases the bindings after
 * the base class tears down.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCount;
import com.synero.zhongsheng.ui.charts.growthstatus.adapter.SheepFragmentListRecyclerviewAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SheepGrowthListFragment extends BaseFragment {
    @BindView(R.id.fragment_list_recyclerview)
    RecyclerView fragmentListRecyclerview;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    /**
     * Public copy of the last list passed to updateList. It is taken before zero counts are
     * filtered out, so it still holds those entries.
     */
    public List<GrowthStatusCount> growthStatusCounts = new ArrayList<>();
    private SheepFragmentListRecyclerviewAdapter adapter;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder53;

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        fragmentListRecyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    // 注解管理工具
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder53=ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder53.unbind();
    }
    /**
     * Filters the caller's list in place, so the list must be mutable or iterator.remove throws
     * UnsupportedOperationException. A null list throws at addAll, and an entry with a null count
     * throws at intValue. Example: counts 4, 0, 2 leave two rows and hide the empty layout, while
     * all zeros leave no rows and show the layout with its message.
     */
    public void updateList(List<GrowthStatusCount> list) {
        growthStatusCounts.clear();
        growthStatusCounts.addAll(list);
        Iterator<GrowthStatusCount> iterator = list.iterator();
        LogUtils.i("--个数=="+list.size());
        while (iterator.hasNext()) {
            GrowthStatusCount item = iterator.next();
            if (item.getCounts().intValue()==0) {
                iterator.remove();
            }
        }
        LogUtils.i("--个数=hou="+list.size());
        adapter = new SheepFragmentListRecyclerviewAdapter(list, context);
        fragmentListRecyclerview.setAdapter(adapter);

        // The empty layout and its message depend on the size of the filtered list.
        if (list.size() == 0) {
            publicEmptyLayout.setVisibility(View.VISIBLE);
            publicListEmptyTv.setText("此品种暂无数据!");
        } else {
            publicEmptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_list_layout;
    }
}
