/*
 * Shows the feeding records of an experiment picked from a spinner, and lets the user fill them
 * in, delete them and upload them. Loading the experiment list fills the spinner. Picking an
 * experiment starts a pull-to-refresh, which fetches that experiment's rows into
 * feedingFrequencies. The RecyclerView adapter holds this same list, so each change to it is
 * followed by a notify call. After a load the rows are rebuilt with the residue row first and the
 * numbered rounds newest first, plus a blank round when the newest round is filled. A successful
 * upload or delete starts a refresh to reload the list.
 */
package com.synero.zhongsheng.ui.experiment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.model.ExperimentResult;
import com.synero.zhongsheng.model.FeedingAndNum;
import com.synero.zhongsheng.model.FeedingAndNumNewResult;
import com.synero.zhongsheng.model.FeedingFrequency;
import com.synero.zhongsheng.model.FeedingUploadHttp;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.experiment.adapter.ExperimentFeedingNewRLAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExperimentFeedingActivity extends BaseActivity {

    @BindView(R.id.feeding_tag_tv)
    TextView feedingTagTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.submit_feeding)
    Button submitFeeding;
    @BindView(R.id.experiment_sp)
    AppCompatSpinner experimentSp;

    private boolean loading;
    private ExperimentFeedingNewRLAdapter adapter;
    /**
     * Shared with the adapter as the same instance, so adapter positions are indices here. After a
     * load, index 0 is the residue row and the rest are rounds in descending frequency.
     */
    private List<FeedingFrequency> feedingFrequencies = new ArrayList<>();
    private ConfirmTipBoxDialog deleteDialog;

    private List<Experiment> experiments = new ArrayList<>();
    /**
     * Id of the experiment last picked in the spinner. It is null until a selection arrives, and
     * the refresh listener passes it to loadFeedingData.
     */
    private String experimentId;

    /**
     * Index of the row awaiting delete confirmation. The item click sets it and the dialog's right
     * button reads it.
     */
    private int deletePosition;

    @Override
    public int getContentViewId() {
        return R.layout.experiment_feeding_layout;
    }

    @Override
    public void initComponent() {
        // Uses deleteDialog and adapter, which initUI creates, so initUI must have run first. The
        // left button only closes the dialog; the right button starts the deletion, and the
        // request callbacks dismiss the dialog.
        deleteDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void rightClick() {
                deleteFrequency(deletePosition);
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFeedingData(experimentId);
            }
        });

        experimentSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking an experiment starts a refresh and stores the id that the refresh
                // listener sends.
                smartRefresh.autoRefresh();
                experimentId = experiments.get(position).getExperimentId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        adapter.setItemClickListener(new ExperimentFeedingNewRLAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // The residue row cannot be deleted. Any other row asks for confirmation, naming
                // its round number.
                if (!feedingFrequencies.get(position).isLastSurplus()) {
                    deletePosition = position;
                    deleteDialog.setContent("您是否需要删除，第" + feedingFrequencies.get(position).getFrequency() + "次投喂，记录？");
                    deleteDialog.show(getSupportFragmentManager(), "deleteDialog");
                }
            }

            @Override
            public void onItemLongClick(int position) {
                // A long press toggles whether the row's group entries are shown, and redraws only
                // that row.
                feedingFrequencies.get(position).setShowGroup(!feedingFrequencies.get(position).isShowGroup());
                adapter.notifyItemChanged(position);
            }
        });
        submitFeeding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("ffffff", "--点击了按钮");
                uploadFeeding();
            }
        });
    }


    @Override
    public void initData() {
        loadExperiments();
    }

    @Override
    public void initUI() {
        // Only pull-to-refresh is used; there is no paging.
        smartRefresh.setEnableLoadMore(false);
        // The adapter gets the same list instance, so in-place edits to feedingFrequencies appear
        // after a notify call.
        adapter = new ExperimentFeedingNewRLAdapter(feedingFrequencies, context);
        deleteDialog = new ConfirmTipBoxDialog();
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 上传投喂数值
     */
    private void uploadFeeding() {
        // Splits the rows into two parts: the residue row's entries, flattened into one list, and
        // the ordinary rounds, which are sent as they are.
        List<FeedingFrequency> normal = new ArrayList<>();
        List<FeedingAndNum> finalF = new ArrayList<>();

        for (FeedingFrequency item : feedingFrequencies) {
            if (item.isLastSurplus()) {
                finalF.addAll(item.getFeedingAndNumList());
            } else {
                normal.add(item);
            }
        }
        boolean feedingResModel = false;
        // Every residue entry must have a finish value; one missing value blocks the whole upload.
        for (FeedingAndNum finalItem : finalF) {
            if (finalItem.getFinishValue() == null) {
                feedingResModel = true;
            }
        }
        if (feedingResModel) {
            showToast("请输入料槽余量");
            return;
        }

        // In an ordinary round, an entry may not have a finish value without a feeding value, nor
        // a feeding value below its finish value. For example, feeding 10 with finish 12 stops the
        // upload.
        for (FeedingFrequency item : normal) {
            if (item.getFeedingAndNumList() != null) {
                for (FeedingAndNum feedingDateModel : item.getFeedingAndNumList()) {
                    if (feedingDateModel.getFeedingValue() == null && feedingDateModel.getFinishValue() != null) {
                        showLongToast("请核对投喂数值！投前不能小于投后数值");
                        return;
                    } else if (feedingDateModel.getFeedingValue() != null && feedingDateModel.getFinishValue() != null) {
                        if (feedingDateModel.getFeedingValue() < feedingDateModel.getFinishValue()) {
                            showLongToast("请核对投喂数值！投前不能小于投后数值");
                            return;
                        }
                    }
                }
            }
        }

        /**
         * 判断上传数据是否为空
         */
        for (FeedingFrequency item : normal) {
            // Rejects any round in which some entry has neither a feeding nor a finish value.
            if (!isFrequencyFilled(item)) {
                showToast("第" + item.getFrequency() + "投喂，填写投喂数据为空，请检查！");
                return;
            }
        }

        FeedingUploadHttp feedingUploadHttp = new FeedingUploadHttp();
        feedingUploadHttp.setFeedingAndCountList(normal);
        feedingUploadHttp.setResidueFeedList(finalF);

        // The payload is serialized to JSON with Gson before it is sent.
        HttpMethods.getInstance().addFeeding(GsonUtil.getInstance().toJson(feedingUploadHttp), new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // Only an empty or null reply counts as success and starts a refresh; a non-empty
                // reply shows nothing.
                if (TextUtils.isEmpty(result)) {
                    showToast("上报成功");
                    if (smartRefresh != null) {
                        smartRefresh.autoRefresh();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 判断指定的投喂频次是否都填写了数据
     */
    private boolean isFrequencyFilled(FeedingFrequency feedingFrequency) {
        // Once one entry has both values null, the result stays false for the rest of the loop. An
        // empty entry list yields true.
        boolean isFilled = true;
        for (FeedingAndNum feedingDateModel : feedingFrequency.getFeedingAndNumList()) {
            if (feedingDateModel.getFeedingValue() == null && feedingDateModel.getFinishValue() == null) {
                isFilled = false;
            }
        }

        return isFilled;
    }


    /**
     * 判断是否还需要添加下一次
     *
     * @param feedingFrequencies
     */
    private void addNextFrequency(List<FeedingFrequency> feedingFrequencies) {
        // Does nothing for a null or empty list, or when the last row has no entry list.
        if (feedingFrequencies != null && feedingFrequencies.size() > 0
                && feedingFrequencies.get(feedingFrequencies.size() - 1).getFeedingAndNumList() != null) {
            // Sorts the rounds oldest first by feeding date, so the last element is the newest
            // round. The caller numbers the rounds in this order.
            Collections.sort(feedingFrequencies, new Comparator<FeedingFrequency>() {
                @Override
                public int compare(FeedingFrequency feedingFrequency, FeedingFrequency t1) {
                    return Long.compare(feedingFrequency.getFeedingDate(), t1.getFeedingDate());
                }
            });
            // The newest round counts as filled when each entry has at least one of its two
            // values.
            boolean isFilled = true;
            for (FeedingAndNum feedingDateModel : feedingFrequencies.get(feedingFrequencies.size() - 1).getFeedingAndNumList()) {
                if (feedingDateModel.getFeedingValue() == null && feedingDateModel.getFinishValue() == null) {
                    isFilled = false;
                }
            }

            if (isFilled) {
                // The new round copies each group's id and name from the newest round, is stamped
                // with the current time and leaves the values unset. It is expanded so the user
                // can type into it. Because it is appended at the end, it gets the highest number.
                FeedingFrequency addFrequency = new FeedingFrequency();

                List<FeedingAndNum> addFrequencyModels = new ArrayList<>();
                for (FeedingAndNum item : feedingFrequencies.get(feedingFrequencies.size() - 1).getFeedingAndNumList()) {
                    FeedingAndNum feedingDateModel = new FeedingAndNum();
                    feedingDateModel.setExperimentGroupId(item.getExperimentGroupId());
                    feedingDateModel.setExperimentGroupName(item.getExperimentGroupName());
                    feedingDateModel.setFeedingTime(System.currentTimeMillis());
                    addFrequencyModels.add(feedingDateModel);
                }

                addFrequency.setFeedingAndNumList(addFrequencyModels);
                addFrequency.setShowGroup(true);
                addFrequency.setLastSurplus(false);
                addFrequency.setFeedingDate(System.currentTimeMillis());
                feedingFrequencies.add(addFrequency);
            }
        }
    }

    /**
     * 删除投喂数值
     */
    private void deleteFrequency(final int position) {
        List<String> feedingIdS = new ArrayList<>();
        boolean firstWrite = false;
        // Gathers every feeding id of the row, to delete them in one request. firstWrite is
        // overwritten on each pass, so only the last entry's id decides whether the row counts as
        // never saved.
        for (FeedingAndNum feedingDateModel : feedingFrequencies.get(position).getFeedingAndNumList()) {
            feedingIdS.add(feedingDateModel.getFeedingId());
            firstWrite = TextUtils.isEmpty(feedingDateModel.getFeedingId());
        }

        // A row whose id is empty exists only locally, so nothing is sent.
        if (firstWrite) {
            showToast("此次投喂还未添加，不需要删除");
            return;
        }

        HttpMethods.getInstance().requestDeleteFeedingDataList(feedingIdS, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("删除成功");
                // The dialog closes on success and on failure alike; on success a refresh then
                // reloads the list.
                deleteDialog.dismiss();
                if (smartRefresh != null) {
                    smartRefresh.autoRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                deleteDialog.dismiss();
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 加载投喂数据
     */
    private void loadFeedingData(String experimentId) {
        // Empties the list and redraws it before the request, so rows of the previous experiment
        // are not shown while loading.
        feedingFrequencies.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HttpMethods.getInstance().requestExperimentFeedingList(experimentId, new ProgressSubscriber<>(new SubscriberOnNextListener<FeedingAndNumNewResult>() {
            @Override
            public void onNext(FeedingAndNumNewResult result) {
                loading = false;
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }

                // If the reply or either of its lists is null, the list stays empty.
                feedingFrequencies.clear();
                if (result != null) {
                    if ((result.getFeedingAndCountList() != null && result.getResidueFeedList() != null)) {
                        feedingFrequencies.clear();
                        feedingFrequencies.addAll(result.getFeedingAndCountList());
                        // Order of steps: addNextFrequency sorts the rounds oldest first and may
                        // append a blank round. The rounds are then numbered 1..n in that order
                        // and sorted by number descending. Last, the residue row goes to index 0
                        // with number 0. Example: saved rounds at t1<t2<t3 with the newest filled
                        // give a blank fourth round and the order residue, 4, 3, 2, 1.
                        addNextFrequency(feedingFrequencies);

                        FeedingFrequency finalFrequency = new FeedingFrequency();

                        finalFrequency.setFeedingAndNumList(result.getResidueFeedList());
                        finalFrequency.setFrequency(0);
                        // The residue row takes its date from its first entry; with no entries the
                        // date stays unset.
                        if (result.getResidueFeedList().size() != 0) {
                            finalFrequency.setFeedingDate(result.getResidueFeedList().get(0).getFeedingTime());
                        }
                        finalFrequency.setLastSurplus(true);

                        for (int i = 0; i < feedingFrequencies.size(); i++) {
                            feedingFrequencies.get(i).setFrequency(i + 1);
                        }

                        Collections.sort(feedingFrequencies, new Comparator<FeedingFrequency>() {
                            @Override
                            public int compare(FeedingFrequency feedingFrequency, FeedingFrequency t1) {
                                // Subtracting sorts in descending frequency. The numbers are small
                                // list positions, so the subtraction cannot overflow.
                                return t1.getFrequency() - feedingFrequency.getFrequency();
                            }
                        });
                        feedingFrequencies.add(0, finalFrequency);
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the list stays empty, because it was cleared before the request.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }

                showToast(e.message);
            }
        }, context));
    }

    private void loadExperiments() {
        HttpMethods.getInstance().getExperimentList(new ProgressSubscriber<>(new SubscriberOnNextListener<ExperimentResult>() {
            @Override
            public void onNext(ExperimentResult result) {
                if (result != null) {
                    // A null reply leaves the previous experiments in place, but the spinner
                    // adapter is still reset below.
                    experiments.clear();
                    experiments.addAll(result.getExperiments());
                }

                // ArrayAdapter shows each experiment by its toString(). Setting an adapter with
                // items can fire a selection, which starts the first feeding load.
                experimentSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, experiments));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
