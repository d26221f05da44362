/*
 * Shows one editable row per sale record for a chosen date, and submits the rows after checking
 * each one. initUI builds the adapter over saleDataList, the business object and the date
 * selector. initComponent then wires both pull-to-refresh and date changes to the same load call.
 * Results come back on the main thread as EventBus events, not as return values. Because the
 * adapter holds saleDataList itself, the list is only refilled in place, so the adapter always
 * sees the current data.
 */
package com.synero.zhongsheng.ui.economic.sale_plan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.ui.economic.adapter.ReportSalePlanRLAdapter;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportSalePlanActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

    private AddSalePlan_Bll planBll;
    private PublicSingelSelectDataUtil dateSelectUtil;
    private ReportSalePlanRLAdapter adapter;
    /**
     * Backing list of the adapter; onViewClicked validates and submits these same objects.
     */
    private List<V3SaleDataList> saleDataList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.report_sale_plan_layout;
    }

    /**
     * Any Integer posted on the bus starts a refresh, which then reloads for the selected date;
     * the value itself is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpData(Integer httpType){
        smartRefresh.autoRefresh();
    }


    /**
     * EventBus matches on the posted object's runtime class, so the element type in this signature
     * does not decide delivery. The handler stops the spinner, swaps the contents in place and
     * redraws; an empty list leaves no rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpData(List<V3SaleDataList> saleDataListList){
        smartRefresh.finishRefresh();
        saleDataList.clear();
        saleDataList.addAll(saleDataListList);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void initComponent() {
        // Relies on initUI having already created planBll and dateSelectUtil. Both listeners load
        // for whatever date the selector holds at that moment.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                planBll.loadSaleTrueData(dateSelectUtil.getDateLong(),context);

            }
        });
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                planBll.loadSaleTrueData(dateSelectUtil.getDateLong(),context);
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // manual pull.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        adapter=new ReportSalePlanRLAdapter(context,saleDataList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        getIntent();
        planBll=new AddSalePlan_Bll();
        dateSelectUtil=new PublicSingelSelectDataUtil(context,publicSingleDateSelectLayout,publicSingleDateSelectContetTime);
        // The selector starts on the current time, so the first automatic load uses it.
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        // Load more is off: each refresh replaces the whole list.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus keeps a reference to the finished activity and goes on delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A row with quantity 5 and amount 0 stops the submit and asks for an amount. Quantity 0 with
     * amount 20 asks for a quantity. Rows with both at zero, or with a null quantity and zero
     * amount, pass as blank. The first failing row ends the check, so nothing is sent until every
     * row agrees.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
        long time=dateSelectUtil.getDateLong();
        for (V3SaleDataList saleData:saleDataList){
            if (saleData.getNumber()!=null&&saleData.getNumber()!=0&&saleData.getMoney()==0){
                showToast("请填写金额！");
                return;
            }
            if (saleData.getMoney()!=0&&(saleData.getNumber()==null||saleData.getNumber()==0)){
                showToast("请填写销售数量");
                return;
            }
        }
        planBll.submitSaleDataList(time,saleDataList,context);
    }
}
