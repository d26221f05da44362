/*
 * Reports how much feed is left in the troughs for each group of a chosen experiment. initData
 * loads the experiment list into the spinner. Selecting an experiment starts a pull-to-refresh
 * that fetches that experiment's per-group feeding rows into feedingList, the list the
 * RecyclerView adapter shows. If any row already has a non-zero finish value, the adapter is set
 * read-only. Submit copies each row's group and finish value and posts them, then closes the
 * screen on an empty-string reply.
 */
package com.synero.zhongsheng.ui.experiment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.model.ExperimentResult;
import com.synero.zhongsheng.model.FeedingAndNum;
import com.synero.zhongsheng.model.FeedingAndNumResult;
import com.synero.zhongsheng.ui.experiment.adapter.ExperimentFeedingSurplusRLAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 料槽剩余量上报
 */
public class ExperimentFoodTroughSurplusActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.feeding_tag_tv)
    TextView feedingTagTv;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;

    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;

    @BindView(R.id.experiment_sp)
    AppCompatSpinner experimentSp;

    private ExperimentFeedingSurplusRLAdapter surplusAdapter;

    /**
     * Recomputed on every load: true when any returned row has a non-zero finish value.
     */
    private boolean hasSurplusValue = false;      //是否已经添加过剩余量 true有
    private List<FeedingAndNum> feedingList = new ArrayList<>();

    /**
     * Set from the spinner selection and read by the refresh listener, which passes whatever the
     * field holds, null before any selection.
     */
    private String experimentId;            //试验ID
    /**
     * The spinner's ArrayAdapter is built over this same list, so onItemSelected can index it
     * directly by spinner position.
     */
    private List<Experiment> experiments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.experiment_feeding_layout;
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reads the experimentId field at refresh time rather than a captured value.
                loadFeedingList(experimentId);
            }
        });
        experimentSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                smartRefresh.autoRefresh();
                // The position maps straight into experiments because the spinner adapter wraps
                // that same list.
                experimentId = experiments.get(position).getExperimentId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {
        loadExperiments();
    }

    @Override
    public void initUI() {
        // Load more is off: the list is one page and each refresh reloads it whole.
        smartRefresh.setEnableLoadMore(false);
        surplusAdapter = new ExperimentFeedingSurplusRLAdapter(feedingList, context);
        recyclerview.setAdapter(surplusAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        submitSurplus();
    }


    private void submitSurplus() {

        List<FeedingAndNum> feedingValues = new ArrayList<>();
        boolean hasValue = false;
        // New objects are built rather than sending the adapter's rows, and a null finish value is
        // sent as 0. For example, rows with values null and 5 go out as 0 and 5.
        for (FeedingAndNum feeding : feedingList) {
            if (feeding != null) {
                FeedingAndNum feedingAndNum = new FeedingAndNum();
                feedingAndNum.setFinishValue(feeding.getFinishValue() == null ? 0 : feeding.getFinishValue());
                feedingAndNum.setExperimentGroupId(feeding.getExperimentGroupId());
                feedingAndNum.setExperimentGroupName(feeding.getExperimentGroupName());
                feedingValues.add(feedingAndNum);
                if (feedingAndNum.getFinishValue() != null && feedingAndNum.getFinishValue() != 0)
                    hasValue = true;
            }
        }
        // At least one non-zero value is needed. Rows that are all null or zero produce the toast
        // and no request.
        if (!hasValue) {
            showToast("请输入料槽余量");
            return;
        }

        HttpMethods.getInstance().addFeedingSurplus(feedingValues, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // Only an empty reply counts as success and closes the screen.
                if (TextUtils.isEmpty(result)) {
                    showToast("上报成功");
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));

    }

    /**
     * @param experimentId 试验id
     */
    private void loadFeedingList(String experimentId) {
        // Cleared right away and again in onNext; if the request fails, the list stays empty.
        feedingList.clear();
        HttpMethods.getInstance().getExperimentFeedingSurplus(experimentId, new ProgressSubscriber<FeedingAndNumResult>(new SubscriberOnNextListener<FeedingAndNumResult>() {
            @Override
            public void onNext(FeedingAndNumResult result) {
                // Reset first so a previous experiment's flag does not carry over to this one.
                hasSurplusValue = false;
                if (smartRefresh != null)
                    smartRefresh.finishRefresh();
                if (result != null && result.getFeedingAndNumList() != null) {
                    feedingList.clear();
                    feedingList.addAll(result.getFeedingAndNumList());
                    for (FeedingAndNum feeding : feedingList) {
                        if (feeding.getFinishValue() != null && feeding.getFinishValue() != 0) {
                            hasSurplusValue = true;
                        }
                    }
                }
                if (surplusAdapter != null) {
                    // The read-only flag is handed to the adapter before the rebind is requested.
                    surplusAdapter.setReadOnly(hasSurplusValue);
                    surplusAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The refresh is finished on failure too, so the pull-to-refresh indicator does
                // not stay active.
                if (smartRefresh != null)
                    smartRefresh.finishRefresh();
                showToast(e.message);
            }
        }, this.context));
    }

    /**
     * 获取试验列表
     */
    private void loadExperiments() {
        // Its reply fills experiments and builds the spinner adapter, which leads to the selection
        // callback in initComponent.
        HttpMethods.getInstance().getExperimentList(new ProgressSubscriber<ExperimentResult>(new SubscriberOnNextListener<ExperimentResult>() {
            @Override
            public void onNext(ExperimentResult result) {
                if (result != null) {
                    experiments.clear();
                    experiments.addAll(result.getExperiments());
                }
                // The adapter is set even when result is null, so the spinner shows whatever
                // experiments holds. ArrayAdapter labels each item with Experiment.toString().
                experimentSp.setAdapter(new ArrayAdapter<Experiment>(context, R.layout.spinner_item, experiments));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, this.context));
    }
}
