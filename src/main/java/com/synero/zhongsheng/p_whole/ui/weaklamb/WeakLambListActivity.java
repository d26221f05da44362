/*
 * Shows a paged, searchable list of weak-lamb records and lets the user unbind or delete them.
 * initUI builds the adapter over weakSheepList, registers the pull-to-refresh and load-more
 * handlers, and starts an automatic refresh. Every fetch goes through loadWeakLambs, which shares
 * pageNum, noMoreData and currentSearch with those handlers. A tap on a row offers to unbind its
 * sheep code, and a long press offers to delete a row that has none. After either succeeds, the
 * screen reloads from page one with no search text.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.synero.zhongsheng.p_whole.model.V2WeakSheepVo;
import com.synero.zhongsheng.p_whole.model.WeakLambResult;
import com.synero.zhongsheng.p_whole.ui.weaklamb.adapter.WeakLambListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.UpdateDialogSizeUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeakLambListActivity extends BaseActivity {

    @BindView(R.id.clustering_sheep_info_list)
    RecyclerView clusteringSheepInfoList;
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

    private WeakLambListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<V2WeakSheepVo> weakSheepList = new ArrayList<>();

    /**
     * Set when the last page returned fewer than pageSize items; load-more then stops asking the
     * server until a later full page clears it.
     */
    private boolean noMoreData;
    /**
     * Next page to request, starting at 1; a refresh or search resets it to 1, and it advances
     * only after a full page arrives.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    // Search text of the most recent request, reused by load-more.
    private String currentSearch = "";

    @Override
    public int getContentViewId() {
        return R.layout.weak_lamb_list_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        adapter = new WeakLambListAdapter(context, weakSheepList);
        clusteringSheepInfoList.setAdapter(adapter);
        clusteringSheepInfoList.setLayoutManager(new LinearLayoutManager(context));
        clusteringSheepInfoList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Pull-to-refresh always restarts at page 1 with an empty search, so any typed search
        // filter is dropped from the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadWeakLambs("");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With noMoreData set, the footer switches to its no-more-data state and no
                // request is made.
                if (noMoreData) {
                    showToast("我是有底线的(*￣︶￣) ！");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Load-more continues from the current pageNum with the same search text as
                    // the request that filled the list.
                    loadWeakLambs(currentSearch);
                }
            }
        });

        // autoRefresh fires the refresh listener above, which performs the first load of page 1.
        refreshLayout.autoRefresh();
        adapter.setOnItemClickedListener(new WeakLambListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(final int position) {
                // Only rows carrying a sheep code can be unbound; the confirm dialog keeps the
                // tapped position and passes it to unbindWeakLamb when confirmed.
                if (TextUtils.isEmpty(weakSheepList.get(position).getSheepCode())) {
                    showToast("没有可解绑耳号");
                    return;
                } else {
                    UpdateDialogSizeUtil.setSize(new AlertDialog.Builder(context)
                            .setMessage("您确定需要解绑此弱羔耳号？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    unbindWeakLamb(position);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show(), getApplicationContext());
                }

            }

            @Override
            public void onItemLongClick(final int position) {
                // Deletion is the reverse case: the row must have no sheep code, so a bound record
                // has to be unbound first.
                if (!TextUtils.isEmpty(weakSheepList.get(position).getSheepCode())) {
                    showToast("请先解绑，再删除！");
                    return;
                } else {
                    UpdateDialogSizeUtil.setSize(new AlertDialog.Builder(context)
                            .setMessage("您确定需要删除此弱羔耳号？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteWeakLamb(position);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show(), getApplicationContext());
                }
            }
        });

        // Sets the empty-state layout from the still-empty list before any data has arrived.
        EmptyListViewUtil.setEmptyViewState(weakSheepList, publicEmptyLayout, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onSearchBtn to the search button.
        ButterKnife.bind(this);
    }

    /**
     * Requests page pageNum of pageSize records filtered by search, and stores search in
     * currentSearch for later load-more calls. The response handler merges the page into
     * weakSheepList and updates the paging state.
     */
    private void loadWeakLambs(String search) {
        currentSearch = search;
        HttpMethods.getInstance().requestWeakLambCodeList(search, pageNum, pageSize, new ProgressSubscriber<>(
                new SubscriberOnNextListener<WeakLambResult>() {
                    @Override
                    public void onNext(WeakLambResult weakLambList) {
                        // A page-1 response replaces the list, so the list is cleared first, even
                        // when the response carries no items.
                        if (pageNum == 1) {
                            weakSheepList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // A null result or null item list ends here after the spinners stop,
                        // leaving the empty-state view, noMoreData and pageNum as they were.
                        if (weakLambList == null || weakLambList.getV2WeakSheepVoArrayList() == null) {
                            return;
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            if (weakLambList != null && weakLambList.getV2WeakSheepVoArrayList() != null) {
                                weakSheepList.addAll(weakLambList.getV2WeakSheepVoArrayList());
                                adapter.notifyDataSetChanged();
                            }

                            EmptyListViewUtil.setEmptyViewState(weakSheepList, publicEmptyLayout, "");

                            if (weakLambList != null) {
                                // Worked example with pageSize 15: a first page of 15 items leaves
                                // noMoreData false and moves pageNum to 2. If page 2 then returns
                                // 7 items, 7 < 15 sets noMoreData and pageNum stays 2, so the next
                                // load-more only shows the end toast.
                                if (weakLambList.getV2WeakSheepVoArrayList() != null
                                        && (weakLambList.getV2WeakSheepVoArrayList().size() == 0
                                        || weakLambList.getV2WeakSheepVoArrayList().size() < pageSize)) {
                                    noMoreData = true;
                                } else {
                                    noMoreData = false;
                                    pageNum++;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        showToast(e.message);
                        EmptyListViewUtil.setEmptyViewState(weakSheepList, publicEmptyLayout, "");
                    }
                }, context));
    }

    @OnClick(R.id.search_material_btn)
    public void onSearchBtn() {
        // A search with an empty box is refused with a prompt; otherwise it restarts from page 1,
        // and the text becomes currentSearch for the following load-more calls.
        String search = searchMaterialEt.getText().toString();
        if (TextUtils.isEmpty(search)) {
            showToast("填写需要搜索的耳号");
            return;
        }
        pageNum = 1;
        loadWeakLambs(search);
    }

    /**
     * Asks the server to remove the record at position, identified by its weak-sheep code; a null
     * row or an empty code only shows a toast.
     */
    private void deleteWeakLamb(int position) {
        V2WeakSheepVo sheepVo = weakSheepList.get(position);
        if (sheepVo != null && !TextUtils.isEmpty(sheepVo.getWeakSheepCode())) {
            HttpMethods.getInstance().removeWeakLamb(sheepVo.getWeakSheepCode(), new ProgressSubscriber<>(
                    new SubscriberOnNextListener<Map<String, String>>() {
                        // On success, autoRefresh reloads page 1 with no search, so the removed
                        // row disappears and any search filter is cleared.
                        @Override
                        public void onNext(Map<String, String> stringStringMap) {
                            // 刷新adapter
                            refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onError(ApiException e) {
                            if (refreshLayout!= null){
                                refreshLayout.finishRefresh();
                            }
                            showToast(e.message);
                        }
                    }, context));
        } else {
            showToast("此羊有问题");
        }
    }

    /**
     * Requires a non-empty sheep code, matching the check in onItemClick, and passes the row's
     * weak-sheep code to the untying request; success reloads from page 1 as delete does.
     */
    private void unbindWeakLamb(int position) {
        V2WeakSheepVo sheepVo = weakSheepList.get(position);
        if (sheepVo != null && !TextUtils.isEmpty(sheepVo.getSheepCode())) {
            HttpMethods.getInstance().untyingWeakLamb(sheepVo.getWeakSheepCode(), new ProgressSubscriber<>(
                    new SubscriberOnNextListener<Map<String, String>>() {
                        @Override
                        public void onNext(Map<String, String> stringStringMap) {
                            // 刷新adapter
                            refreshLayout.autoRefresh();
                        }

                        // Only the refresh spinner is stopped on failure; the list is left as it
                        // was.
                        @Override
                        public void onError(ApiException e) {
                            if (refreshLayout!= null){
                                refreshLayout.finishRefresh();
                            }
                            showToast(e.message);
                        }
                    }, context));
        } else {
            showToast("此羊有问题");
        }
    }
}
