/*
 * Shows a paged, searchable list of weak-lamb sheep records fetched through
 * getWeakLambSheepCodeList. It uses the same adapter and layout as WeakLambListActivity, but its
 * row tap and long-press callbacks take no action. initUI wires pull-to-refresh, load-more and an
 * initial automatic refresh. All fetches go through loadWeakSheepList, which shares pageNum,
 * noMoreData and currentSearch with those handlers and with onSearchBtn.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb;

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
import com.synero.zhongsheng.p_whole.model.V2WeakSheepVo;
import com.synero.zhongsheng.p_whole.model.WeakLambResult;
import com.synero.zhongsheng.p_whole.ui.weaklamb.adapter.WeakLambListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WeakLambSheepListActivity extends BaseActivity {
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
     * Shared in place with the adapter; responses add to or clear this instance and then notify
     * the adapter.
     */
    private List<V2WeakSheepVo> weakSheepList = new ArrayList<>();

    /**
     * True once a page shorter than pageSize arrives; blocks further load-more requests until a
     * later full page resets it.
     */
    private boolean noMoreData;
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Search text of the last request; pull-to-refresh resets it to empty, and the search button
     * sets it to the typed text.
     */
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and ignores any text in the search box.
                pageNum = 1;
                loadWeakSheepList("");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the previous page was short, the footer switches to no-more-data and
                // nothing is fetched.
                if (noMoreData) {
                    showToast("我是有底线的(*￣︶￣) ！");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Load-more passes the same search that produced the current list.
                    loadWeakSheepList(currentSearch);
                }
            }
        });

        // Starts the first load through the refresh listener above.
        refreshLayout.autoRefresh();
        adapter.setOnItemClickedListener(new WeakLambListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemLongClick(int position) {
            }
        });

        // Sets the empty-state layout from the list before the first response arrives.
        EmptyListViewUtil.setEmptyViewState(weakSheepList, publicEmptyLayout, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and routes search-button clicks to onSearchBtn.
        ButterKnife.bind(this);
    }

    /**
     * Requests page pageNum of size pageSize for search; the handler replaces the list on page 1
     * and appends on later pages.
     */
    private void loadWeakSheepList(String search) {
        currentSearch = search;
        HttpMethods.getInstance().getWeakLambSheepCodeList(search, pageNum, pageSize, new ProgressSubscriber<>(
                new SubscriberOnNextListener<WeakLambResult>() {
                    @Override
                    public void onNext(WeakLambResult sheepInfos) {
                        // Clearing happens before the null check below, so a page-1 response with
                        // no list still empties the screen.
                        if (pageNum == 1) {
                            weakSheepList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        // Returning here skips the empty-state update and leaves noMoreData and
                        // pageNum unchanged.
                        if (sheepInfos == null || sheepInfos.getV2WeakSheepVoArrayList() == null) {
                            return;
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            if (sheepInfos != null && sheepInfos.getV2WeakSheepVoArrayList() != null) {
                                weakSheepList.addAll(sheepInfos.getV2WeakSheepVoArrayList());
                                adapter.notifyDataSetChanged();
                            }

                            EmptyListViewUtil.setEmptyViewState(weakSheepList, publicEmptyLayout, "");

                            if (sheepInfos != null) {
                                // An empty or short page ends paging, while a full page of 15
                                // moves pageNum on, for example from 1 to 2, for the next
                                // load-more. A page longer than 15 also counts as full.
                                if (sheepInfos.getV2WeakSheepVoArrayList() != null
                                        && (sheepInfos.getV2WeakSheepVoArrayList().size() == 0
                                        || sheepInfos.getV2WeakSheepVoArrayList().size() < pageSize)) {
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
        // An empty search box is refused with a prompt; otherwise paging restarts at 1 with the
        // typed text.
        String search = searchMaterialEt.getText().toString();
        if (TextUtils.isEmpty(search)) {
            showToast("填写需要搜索的耳号");
            return;
        }
        pageNum = 1;
        loadWeakSheepList(search);
    }
}
