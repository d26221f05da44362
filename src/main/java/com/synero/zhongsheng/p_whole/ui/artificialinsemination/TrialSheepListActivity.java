/*
 * Shows the trial sheep list, loaded once when initData runs. initUI hands sheepList to the
 * adapter. loadSheepList later empties and refills that same list from the response, then calls
 * notifyDataSetChanged so the rows update. The count label and the empty placeholder are both
 * derived from the list size. Pull-to-refresh and load-more are switched off, so the finish calls
 * only stop the refresh layout's indicators.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.V2TravelOestrusVo;
import com.synero.zhongsheng.p_whole.model.V2TravelOestrusVoResult;
import com.synero.zhongsheng.p_whole.ui.artificialinsemination.adapter.TrialSheepListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TrialSheepListActivity extends BaseActivity {
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_layout)
    LinearLayout numLayout;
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
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * Passed to the adapter in initUI; loadSheepList changes this list in place rather than
     * replacing it.
     */
    List<V2TravelOestrusVo> sheepList=new ArrayList<>();
    private TrialSheepListAdapter adapter;

    /**
     * Requests the whole list in one call with no paging; a null result shows a toast and leaves
     * the current rows untouched.
     */
    private void loadSheepList(){
        HttpMethods.getInstance().selectTrialSheepList(new ProgressSubscriber<>(new SubscriberOnNextListener<V2TravelOestrusVoResult>() {
            @Override
            public void onNext(V2TravelOestrusVoResult result) {
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if(result==null){
                    showToast("无数据");
                    return;
                }
                // Clearing first means a result whose inner list is null ends up as an empty list:
                // the label shows 0 and the empty placeholder appears.
                sheepList.clear();
                if(result.getV2TravelOestrusVoList()!=null){
                    sheepList.addAll(result.getV2TravelOestrusVoList());
                }
                updateSheepCount();
                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(sheepList,publicEmptyLayout,"");
            }

            @Override
            public void onError(ApiException e) {

            }
        },context));
    }

    /**
     * Syncs the empty placeholder with the list, then writes the count; for example 5 entries give
     * "共有：5只".
     */
    private void updateSheepCount() {
        EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
        if(sheepList!=null){
            numTv.setText("共有："+sheepList.size()+"只");
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.trial_sheep_list_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadSheepList();
    }

    @Override
    public void initUI() {
        // With both gestures off, the only load is the one from initData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        numTv.setText("共有：0只");

        // The adapter is created over sheepList while it is still empty; the placeholder is shown
        // until a response fills it.
        adapter = new TrialSheepListAdapter(sheepList, context);
        clusteringSheepInfoList.setAdapter(adapter);
        clusteringSheepInfoList.setLayoutManager(new LinearLayoutManager(context));
        clusteringSheepInfoList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        EmptyListViewUtil.setEmptyViewState(sheepList,publicEmptyLayout,"");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
