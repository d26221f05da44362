/*
 * Shows a paged, filterable list of sheep flagged for one kind of breeding exception, chosen by
 * the "tag" intent extra, and lets the user check rows and then either report them for suggested
 * culling or cancel their exception data. initUI maps the tag to listType and reportType, builds
 * the dialogs and adapter, and wires pull-to-refresh and load-more to loadNextPage, which
 * dispatches on listType to one loader per exception kind. Each loader turns server rows into
 * ExceptionOutData in the shared dataList, advancing pageNum only on a full page, while
 * lastPageNum blocks requesting the same page twice. Tapping a row's expand control fetches its
 * detail lines once through loadItemDetail and afterwards only toggles them. Each row's check flag
 * drives the select-all box, the button counts and the ids sent on confirmation.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.synero.zhongsheng.ui.exceptionsheep.adapter.ExceptionDataOutLayerListAdapter;
import com.synero.zhongsheng.ui.exceptionsheep.model.ContinuWeaningNoBreedResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.ExceptionInData;
import com.synero.zhongsheng.ui.exceptionsheep.model.ExceptionLamb;
import com.synero.zhongsheng.ui.exceptionsheep.model.ExceptionOutData;
import com.synero.zhongsheng.ui.exceptionsheep.model.UnqualifiedLamb;
import com.synero.zhongsheng.ui.exceptionsheep.model.UnqualifiedLambOfEwe;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2DeliveryLambMessageVo;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2DeliveryLambWithTimeResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2DeliveryMessageVo;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2ExceptionMessageVo;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2ExceptionMessageVoResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2WeanedNotBreed;
import com.synero.zhongsheng.util.SortLayoutUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Activity whose state lives in fields: the filter and paging counters, the row list shared with
 * the adapter, and the exception kind and report type fixed once in initUI from the intent.
 */
public class ExceptionDataListActivity extends BaseActivity {
    /**
     * Drives both pull-to-refresh and load-more; each list loader finishes both states on success
     * and on error, so whichever gesture started the request is stopped either way.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initUI with the sort label and the two sort views; its click callback reports
     * position 0, 1 or 2, which initComponent maps to the checkedFilter values.
     */
    private SortLayoutUtil sortLayoutUtil;

    @BindView(R.id.sort_tv_tag)
    TextView sortTvTag;

    @BindView(R.id.sort_iv)
    ImageView sortIv;

    @BindView(R.id.fetal_distance_recycler)
    RecyclerView fetalDistanceRecycler;

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Select-all box. Clicking it copies its state to every loaded row; row clicks update it so
     * that it stays ticked only while every row in dataList is checked.
     */
    @BindView(R.id.all_check_matching_ewe)
    AppCompatCheckBox allCheckMatchingEwe;


    /**
     * Header count, set from the number of rows loaded so far across all pages, not from the
     * number of checked rows.
     */
    @BindView(R.id.numTv)
    TextView numTv;

    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;

    /**
     * Shows the name of the category picked in the category dialog; the same view is handed to
     * that dialog in initUI.
     */
    @BindView(R.id.varietiesContent)
    TextView sheepVarietiesContent;

    /**
     * Label carries the checked count through updateButtonText; clicks go to onViewClicked.
     */
    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    /**
     * Label carries the checked count through updateButtonText; clicks go to onViewClicked.
     */
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;

    private SelectSheepVarietiesDilaog varietiesDialog; //品种选择dialog

    /**
     * Set to the id of the category picked in the category dialog, just before the list reloads
     * from page 1.
     */
    private String categoryId;

    /**
     * Built in initUI with listType, so it renders rows for the single exception kind of this
     * screen.
     */
    private ExceptionDataOutLayerListAdapter adapter;

    private ConfirmTipBoxDialog confirmDialog; ///上传建议淘汰提示

    private Boolean checkedFilter = null; //null表示请求所有。true表示选择过的，false表示没有选择过的

    /**
     * The same list instance is passed to the adapter, so the code only clears and appends to it
     * in place and then notifies the adapter; replacing the object would leave the adapter showing
     * the old list.
     */
    private List<ExceptionOutData> dataList = new ArrayList<>(); //总数据

    //缺失的记录，注意是上一次请求时的page

    // =================List数据封装
    private int pageNum = 1;

    /**
     * Page number of the last request sent; 0 means none is pending and forces the next
     * loadNextPage through. Compared with pageNum to refuse asking for a page twice.
     */
    private int lastPageNum = 0;

    /**
     * Rows per request. A response with at least this many rows counts as a full page and lets
     * pageNum move on: 10 rows back on page 1 move pageNum to 2, while 7 rows leave it at 1.
     */
    private int pageSize = 10;

    //List数据封装结束
    //==========================================

    //弹出选择框操作
    private int dialogAction = 0; // 1是上报建议淘汰，2是取消 0默认不操作

    //判断是繁殖异常，断奶未配种，单羔，连续流产，连续繁殖失败，连续弱羔，连续死羔，失配，0代表默认，不操作

    private int listType = 0;

    //选中的绵羊的id
    List<String> selectedSheepIds = new ArrayList<>();

    /**
     * Sent with the suggest-culling report; set from the intent tag in initUI and left at -1 when
     * the tag is empty or matches no case.
     */
    private int reportType = -1;

    @Override
    public int getContentViewId() {
        return R.layout.exception_data_list_layout;
    }

    @Override
    public void initComponent() {
        // Uses sortLayoutUtil, varietiesDialog and confirmDialog, all created in initUI, so initUI
        // must already have run. Position 0 asks for every row, 1 for rows with checkedFilter
        // false, 2 for true; autoRefresh then goes through the refresh listener, which restarts
        // from page 1 with the new filter.
        sortLayoutUtil.setOnSortClickListen(new SortLayoutUtil.OnClickListenerSort() {
            @Override
            public void onClickListener(int position) {
                if (position == 0) {
                    checkedFilter = null;
                } else if (position == 1) {
                    checkedFilter = false;
                } else if (position == 2) {
                    checkedFilter = true;
                }
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }

            }
        });
        // Picking a category closes the dialog, stores its id, reloads from page 1 through
        // autoRefresh and shows the category name.
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory farmCategory) {
                varietiesDialog.dismiss();
                categoryId = farmCategory.getCategoryId();
                refreshLayout.autoRefresh();

                sheepVarietiesContent.setText(farmCategory.getCategoryName());
            }
        });

        // Left button only closes the dialog. Confirming dispatches on dialogAction, which
        // onViewClicked sets just before showing the dialog: 1 reports the checked sheep, 2
        // cancels their exception data. The dialog is dismissed only when that request succeeds,
        // so after a failure it stays open for another try.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();

            }

            @Override
            public void rightClick() {
                switch (dialogAction) {
                    case 1:
                        submit();
                        break;
                    case 2:
                        uploadSelected();
                        break;
                }

            }
        });
        // Applies the box's new state to each loaded row, including rows from earlier pages, then
        // redraws those rows and refreshes the counts on both buttons.
        allCheckMatchingEwe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ExceptionOutData eData : dataList) {
                    eData.setCheck(allCheckMatchingEwe.isChecked());
                }
                adapter.notifyItemRangeChanged(0, dataList.size());
                updateButtonText();
            }
        });

    }

    /**
     * Loads page 1 with the current filter; pageNum starts at 1 and lastPageNum at 0, so the guard
     * in loadNextPage lets this first request through.
     */
    @Override
    public void initData() {
        loadNextPage();
    }

    /**
     * Shared entry for the first load, pull-to-refresh and load-more. Refresh resets pageNum to 1
     * and lastPageNum to 0 first, so page 1 always goes out and its loader clears dataList before
     * appending.
     */
    private void loadNextPage() {

        // Equal values mean this page was already requested and its response did not advance
        // pageNum because it was short. Example: page 2 returned 4 of 10 rows, pageNum stays 2,
        // and the next load-more ends here with a toast and no request.
        if (lastPageNum == pageNum) {
            showToast("到底了，暂无更多！");
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }

            return;
        }
        // Set before the request is sent, so a second load-more for the same page is refused even
        // while the first is still running. If the request fails, pageNum is not advanced and
        // the error handler resets lastPageNum, so a later load-more asks for the same page again.
        lastPageNum = pageNum;

        // listType was fixed in initUI from the intent tag; with 0, from an empty or unknown tag,
        // no case matches and nothing is requested.
        switch (listType) {
            //断奶后未配种
            case 1:
                loadWeanedNotBreedRecords();
                break;
            //单羔
            case 2:
                loadSingleLambRecords();
                break;

            //繁殖异常
            case 3:
                loadExceptionRecords();
                break;

            //连续失配
            case 4:

                loadNoBreedRecords();
                break;
            //连续弱羔
            case 5:
                loadWeakLambRecords();

                break;
            //连续死羔
            case 6:
                loadDeathLambRecords();
                break;
            //连续产畸形异形只
            case 7:                loadUnqualifiedEweRecords();
                break;
        }


    }

    /**
     * Loads one page of ewes for listType 7. Unlike the other loaders the response is a map, and
     * each ewe's per-delivery details come with it, so rows are built with their detail list
     * already set and loadItemDetail only toggles them.
     */
    private void loadUnqualifiedEweRecords() {
        HttpMethods.getInstance().getDeliveryUnqLambEweList(pageNum, pageSize, checkedFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<UnqualifiedLambOfEwe>>>() {
            @Override
            public void onNext(Map<String, List<UnqualifiedLambOfEwe>> eweOfEweListResult) {
                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();
                // On page 1 the old rows are dropped, so a refresh, filter change or category
                // change replaces the list instead of appending to it.
                if (pageNum == 1) {
                    dataList.clear();
                }

                // A null map or a missing list key counts as empty. pageNum advances only on a
                // full page, which is what makes the next load-more after a short page stop at the
                // guard in loadNextPage.
                if (eweOfEweListResult != null && eweOfEweListResult.get("unqualifiedLambOfEweList") != null && eweOfEweListResult.get("unqualifiedLambOfEweList").size() != 0 && eweOfEweListResult.get("unqualifiedLambOfEweList").size() >= pageSize) {
                    pageNum++;
                }

                // Each ewe becomes one row whose count is its unqualified count; each of its
                // delivery entries becomes a detail line whose dead count holds the
                // unqualified-lamb count for that delivery.
                for (UnqualifiedLambOfEwe eOfEwe : eweOfEweListResult == null || eweOfEweListResult.get("unqualifiedLambOfEweList") == null ? new ArrayList<UnqualifiedLambOfEwe>() : eweOfEweListResult.get("unqualifiedLambOfEweList")) {
                    ExceptionOutData eData = new ExceptionOutData();
                    eData.setSheepCode(eOfEwe.getSheepCode());
                    eData.setSheepId(eOfEwe.getSheepId());
                    eData.setCount(eOfEwe.getUnqualifiedCount());
                    List<ExceptionInData> inDataList = new ArrayList<>();
                    // A null lamb list still leaves an empty, non-null detail list on the row, so
                    // tapping it toggles instead of requesting details.
                    if (eOfEwe.getUnqualifiedLambList() != null) {
                        for (UnqualifiedLamb lamb : eOfEwe.getUnqualifiedLambList()) {
                            ExceptionInData dInData = new ExceptionInData();
                            dInData.setDate(lamb.getDeliveryDate());
                            dInData.setChildrenCount(lamb.getChildrenCount());
                            dInData.setDeadCount(lamb.getUnqualifiedCount());
                            inDataList.add(dInData);
                        }
                    }
                    eData.setExceptionInData(inDataList);
                    dataList.add(eData);
                }


                // Counts every row loaded so far, across pages.
                updateCountText(dataList.size());

                adapter.notifyDataSetChanged();
                // The empty placeholder shows only when no rows are loaded at all, not when a
                // later page comes back empty.
                if (dataList.size() == 0) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(ApiException e) {
                // Rows already loaded are kept on failure; resetting lastPageNum lets the same
                // page be requested again.
                showToast(e.message);
                lastPageNum = 0;

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();

            }
        }, context));

    }

    /**
     * Loads one page for listType 6 and maps each result into a summary row without detail lines,
     * which loadItemDetail fetches later. The weak-lamb, breeding-fail, single-lamb and abortion
     * loaders use this same mapping and differ only in the request they send.
     */
    private void loadDeathLambRecords() {
        HttpMethods.getInstance().getContinuousDeathLamb(pageNum, pageSize,  checkedFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<V2ExceptionMessageVoResult>() {
            @Override
            public void onNext(V2ExceptionMessageVoResult eweOfEweListResult) {
                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();
                if (pageNum == 1) {
                    dataList.clear();
                }

                // Only a list of at least pageSize rows moves pageNum on; a null or short list
                // leaves it, so paging stops after this page.
                if (eweOfEweListResult.getV2ExceptionMessageVoList() != null && eweOfEweListResult.getV2ExceptionMessageVoList().size() != 0 && eweOfEweListResult.getV2ExceptionMessageVoList().size() >= pageSize) {
                    pageNum++;
                }

                // A null list is treated as empty, so on page 1 the cleared list stays empty and
                // the placeholder appears.
                for (V2ExceptionMessageVo eOfEwe : eweOfEweListResult.getV2ExceptionMessageVoList() == null ? new ArrayList<V2ExceptionMessageVo>() : eweOfEweListResult.getV2ExceptionMessageVoList()) {
                    ExceptionOutData eData = new ExceptionOutData();
                    eData.setGrowthState(eOfEwe.getSheepGrowthStatus());
                    eData.setSheepCode(eOfEwe.getSheepCode());
                    eData.setSheepId(eOfEwe.getSheepId());
                    eData.setVarieties(eOfEwe.getSheepCategory());
                    eData.setSheepBigType(eOfEwe.getSheepBigType());
                    eData.setSheepGrowthType(eOfEwe.getSheepGrowthType());
                    // A null count becomes 0; this count is later passed to the detail request in
                    // loadItemDetail.
                    eData.setCount(eOfEwe.getCount() == null ? 0 : eOfEwe.getCount());
                    dataList.add(eData);
                }

                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);

                }

                updateCountText(dataList.size());


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                lastPageNum = 0;

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();

            }
        }, context));

    }


    /**
     * Handles a row's expand/collapse click. A row whose detail list is already set just flips its
     * show state; otherwise the details are fetched from the server with the sheep id, the row's
     * count and a sortType chosen from listType, turned into ExceptionInData lines according to
     * the exception kind, and shown expanded.
     */
    private void loadItemDetail(int position) {
        ExceptionOutData eData = dataList.get(position);
        List<ExceptionInData> inDataList = eData.getExceptionInData();
        // A non-null list, even an empty one, means details were already fetched or arrived with
        // the row, so no request is made.
        if (inDataList != null) {
            if (eData.isShowState()) {
                eData.setShowState(false);
            } else {
                eData.setShowState(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            // sortType from listType: 3 gives 1, 4 gives 2, 1 gives 3, and 2, 5 and 6 keep 0.
            // listType 7 rows get their detail list from their loader, and this branch returns for
            // them without a request.
            int sortType = 0;
            if (listType == 3) {
                sortType=1;
            }else if(listType==4){
                sortType=2;
            }else if(listType==1){
                sortType=3;
            }else if(listType==7){
                //连续产畸形，不予展示
                return;
            }
            HttpMethods.getInstance().requestItemDatas(eData.getSheepId(), eData.getCount(), sortType, new ProgressSubscriber<>(new SubscriberOnNextListener<V2DeliveryLambWithTimeResult>() {
                @Override
                public void onNext(V2DeliveryLambWithTimeResult deliveryLambWithTimeResult) {
                    // A null or empty detail list changes nothing: the row's detail list stays
                    // null, so the next tap asks the server again.
                    if (deliveryLambWithTimeResult.getDeliveryMessageVoList() != null && deliveryLambWithTimeResult.getDeliveryMessageVoList().size() != 0) {

                        List<ExceptionInData> inDataList = new ArrayList<>();
                        // Each case copies only the fields that kind needs; the cases for 3 and 1
                        // build the same lines.
                        switch (listType) {

                            //繁殖异常
                            case 3:
                                if (deliveryLambWithTimeResult.getDeliveryMessageVoList() != null && deliveryLambWithTimeResult.getDeliveryMessageVoList().size() != 0) {
                                    for (V2DeliveryMessageVo deliveryMessageVo : deliveryLambWithTimeResult.getDeliveryMessageVoList()) {
                                        ExceptionInData eInData = new ExceptionInData();
                                        eInData.setDate(deliveryMessageVo.getTime());
                                        eInData.setAbornormal(deliveryMessageVo.isAbnormal());
                                        // An empty or null user name is replaced by a fixed
                                        // fallback text so the right-hand cell is never blank.
                                        eInData.setRightStr(TextUtils.isEmpty(deliveryMessageVo.getUserName()) ? "未知" : deliveryMessageVo.getUserName());
                                        inDataList.add(eInData);
                                        // Other dates are copied only when present; otherwise the
                                        // setter is not called for this line.
                                        if (deliveryMessageVo.getOtherDateList() != null) {
                                            eInData.setOtherDateList(deliveryMessageVo.getOtherDateList());
                                        }
                                    }
                                }
                                break;

                            //断奶后未配种
                            case 1:
                                if (deliveryLambWithTimeResult.getDeliveryMessageVoList() != null && deliveryLambWithTimeResult.getDeliveryMessageVoList().size() != 0) {
                                    for (V2DeliveryMessageVo deliveryMessageVo : deliveryLambWithTimeResult.getDeliveryMessageVoList()) {
                                        ExceptionInData eInData = new ExceptionInData();
                                        eInData.setDate(deliveryMessageVo.getTime());
                                        eInData.setAbornormal(deliveryMessageVo.isAbnormal());
                                        eInData.setRightStr(TextUtils.isEmpty(deliveryMessageVo.getUserName()) ? "未知" : deliveryMessageVo.getUserName());
                                        inDataList.add(eInData);
                                        if (deliveryMessageVo.getOtherDateList() != null) {
                                            eInData.setOtherDateList(deliveryMessageVo.getOtherDateList());
                                        }
                                    }
                                }
                                break;
                            //单羔
                            case 2:
                                if (deliveryLambWithTimeResult.getDeliveryMessageVoList() != null && deliveryLambWithTimeResult.getDeliveryMessageVoList().size() != 0) {
                                    for (V2DeliveryMessageVo deliveryMessageVo : deliveryLambWithTimeResult.getDeliveryMessageVoList()) {
                                        ExceptionInData eInData = new ExceptionInData();
                                        eInData.setDate(deliveryMessageVo.getTime());

                                        List<ExceptionLamb> lambMessageVoList = new ArrayList<>();
                                        // Each lamb of the delivery contributes only its code; a
                                        // delivery without lambs still gets a line with an empty
                                        // lamb list.
                                        if (deliveryMessageVo.getLambMessageVoList() != null && deliveryMessageVo.getLambMessageVoList().size() != 0) {
                                            for (V2DeliveryLambMessageVo lambMessageVo : deliveryMessageVo.getLambMessageVoList()) {
                                                ExceptionLamb exceptionLamb = new ExceptionLamb();
                                                exceptionLamb.setLambSheepCode(lambMessageVo.getLambCode());
                                                lambMessageVoList.add(exceptionLamb);
                                            }
                                        }
                                        eInData.setLambStr(lambMessageVoList);
                                        inDataList.add(eInData);
                                    }
                                }
                                break;
                            // Also sets the delivery flag, and copies the other-date list even
                            // when it is null, unlike cases 3 and 1.
                            case 4:
                                //连续失配
                                if (deliveryLambWithTimeResult.getDeliveryMessageVoList() != null && deliveryLambWithTimeResult.getDeliveryMessageVoList().size() != 0) {
                                    for (V2DeliveryMessageVo deliveryMessageVo : deliveryLambWithTimeResult.getDeliveryMessageVoList()) {
                                        ExceptionInData eInData = new ExceptionInData();
                                        eInData.setDate(deliveryMessageVo.getTime());
                                        eInData.setRightStr(TextUtils.isEmpty(deliveryMessageVo.getUserName()) ? "未知" : deliveryMessageVo.getUserName());
                                        eInData.setAbornormal(deliveryMessageVo.isAbnormal());
                                        eInData.setOtherDateList(deliveryMessageVo.getOtherDateList());
                                        eInData.setDelivery(deliveryMessageVo.isDelivery());
                                        inDataList.add(eInData);
                                    }
                                }
                                break;
                            //连续弱羔
                            case 5:
                                if (deliveryLambWithTimeResult.getDeliveryMessageVoList() != null && deliveryLambWithTimeResult.getDeliveryMessageVoList().size() != 0) {
                                    for (V2DeliveryMessageVo deliveryMessageVo : deliveryLambWithTimeResult.getDeliveryMessageVoList()) {
                                        ExceptionInData eInData = new ExceptionInData();
                                        eInData.setDate(deliveryMessageVo.getTime());
                                        List<ExceptionLamb> lambMessageVoList = new ArrayList<>();
                                        if (deliveryMessageVo.getLambMessageVoList() != null && deliveryMessageVo.getLambMessageVoList().size() != 0) {
                                            for (V2DeliveryLambMessageVo lambMessageVo : deliveryMessageVo.getLambMessageVoList()) {
                                                ExceptionLamb exceptionLamb = new ExceptionLamb();
                                                exceptionLamb.setLambSheepCode(lambMessageVo.getLambCode());
                                                // Body status 1 becomes "优", 2 becomes "弱", and null
                                                // or any other value becomes an empty string.
                                                exceptionLamb.setBodyTypeStr(lambMessageVo.getLambBodyStatus() != null && lambMessageVo.getLambBodyStatus() == 1 ? "优" : lambMessageVo.getLambBodyStatus() != null && lambMessageVo.getLambBodyStatus() == 2 ? "弱" : "");
                                                lambMessageVoList.add(exceptionLamb);
                                            }
                                        }
                                        eInData.setLambStr(lambMessageVoList);


                                        inDataList.add(eInData);

                                    }
                                }
                                break;
                            case 6:
                                if (deliveryLambWithTimeResult.getDeliveryMessageVoList() != null && deliveryLambWithTimeResult.getDeliveryMessageVoList().size() != 0) {
                                    for (V2DeliveryMessageVo deliveryMessageVo : deliveryLambWithTimeResult.getDeliveryMessageVoList()) {
                                        ExceptionInData eInData = new ExceptionInData();
                                        // Keeps dead, weak and total lamb counts for the delivery;
                                        // only the dead count is turned into the right-hand text.
                                        eInData.setDate(deliveryMessageVo.getTime());

                                        eInData.setDeadCount(deliveryMessageVo.getDeadCount());
                                        eInData.setWeakLambCount(deliveryMessageVo.getWeakLambCount());
                                        eInData.setChildrenCount(deliveryMessageVo.getChildrenCount());

                                        // Right-hand text is the dead count written as a string,
                                        // so 2 gives "2" and 0 gives "0".
                                        eInData.setRightStr(deliveryMessageVo.getDeadCount() == 0 ? "0" : deliveryMessageVo.getDeadCount() + "");

                                        inDataList.add(eInData);

                                    }
                                }
                                break;

                        }

                        // The new list replaces the null one, so later taps toggle instead of
                        // refetching; the row opens only if at least one line was built.
                        eData.setExceptionInData(inDataList);
                        if (inDataList.size() != 0) {
                            eData.setShowState(true);
                        } else {
                            eData.setShowState(false);

                        }
                        adapter.notifyDataSetChanged();
                        updateButtonText();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // A failure leaves the row's detail list null, so tapping the row again
                    // retries the request.
                    showToast(e.message);

                }
            }, context));
        }


    }

    /**
     * Loads one page for listType 5 with the shared summary-row mapping; its detail lines, with
     * lamb codes and body labels, come later from loadItemDetail.
     */
    private void loadWeakLambRecords() {
        HttpMethods.getInstance().selectContinuousWeakLamb(pageNum, pageSize, checkedFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<V2ExceptionMessageVoResult>() {
            @Override
            public void onNext(V2ExceptionMessageVoResult eweOfEweListResult) {

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();
                if (pageNum == 1) {
                    dataList.clear();
                }

                if (eweOfEweListResult.getV2ExceptionMessageVoList() != null && eweOfEweListResult.getV2ExceptionMessageVoList().size() != 0 && eweOfEweListResult.getV2ExceptionMessageVoList().size() >= pageSize) {
                    pageNum++;
                }

                for (V2ExceptionMessageVo eOfEwe : eweOfEweListResult.getV2ExceptionMessageVoList() == null ? new ArrayList<V2ExceptionMessageVo>() : eweOfEweListResult.getV2ExceptionMessageVoList()) {
                    ExceptionOutData eData = new ExceptionOutData();
                    eData.setGrowthState(eOfEwe.getSheepGrowthStatus());
                    eData.setSheepCode(eOfEwe.getSheepCode());
                    eData.setSheepId(eOfEwe.getSheepId());
                    eData.setVarieties(eOfEwe.getSheepCategory());
                    eData.setSheepBigType(eOfEwe.getSheepBigType());
                    eData.setSheepGrowthType(eOfEwe.getSheepGrowthType());
                    // A null count becomes 0 before it is stored and later sent with the detail
                    // request.
                    eData.setCount(eOfEwe.getCount() == null ? 0 : eOfEwe.getCount());

                    dataList.add(eData);
                }

                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);

                }

                updateCountText(dataList.size());


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                lastPageNum = 0;

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();

            }
        }, context));

    }

    /**
     * Loads one page for listType 4 with the same summary mapping and paging rules as the other
     * list loaders; details, including the delivery flag, come later from loadItemDetail.
     */
    private void loadNoBreedRecords() {
        HttpMethods.getInstance().getContinuousBreedingFail(pageNum, pageSize, checkedFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<V2ExceptionMessageVoResult>() {
            @Override
            public void onNext(V2ExceptionMessageVoResult eweOfEweListResult) {

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();
                if (pageNum == 1) {
                    dataList.clear();
                }

                // Only a full page moves pageNum on; a short or null list ends paging for this
                // filter.
                if (eweOfEweListResult.getV2ExceptionMessageVoList() != null && eweOfEweListResult.getV2ExceptionMessageVoList().size() != 0 && eweOfEweListResult.getV2ExceptionMessageVoList().size() >= pageSize) {
                    pageNum++;
                }

                for (V2ExceptionMessageVo eOfEwe : eweOfEweListResult.getV2ExceptionMessageVoList() == null ? new ArrayList<V2ExceptionMessageVo>() : eweOfEweListResult.getV2ExceptionMessageVoList()) {
                    ExceptionOutData eData = new ExceptionOutData();
                    eData.setGrowthState(eOfEwe.getSheepGrowthStatus());
                    eData.setSheepCode(eOfEwe.getSheepCode());
                    eData.setSheepId(eOfEwe.getSheepId());
                    eData.setVarieties(eOfEwe.getSheepCategory());
                    eData.setSheepBigType(eOfEwe.getSheepBigType());
                    eData.setSheepGrowthType(eOfEwe.getSheepGrowthType());
                    eData.setCount(eOfEwe.getCount() == null ? 0 : eOfEwe.getCount());
                    dataList.add(eData);
                }

                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);

                }

                updateCountText(dataList.size());


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                lastPageNum = 0;

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();

            }
        }, context));
    }

    //单羔数据
    private void loadSingleLambRecords() {

        // Loads one page for listType 2; the rows' detail lines, holding the lamb codes of each
        // delivery, are fetched later with sortType 0.
        HttpMethods.getInstance().selectContinuousSingleLamb(pageNum, pageSize, checkedFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<V2ExceptionMessageVoResult>() {
            @Override
            public void onNext(V2ExceptionMessageVoResult eweOfEweListResult) {
                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();
                if (pageNum == 1) {
                    dataList.clear();
                }

                // Only a full page moves pageNum on; a short or null list ends paging for this
                // filter.
                if (eweOfEweListResult.getV2ExceptionMessageVoList() != null && eweOfEweListResult.getV2ExceptionMessageVoList().size() != 0 && eweOfEweListResult.getV2ExceptionMessageVoList().size() >= pageSize) {
                    pageNum++;
                }

                for (V2ExceptionMessageVo eOfEwe : eweOfEweListResult.getV2ExceptionMessageVoList() == null ? new ArrayList<V2ExceptionMessageVo>() : eweOfEweListResult.getV2ExceptionMessageVoList()) {
                    ExceptionOutData eData = new ExceptionOutData();
                    eData.setGrowthState(eOfEwe.getSheepGrowthStatus());
                    eData.setSheepCode(eOfEwe.getSheepCode());
                    eData.setSheepId(eOfEwe.getSheepId());
                    eData.setVarieties(eOfEwe.getSheepCategory());
                    eData.setSheepBigType(eOfEwe.getSheepBigType());
                    eData.setSheepGrowthType(eOfEwe.getSheepGrowthType());
                    eData.setCount(eOfEwe.getCount() == null ? 0 : eOfEwe.getCount());
                    dataList.add(eData);
                }

                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);

                }

                updateCountText(dataList.size());


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                lastPageNum = 0;

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();

            }
        }, context));


    }

    //连续流产数据
    private void loadExceptionRecords() {

        // Loads one page for listType 3; its detail lines are fetched later with sortType 1.
        HttpMethods.getInstance().getContinuousAbortion(pageNum, pageSize, checkedFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<V2ExceptionMessageVoResult>() {
            @Override
            public void onNext(V2ExceptionMessageVoResult eweOfEweListResult) {

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();
                if (pageNum == 1) {
                    dataList.clear();
                }

                // Only a full page moves pageNum on; a short or null list ends paging for this
                // filter.
                if (eweOfEweListResult.getV2ExceptionMessageVoList() != null && eweOfEweListResult.getV2ExceptionMessageVoList().size() != 0 && eweOfEweListResult.getV2ExceptionMessageVoList().size() >= pageSize) {
                    pageNum++;
                }

                for (V2ExceptionMessageVo eOfEwe : eweOfEweListResult.getV2ExceptionMessageVoList() == null ? new ArrayList<V2ExceptionMessageVo>() : eweOfEweListResult.getV2ExceptionMessageVoList()) {
                    ExceptionOutData eData = new ExceptionOutData();
                    eData.setGrowthState(eOfEwe.getSheepGrowthStatus());
                    eData.setSheepCode(eOfEwe.getSheepCode());
                    eData.setSheepId(eOfEwe.getSheepId());
                    eData.setVarieties(eOfEwe.getSheepCategory());
                    eData.setSheepBigType(eOfEwe.getSheepBigType());
                    eData.setSheepGrowthType(eOfEwe.getSheepGrowthType());
                    eData.setCount(eOfEwe.getCount() == null ? 0 : eOfEwe.getCount());

                    dataList.add(eData);
                }

                updateCountText(dataList.size());

                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);

                }


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                lastPageNum = 0;

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();

            }
        }, context));


    }


    //断奶未配种次数
    private void loadWeanedNotBreedRecords() {
        // Loads one page for listType 1 from its own result type, which also carries a weaning
        // time, a category name and a year/month/day gap that the other loaders lack.
        HttpMethods.getInstance().selectContinuousWeaningNoBreed(pageNum, pageSize,  checkedFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<ContinuWeaningNoBreedResult>() {
            @Override
            public void onNext(ContinuWeaningNoBreedResult v2WeanedNotBreedList) {

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();
                if (pageNum == 1) {
                    dataList.clear();
                }

                // Only a full page moves pageNum on; a short or null list ends paging for this
                // filter.
                if (v2WeanedNotBreedList.getV2WeanedNotBreeds() != null && v2WeanedNotBreedList.getV2WeanedNotBreeds().size() != 0 && v2WeanedNotBreedList.getV2WeanedNotBreeds().size() >= pageSize) {
                    pageNum++;
                }


                for (V2WeanedNotBreed weanedNotBreed : v2WeanedNotBreedList.getV2WeanedNotBreeds() == null ? new ArrayList<V2WeanedNotBreed>() : v2WeanedNotBreedList.getV2WeanedNotBreeds()) {
                    ExceptionOutData eData = new ExceptionOutData();
                    eData.setGrowthState(weanedNotBreed.getSheepGrowthStatus());
                    eData.setSheepCode(weanedNotBreed.getSheepCode());
                    eData.setSheepId(weanedNotBreed.getSheepId());
                    eData.setWeaningTime(weanedNotBreed.getWeanTime());
                    eData.setVarieties(weanedNotBreed.getSheepCategoryName());
                    eData.setSheepBigType(weanedNotBreed.getSheepBigType());
                    eData.setCount(weanedNotBreed.getCount());
                    eData.setSheepGrowthType(weanedNotBreed.getSheepGrowthType());
                    // Gap text leaves out zero parts: 0 years, 3 months and 5 days give "3月5天",
                    // and all zeros give an empty string.
                    eData.setDiffTime((weanedNotBreed.getDifferYear() == 0 ? "" : weanedNotBreed.getDifferYear() + "年") + (weanedNotBreed.getDifferMonth() == 0 ? "" : weanedNotBreed.getDifferMonth() + "月") + (weanedNotBreed.getDifferDay() == 0 ? "" : weanedNotBreed.getDifferDay() + "天"));
                    dataList.add(eData);

                }
                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);

                }

                updateCountText(dataList.size());

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                lastPageNum = 0;

                refreshLayout.finishLoadMore();

                refreshLayout.finishRefresh();

            }
        }, context));

    }

    @Override
    public void initUI() {
        // Must exist before initComponent registers its click listener on it.
        sortLayoutUtil = new SortLayoutUtil(sortTvTag, sortIv, "异常次数");

        sortLayoutUtil.initDataUi();

        // The title extra becomes the screen title; the tag extra selects the exception kind.
        String title = getIntent().getStringExtra("title");
        String tag = getIntent().getStringExtra("tag");
        setTitle(title);
        // Count starts at zero until the first page arrives and updateCountText replaces it.
        numTv.setText("异常数据共0只");

        // Each tag sets listType, which picks the loader, the detail mapping and the adapter's
        // rows, and reportType, which is sent with a report. An empty or unknown tag leaves
        // listType 0 and reportType -1.
        if (!TextUtils.isEmpty(tag)) {
            switch (tag) {
                case "api:weaningNoBreeding:list":
                    reportType = 1;
                    listType = 1;

                    break;

                case "api:singlelamb:list":
                    reportType = 2;
                    listType = 2;
                    break;

                //流产
                case "api:continuousAbortion:list":
                    reportType =4;
                    listType = 3;
                    break;

                //失配
                case "api:contiunuNoBreed:list":
                    reportType = 5;
                    listType = 4;
                    break;
                //连续弱羔
                case "api:contiunuWeakLamb:list":
                    reportType = 6;
                    listType = 5;
                    break;
                //连续死羔
                case "api:contiunuDeathLamb:list":
                    reportType = 7;
                    listType = 6;
                    break;

                //连续产出畸形异形羔羊
                case "api:deliveryUnqLamb:list":
                    reportType=8;
                    listType = 7;
                    break;
            }
        }

        // Created here because initComponent attaches its click handlers to it.
        confirmDialog = new ConfirmTipBoxDialog();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadNextPage();
            }
        });

        // Resets both counters so the guard in loadNextPage passes and the loader treats the
        // response as page 1, replacing dataList.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                lastPageNum = 0;
                loadNextPage();

            }

        });


        // listType must already be set from the tag, since the adapter receives its value here.
        adapter = new ExceptionDataOutLayerListAdapter(listType,context, dataList);

        adapter.setOnItemClickedListener(new ExceptionDataOutLayerListAdapter.OnItemClickedListener() {
            @Override
            public void onCheckedChanged(int i, boolean isChecked) {
                // Flips the stored check of row i. Unchecking any row clears select-all at once;
                // checking one rescans every row, so with three rows of which two are checked,
                // checking the third makes all three checked and ticks select-all.
                if (dataList.get(i).isCheck()) {
                    allCheckMatchingEwe.setChecked(false);
                    dataList.get(i).setCheck(false);
                } else {
                    dataList.get(i).setCheck(true);

                    boolean goIn = true;
                    for (ExceptionOutData eOutData : dataList) {
                        if (!eOutData.isCheck()) {
                            goIn = false;
                        }
                    }
                    allCheckMatchingEwe.setChecked(goIn);

                }
                adapter.notifyDataSetChanged();
                updateButtonText();

            }

            @Override
            public void onItemLongClick(ExceptionOutData exceptionOutData) {

            }

            @Override
            public void onShowHideClick(int position) {
                // Expanding or collapsing a row goes through loadItemDetail, which may fetch the
                // row's details first.
                loadItemDetail(position);

            }

        });
        fetalDistanceRecycler.setAdapter(adapter);
        fetalDistanceRecycler.setLayoutManager(new LinearLayoutManager(context));
        fetalDistanceRecycler.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        // Created here so initComponent can attach its item listener; it is shown from
        // selectVarietiesData.
        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick methods to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Counts rows whose check flag is set across every loaded page; 0 when nothing is loaded.
     */
    private int countChecked() {
        int responseCount = 0;
        for (ExceptionOutData eData : dataList) {
            if (eData.isCheck()) {
                responseCount++;
            }
        }
        return responseCount;
    }

    /**
     * Callers pass dataList.size(), so the header shows all loaded rows rather than the checked
     * ones.
     */
    private void updateCountText(int count) {
        //头部文字修改
        numTv.setText("异常数据共" + count + "只");

    }

    /**
     * Rebuilds selectedSheepIds from the checked rows on every click, before the dialog opens, so
     * the confirmed request sends the ids checked at that moment. With nothing checked a toast is
     * shown and neither the dialog nor dialogAction changes.
     */
    @OnClick(value = {R.id.cancel_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        selectedSheepIds.clear();
        for (ExceptionOutData eData : dataList) {
            if (eData.isCheck()) {
                selectedSheepIds.add(eData.getSheepId());
            }
        }
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (countChecked() != 0) {
                    dialogAction = 2;
                    // The prompt repeats the checked count, which matches the size of
                    // selectedSheepIds just built.
                    confirmDialog.setContent("您确认取消 " + countChecked() + "只异常羊数据？");
                    confirmDialog.show(getSupportFragmentManager(), "ddd");
                } else {
                    showToast("请选择数据");
                }
                break;
            case R.id.submit_btn:
                if (countChecked() != 0) {
                    dialogAction = 1;

                    confirmDialog.setContent("您确认上报建议淘汰 " + countChecked() + "只异常羊只？");
                    confirmDialog.show(getSupportFragmentManager(), "fff");
                } else {
                    showToast("请选择数据");
                }
                break;
        }
    }

    /**
     * Shows the checked count on both buttons; called after each change to check flags and after a
     * row's details load.
     */
    private void updateButtonText() {
        submitBtn.setText("上报建议淘汰(" + countChecked() + ")");
        cancelBtn.setText("取消异常数据(" + countChecked() + ")");

    }

    /**
     * Opens the category dialog; its item callback, set in initComponent, stores the choice and
     * reloads.
     */
    @OnClick(value = {R.id.select_varieties_layout})
    public void selectVarietiesData() {
        varietiesDialog.show(getSupportFragmentManager(), "selectVarieties");

    }

    //建议淘汰
    private void submit() {
        // The ids are copied into an array because the request takes String[]; onViewClicked
        // filled the list just before the dialog opened.
        String[] sheepIdStrList = new String[selectedSheepIds.size()];
        selectedSheepIds.toArray(sheepIdStrList);
        // Reports the ids with this screen's reportType. On success the dialog closes and
        // autoRefresh reloads from page 1, rebuilding every row; on failure only a toast appears
        // and the dialog stays open.
        HttpMethods.getInstance().requestInsertStayEliminateSheep(sheepIdStrList, reportType, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                confirmDialog.dismiss();
                showToast("上报成功");
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Cancels the exception data of the checked sheep; unlike submit it sends no reportType.
     * Success closes the dialog, shows the same toast as a report and reloads from page 1.
     */
    private void uploadSelected() {
        String[] sheepIdStrList = new String[selectedSheepIds.size()];
        selectedSheepIds.toArray(sheepIdStrList);
        HttpMethods.getInstance().cancelProposedEliminations(sheepIdStrList, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                confirmDialog.dismiss();
                showToast("上报成功");
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);

            }
        }, context));
    }

}
