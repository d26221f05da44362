/*
 * Lists each company's sales situation, with its farms nested under it, and shows the totals
 * across every farm. Pull-to-refresh calls loadSaleData, which refills companySituations, the list
 * the adapter displays. It then sums marketable sheep, marketable eliminate sheep and sheep manure
 * over every nested farm. Tapping a farm row opens a detail screen chosen by the row's type and
 * passes along that farm's name and id.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sell.CompanySaleSituation;
import com.synero.zhongsheng.model.sell.SaleSituation;
import com.synero.zhongsheng.ui.economic.adapter.SaleComOutsideAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.TextContentUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SaleComSurveyActivity extends BaseActivity {

    /**
     * Passed to the adapter in initUI and refilled in place by loadSaleData; click positions index
     * into this same list.
     */
    private List<CompanySaleSituation> companySituations = new ArrayList<>();
    private SaleComOutsideAdapter adapter;

    @BindView(R.id.title_one_tv)
    TextView titleOneTv;
    @BindView(R.id.title_tow_tv)
    TextView titleTowTv;
    @BindView(R.id.title_three_tv)
    TextView titleThreeTv;
    @BindView(R.id.four_three_tv)
    TextView fourThreeTv;
    @BindView(R.id.five_three_tv)
    TextView fiveThreeTv;
    @BindView(R.id.recycler)
    MyRecyclerview recycler;
    @BindView(R.id.total_tag_tv)
    TextView totalTagTv;
    @BindView(R.id.total_one_tv)
    TextView totalOneTv;
    @BindView(R.id.total_tow_tv)
    TextView totalTowTv;
    @BindView(R.id.total_three_tv)
    TextView totalThreeTv;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public int getContentViewId() {
        return R.layout.sale_com_survey_layout;
    }

    @Override
    public void initComponent() {
        //下拉刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh always asks for the value 0 and uses this activity as the context.
                loadSaleData(0, context);
            }
        });
        // Needs the adapter built in initUI, so initUI has to run before this method.
        adapter.setOnItemClickListener(new SaleComOutsideAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int childPosition, int type) {
                Intent intent = new Intent();
                // Type 1 opens MaybeSaleActivity and type 2 opens MaybeSaleEliminActivity; the
                // type travels in the intent as well.
                if (type == 1) {
                    intent.setClass(context, MaybeSaleActivity.class);
                } else if (type == 2) {
                    intent.setClass(context, MaybeSaleEliminActivity.class);
                }
                intent.putExtra("type", type);
                // groupPosition selects the company and childPosition the farm inside its
                // getSaleSituations, so both must match the adapter's view of companySituations.
                intent.putExtra("farmName", companySituations.get(groupPosition).getSaleSituations().get(childPosition).getFarmName());
                intent.putExtra("farmId", companySituations.get(groupPosition).getSaleSituations().get(childPosition).getFarmId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        adapter = new SaleComOutsideAdapter(companySituations, context);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fetches company sales data and refreshes both the list and the totals row; ctx is used for
     * the progress subscriber and the error toast.
     */
    public void loadSaleData(long l, Context ctx) {
        List<CompanySaleSituation> list = new ArrayList<>();
        HttpMethods.getInstance().selectComSaleSituation(l, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<CompanySaleSituation>>>() {
            @Override
            public void onNext(Map<String, List<CompanySaleSituation>> map) {
                smartRefresh.finishRefresh();
                // Cleared before the null check, so a missing payload empties the list instead of
                // leaving old rows.
                companySituations.clear();
                // With no map or no "companySaleSituationList" entry, the totals are reset: both
                // sheep counts are formatted from 0 and manure is blanked.
                if (map == null || map.get("companySaleSituationList") == null) {
                    adapter.notifyDataSetChanged();
                    totalOneTv.setText(TextContentUtil.getStringByIntFilter(Integer.valueOf(0)));
                    totalTowTv.setText(TextContentUtil.getStringByIntFilter(Integer.valueOf(0)));
                    totalThreeTv.setText("");
                    return;
                }
                companySituations.addAll(map.get("companySaleSituationList"));
                adapter.notifyDataSetChanged();
                int imarketableSheep = 0;
                int imarketableEliminateSheep = 0;
                double isheepManure = 0.0;
                for (CompanySaleSituation saleSituation : companySituations) {
                    // Companies without farm entries add nothing to the totals.
                    if (saleSituation.getSaleSituations() == null) {
                        continue;
                    }
                    for (SaleSituation situation : saleSituation.getSaleSituations()) {
                        imarketableSheep += situation.getMarketableSheep();
                        imarketableEliminateSheep += situation.getMarketableEliminateSheep();
                        // Manure goes through DoubleUtil.sum rather than +=; for example 1.5 and
                        // 2.25 accumulate to 3.75.
                        isheepManure = DoubleUtil.sum(isheepManure, situation.getSheepManure());
                    }
                }
                totalOneTv.setText(TextContentUtil.getStringByIntFilter(Integer.valueOf(imarketableSheep)));
                totalTowTv.setText(TextContentUtil.getStringByIntFilter(Integer.valueOf(imarketableEliminateSheep)));
                // A zero manure total shows as blank; otherwise Java's double-to-string form is
                // shown, so 3.0 appears as "3.0".
                totalThreeTv.setText(isheepManure == 0 ? "" : isheepManure + "");
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                ToastUtils.showToast(ctx, e.message);
            }
        }, ctx));

    }
}
