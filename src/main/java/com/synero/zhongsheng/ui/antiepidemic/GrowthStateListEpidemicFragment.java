/*
 * Lists the vaccination groups for one tab of VaccinationListActivity and shows the total number
 * of sheep waiting. onStart picks the host's exceed, left or prevention list by the "state"
 * argument and sums the counts. A click sorts the group's sheds, folds and sheep in place,
 * flattens the sheep into one list, and opens the detail screen for a result. onActivityResult
 * applies the returned codes to the same group object in the host's list. The adapter holds those
 * same objects, so both the list and the total update.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.synero.zhongsheng.ui.antiepidemic.adapter.VaccinationSortListFragmentAdapter;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicVosBean;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicFoldVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicShedVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicStartVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicVo;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class GrowthStateListEpidemicFragment extends BaseFragment {

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.list_empty_reycler)
    RecyclerView listEmptyReycler;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.need_epidemic_count_tv)
    TextView needEpidemicCountTv;

    private VaccinationSortListFragmentAdapter adapter;
    /**
     * Holds the host activity's group objects themselves, not copies, so updateAfterResult's
     * changes show up through the adapter.
     */
    private List<Object> shownItems = new ArrayList<>();

    private int state;
    /**
     * Reused for every click and cleared first, so only the clicked group's sheep are sent.
     */
    private List<PreventionEpidemicVo> medicineVos = new ArrayList<>();
    private EpidemicVosBean epidemicVosBean = new EpidemicVosBean();

    @Override
    public int getContentViewId() {
        return R.layout.list_empty_public_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {
        refreshLayout.setEnableLoadMore(false);

        adapter = new VaccinationSortListFragmentAdapter(context, shownItems);
        listEmptyReycler.setLayoutManager(new LinearLayoutManager(context));
        listEmptyReycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        listEmptyReycler.setAdapter(adapter);

        adapter.setListener(new VaccinationSortListFragmentAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(Object data, int state, int position) {

                medicineVos.clear();

                PreventionEpidemicStartVo preventionEpidemicStartVo = (PreventionEpidemicStartVo) data;

                // 排序为null的排在最后
                Collections.sort(preventionEpidemicStartVo.getPreventionEpidemicShedVoList(), new Comparator<PreventionEpidemicShedVo>() {
                    @Override
                    public int compare(PreventionEpidemicShedVo o1, PreventionEpidemicShedVo o2) {
                        // Orders nulls after every non-null value. For example, orders 3, null and
                        // 1 become 1, 3, null.
                        Long orders1 = o1.getOrders();
                        Long orders2 = o2.getOrders();
                        return orders1 == null ? (orders2 == null ? 0 : 1) : orders2 == null ? -1 : orders1.compareTo(orders2);
                    }
                });

                // The sorts change the group object's own lists, so the new shed and fold order
                // persists in the host's data and in the detail screen.
                for (PreventionEpidemicShedVo preventionEpidemicShedVo : preventionEpidemicStartVo.getPreventionEpidemicShedVoList()) {

                    List<PreventionEpidemicFoldVo> preventionEpidemicFoldVos = preventionEpidemicShedVo.getPreventionEpidemicFoldVoList();
                    Collections.sort(preventionEpidemicFoldVos, new Comparator<PreventionEpidemicFoldVo>() {
                        @Override
                        public int compare(PreventionEpidemicFoldVo o1, PreventionEpidemicFoldVo o2) {
                            Long orders1 = o1.getOrders();
                            Long orders2 = o2.getOrders();
                            return orders1 == null ? (orders2 == null ? 0 : 1) : orders2 == null ? -1 : orders1.compareTo(orders2);
                        }
                    });

                    for (PreventionEpidemicFoldVo preventionEpidemicFoldVo : preventionEpidemicFoldVos) {
                        List<PreventionEpidemicVo> preventionEpidemicVoList = preventionEpidemicFoldVo.getMedicineFoldList();
                        // Collected before the per-fold sort, and the order here does not matter
                        // because the whole list is re-sorted below.
                        medicineVos.addAll(preventionEpidemicFoldVo.getMedicineFoldList());
                        if (preventionEpidemicVoList != null && !preventionEpidemicVoList.isEmpty()) {
                            // 对物品列表进行排序
                            Collections.sort(preventionEpidemicVoList, new Comparator<PreventionEpidemicVo>() {
                                @Override
                                public int compare(PreventionEpidemicVo o1, PreventionEpidemicVo o2) {
                                    Long time1 = o1.getTime();
                                    Long time2 = o2.getTime();
                                    // A null time is placed after non-null times.
                                    return time1 == null ? 1 : time2 == null ? -1 : time1.compareTo(time2);
                                }
                            });
                        }
                    }

                }

                Collections.sort(medicineVos, new Comparator<PreventionEpidemicVo>() {
                    @Override
                    public int compare(PreventionEpidemicVo o1, PreventionEpidemicVo o2) {
                        // Newest first. The detail screen re-sorts its own copy earliest first
                        // before building batches.
                        return o2.getTime().compareTo(o1.getTime());
                    }
                });

                epidemicVosBean.setEpidemicVos(medicineVos);

                Intent intent = new Intent(context, GrowthStateEpidemicDetailActivity.class);
                intent.putExtra("state", preventionEpidemicStartVo.getGrowthStatus());
                intent.putExtra("count", preventionEpidemicStartVo.getCount());
                intent.putExtra("list", preventionEpidemicStartVo);
                intent.putExtra("position", position);
                intent.putExtra("statePage", GrowthStateListEpidemicFragment.this.state);
                // Casts the host to VaccinationListActivity, so this fragment works only inside
                // that activity.
                intent.putExtra("medicineId", ((VaccinationListActivity) getActivity()).medicineId);
                intent.putExtra("epidemicVos", epidemicVosBean);
                // The position and this tab's state come back in the result bundle and select
                // which list and which item to update.
                startActivityForResult(intent,101);
            }
        });
    }

    /**
     * @param preventionEpidemicStartVos 防疫起始列表
     * @param isAll                      是否是全部防疫 true:全部 false:部分
     * @param sheepCodes                 部分防疫的羊耳标
     */
    private void updateAfterResult(List<PreventionEpidemicStartVo> preventionEpidemicStartVos, boolean isAll, List<String> sheepCodes, int position) {
        // For example, with a total of 25 and an item count of 10, the total becomes 15, the
        // item's sheds are cleared, and its count is set to 0.
        if (isAll) {
            totalCount = totalCount - preventionEpidemicStartVos.get(position).getCount();
            preventionEpidemicStartVos.get(position).getPreventionEpidemicShedVoList().clear();
            preventionEpidemicStartVos.get(position).setCount(0);
        } else {
            // Subtracts the number of returned codes. For example, a count of 10 with 3 codes
            // becomes 7, and a total of 25 becomes 22.
            totalCount = totalCount - sheepCodes.size();
            preventionEpidemicStartVos.get(position).setCount(preventionEpidemicStartVos.get(position).getCount() - sheepCodes.size());
            // Emptied sheds and folds stay in the list. Only the sheep entries whose code was
            // returned are removed.
            Iterator<PreventionEpidemicShedVo> iterator = preventionEpidemicStartVos.get(position).getPreventionEpidemicShedVoList().iterator();
            while (iterator.hasNext()) {
                PreventionEpidemicShedVo preventionEpidemicShedVo = iterator.next();
                List<PreventionEpidemicFoldVo> preventionEpidemicFoldVos = preventionEpidemicShedVo.getPreventionEpidemicFoldVoList();
                for (PreventionEpidemicFoldVo preventionEpidemicFoldVo : preventionEpidemicFoldVos) {
                    Iterator<PreventionEpidemicVo> iterator1 = preventionEpidemicFoldVo.getMedicineFoldList().iterator();
                    while (iterator1.hasNext()) {
                        PreventionEpidemicVo preventionEpidemicVo = iterator1.next();
                        // Matching is by sheep code only, and each matching item is removed once
                        // even if its code is listed twice.
                        for (String sheepCode : sheepCodes) {
                            if (TextUtils.equals(sheepCode, preventionEpidemicVo.getSheepCode())) {
                                iterator1.remove();
                                break;
                            }
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any successful result that carries a "bean" bundle
        // is applied.
        if (resultCode == Activity.RESULT_OK){
            LogUtils.i("--activityForresult=fragment=requestCode=" + requestCode + "=resultCode=" + resultCode);
            if (data == null) {
                return;
            }

            Bundle extra = data.getBundleExtra("bean");
            if (extra == null) {
                return;
            }

            // A missing statePage reads as 0, which matches no case below, so no list changes. A
            // missing position reads as 0.
            int statePage = extra.getInt("statePage");
            boolean isAll = extra.getBoolean("isAll");
            int position = extra.getInt("position");
            ArrayList<String> sheepCodes = extra.getStringArrayList("list");


            switch (statePage) {
                case 3:
                    updateAfterResult(((VaccinationListActivity) getActivity()).preventionList, isAll, sheepCodes, position);
                    break;
                case 2:
                    updateAfterResult(((VaccinationListActivity) getActivity()).leftList, isAll, sheepCodes, position);
                    break;
                case 1:
                    updateAfterResult(((VaccinationListActivity) getActivity()).exceedList, isAll, sheepCodes, position);
                    break;
            }
            // The total text is refreshed even when no case matched.
            needEpidemicCountTv.setText("防疫羊总数：" + totalCount + "只");
        }
    }

    Unbinder unbinder30;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the view fields bound here.
        unbinder30 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder30.unbind(); // 将fragment解绑定
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    int totalCount = 0;

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        // The fragment must be created with arguments. The "state" value 1, 2 or 3 picks the
        // exceed, left or prevention list.
        state = arguments.getInt("state",0);
        LogUtils.i("--加载数据");
        // Refilled from the host's lists on every start, so changes made while another screen was
        // showing appear here.
        shownItems.clear();
        if (state == 1) {
            shownItems.addAll(((VaccinationListActivity) getActivity()).exceedList);
        }
        if (state == 2) {
            shownItems.addAll(((VaccinationListActivity) getActivity()).leftList);
        }
        if (state == 3) {
            shownItems.addAll(((VaccinationListActivity) getActivity()).preventionList);
        }

        totalCount = 0;
        // For example, groups with counts 4 and 6 give a total of 10.
        for (Object objects : shownItems) {
            PreventionEpidemicStartVo growthStateVo = (PreventionEpidemicStartVo) objects;
            totalCount = totalCount + growthStateVo.getCount();
        }

        // The adapter is created in initUI, so this guard covers starts that happen before it
        // exists.
        if (adapter != null) {
            adapter.setMode(state);
            adapter.notifyDataSetChanged();
        }

        // With no groups, the empty placeholder is shown in place of the list.
        if (shownItems.size() == 0) {
            publicEmptyLayout.setVisibility(View.VISIBLE);
            publicListEmptyTv.setText("暂无数据！");
        } else {
            publicEmptyLayout.setVisibility(View.GONE);
        }

        // The count view is set only when binding has filled it.
        if (needEpidemicCountTv != null) {
            needEpidemicCountTv.setText("防疫羊总数：" + totalCount + "只");
        }
    }
}
