/*
 * Builds the list of sheep ear codes to sell and hands it to the price screen. Codes enter the
 * list through a filtered search request or through a lookup on the single ear field, which an NFC
 * read also fills. Searches go through loadSellList, which checks the filters, pages with
 * pageIndex and requestedPage, and merges each page into waitSellSheepList without duplicates. The
 * item checkboxes, the all-check box and the delete button act on that same list, and
 * refreshSelectionCount updates the count labels after each change. A stored preference chooses
 * between a range mode, with sale type and ear range fields, and a plain mode with a state filter.
 */
package com.synero.zhongsheng.ui.sell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.sell.adapter.SellSelectRecyclerviewAdapter;
import com.synero.zhongsheng.ui.sell.model.SaleSheepCodeWithPrice;
import com.synero.zhongsheng.ui.sell.model.SheepCodes;
import com.synero.zhongsheng.ui.sell.model.SheepSaleVo;
import com.synero.zhongsheng.ui.sell.model.WaitSellSheepBean;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.PublicGetLatOutFarmEarUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 快速销售
 */

public class QuikSellActivity extends AbstractNFCActivity {
    @BindView(R.id.rang_count_tv)
    TextView rangeCountTv;
    @BindView(R.id.single_ear)
    EarTagView singleEar;
    @BindView(R.id.last_ear)
    EarTagView lastEar;
    @BindView(R.id.last_out_farm_ear_layout)
    LinearLayout lastOutFarm_earLayout;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.other_task_tag_tv)
    TextView otherTaskTagTv;
    @BindView(R.id.start_ear)
    EarTagView startEar;
    @BindView(R.id.end_ear)
    EarTagView endEar;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    @BindView(R.id.range_layout)
    LinearLayout rangeLayout;
    @BindView(R.id.style_sale_layout)
    LinearLayout styleSaleLayout;
    @BindView(R.id.sale_type_sp)
    AppCompatSpinner saleTypeSp;

    @BindView(R.id.sell_btn)
    TextView sellBtn;
    @BindView(R.id.sell_list)
    RecyclerView sellList;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.need_sell_count)
    TextView needSellCount;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_select_layout)
    LinearLayout statusSelectLayout;
    @BindView(R.id.state_sp)
    AppCompatSpinner stateSp;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.publicListEmptyIv)
    ImageView publicListEmptyIv;
    @BindView(R.id.publicListEmptyTv)
    TextView publicListEmptyTv;
    private SellSelectRecyclerviewAdapter sellAdapter;
    /**
     * The list shared by the adapter, the counters, the delete and all-check actions and the sell
     * screen. It is never reassigned, only changed by add, remove and clear, each followed by
     * notifyDataSetChanged.
     */
    private List<WaitSellSheep> waitSellSheepList = new ArrayList<>();
    private SelectSheepVarietiesDilaog varietiesDialog;
    private SelectSheepShedDilaog shedDialog;
    private String varietyId;
    private String foldId;
    /**
     * -100 means no state is picked. loadSellList turns it into null for the request and both
     * response handlers restore -100, so spinner positions 0 and up never collide with it.
     */
    private Byte sheepState = (byte) -100;
    /**
     * Gets every code from every search page appended to it, with no duplicate check and no
     * clearing.
     */
    private List<String> sheepCodeList = new ArrayList<>();
    private PublicGetLatOutFarmEarUtil lastOutFarmEarUtil;
    private GetSheepMessageByEartagUtil startEarUtil;
    private GetSheepMessageByEartagUtil endEarUtil;
    /**
     * Next page to request. It starts at 1 and only moves forward when a response fills a whole
     * page.
     */
    private int pageIndex = 1;
    /**
     * Page most recently sent. 0 means nothing is pending, so the next load is allowed.
     */
    private int requestedPage = 0;
    private int pageSize = 50;
    /**
     * Sale type spinner position. In range mode 0 means no type is chosen, 2 and 3 turn on range
     * checks, 4 sends isForSale and 5 sends isOutFarm.
     */
    private int saleType;
    private boolean isHuSheep;
    /**
     * Set by sale type 2 or 3, or by state 9. It turns on range validation and is one of the three
     * conditions for showing the range fields.
     */
    private boolean rangeEnabled;
    /**
     * Read from the preference in initUI. It chooses range mode with sale type, or plain mode with
     * state.
     */
    private boolean isSaleSheepRange;
    private boolean hasEarRange;
    private boolean hasVarietyFilter;
    private boolean hasFold;

    /**
     * Recounts the sheep in the start to end ear range after either range field changes, and
     * updates hasEarRange as it goes.
     */
    private void updateRangeCount() {
        String startText = startEar.getEarTag().toString();
        String endText = endEar.getEarTag().toString();
        // Runs when range mode is off or either field has text. Otherwise it falls through and
        // clears hasEarRange.
        if (!isSaleSheepRange || !TextUtils.isEmpty(startText) || !TextUtils.isEmpty(endText)) {
            hasEarRange = true;
            int startNumber = 0;
            try {
                // The text is reduced by StringUtils.removeAndUnderLineLetter before parsing. Text
                // that still is not a number leaves 0.
                startNumber = Integer.parseInt(StringUtils.removeAndUnderLineLetter(startText));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int endNumber = 0;
            try {
                endNumber = Integer.parseInt(StringUtils.removeAndUnderLineLetter(endText));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The label changes only for a rising range, and it counts both ends. For example,
            // start 1001 and end 1010 give 1010 - 1001 + 1 = 10只. Any other pair leaves the old
            // label text.
            if (startNumber < endNumber && endNumber != 0) {
                int count = endNumber - startNumber;
                int result = count == 0 ? 0 : count + 1;
                rangeCountTv.setText(String.format("%s只", result));
            }
            // Returning here keeps hasEarRange true. The reset below runs only for the empty case
            // in range mode.
            return;
        }
        hasEarRange = false;
    }

    /**
     * Counts the checked items in the list. The total and the checked count go to separate labels.
     */
    private void refreshSelectionCount() {
        int selCount = 0;
        for (WaitSellSheep farmSheep : waitSellSheepList) {
            if (farmSheep.isSelected()) {
                selCount++;
            }
        }

        // Shows the size of the whole list, not the checked count. The whole list is what
        // submitSell sends.
        needSellCount.setText(String.format("需出售：%s" + "只", waitSellSheepList.size()));
        deleteTv.setText(String.format("删除(%s)", selCount));
    }

    private void updateRangeVisibility() {
        // Both the last out-farm ear row and the range row appear only when the range is enabled,
        // the chosen variety is 湖羊 and range mode is on. If any of these is false, both rows are
        // hidden.
        int visibility = (rangeEnabled && isHuSheep && isSaleSheepRange) ? View.VISIBLE : View.GONE;
        lastOutFarm_earLayout.setVisibility(visibility);
        rangeLayout.setVisibility(visibility);
    }

    /**
     * Runs one search page. It guards against paging past the end, reads the filters, checks them,
     * sends the request, and merges the reply into the list.
     */
    private void loadSellList() {
        // Equal values mean the last reply did not advance pageIndex, so no more pages remain. For
        // example, page 1 returns 30 of 50 and pageIndex stays 1. The next load-more finds
        // requestedPage 1 == pageIndex 1 and stops here.
        if (requestedPage == pageIndex) {
            showToast("到底了，暂无更多！");
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
            return;
        }
        // A fold picked in the shed dialog replaces foldId. Without a pick, the previous foldId is
        // kept.
        if (shedDialog != null && shedDialog.getFold() != null) {
            foldId = shedDialog.getFold().getFoldId();
        }


        if (TextUtils.isEmpty(foldId)) {
            hasFold = false;
        } else {
            hasFold = true;
        }

        if (TextUtils.isEmpty(varietyId)) {
            hasVarietyFilter = false;
        } else {
            hasVarietyFilter = true;
        }

        // The sentinel becomes null so the request carries no state. The response handlers put
        // -100 back.
        if (sheepState != null && sheepState == -100) {
            sheepState = null;
        }

        String startText = startEar.getEarTag().toString();
        String endText = endEar.getEarTag().toString();

        // In range mode, or whenever either ear field has text, the ear range counts as a filter.
        // Both texts are always passed to the request.
        if (isSaleSheepRange || !TextUtils.isEmpty(startText) || !TextUtils.isEmpty(endText)) {
            hasEarRange = true;
            int startNumber = 0;
            try {
                // Text that cannot be parsed counts as 0. So an empty start with a valid end still
                // passes the start < end check.
                startNumber = Integer.parseInt(StringUtils.removeAndUnderLineLetter(startText));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int endNumber = 0;
            try {
                endNumber = Integer.parseInt(StringUtils.removeAndUnderLineLetter(endText));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Only types 2 or 3, or state 9, reject a range here. The start must be lower than the
            // end, and the raw texts must have equal length, so 0099 to 100 is refused.
            if (rangeEnabled) {
                //这里对范围进行校验
                if (startNumber >= endNumber) {
                    showToast("请填写正确范围！");
                    return;
                }
                if (startText.length() != endText.length()) {
                    showToast("耳号后缀范围位数请保持一致！");
                    return;
                }
            }
        } else {
            hasEarRange = false;
        }

        // At least one of ear range, variety, fold or state is required. With none, no request is
        // sent.
        if (!hasEarRange && !hasVarietyFilter && !hasFold && sheepState == null) {
            showToast("请填写筛选条件");
            return;
        }

        boolean isForSale = false;
        if (saleType == 4) {
            isForSale = true;
        }
        boolean isOutFarm = false;
        Byte requestState = sheepState;
        // This reads as (state is 9) or (saleType is 5). Both send isOutFarm with no state.
        // Only the value sent is cleared, so a chosen state 9 survives the request.
        if (sheepState != null && sheepState == 9 || saleType == 5) {
            requestState = null;
            isOutFarm = true;
        }
        // Recorded before the call, so a load-more while this page is still in flight meets the
        // guard above and shows the end toast.
        requestedPage = pageIndex;
        // ProgressSubscriber wraps the listener with the activity context. onNext and onError
        // below are the only places the page state changes after the call.
        HttpMethods.getInstance().getAllSheeps(pageIndex, pageSize, varietyId, requestState, foldId, isSaleSheepRange,
                startText, endText, isForSale, isOutFarm,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCodes>() {
                    @Override
                    public void onNext(SheepCodes sheepCodes) {

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        // Restores the no-state sentinel that was cleared before the request.
                        if (sheepState == null) {
                            sheepState = -100;
                        }

                        // Page 1 starts a new search, so earlier results are dropped. Later pages
                        // append.
                        if (pageIndex == 1) {
                            waitSellSheepList.clear();
                        }
                        /**
                         * 光做分页算叻去除相同的数据，还有一个办法，返回的数据先对存在的数据做校验*/
                        if (sheepCodes.getStringList() != null) {
                            sheepCodeList.addAll(sheepCodes.getStringList());
                            WaitSellSheep newSheep;
                            boolean isNew;
                            // Each code is compared against the whole list, including codes added
                            // earlier from this page. Codes already present, from paging or manual
                            // entry, are skipped.
                            for (String sheepCode : sheepCodes.getStringList()) {
                                newSheep = new WaitSellSheep();
                                newSheep.setSheepCode(sheepCode);

                                isNew = true;
                                for (WaitSellSheep item : waitSellSheepList) {
                                    if (TextUtils.equals(item.getSheepCode(), newSheep.getSheepCode())) {
                                        isNew = false;
                                    }
                                }
                                if (isNew) {
                                    waitSellSheepList.add(newSheep);
                                }
                            }
                        }
                        if (!(sheepCodes.getStringList() == null || sheepCodes.getStringList().size() == 0)) {
                            // Only a full page moves to the next one. With pageSize 50, a reply of
                            // 50 codes moves pageIndex from 1 to 2, while 49 codes leave it at 1
                            // and stop further paging.
                            if (sheepCodes.getStringList().size() >= pageSize) {
                                // 页码+1
                                pageIndex++;
                            }
                        }
                        sellAdapter.notifyDataSetChanged();
                        EmptyListViewUtil.setEmptyViewState(waitSellSheepList, publicEmptyLayout, "");
                        refreshSelectionCount();
                    }

                    @Override
                    public void onError(ApiException e) {

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        if (sheepState == null) {
                            sheepState = -100;
                        }
                        // Clearing the recorded page lets the same page be requested again after a
                        // failure.
                        requestedPage = 0;
                        showToast(e.message);
                    }
                }, context));
    }


    /**
     * Puts the code read from the tag into the single ear field. That field's lookup listener in
     * initComponent is what adds sheep to the list.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        EarTag earTag = EarTag.fromString(sheepCode);
        singleEar.setEarTag(earTag);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quick_sell_layout;
    }

    /**
     * Wires the listeners. varietiesDialog, startEarUtil and endEarUtil are created in initUI, so
     * initUI must run before this method or these calls throw NullPointerException.
     */
    @Override
    public void initComponent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and clears the guard, the same as the sell
                // button.
                pageIndex = 1;
                requestedPage = 0;
                loadSellList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadSellList();
            }
        });

        saleTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saleType = position;
                // Only sale types 2 and 3 enable the range. Every other position disables it and
                // hides the range rows.
                rangeEnabled = (saleType == 2 || saleType == 3);
                updateRangeVisibility();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        allCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (WaitSellSheep farmSheep : waitSellSheepList) {
                    // Copies the box's new checked state to every item. On an empty list it only
                    // refreshes the labels.
                    farmSheep.setSelected(QuikSellActivity.this.allCheck.isChecked());
                }
                if (sellAdapter != null) {
                    sellAdapter.notifyDataSetChanged();
                }
                EmptyListViewUtil.setEmptyViewState(waitSellSheepList, publicEmptyLayout, "");
                refreshSelectionCount();
            }
        });
        sellList.setLayoutManager(new LinearLayoutManager(context));
        sellList.addItemDecoration(new DividerItemDecoration(context, 1));
        sellAdapter = new SellSelectRecyclerviewAdapter(waitSellSheepList, context);
        sellList.setAdapter(sellAdapter);

        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory bean) {
                varietiesDialog.dismiss();
                // The chosen category id becomes the variety filter for the next search.
                varietyId = bean.getCategoryId();
                sheepVarietiesContent.setText(bean.getCategoryName());
                // Range fields depend on the exact name 湖羊, so any other name hides them.
                if (TextUtils.equals(bean.getCategoryName(), "湖羊")) {
                    isHuSheep = true;
                    updateRangeVisibility();
                } else {
                    isHuSheep = false;
                    updateRangeVisibility();
                }
            }
        });

        stateSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions map straight to state values. Position 9 is the state that
                // enables the range and is sent as isOutFarm.
                if (stateSp.getSelectedItem() == null) return;
                sheepState = (byte) position;
                if (sheepState == 9) {
                    rangeEnabled = true;
                    updateRangeVisibility();
                } else {
                    rangeEnabled = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Keeps the all-check box in step with the item checkboxes and refreshes the counters.
        sellAdapter.setItemClickListen(new SellSelectRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onSheepChecked(WaitSellSheep item, boolean isSelected) {
                item.setSelected(isSelected);
                if (!isSelected) {
                    //取消其中一个羊只时，取消全选按钮
                    allCheck.setChecked(false);
                } else {
                    //同上，只不过是选择其中一个羊只的情况下
                    boolean btnEnabled = true;
                    // The box is checked only when every item is selected. One unselected item
                    // leaves it off.
                    for (WaitSellSheep farmSheep1 : waitSellSheepList) {
                        if (!farmSheep1.isSelected()) {
                            btnEnabled = false;
                        }
                    }
                    allCheck.setChecked(btnEnabled);

                    if (sellAdapter != null) {
                        sellAdapter.notifyDataSetChanged();
                    }
                    EmptyListViewUtil.setEmptyViewState(waitSellSheepList, publicEmptyLayout, "");
                }
                refreshSelectionCount();
            }
        });

        // Looks up the sheep for the code in the single ear field and adds it to the list when the
        // result has a code. A lookup failure is ignored.
        GetSheepMessageByEartagUtil util = new GetSheepMessageByEartagUtil(singleEar, context);
        util.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                if (sheepMessageVo != null && !TextUtils.isEmpty(sheepMessageVo.getSheepCode())) {
                    String sheepCode = sheepMessageVo.getSheepCode();
                    if (TextUtils.isEmpty(sheepCode)) {
                        return;
                    }
                    WaitSellSheep farmSheep = new WaitSellSheep();
                    farmSheep.setSheepCode(sheepCode);
                    boolean isDuplicate = false;
                    // Duplicate codes are reported and skipped, but the adapter and labels are
                    // still refreshed.
                    for (WaitSellSheep farmSheep1 : waitSellSheepList) {
                        if (TextUtils.equals(farmSheep1.getSheepCode(), farmSheep.getSheepCode())) {
                            isDuplicate = true;
                        }
                    }
                    if (isDuplicate) {
                        showToast("有重复羊只！");
                    } else {
                        waitSellSheepList.add(farmSheep);
                    }
                    sellAdapter.notifyDataSetChanged();

                    EmptyListViewUtil.setEmptyViewState(waitSellSheepList, publicEmptyLayout, "");
                    refreshSelectionCount();

                    //增加一只后，需要将全选按钮取消
                    allCheck.setChecked(false);
                }
            }

            @Override
            public void onDataChangeFail(String error) {

            }
        });
        // Any change in the start or end field recalculates the range count label.
        startEarUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                updateRangeCount();
            }

            @Override
            public void onDataChangeFail(String error) {
            }
        });

        endEarUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                updateRangeCount();
            }

            @Override
            public void onDataChangeFail(String error) {
            }
        });
    }

    @Override
    public void initData() {
        // Starts with the no-state sentinel, so a search without a picked state sends no state
        // filter.
        sheepState = -100;
        EmptyListViewUtil.setEmptyViewState(waitSellSheepList, publicEmptyLayout, "");
    }

    @Override
    public void initUI() {
        // Range mode defaults to off when the preference was never stored.
        isSaleSheepRange = App.preferences.getBoolean("bol_is_sale_sheep_range", false);

        lastEar.setTextClickable();
        lastEar.setDefaultText("");
        // Fills lastEar with the last out-farm ear. onActivityResult calls initData again after a
        // sale.
        lastOutFarmEarUtil = new PublicGetLatOutFarmEarUtil(this, lastEar);
        lastOutFarmEarUtil.initData();
        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        deleteTv.setText("删除（0）");
        startEarUtil = new GetSheepMessageByEartagUtil(startEar, context);
        endEarUtil = new GetSheepMessageByEartagUtil(endEar, context);

        // Range mode shows the sale type picker and hides the state picker. Plain mode does the
        // opposite.
        if (isSaleSheepRange) {
            statusSelectLayout.setVisibility(View.GONE);
            styleSaleLayout.setVisibility(View.VISIBLE);
        } else {
            statusSelectLayout.setVisibility(View.VISIBLE);
            styleSaleLayout.setVisibility(View.GONE);
        }
        // Pull-down refresh is disabled, so new searches start from the sell button, while pull-up
        // load-more still pages.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 230 is the request code used by submitSell. Other results only redraw the list.
        if (requestCode == 230 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                SheepSaleVo sheepSaleVo = (SheepSaleVo) data.getSerializableExtra("bean");
                if (sheepSaleVo != null) {
                    // Removes each sold code from the list. Codes not in the reply stay in the
                    // list for a later sale.
                    for (SaleSheepCodeWithPrice sheepItem : sheepSaleVo.getSaleSheepCodeWithPriceList()) {
                        for (Iterator<WaitSellSheep> iterator = waitSellSheepList.iterator(); iterator.hasNext(); ) {
                            // The next item is read as Sheep, which compiles because WaitSellSheep
                            // is assignable to Sheep. Only getSheepCode is needed.
                            Sheep sheep = iterator.next();
                            if (TextUtils.equals(sheepItem.getSheepCode(), sheep.getSheepCode())) {
                                iterator.remove();
                            }
                        }
                    }
                }
            } else {
                // A successful result without data empties the whole list.
                waitSellSheepList.clear();
            }

            sellAdapter.notifyDataSetChanged();
            //重新获取最新耳号
            lastOutFarmEarUtil.initData();
            // After a sale the range fields and range count are reset, so the next range starts
            // from the refreshed last out-farm ear.
            startEar.setEarTag(EarTag.fromString(""));
            // The fields are reset to empty tags, and the count label is set to 0只 directly
            // because clearing the fields does not recount.
            endEar.setEarTag(EarTag.fromString(""));
            rangeCountTv.setText("0只");
            refreshSelectionCount();
        } else {
            sellAdapter.notifyDataSetChanged();
        }
        EmptyListViewUtil.setEmptyViewState(waitSellSheepList, publicEmptyLayout, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity. Until this call they are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sell_btn)
    public void onViewClicked() {
        // Each press starts a new search at page 1, so the first reply replaces the list.
        pageIndex = 1;
        requestedPage = 0;
        loadSellList();
    }

    @OnClick(R.id.delete_tv)
    public void onViewDeleteClicked() {
        //删除时记得判断是否选中，避免无选择也会删除情况
        for (Iterator<WaitSellSheep> iterator = waitSellSheepList.iterator(); iterator.hasNext(); ) {
            WaitSellSheep waitSellSheep = iterator.next();
            if (waitSellSheep.isSelected()) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove inside the loop would raise.
                iterator.remove();
            }
        }
        sellAdapter.notifyDataSetChanged();
        EmptyListViewUtil.setEmptyViewState(waitSellSheepList, publicEmptyLayout, "");
        refreshSelectionCount();
    }

    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        // The selected fold is read from this dialog when the next search starts.
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        varietiesDialog.show(getSupportFragmentManager(), "selectVarieties");
    }

    /**
     * Sends the whole list, selected or not, with the sale type to the price screen, and waits for
     * request code 230.
     */
    @OnClick(R.id.sell_sheep)
    public void submitSell() {
        if (isSaleSheepRange) {
            // In range mode, position 0 counts as no sale type, and submission stops until a type
            // is chosen.
            if (saleType == 0) {
                showToast("请选择出售类型");
                return;
            }
        }
        WaitSellSheepBean waitSellSheepBean = new WaitSellSheepBean();
        waitSellSheepBean.setSellSheepList(waitSellSheepList);
        Intent intent = new Intent(QuikSellActivity.this, SellSheepMessgeAndPriceActivity.class);
        intent.putExtra("bean", waitSellSheepBean);
        intent.putExtra("saleSheepType", saleType);
        startActivityForResult(intent, 230);
    }
}
