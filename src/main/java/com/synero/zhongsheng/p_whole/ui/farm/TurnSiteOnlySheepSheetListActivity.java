/*
 * Shows the farm's per-sheep transfer dispatch records, either those it sent out or those it
 * received, as chosen by a radio group. The farm id is resolved once in initUI and reused by every
 * load. Each tab change reruns loadList, which refills the listings instance shared with the
 * adapter.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.p_whole.model.TurnFarmListing;
import com.synero.zhongsheng.p_whole.model.TurnSiteOnlySheepListResult;
import com.synero.zhongsheng.p_whole.ui.farm.adapter.TurnFarmListingAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 转场调度列表（按只）：本场已转出或已接收的调度单记录
 */
public class TurnSiteOnlySheepSheetListActivity extends BaseActivity {

    @BindView(R.id.record_type_rg)
    RadioGroup recordTypeRg;
    @BindView(R.id.turn_record_rb)
    RadioButton turnRecordRb;
    @BindView(R.id.receive_record_rb)
    RadioButton receiveRecordRb;
    @BindView(R.id.sheet_rl)
    RecyclerView sheetRl;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    private List<TurnFarmListing> listings = new ArrayList<>();
    private TurnFarmListingAdapter adapter;
    /**
     * Numeric farm id taken from the intent extra or, failing that, from the logged-in user; it is
     * 0 when neither yields a number.
     */
    private long farmId;

    @Override
    public int getContentViewId() {
        return R.layout.turn_site_only_sheep_sheet_list_activity;
    }

    @Override
    public void initUI() {
        String farmIdStr = getIntent().getStringExtra("farmId");
        User user = LoginUtils.getUser();
        // The intent's farmId extra wins; the user's farm id is used only when the extra is
        // missing or empty.
        if (TextUtils.isEmpty(farmIdStr) && user != null) {
            farmIdStr = user.getFarmId();
        }
        // Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so
        // a missing id and a value like "F7" both end at 0.
        try {
            farmId = Long.parseLong(farmIdStr);
        } catch (NumberFormatException e) {
            farmId = 0;
        }
        adapter = new TurnFarmListingAdapter(listings, context);
        sheetRl.setLayoutManager(new LinearLayoutManager(context));
        sheetRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheetRl.setAdapter(adapter);
        turnRecordRb.setChecked(true);
    }

    @Override
    public void initData() {
        loadList();
    }

    @Override
    public void initComponent() {
        recordTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                loadList();
            }
        });
    }

    private void loadList() {
        // The flag is true on the received tab and false on the sent tab; the other arguments are
        // the same fixed 0 and null on every call.
        boolean receive = receiveRecordRb.isChecked();
        HttpMethods.getInstance().turnSiteOnlySheepHistoryList(farmId, 0, null, receive, new ProgressSubscriber<>(new SubscriberOnNextListener<TurnSiteOnlySheepListResult>() {
            @Override
            public void onNext(TurnSiteOnlySheepListResult result) {
                listings.clear();
                if (result != null && result.getTurnFarmListings() != null) {
                    listings.addAll(result.getTurnFarmListings());
                }
                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(listings, publicEmptyLayout, "暂无调度记录");
            }

            @Override
            public void onError(ApiException e) {
                // On error the previous rows stay visible and the empty-view helper is given an
                // empty label.
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(listings, publicEmptyLayout, "");
            }
        }, context));
    }
}
