/*
 * Lists per-sheep transfer dispatches waiting to be sent out or received by this farm, and carries
 * out the confirmed action. One request fills both turnFarms and receiveFarms, and switching tabs
 * only copies the matching cached list into showList, the adapter's list, without a new request.
 * Tapping a row stores it in selectedListing and opens the shared confirm dialog. Its confirm
 * button calls turnOut on the pending-out tab or receive on the pending-receipt tab, and either
 * success clears the selection and reloads both lists.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepCore;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.weanlamb.TurnFarmCore;
import com.synero.zhongsheng.p_whole.model.TurnFarmListing;
import com.synero.zhongsheng.p_whole.model.TurnSiteLisWaitOnlySheeptResult;
import com.synero.zhongsheng.p_whole.ui.farm.adapter.TurnFarmListingAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 转场调度单（按只）：列出本场待转出与待接收的调度单。待转出的单确认后执行转出，
 * 待接收的单确认后接收（可选择转入核心群及其级别）。
 */
public class TurnSiteSheetOnlySheepNewActivity extends BaseActivity {

    @BindView(R.id.sheet_type_rg)
    RadioGroup sheetTypeRg;
    @BindView(R.id.wait_turn_rb)
    RadioButton waitTurnRb;
    @BindView(R.id.wait_receive_rb)
    RadioButton waitReceiveRb;
    @BindView(R.id.core_layout)
    LinearLayout coreLayout;
    @BindView(R.id.core_cb)
    CheckBox coreCb;
    @BindView(R.id.core_type_sp)
    Spinner coreTypeSp;
    @BindView(R.id.sheet_rl)
    RecyclerView sheetRl;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Cached result lists, replaced only by a successful loadSheets.
     */
    private List<TurnFarmListing> turnFarms = new ArrayList<>();
    private List<TurnFarmListing> receiveFarms = new ArrayList<>();
    /**
     * 当前显示的列表（待转出或待接收）
     */
    private List<TurnFarmListing> showList = new ArrayList<>();
    private TurnFarmListingAdapter adapter;
    /**
     * Row awaiting confirmation; it is cleared after a successful turn-out or receipt and left set
     * on failure.
     */
    private TurnFarmListing selectedListing;

    @Override
    public int getContentViewId() {
        return R.layout.turn_site_sheet_only_sheep_new_activity;
    }

    @Override
    public void initUI() {
        adapter = new TurnFarmListingAdapter(showList, context);
        sheetRl.setLayoutManager(new LinearLayoutManager(context));
        sheetRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheetRl.setAdapter(adapter);

        // Spinner entries follow SheepCore.values() order, so a spinner position maps straight
        // back to the same index in values() when receiving.
        List<String> coreNames = new ArrayList<>();
        for (SheepCore core : SheepCore.values()) {
            coreNames.add(core.getDescription());
        }
        ArrayAdapter<String> coreAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, coreNames);
        coreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        coreTypeSp.setAdapter(coreAdapter);
        // The core type can be picked only while the core checkbox is checked.
        coreTypeSp.setEnabled(false);

        waitTurnRb.setChecked(true);
        // The core options apply only to receiving, so they start hidden on the pending-out tab,
        // and the tab listener shows them only for wait_receive_rb.
        coreLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        loadSheets();
    }

    @Override
    public void initComponent() {
        sheetTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                coreLayout.setVisibility(checkedId == R.id.wait_receive_rb ? View.VISIBLE : View.GONE);
                showCurrentList();
            }
        });
        coreCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                coreTypeSp.setEnabled(isChecked);
            }
        });
        adapter.setOnItemClickListener(new TurnFarmListingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < 0 || position >= showList.size()) {
                    return;
                }
                selectedListing = showList.get(position);
                // The sheep count is the size of the row's code list, or 0 when the list is null;
                // a row with 12 codes reads 确认将12只羊转出至… on the pending-out tab.
                int count = selectedListing.getSheepCodeList() == null ? 0 : selectedListing.getSheepCodeList().size();
                if (waitTurnRb.isChecked()) {
                    confirmTipBoxDialog.setContent("确认将" + count + "只羊转出至" + (selectedListing.getReceiveFarmName() == null ? "" : selectedListing.getReceiveFarmName()) + "？");
                } else {
                    confirmTipBoxDialog.setContent("确认接收" + (selectedListing.getTurnFarmName() == null ? "" : selectedListing.getTurnFarmName()) + "转来的" + count + "只羊？");
                }
                confirmTipBoxDialog.show(getSupportFragmentManager(), "turnSiteConfirm");
            }
        });
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmTipBoxDialog.dismiss();
                // The tab is read again at confirm time to choose between turn-out and receive.
                if (selectedListing == null) {
                    return;
                }
                if (waitTurnRb.isChecked()) {
                    turnOut(selectedListing);
                } else {
                    receive(selectedListing);
                }
            }
        });
    }

    private void showCurrentList() {
        // showList is the instance passed to the adapter, so it is cleared and refilled instead of
        // reassigned.
        showList.clear();
        showList.addAll(waitTurnRb.isChecked() ? turnFarms : receiveFarms);
        adapter.notifyDataSetChanged();
        EmptyListViewUtil.setEmptyViewState(showList, publicEmptyLayout, waitTurnRb.isChecked() ? "暂无待转出的调度单" : "暂无待接收的调度单");
    }

    private void loadSheets() {
        HttpMethods.getInstance().requestTurnOnlySheepList(new ProgressSubscriber<>(new SubscriberOnNextListener<TurnSiteLisWaitOnlySheeptResult>() {
            @Override
            public void onNext(TurnSiteLisWaitOnlySheeptResult result) {
                turnFarms.clear();
                receiveFarms.clear();
                // A null result or a null sub-list leaves that tab empty.
                if (result != null) {
                    if (result.getTurnFarms() != null) {
                        turnFarms.addAll(result.getTurnFarms());
                    }
                    if (result.getReceiveFarms() != null) {
                        receiveFarms.addAll(result.getReceiveFarms());
                    }
                }
                showCurrentList();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                // On error the caches are untouched, so the previously loaded rows are shown
                // again.
                showCurrentList();
            }
        }, context));
    }

    private void turnOut(TurnFarmListing listing) {
        // A row without codes sends an empty list rather than null.
        List<String> codes = listing.getSheepCodeList() == null ? new ArrayList<String>() : listing.getSheepCodeList();
        HttpMethods.getInstance().turnSiteSheet(listing.getDispatchId(), codes, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                showToast("转出成功");
                selectedListing = null;
                loadSheets();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void receive(TurnFarmListing listing) {
        TurnFarmCore core = new TurnFarmCore();
        core.setTurnFarmDispatchId(listing.getDispatchId());
        // A checked core box sends sheepCore 1 with the spinner's SheepCore code, and an unchecked
        // one sends 0 and no core type; for example, spinner position 1 sends
        // SheepCore.values()[1].getCode().
        if (coreCb.isChecked()) {
            core.setSheepCore((byte) 1);
            core.setSheepCoreType(SheepCore.values()[coreTypeSp.getSelectedItemPosition()].getCode());
        } else {
            core.setSheepCore((byte) 0);
        }
        // The receive call takes a list, here a one-element list holding the single confirmed
        // dispatch.
        HttpMethods.getInstance().requestReceiveOnlySheepTurnSite(Collections.singletonList(core), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                showToast("接收成功");
                selectedListing = null;
                loadSheets();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
