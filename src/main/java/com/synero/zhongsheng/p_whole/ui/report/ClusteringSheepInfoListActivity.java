/*
 * Builds a list of sheep gathered one at a time and shows the total count, split into ewes and
 * rams. A change of the ear tag in the view starts loadSheepInfo with that code. NFC reads write
 * the read code into the same view. On success, the server's record is copied into a
 * SheepWithCategoryName and appended, unless a sheep with the same code is already listed.
 * refreshCounts then updates the empty-state view and the count line. sheepList is shared with the
 * adapter, so it is only changed in place and followed by a notify.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.report.adapter.ClusteringListAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClusteringSheepInfoListActivity extends AbstractNFCActivity {

    @BindView(R.id.clustering_sheep_info_list)
    RecyclerView clusteringSheepInfoList;
    @BindView(R.id.ear_tag_view)
    EarTagView earTagView;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    /**
     * The list the adapter shows; it only grows, through successful lookups, and nothing here
     * removes entries.
     */
    List<SheepWithCategoryName> sheepList = new ArrayList<>();
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.top_sheep_code_layout)
    LinearLayout topSheepCodeLayout;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.num_layout)
    LinearLayout numLayout;

    private ClusteringListAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.clustering_sheep_info_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Both pull-to-refresh and load-more are switched off, because rows come only from ear tag
        // lookups.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // The current tag is turned into a string code for the lookup.
                loadSheepInfo(earTagView.getEarTag().toString());
            }
        });
        adapter = new ClusteringListAdapter(sheepList, context);
        clusteringSheepInfoList.setAdapter(adapter);
        clusteringSheepInfoList.setLayoutManager(new LinearLayoutManager(context));
        clusteringSheepInfoList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The empty-state view is set up for the list, which is empty at this point.
        EmptyListViewUtil.setEmptyViewState(sheepList,publicEmptyLayout,"");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound after the parent's onCreate.
        ButterKnife.bind(this);
    }

    private void loadSheepInfo(String code) {
        HttpMethods.getInstance().getSimpleSheepMessageByCode(code, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {

            @Override
            public void onNext(SheepMessageResult data) {
                // A response without a sheep record shows a not-found toast and leaves the list
                // unchanged.
                SheepMessageResult.SheepMessageVo sheepMessageVo = data.getSheepMessageVo();
                if(sheepMessageVo != null) {
                    SheepWithCategoryName sheepWithCategoryName = new SheepWithCategoryName();
                    sheepWithCategoryName.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                    sheepWithCategoryName.setGender(sheepMessageVo.getGender());
                    sheepWithCategoryName.setSheepCategoryName(sheepMessageVo.getSheepCategoryName());
                    sheepWithCategoryName.setSheepCode(sheepMessageVo.getSheepCode());
                    sheepWithCategoryName.setSheepId(sheepMessageVo.getSheepId());
                    sheepWithCategoryName.setCore(sheepMessageVo.getCore());
                    // A birth time of 0 is treated as unknown and leaves the birth date unset
                    // rather than setting the epoch.
                    if(sheepMessageVo.getBirthTime() != 0) {
                        sheepWithCategoryName.setBirthTime(new Date(sheepMessageVo.getBirthTime()));
                    }
                    sheepWithCategoryName.setGrowthStatusTime(sheepMessageVo.getGrowthStatusTime());
                    boolean sameSheep = false;
                    // The whole list is scanned and compared by code. TextUtils.equals is
                    // null-safe, so two null codes count as the same sheep.
                    for (Sheep saveSheep : sheepList) {
                        if(TextUtils.equals(sheepWithCategoryName.getSheepCode(),saveSheep.getSheepCode())){
                            sameSheep = true;
                        }
                    }
                    // A duplicate shows a toast and is not added, so each code appears in the list
                    // at most once.
                    if(sameSheep){
                        showToast("此列表已有此羊只！");
                    }else {
                        sheepList.add(sheepWithCategoryName);
                        adapter.notifyDataSetChanged();
                    }
                    // The counts are recomputed after both adding a sheep and rejecting a
                    // duplicate.
                    refreshCounts();
                } else {
                    showToast("没有这只羊");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Recomputes the empty-state view and the count line from the whole list, not incrementally.
     */
    private void refreshCounts() {
        EmptyListViewUtil.setEmptyViewState(sheepList,publicEmptyLayout,"");
        if(sheepList != null) {
            int ewes = 0;
            int rams = 0;
            for (SheepWithCategoryName sheepWithCategoryName : sheepList) {
                // A gender of 1 counts as a ram and any other value as a ewe. For example, genders
                // 1, 2 and 2 give a total of 3, with 2 ewes and 1 ram.
                if(sheepWithCategoryName.getGender() == 1) {
                    rams++;
                } else {
                    ewes++;
                }
            }
            // The line shows the total, then the ewe count, then the ram count.
            numTv.setText("共有：" + sheepList.size() + "  母羊：" + ewes + "只  公羊：" + rams + "只");
        }
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // The parent handler runs first whatever the outcome. Empty or null sheepCode leaves the
        // current ear tag unchanged.
        if(!TextUtils.isEmpty(sheepCode)){
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }
}
