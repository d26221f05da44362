/*
 * Lists rams page by page, sorted up or down and limited to the sheep breed picked in a side
 * drawer, and lets a row expand into the ram's pedigree detail. Each loaded page is added to
 * allList. showFilteredList then copies allList into shownList, the list the adapter was built on,
 * keeping only rows that match the ear tag typed into the drawer. Closing the drawer, toggling the
 * sort order and pull-to-refresh all start again from page 0. Tapping a row loads its detail once,
 * stores it on the row item and marks the row checked so it expands.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.analysis.EnumKeyValueRamAnalysis;
import com.synero.zhongsheng.model.analysis.KeyValue222ResultRamAnalysis;
import com.synero.zhongsheng.model.analysis.RamBreedPedigreeMessageVo;
import com.synero.zhongsheng.ui.charts.breed.adapter.RamFamilyAnalysisAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公羊家系分析：分页列出公羊的配种数、产羔率和分娩率，点击一行展开该公羊各代后代的生产性能。
 */
public class RamFamilyAnalysisActivity extends BaseActivity {

    @BindView(R.id.conprehensive_tv)
    TextView conprehensiveTv;
    @BindView(R.id.asc_des_tv)
    TextView ascDesTv;
    @BindView(R.id.order_layout)
    LinearLayout orderLayout;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.custom_tag_tv)
    TextView customTagTv;
    @BindView(R.id.generation_sp)
    AppCompatSpinner generationSp;
    @BindView(R.id.genetation_layout)
    LinearLayout genetationLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.parity_sp)
    AppCompatSpinner paritySp;
    @BindView(R.id.parity_layout)
    LinearLayout parityLayout;
    @BindView(R.id.mating_natural_et)
    EditText matingNaturalEt;
    @BindView(R.id.mating_efficency_artificiall_et)
    EditText matingEfficencyArtificiallEt;
    @BindView(R.id.abortion_rate_et)
    EditText abortionRateEt;
    @BindView(R.id.dystocia_rate_et)
    EditText dystociaRateEt;
    @BindView(R.id.tillbirth_rate_et)
    EditText tillbirthRateEt;
    @BindView(R.id.dead_lamb_rate_et)
    EditText deadLambRateEt;
    @BindView(R.id.weak_lamb_rate_et)
    EditText weakLambRateEt;
    @BindView(R.id.lambing_rate_et)
    EditText lambingRateEt;
    @BindView(R.id.llamb_growth_speed_et)
    EditText llambGrowthSpeedEt;
    @BindView(R.id.filter_rate_layout)
    LinearLayout filterRateLayout;
    @BindView(R.id.submit_filter)
    Button submitFilter;
    @BindView(R.id.filter_eartag)
    EarTagView filterEartag;
    @BindView(R.id.drawerlayout_menu)
    LinearLayout drawerlayoutMenu;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    //种羊品种
    private SelectVarietiesUtil varietiesUtil;

    /**
     * Null until a breed is picked; it is sent with each list query and takes effect at the next
     * refresh.
     */
    private String sheepCategoryId;

    /**
     * Flipped by the order button and sent with each page request.
     */
    private boolean ascending = true;

    /**
     * Both the page size requested and the test for a full page: a reply with fewer rows marks the
     * end.
     */
    private int pageSize = 20;

    // 从0开始的页码，收到满页后才加1
    private int pageIndex = 0;

    /**
     * Set after each reply; once true, load-more shows a toast instead of sending a request.
     */
    private boolean noMoreData;

    // 已加载的全部公羊
    private List<EnumKeyValueRamAnalysis> allList = new ArrayList<>();

    // 按筛选耳标显示的公羊
    private List<EnumKeyValueRamAnalysis> shownList = new ArrayList<>();

    /**
     * Holds shownList rather than allList, so only rows that pass the ear-tag filter are drawn.
     */
    private RamFamilyAnalysisAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.ram_family_analysis_activity;
    }

    @Override
    public void initUI() {
        // 接口只按品种、排序和分页查询，胎次、世代和各项比率不参与筛选
        genetationLayout.setVisibility(View.GONE);
        parityLayout.setVisibility(View.GONE);
        filterRateLayout.setVisibility(View.GONE);

        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);

        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerlayoutMenu.getLayoutParams();
        // The drawer menu takes 80% of the screen width, so a 1080-pixel-wide screen gives a
        // 864-pixel menu.
        params.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.8);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        drawerlayoutMenu.setLayoutParams(params);

        adapter = new RamFamilyAnalysisAdapter(context, shownList);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initData() {
        // Starts the refresh, which runs onRefresh and loads page 0.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initComponent() {
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory categoryVo) {
                // Only the id is stored; the list is queried again when the drawer closes.
                sheepCategoryId = categoryVo.getCategoryId();
            }
        });

        adapter.setOnItemClickedListener(new RamFamilyAnalysisAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int position) {
                // Positions outside shownList are ignored, since the list may have been rebuilt
                // after the row was drawn.
                if (position < 0 || position >= shownList.size()) {
                    return;
                }
                EnumKeyValueRamAnalysis item = shownList.get(position);
                // A checked row collapses; an unchecked row with cached detail expands without a
                // request; only an unchecked row without detail calls the server.
                if (item.isCheck()) {
                    item.setCheck(false);
                    adapter.notifyItemChanged(position);
                } else if (item.getRamBreedPedigreeMessageVoList() != null && !item.getRamBreedPedigreeMessageVoList().isEmpty()) {
                    item.setCheck(true);
                    adapter.notifyItemChanged(position);
                } else {
                    loadFamilyDetail(item);
                }
            }

            @Override
            public void onSubItemClick(int position, int pos1, int pos2) {
                // pos1 indexes the row's pedigree list, and a pos1 outside it, or a null list,
                // changes nothing.
                if (position < 0 || position >= shownList.size()) {
                    return;
                }
                List<RamBreedPedigreeMessageVo> vos = shownList.get(position).getRamBreedPedigreeMessageVoList();
                if (vos != null && pos1 >= 0 && pos1 < vos.size()) {
                    // pos2：1 公羔数据，2 母羔数据
                    vos.get(pos1).setDataState(pos2);
                    adapter.notifyItemChanged(position);
                }
            }
        });

        drawerlayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Every close re-queries, even when no filter changed, so a new breed or ear tag
                // applies at once.
                refreshLayout.autoRefresh();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page; noMoreData is reset by the reply,
                // not here.
                pageIndex = 0;
                loadRamList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (noMoreData) {
                    showToast("我是有底线的(*￣︶￣) ！");
                    refreshLayout.finishLoadMore();
                } else {
                    loadRamList();
                }
            }
        });
    }

    private void loadRamList() {
        HttpMethods.getInstance().breedRamAnalysisList(sheepCategoryId, ascending, pageIndex, pageSize, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222ResultRamAnalysis>() {
            @Override
            public void onNext(KeyValue222ResultRamAnalysis result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Only a page-0 reply clears allList; later pages are added after the rows already
                // loaded.
                if (pageIndex == 0) {
                    allList.clear();
                }
                List<EnumKeyValueRamAnalysis> page = result == null ? null : result.getEnumKeyValueList();
                // With a page size of 20, a reply of 20 rows moves pageIndex from 0 to 1 and keeps
                // loading open, while a reply of 7 sets noMoreData and leaves pageIndex unchanged.
                // If the total is an exact multiple of 20, the next request returns fewer rows
                // than that, often none, and that reply ends the paging.
                if (page == null || page.size() < pageSize) {
                    noMoreData = true;
                } else {
                    noMoreData = false;
                    pageIndex++;
                }
                if (page != null) {
                    allList.addAll(page);
                }
                // The filter runs over every loaded page, so the rows shown can be fewer than the
                // rows loaded.
                showFilteredList();
            }

            @Override
            public void onError(ApiException e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 填写了筛选耳标时只显示该耳标号的公羊
     */
    private void showFilteredList() {
        EarTag earTag = filterEartag.getEarTag();
        // A null or empty code turns the filter off and every loaded ram is shown.
        String code = earTag == null ? null : earTag.getCode();
        shownList.clear();
        for (EnumKeyValueRamAnalysis item : allList) {
            // Each row key is parsed as an ear tag and its code is compared with the filter code,
            // so only the code part of the key counts.
            if (TextUtils.isEmpty(code) || TextUtils.equals(code, EarTag.fromString(item.getKey()).getCode())) {
                shownList.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        if (shownList.isEmpty()) {
            showToast("暂无数据");
        }
    }

    private void loadFamilyDetail(final EnumKeyValueRamAnalysis item) {
        // The note is used as the detail id when present, and the key is used otherwise.
        String id = TextUtils.isEmpty(item.getNote()) ? item.getKey() : item.getNote();
        HttpMethods.getInstance().breedRamAnalysisListDetail(id, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<RamBreedPedigreeMessageVo>>>() {
            @Override
            public void onNext(Map<String, List<RamBreedPedigreeMessageVo>> result) {
                List<RamBreedPedigreeMessageVo> vos = new ArrayList<>();
                if (result != null && result.get("ramBreedPedigreeMessageVoList") != null) {
                    vos.addAll(result.get("ramBreedPedigreeMessageVoList"));
                }
                // With no detail the row stays unchecked and has no cached list, so the next tap
                // requests it again.
                if (vos.isEmpty()) {
                    showToast("暂无家系数据");
                    return;
                }
                item.setRamBreedPedigreeMessageVoList(vos);
                item.setCheck(true);
                // The position is looked up again because shownList may have been rebuilt while
                // the request ran; -1 means the row is no longer shown and no redraw is needed.
                int position = shownList.indexOf(item);
                if (position >= 0) {
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @OnClick({R.id.filter_layout, R.id.order_layout, R.id.submit_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_layout:
                drawerlayout.openDrawer(drawerlayoutMenu);
                break;
            case R.id.order_layout:
                // A toggle also updates the label and reloads from page 0 in the new order.
                ascending = !ascending;
                ascDesTv.setText(ascending ? "升序" : "降序");
                refreshLayout.autoRefresh();
                break;
            case R.id.submit_filter:
                // 关闭抽屉时重新查询
                drawerlayout.closeDrawers();
                break;
        }
    }
}
