/*
 * Lists per-shed measurement counts for a start-to-end time range and a shed id, with their total
 * count. The shed id stays null until a shed is picked. initUI creates the shed dialog, adapter,
 * time-range selector and list dialog, initComponent wires the shed choice and pull-to-refresh,
 * and initData triggers the first refresh. Choosing a shed or changing either time bound calls
 * autoRefresh, whose listener runs loadShedMeasureList with the current range and shedId. That
 * method then replaces dataList with the reply.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseListDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.corelib.ShedCore;
import com.synero.zhongsheng.p_whole.ui.coreLib.adapter.MeasureCounShedRLAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 圈舍 明细
 */
public class MeasureCountShedListActivity extends BaseActivity {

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
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.total_count_tv)
    TextView totalCountTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;

    //adapter
    private List<ShedCore> dataList = new ArrayList<>();
    /**
     * Built in initUI over dataList, which is cleared and refilled in place so the adapter keeps
     * seeing the same list.
     */
    private MeasureCounShedRLAdapter adapter;

    private SelectSheepShedDilaog shedDialog;
    private SelectStart2EndTimeUtil timeUtil;

    private BaseListDialog listDialog;

    /**
     * Set only by the shed dialog callback and sent unchanged in each request. It is null until
     * the user picks a shed, so the first refresh sends null.
     */
    private String shedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.measure_shed_list_activity;
    }

    @Override
    public void initComponent() {
        // shedDialog is created in initUI and used here unchecked, so initUI must run first. A
        // pick with no shed id is ignored and keeps the last shedId.
        shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shedCore) {
                if (shedCore == null || TextUtils.isEmpty(shedCore.getShedId())) {
                    return;
                }
                shedId = shedCore.getShedId();
                smartRefresh.autoRefresh();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadShedMeasureList();
            }
        });
    }


    @Override
    public void initData() {
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        shedDialog.setSkipFold(true);
        sheepFoldContent.setText("请选择");
        adapter = new MeasureCounShedRLAdapter(context, dataList, 1);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(adapter);

        getIntent();
        // 刷新控件初始化参数
        smartRefresh.setEnableLoadMore(false);

        //初始化时间选择器
        initTimeSelector();

        //初始化数据列表
        initListDialog();

    }


    /**
     * 初始化日期选择器
     */
    private void initTimeSelector() {
        timeUtil = new SelectStart2EndTimeUtil();
        timeUtil.setPushNaturalMonth(-1);
        // Both time callbacks only trigger autoRefresh. loadShedMeasureList reads the current
        // start and end from timeUtil itself, so no value passes through the callbacks.
        timeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                // 点击开始时间回调
                smartRefresh.autoRefresh();
            }
        });
        timeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {

            @Override
            public void onClickSelectEndtListne() {
                // 点击结束时间回调
                smartRefresh.autoRefresh();
            }
        });
        // initData receives the two time labels after both listeners are registered.
        timeUtil.initData(context, startTimeTv, endTimeTv);
    }


    /**
     * 初始化测定列表
     */
    private void initListDialog() {
        listDialog = new BaseListDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        // Called through the click binding set on select_shed_fold_layout.
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    //查询舍的测定记录
    private void loadShedMeasureList() {
        // The range bounds are read from timeUtil when the request is made, so the latest picks
        // are used.
        long start = timeUtil.getStartTimeLong();
        long end = timeUtil.getEndTimeLong();

        HttpMethods.getInstance().selectMeasureShedCount(start, end, shedId, new ProgressSubscriber<Map<String, List<ShedCore>>>(new SubscriberOnNextListener<Map<String, List<ShedCore>>>() {
            @Override
            public void onNext(Map<String, List<ShedCore>> results) {
                //刷新控件收回
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }

                // Rows and total are replaced only when the reply and its "shedCoreList" entry are
                // present. A null entry returns before the empty-view update.
                if (listDialog != null && results != null) {
                    List<ShedCore> content = results.get("shedCoreList");
                    if (content == null) {
                        return;
                    }
                    //计算总合数
                    int count = 0;
                    // The total is the sum of every item's count, cast to int after each addition.
                    // For example, counts of 5 and 7 show 12.
                    for (ShedCore item : content) {
                        count = (int) (count + item.getCount());
                    }

                    totalCountTv.setText("总共测定：  " + count + "只");
                    dataList.clear();
                    dataList.addAll(content);
                    adapter.notifyDataSetChanged();
                }
                // The placeholder follows the size of dataList after any update.
                EmptyListViewUtil.setEmptyViewState(dataList, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                // A failure leaves the previous rows and total in place.
                EmptyListViewUtil.setEmptyViewState(dataList, publicEmptyLayout, "");
                showToast(e.message);
                //刷新控件收回
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
            }
        }, context));
    }
}
