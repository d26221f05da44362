/*
 * Shows a ram breeding analysis list for one breeding type, picked from a spinner. Selecting a
 * type stores its code in breedingType and calls loadRamAnalysis. A pull-to-refresh runs the same
 * query again for the stored type. The response replaces the contents of analyses, the list the
 * adapter was built on, and then the adapter is told to redraw. Paging is off, so each query
 * returns the whole list.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.BreedingType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breed.BreedingRamAnalyse;
import com.synero.zhongsheng.ui.charts.breed.adapter.RamBreedingRateRecyclerViewAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公羊配种分析：按配种方式列出公羊的配种记录、可配母羊数、受胎率和分娩率。
 */
public class RamBreedingEfficiencyActivity extends BaseActivity {

    @BindView(R.id.breeding_type_sp)
    AppCompatSpinner breedingTypeSp;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built on the analyses list itself, so changes to that list show after notifyDataSetChanged.
     */
    private RamBreedingRateRecyclerViewAdapter adapter;

    /**
     * Shared with the adapter; it is cleared and refilled in place and never replaced, or the
     * adapter would keep showing the old list.
     */
    private List<BreedingRamAnalyse> analyses = new ArrayList<>();

    // 配种方式，见 BreedingType
    private byte breedingType = BreedingType.NATURAL_BREEDING.getCode();

    @Override
    public int getContentViewId() {
        return R.layout.ram_breeding_efficiency_activity;
    }

    @Override
    public void initUI() {
        // Labels are added in BreedingType.values() order, and onItemSelected relies on that order
        // to map a spinner position back to a type.
        List<String> typeLabels = new ArrayList<>();
        for (BreedingType type : BreedingType.values()) {
            typeLabels.add(type.getLabel());
        }
        breedingTypeSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, typeLabels));

        adapter = new RamBreedingRateRecyclerViewAdapter(context, analyses);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Only pull-to-refresh is used, because each query returns the full list with no pages.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Left empty: the first query comes from the spinner's initial selection callback set in
     * initComponent.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-queries with the breeding type selected last.
                loadRamAnalysis();
            }
        });
        // 首次选中也会回调，由此发出第一次查询
        breedingTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to the first BreedingType constant, position 1 to the second,
                // and so on, as the labels were built.
                breedingType = BreedingType.values()[position].getCode();
                loadRamAnalysis();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadRamAnalysis() {
        // The three leading filters are passed as null and only the breeding type narrows the
        // query.
        HttpMethods.getInstance().selectBreedingRamAnalysis(null, null, null, breedingType, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<BreedingRamAnalyse>>>() {
            @Override
            public void onNext(Map<String, List<BreedingRamAnalyse>> result) {
                // The refresh indicator is stopped on success and on error, so it never keeps
                // spinning after a reply.
                refreshLayout.finishRefresh();
                analyses.clear();
                // A null map or a missing list key leaves analyses empty, which clears the rows
                // and shows the no-data toast.
                if (result != null && result.get("breedingRamAnalyseList") != null) {
                    analyses.addAll(result.get("breedingRamAnalyseList"));
                }
                adapter.notifyDataSetChanged();
                if (analyses.isEmpty()) {
                    showToast("暂无数据");
                }
            }

            @Override
            public void onError(ApiException e) {
                refreshLayout.finishRefresh();
                showToast(e.message);
            }
        }, context));
    }
}
