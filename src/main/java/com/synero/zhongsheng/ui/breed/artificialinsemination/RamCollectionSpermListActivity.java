/*
 * Shows the semen collected from rams on one selected day, fetched from the server and sorted by
 * date. Both the date picker helper and the pull-to-refresh layout go through autoRefresh. Its
 * onRefresh callback calls loadSemenList with the picker's current date. The response replaces the
 * contents of semenList in place, and the adapter and the empty-state view are updated from it.
 * Load-more is switched off, so a refresh is the only path by which rows enter the list.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.RamCollectionSpermRLAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.RamSemeListResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SemenRamSheep;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RamCollectionSpermListActivity extends BaseActivity {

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

    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;

    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

    private int pageIndex;

    private PublicSingelSelectDataUtil dateSelectUtil;

    private RamCollectionSpermRLAdapter adapter;

    /**
     * Handed to the adapter in initUI and afterwards only cleared and refilled, never reassigned.
     * This way the instance passed to the adapter is always the one holding the current rows.
     */
    private List<SemenRamSheep> semenList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.ram_collection_sperm_list_layout;
    }

    @Override
    public void initUI() {
        //获取当前的时间
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // Starts the picker on the current moment, so the first refresh requests the current day's
        // collections.
        dateSelectUtil.setInitTime(System.currentTimeMillis());

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RamCollectionSpermRLAdapter(context, semenList);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Load-more is disabled because the whole day is fetched in one request with no paging.
        // Only pull-to-refresh and date changes start a load.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        // This reaches loadSemenList only through the onRefresh listener registered in
        // initComponent.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initComponent() {
        //调整时间了
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                //点亮时间控件后直接加载刷新
                smartRefresh.autoRefresh();
            }
        });

        // Loading goes through the onRefresh callback registered here. It resets pageIndex and calls
        // loadSemenList with the selected date.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                loadSemenList(dateSelectUtil.getDateLong());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 加载采精精液
     */
    public void loadSemenList(long time){
        HttpMethods.getInstance().getRamSpermList(time, new ProgressSubscriber<>(new SubscriberOnNextListener<RamSemeListResult>() {
            @Override
            public void onNext(RamSemeListResult ramSemeListResult) {
                // After unbind smartRefresh is null, for example when the response arrives once
                // the screen has gone away. The spinner is therefore stopped only while the view
                // still exists.
                if(smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // The list is cleared before the null checks. A null result or a null inner list
                // therefore leaves the list empty and shows the empty view, rather than stale rows
                // from the previous date.
                semenList.clear();
                if(ramSemeListResult != null && ramSemeListResult.getSemenRamSheepList() != null){
                    semenList.addAll(ramSemeListResult.getSemenRamSheepList());
                    // Sorts in ascending date order with undated entries first. When o1 has no
                    // date and o2 has one, the comparator returns -1; the reverse returns 1; two
                    // missing dates compare equal. Collections.sort is stable, so entries with
                    // equal dates keep the server's order.
                    Collections.sort(semenList, new Comparator<SemenRamSheep>() {
                        @Override
                        public int compare(SemenRamSheep o1, SemenRamSheep o2) {
                            if(o1.getDate() == null || o2.getDate() == null) {
                                return o1.getDate() == null ? (o2.getDate() == null ? 0 : -1) : 1;
                            }else {
                                return o1.getDate().compareTo(o2.getDate());
                            }
                        }
                    });
                }
                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(semenList, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                if(smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // On failure the list is left untouched, so the empty view reflects the rows from
                // the last successful load.
                EmptyListViewUtil.setEmptyViewState(semenList, publicEmptyLayout, "");
                showToast(e.message);
            }
        },context));
    }
}
