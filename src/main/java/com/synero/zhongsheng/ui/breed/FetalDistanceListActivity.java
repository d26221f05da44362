/*
 * Shows a paged list of sheep flagged for abnormal fetal spacing and lets the user report them for
 * culling, either one at a time or as a checked batch. Refresh and load-more both go through
 * loadPage, which adds each page to the shared spacings list that the adapter renders. pageNum and
 * lastPageNum decide when paging stops, and categoryId and checkedFilter, set by the variety
 * dialog and the sort control, are sent with every page request. Expanding a row fetches its
 * detail records once, numbers them and computes the gaps between them. One confirm dialog serves
 * every action, and selectedSpacing and batchSubmit tell submit which sheep to send.
 */
package com.synero.zhongsheng.ui.breed;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.FetalDistanceExceptionReuslt;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.V2FetusAndBreed;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.V2FetusAndBreedResult;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.V2FetusSpacing;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SortLayoutUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 异常胎次数据整理
 */
public class FetalDistanceListActivity extends BaseActivity {

    @BindView(R.id.fetal_distance_recycler)
    RecyclerView fetalDistanceRecycler;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.all_check_matching_ewe)
    AppCompatCheckBox allCheckMatchingEwe;
    @BindView(R.id.submit_btn)   //上报待淘汰
    Button submitBtn;
    @BindView(R.id.cancel_btn)  //取消异常数据
    Button cancelBtn;
    @BindView(R.id.sort_tv_tag)
    TextView sortTvTag;
    @BindView(R.id.sort_iv)
    ImageView sortIv;

    private SortLayoutUtil sortLayout;
    /**
     * Stays null until the sort control picks type 1 (false) or type 2 (true); type 0 sets it back
     * to null.
     */
    private Boolean checkedFilter = null;
    private SelectSheepVarietiesDilaog varietiesDialog;
    /**
     * Backing list shared with the adapter; it is cleared only when page 1 arrives, so later pages
     * are appended to it. Each row's check state and expanded detail live on these items.
     */
    private List<V2FetusSpacing> spacings = new ArrayList<>();
    private FetalDistanceListAdapter adapter;
    /**
     * Number of the next page to request; it advances only after a non-empty page of at most
     * pageSize rows.
     */
    private int pageNum = 1;
    /**
     * Set to pageNum once a page shorter than pageSize arrives; when it equals pageNum, isLastPage
     * blocks further loads. 0 means the end has not been seen yet, and a refresh resets both
     * fields.
     */
    private int lastPageNum = 0;
    private int pageSize = 10;
    private String categoryId;


    private ConfirmTipBoxDialog confirmDialog;   //确认弹框
    /**
     * Set by a row's report click and cleared by both bottom buttons; submit checks it before
     * batchSubmit, so a row click wins even when batchSubmit is still true from an earlier batch.
     */
    private V2FetusSpacing selectedSpacing;   //选中提交的单个
    private boolean batchSubmit;   //由上报待淘汰按钮打开的确认框
    private List<String> selectedSheepIds = new ArrayList<>();   //记录所有待提交的条目id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fetal_distance_list_layout;
    }

    @Override
    public void initUI() {
        sortLayout = new SortLayoutUtil(sortTvTag, sortIv, "异常次数");
        sortLayout.initDataUi();
        confirmDialog = new ConfirmTipBoxDialog();
        // A pull-to-refresh restarts paging at page 1 and clears the end marker, so isLastPage
        // cannot block it; the old rows are dropped when the first page arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                lastPageNum = 0;
                loadPage();

            }
        });
        // Load-more asks for pageNum as the previous response left it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage();
            }
        });
        adapter = new FetalDistanceListAdapter(context, spacings);
        adapter.setOnItemClickedListener(new FetalDistanceListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(V2FetusSpacing spacing) {
                // Keeping the row lets submit send just this sheep's code once the user confirms.
                selectedSpacing = spacing;
                confirmDialog.setContent("您确认，上报建议淘汰，此羊只？");
                confirmDialog.show(getSupportFragmentManager(), "fff");
            }

            @Override
            public void onShowHideClick(int position) {
                expandItem(position);
            }

            // Unchecking any row also unchecks select-all; checking a row sets select-all only
            // when every row in spacings is checked. The button counts are recomputed in both
            // cases.
            @Override
            public void onCheckChanged(int position, boolean isChecked) {
                V2FetusSpacing spacing = spacings.get(position);
                if (!isChecked) {
                    allCheckMatchingEwe.setChecked(false);
                    spacing.setCheck(false);
                    updateButtonLabels();
                    return;
                }
                spacing.setCheck(true);
                boolean allCheckd = true;
                for (V2FetusSpacing item : spacings) {
                    if (!item.isCheck()) {
                        allCheckd = false;
                    }
                }
                allCheckMatchingEwe.setChecked(allCheckd);
                updateButtonLabels();
            }
        });
        fetalDistanceRecycler.setAdapter(adapter);
        fetalDistanceRecycler.setLayoutManager(new LinearLayoutManager(context));
        fetalDistanceRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);
    }

    @Override
    public void initData() {
        if (refreshLayout != null) {
            // autoRefresh fires the refresh listener, which loads the first page.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initComponent() {

        sortLayout.setOnSortClickListen(new SortLayoutUtil.OnClickListenerSort() {
            /**
             * 排序类型
             *
             * @param type
             */
            @Override
            public void onClickListener(int type) {
                if (type == 0) {
                    checkedFilter = null;
                } else if (type == 1) {
                    checkedFilter = false;
                } else if (type == 2) {
                    checkedFilter = true;
                }
                // A new filter reloads the list from page 1 through the refresh listener.
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });

        //全选
        allCheckMatchingEwe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the select-all box's new state onto every loaded row, then redraws all
                // rows and updates the counts.
                for (V2FetusSpacing item : spacings) {
                    item.setCheck(allCheckMatchingEwe.isChecked());
                }
                adapter.notifyItemRangeChanged(0, spacings.size());
                updateButtonLabels();
            }
        });

        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory category) {
                varietiesDialog.dismiss();
                // The chosen variety's id is sent with later page requests, and the list reloads
                // from page 1.
                categoryId = category.getCategoryId();
                refreshLayout.autoRefresh();
                sheepVarietiesContent.setText(category.getCategoryName());
            }
        });

        varietiesDialog.setDataChangeListener(new SelectSheepVarietiesDilaog.DataChangLIstener() {
            @Override
            public void onDataChanged(List<FarmCategory> dataList) {
                // When the variety list holds exactly one category, it is picked automatically, as
                // if the user had tapped it.
                if (dataList != null && dataList.size() == 1) {
                    varietiesDialog.dismiss();
                    categoryId = dataList.get(0).getCategoryId();
                    refreshLayout.autoRefresh();
                    sheepVarietiesContent.setText(dataList.get(0).getCategoryName());
                }
            }
        });

        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The dialog stays open until the report succeeds, because submit dismisses it
                // only in onNext.
                submit();
            }
        });
    }

    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        varietiesDialog.show(getSupportFragmentManager(), "selectVarieties");
    }

    @OnClick({R.id.submit_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Clearing selectedSpacing sends submit to the batch branch; the label shows how
                // many rows are checked at this moment.
                selectedSpacing = null;
                batchSubmit = true;
                confirmDialog.setContent("您确认上报建议淘汰" + countChecked() + "异常羊只？");
                confirmDialog.show(getSupportFragmentManager(), "fff");
                break;
            case R.id.cancel_btn:
                selectedSpacing = null;
                batchSubmit = false;
                confirmDialog.setContent("您确认取消 " + countChecked() + "只异常羊数据？");
                confirmDialog.show(getSupportFragmentManager(), "ddd");
                break;
        }
    }

    private void loadPage() {
        // Nothing is requested once the last page has been seen; isLastPage also stops the
        // load-more spinner.
        if (isLastPage()) return;
        HttpMethods.getInstance().selectFetalDistanceNew(pageNum, pageSize, categoryId, checkedFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<FetalDistanceExceptionReuslt>() {
            @Override
            public void onNext(FetalDistanceExceptionReuslt result) {
                // Both spinners are stopped because the same callback serves both refresh and
                // load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 means this is a refresh response, so the old rows are replaced instead of
                // appended to.
                if (pageNum == 1) {
                    spacings.clear();
                }
                List<V2FetusSpacing> pageList = result.getV2FetusSpacingList();
                spacings.addAll(pageList);
                updateButtonLabels();
                // Example with pageSize 10: a full page of 10 moves pageNum from 1 to 2. A later
                // page of 4 moves it to 3 and sets lastPageNum to 3, so the next load-more stops.
                // An empty page leaves pageNum as it is and marks it as the last page right away.
                if (pageList.size() != 0 &&
                        pageList.size() <= pageSize) {
                    pageNum++;
                }
                if (pageList.size() < pageSize) {
                    lastPageNum = pageNum;
                }
                adapter.notifyDataSetChanged();
                // The empty placeholder shows only when no rows are loaded at all, not just
                // because the latest page was empty.
                publicEmptyLayout.setVisibility(spacings.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        }, context));
    }

    private void expandItem(int index) {
        // Detail records are fetched only once per row; after that, the expand control just
        // toggles whether the cached list is shown.
        V2FetusSpacing spacing = spacings.get(index);
        if (spacing.getDeliveryAndBreeding() != null) {
            if (spacing.isShowState()) {
                spacing.setShowState(false);
            } else {
                spacing.setShowState(true);
            }
            adapter.notifyDataSetChanged();
            return;
        }
        HttpMethods.getInstance().selectDistanceItemDatas(spacing.getSheepId(), new ProgressSubscriber<>(new SubscriberOnNextListener<V2FetusAndBreedResult>() {
            @Override
            public void onNext(V2FetusAndBreedResult result) {
                // An empty or missing detail list leaves the row and its expanded state unchanged.
                if (result.getV2FetusAndBreedList() == null || result.getV2FetusAndBreedList().size() == 0) {
                    return;
                }
                List<V2FetusAndBreed> list = new ArrayList<>();
                if (result.getV2FetusAndBreedList() != null && result.getV2FetusAndBreedList().size() != 0) {
                    list.addAll(result.getV2FetusAndBreedList());
                    // With two or more records, entries whose type is not 1 are numbered 1, 2, 3
                    // in list order. The time between each such entry and the previous one is
                    // stored as a distance. Type-1 entries get no number and never become the
                    // reference point.
                    if (list.size() >= 2) {
                        int lastIndex = -1;
                        Date lastDate = null;
                        Date date;
                        int fetalTimes = 1;  // type为1的条目没有胎次
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getType() != 1) {
                                list.get(i).setFetalTimes(fetalTimes);
                                LogUtils.i("--fetalTimes==" + fetalTimes);
                                fetalTimes++;
                            }
                            if (list.get(i).getType() == 1 || lastDate != null) {
                                if (lastIndex == -1 || list.get(i).getType() == 1) {
                                    date = null;
                                } else {
                                    date = list.get(i).getTime();
                                }
                                // The gap is stored on the entry halfway between the two dated
                                // entries when one lies strictly between them, and otherwise on
                                // the later one. Example: types [0, 1, 0] put t2 − t0 on index 1,
                                // the type-1 entry, since the midpoint (2+0)/2 = 1. Types [0, 0]
                                // give a midpoint of 0, so t1 − t0 goes on index 1 itself.
                                if (date != null && lastDate != null) {
                                    long distance = date.getTime() - lastDate.getTime();
                                    int midIndex = (i + lastIndex) / 2;
                                    if (lastIndex < midIndex && midIndex < i) {
                                        list.get(midIndex).setDistance(distance);
                                    } else {
                                        list.get(i).setDistance(distance);
                                    }
                                    lastIndex = i;
                                    lastDate = date;
                                }
                            } else {
                                // The first entry whose type is not 1 becomes the starting point
                                // for the gaps.
                                lastDate = list.get(i).getTime();
                                lastIndex = i;
                            }
                        }
                    }
                    // Caching the list on the row lets later expand clicks toggle without another
                    // request.
                    spacing.setDeliveryAndBreeding(list);
                }
                if (list.size() != 0) {   //展开标志
                    spacing.setShowState(true);
                } else {
                    spacing.setShowState(false);
                }
                adapter.notifyDataSetChanged();


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));

    }

    private boolean isLastPage() {
        // When the requested page is the recorded last one, shows the end-of-list toast and stops
        // the load-more spinner.
        if (lastPageNum == pageNum) {
            showToast("到底了，暂无数据！");
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
            return true;
        }
        return false;
    }

    /**
     * Counts the checked rows in spacings; each call also appends every checked row's sheep id to
     * selectedSheepIds.
     */
    private int countChecked() {
        int count = 0;
        for (V2FetusSpacing item : spacings) {   //遍历条目
            if (item.isCheck()) {  // 上报时选中的条目
                selectedSheepIds.add(item.getSheepId());
                count++;
            }
        }
        return count;
    }


    private void updateButtonLabels() {
        // Both labels show the same number of checked rows.
        submitBtn.setText("上报待淘汰(" + countChecked() + ")");
        cancelBtn.setText("取消异常数据(" + countChecked() + ")");
    }

    //单个或批量上报淘汰
    private void submit() {
        countChecked();
        // Reports by sheep code, not sheep id: the clicked sheep, or else every checked row when the
        // report button opened the dialog.
        String[] sheepCodes;
        if (selectedSpacing != null) {
            sheepCodes = new String[]{selectedSpacing.getSheepCode()};
        } else if (batchSubmit) {
            List<String> codes = new ArrayList<>();
            for (V2FetusSpacing item : spacings) {
                if (item.isCheck()) {
                    codes.add(item.getSheepCode());
                }
            }
            // A batch with no checked rows sends nothing and leaves the dialog open.
            if (codes.isEmpty()) {
                return;
            }
            sheepCodes = codes.toArray(new String[0]);
        } else {
            return;
        }
        HttpMethods.getInstance().requestInsertStayEliminateSheep(sheepCodes, 11, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }

            @Override
            public void onNext(Object data) {
                // On success, the dialog closes and a refresh reloads the list from page 1; on
                // error, only a toast is shown and the dialog stays open.
                confirmDialog.dismiss();
                showToast("上报成功");
                refreshLayout.autoRefresh();
            }
        }, context));
    }
}
