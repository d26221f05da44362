/*
 * Shows a paged, pull-to-refresh list of ewes recorded with dead lambs, with an ear-tag search and
 * a total-count label above it. Refresh, search and load-more all go through loadList, which
 * records the ear tag, asks for the total count and requests one page. Its success callback clears
 * the list on page 1, appends the returned rows to the list the adapter also holds, and then
 * updates the empty view. It also decides whether more pages exist, and only a full page advances
 * pageNum. The fields pageNum, noMoreData and currentEartag carry state between these calls, so a
 * load-more continues the last refresh or search.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.delivery.DeathLambEweResult;
import com.synero.zhongsheng.model.delivery.V2DeliverAllDeathSheep;
import com.synero.zhongsheng.p_whole.ui.weaning.adapter.DeathLambEweListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 死胎母羊列表Activity
 */
public class DeathkLambEweSheepListActivity extends BaseActivity {

    @BindView(R.id.clustering_sheep_info_list)
    RecyclerView clusteringSheepInfoList;
    /**
     * Built in initUI over deathSheepList itself, so clear or addAll on that list followed by
     * notifyDataSetChanged is how rows change.
     */
    private DeathLambEweListAdapter adapter;
    private List<V2DeliverAllDeathSheep> deathSheepList = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.search_material_et)
    EditText searchMaterialEt;
    @BindView(R.id.search_material_btn)
    ImageButton searchMaterialBtn;
    @BindView(R.id.searh_layout)
    RelativeLayout searhLayout;
    @BindView(R.id.num_total)
    TextView numTotal;

    /**
     * One-based page index sent with each list request; reset to 1 by refresh and search and
     * raised only after a full page arrives.
     */
    private int pageNum = 1;
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    private int pageSize = 15;
    /**
     * Once true, load-more shows a toast and stops the footer instead of sending another request.
     */
    private boolean noMoreData;
    /**
     * Ear tag of the most recent list request, used again when further pages are loaded.
     */
    private String currentEartag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.death_lamb_ewe_list_layout;
    }

    @Override
    public void initUI() {
        adapter = new DeathLambEweListAdapter(context, deathSheepList);
        clusteringSheepInfoList.setAdapter(adapter);
        clusteringSheepInfoList.setLayoutManager(new LinearLayoutManager(context));
        clusteringSheepInfoList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with an empty ear tag, so it lists without a filter
                // and replaces currentEartag with "" as well.
                pageNum = 1;
                loadList("");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // noMoreData is set by the previous page's response, so this decides before any
                // request is made.
                if (noMoreData) {
                    showToast("我是有底线的(*￣︶￣) ！");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    loadList(currentEartag);
                }
            }
        });
        // Starting a refresh here runs onRefresh, which performs the first load.
        refreshLayout.autoRefresh();
        adapter.setListener(new DeathLambEweListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int positon) {

            }

            @Override
            public void onItemLongClick(int positon) {

            }
        });
        // The list is still empty at this point, so the empty layout's state is set before any
        // response arrives.
        EmptyListViewUtil.setEmptyViewState(deathSheepList, publicEmptyLayout, "");
    }

    @Override
    public void initComponent() {

    }

    @OnClick(R.id.search_material_btn)
    public void onSearchBtn() {
        String  searchMaterialStr = searchMaterialEt.getText().toString();
        // Blank input sends no request; only a toast is shown.
        if (TextUtils.isEmpty(searchMaterialStr)) {
            showToast("填写需要搜索的耳号");
            return;
        }
        // Starting at page 1 makes onNext clear earlier results before adding the search hits.
        pageNum = 1;
        loadList(searchMaterialStr);
    }


    /**
     * Asks for the total count, which does not depend on the ear tag, and shows it in numTotal.
     */
    private void loadTotalCount() {
        HttpMethods.getInstance().requestDeathLambEweCountList(new ProgressSubscriber<Map<String,Integer>>(new SubscriberOnNextListener<Map<String,Integer>>() {

            @Override
            public void onNext(Map<String,Integer> res) {
                if(res!=null){
                    // A missing map or missing "count" key both show 0; for a count of 12 the
                    // label shows 12 between the fixed text.
                    numTotal.setText("死胎母羊数共："+(res.get("count")==null?0:res.get("count"))+"只");
                }else {
                    numTotal.setText("死胎母羊数共：0只");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Stops both indicators so a failed count request does not leave a spinner
                // running.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(deathSheepList, publicEmptyLayout, "");
            }
        }, context));
    }

    private void loadList(String eartag) {
        // Saved so that later load-more calls request further pages with the same filter.
        currentEartag = eartag;
        loadTotalCount();
        HttpMethods.getInstance().requestDeathLambEweList(eartag,pageNum,pageSize, new ProgressSubscriber<DeathLambEweResult>(new SubscriberOnNextListener<DeathLambEweResult>() {

            @Override
            public void onNext(DeathLambEweResult res) {
                // Page 1 replaces the list and later pages append to it.
                if (pageNum == 1) {
                    deathSheepList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // On a null result the first page has already been cleared, and pageNum and
                // noMoreData stay unchanged.
                if(res==null){
                    return ;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if(res!=null&&res.getV2DeliverAllDeathSheepList()!=null){
                    deathSheepList.addAll(res.getV2DeliverAllDeathSheepList());
                    adapter.notifyDataSetChanged();
                }
                EmptyListViewUtil.setEmptyViewState(deathSheepList, publicEmptyLayout, "");

                if(res!=null){
                    // With pageSize 15, a page of 15 rows sets noMoreData to false and moves
                    // pageNum from 1 to 2. A page of 7 or 0 rows sets noMoreData to true and
                    // leaves pageNum as it is. A null row list changes neither value.
                    if (res.getV2DeliverAllDeathSheepList() != null && (res.getV2DeliverAllDeathSheepList().size() == 0 || res.getV2DeliverAllDeathSheepList().size() < pageSize) ) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                        pageNum++;
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // pageNum is not advanced on failure, so the next load-more asks for the same page
                // again.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(deathSheepList, publicEmptyLayout, "");
            }
        }, context));
    }

}
