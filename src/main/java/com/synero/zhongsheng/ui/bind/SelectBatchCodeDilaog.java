/*
 * Shows a dialog that lists either batches or sheep stages fetched through HttpMethods, and
 * reports a tapped row, along with the row or rows that follow it, to a ClickItemListener.
 * configure stores the request mode and filters, and initData passes them to loadData. loadData
 * picks one of three loaders by mode (0, 1 or 3) and sets stageMode. Each loader clears the shared
 * batchList, refills it from the response, updates the empty-state text and notifies the adapter,
 * which onCreateView builds on that same list. On a tap, selectItem marks that single row checked,
 * and stageMode decides whether dispatchNeighborSelection works out the follow-up rows or the
 * plain next row is sent.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.util.BatchCodeBean;
import com.synero.zhongsheng.model.util.SheepStageResult;
import com.synero.zhongsheng.model.util.SheepStageVo;
import com.synero.zhongsheng.model.util.StageBatchVo;
import com.synero.zhongsheng.model.util.StageBatchVoResult;
import com.synero.zhongsheng.model.util.StageVo;
import com.synero.zhongsheng.model.util.StageVoResult;
import com.synero.zhongsheng.ui.bind.adapter.SelectBatchRLAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.StageDayUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBatchCodeDilaog extends BaseDialogFragment {

    @BindView(R.id.select_batch_title_tv)
    TextView selectBatchTitleTv;
    @BindView(R.id.select_batch_code_rl)
    RecyclerView selectBatchCodeRl;
    private SelectBatchRLAdapter adapter;
    @BindView(R.id.public_batch_code_dialog_layout)
    LinearLayout publicBatchCodeDialogLayout;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    private Unbinder unbinder;
    private String title;
    /**
     * Shown on the title view when the view is created; onStart later replaces it with the value
     * of title.
     */
    private String defaultTitle = "选择批次";
    /**
     * 批次信息的集合
     */
    private List<BatchCodeBean> batchList = new ArrayList<>();

    private TextView clickHintTv;
    /**
     * Optional; the click handler checks it for null, and dispatchNeighborSelection is only
     * reached after that check.
     */
    private ClickItemListener itemListener;
    /**
     * Read by initData: 0 loads batches by secondary stage type, 1 loads stages, 3 loads the
     * batches of one stage; other values load nothing.
     */
    private int requestMode = 0;
    private String stageId = "";
    /**
     * Set by loadData, true only for mode 1; it decides how a tap is reported.
     */
    private boolean stageMode;
    /**
     * In mode 1, null means the configured stageTypes list and includeDefault are used instead of
     * a single stage type.
     */
    private Byte stageType = null;
    private Byte secondaryStageType;
    private Byte gender;
    /**
     * includeDefault and the three filters are forwarded unchanged to getStageList; includeDefault
     * is only honoured when stageType is null.
     */
    private boolean includeDefault = true;
    private boolean filterA = false;
    private boolean filterB = false;
    private boolean filterC = false;
    private List<Byte> stageTypes;

    public interface ClickItemListener {
        void onBatchSelectedWithNext(BatchCodeBean currentBatch, BatchCodeBean nextBatch);

        void onBatchSelectedWithNeighbors(BatchCodeBean currentBatch, BatchCodeBean nextBatch, BatchCodeBean nextBatch2);
    }

    /**
     * Fetches the batches under one stage and maps each StageVo into a BatchCodeBean, including a
     * day text built from stageType and the row's day.
     */
    private void loadBatchesByStage(String stageId, Byte stageType) {
        HttpMethods.getInstance().selectBatchByStageList(stageId, new ProgressSubscriber<StageVoResult>(new SubscriberOnNextListener<StageVoResult>() {
            @Override
            public void onNext(StageVoResult stageBatchVoResult) {
                batchList.clear();
                if (stageBatchVoResult != null && stageBatchVoResult.getStageVoList() != null) {
                    List<StageVo> stageVoList = stageBatchVoResult.getStageVoList();
                    for (StageVo stageVo : stageVoList) {
                        BatchCodeBean batchBean = new BatchCodeBean();
                        batchBean.setBatchName(stageVo.getBatchName());
                        batchBean.setBatchId(stageVo.getBatchId());
                        batchBean.setCount(stageVo.getBatchCount());
                        batchBean.setEweCount(stageVo.getEweCount());
                        batchBean.setRamCount(stageVo.getRamCount());
                        batchBean.setCustomName(stageVo.getCustomName());
                        // TextUtils.isEmpty is true for null as well as "", so a null day text is
                        // stored as "" here.
                        batchBean.setDesDayStr(TextUtils.isEmpty(StageDayUtil.buildStageDayStr(stageType, stageVo.getDay())) ? "" : StageDayUtil.buildStageDayStr(stageType, stageVo.getDay()));
                        batchList.add(batchBean);

                    }
                }
                // Runs even when the response or its list is null, so an empty or missing result
                // shows the empty message rather than stale rows.
                updateEmptyView("无批次数据！");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // Errors only show a toast; batchList is not cleared, so rows from an earlier load
                // stay on screen.
                String message = "未知错误";
                if (e instanceof ApiException) {
                    message = e.message;
                }
                ToastUtils.showToast(context.getApplicationContext(), message);
            }
        }, context));
    }

    /**
     * Fetches batches by secondaryStageType; stageType is used only to build the day text, and
     * unlike loadBatchesByStage this also copies orders and stores the day text as returned, null
     * included.
     */
    private void loadStageBatches(Byte secondaryStageType, Byte stageType) {
        HttpMethods.getInstance().selectBatchList(secondaryStageType, new ProgressSubscriber<StageBatchVoResult>(new SubscriberOnNextListener<StageBatchVoResult>() {
            @Override
            public void onNext(StageBatchVoResult stageBatchVoResult) {
                batchList.clear();
                if (stageBatchVoResult != null && stageBatchVoResult.getStageBatchVoList() != null) {
                    List<StageBatchVo> stageBatchVoList = stageBatchVoResult.getStageBatchVoList();
                    for (StageBatchVo stageBatchVo : stageBatchVoList) {
                        BatchCodeBean batchBean = new BatchCodeBean();
                        batchBean.setBatchName(stageBatchVo.getBatchName());
                        batchBean.setBatchId(stageBatchVo.getBatchId());
                        batchBean.setCount(stageBatchVo.getCount());
                        batchBean.setOrders(stageBatchVo.getOrders());
                        batchBean.setEweCount(stageBatchVo.getEweCount());
                        batchBean.setRamCount(stageBatchVo.getRamCount());
                        batchBean.setCustomName(stageBatchVo.getCustomName());
                        batchBean.setDesDayStr(StageDayUtil.buildStageDayStr(stageType, stageBatchVo.getDay()));

                        batchList.add(batchBean);

                    }
                }
                updateEmptyView("无批次数据！");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                String message = "未知错误";
                if (e instanceof ApiException) {
                    message = e.message;
                }
                ToastUtils.showToast(context.getApplicationContext(), message);
            }
        }, context));
    }

    /**
     * Fills only stage fields (id, name, type, gender, prefix); these are the fields
     * dispatchNeighborSelection reads when a row is tapped in mode 1.
     */
    private void loadSheepStages(List<Byte> stageTypeList, boolean includeDefault, boolean filterA, boolean filterB, boolean filterC, Byte gender) {
        HttpMethods.getInstance().getStageList(stageTypeList, includeDefault, filterA, filterB, filterC, gender, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepStageResult>() {
            @Override
            public void onNext(SheepStageResult sheepStageResult) {
                batchList.clear();
                if (sheepStageResult != null && sheepStageResult.getSheepStageVoList() != null) {
                    List<SheepStageVo> sheepStageVoList = sheepStageResult.getSheepStageVoList();
                    for (SheepStageVo sheepStageVo : sheepStageVoList) {
                        BatchCodeBean batchBean = new BatchCodeBean();
                        batchBean.setStageId(sheepStageVo.getStageId());
                        batchBean.setStageName(sheepStageVo.getStageName());
                        batchBean.setStageType(sheepStageVo.getStageType());
                        batchBean.setGender(sheepStageVo.getGender());
                        batchBean.setStagePrefix(sheepStageVo.getStagePrefix());
                        batchList.add(batchBean);
                    }
                }
                updateEmptyView("无阶段数据！");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                String message = "未知错误";
                if (e instanceof ApiException) {
                    message = e.message;
                }
                ToastUtils.showToast(context.getApplicationContext(), message);
            }
        }, context));
    }

    /**
     * Does nothing while emptyTv is not bound, which covers responses arriving before onCreateView
     * or after onDestroyView has unbound the views.
     */
    private void updateEmptyView(String content) {
        if (emptyTv != null) {
            if (batchList.size() == 0) {
                emptyTv.setText(content);
                emptyTv.setVisibility(View.VISIBLE);
            } else {
                emptyTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps a single selection: if any row is checked, all are cleared, then only the tapped row
     * is checked. The adapter is not notified here, and position must be within batchList.
     */
    private void selectItem(int position) {
        boolean isSelect = false;

        for (BatchCodeBean batchCodeBean : batchList) {
            if (batchCodeBean.isCheck()) {
                isSelect = true;
            }
        }
        if (isSelect) {
            for (BatchCodeBean batchCodeBean : batchList) {
                batchCodeBean.setCheck(false);
            }
        }

        batchList.get(position).setCheck(true);
    }

    /**
     * Works on the stage rows from loadSheepStages. A tapped row of stage type 0 sends the first
     * type-1 row with gender 1 and the first type-1 row with gender 0 through
     * onBatchSelectedWithNeighbors. Any other row sends one follow-up row, possibly null, through
     * onBatchSelectedWithNext.
     */
    private void dispatchNeighborSelection(int position) {
        byte nextStageType;
        BatchCodeBean nextSameBatch = null;
        BatchCodeBean nextReplenishBatch = null;

        if (batchList == null) {
            return;
        }
        if (batchList.get(position) == null) {
            return;
        }
        byte stageType = batchList.get(position).getStageType();
        // A missing gender becomes -1, so it can only match selGender in the same-gender test
        // below.
        byte gender = batchList.get(position).getGender() == null ? -1 : batchList.get(position).getGender();
        String stageId = batchList.get(position).getStageId();

        // selGender is the gender of the row after the tapped one: -1 when the tapped row is last,
        // 0 when that next row has no gender.
        byte selGender = -1;
        if (position < batchList.size() - 1) {
            selGender = batchList.get(position + 1).getGender() == null ? 0 : batchList.get(position + 1).getGender();
        }

        // For example, stage type 2 gives 3; this is used only in the different-gender branch.
        nextStageType = (byte) (stageType + 1);

        batchList.get(batchList.size() - 1).getStageType();
        if (stageType == 0) {
            //取阶段类型为1的第一个性别为1和性别为0的项
            for (BatchCodeBean batchCodeBean : batchList) {
                if ((batchCodeBean.getStageType() == 1) && (batchCodeBean.getGender() != null && batchCodeBean.getGender() == 1)) {
                    if (nextSameBatch == null) {
                        nextSameBatch = batchCodeBean;
                    }
                }
                if ((batchCodeBean.getStageType() == 1) && (batchCodeBean.getGender() != null && batchCodeBean.getGender() == 0)) {
                    if (nextReplenishBatch == null) {
                        nextReplenishBatch = batchCodeBean;
                    }
                }
            }
            itemListener.onBatchSelectedWithNeighbors(batchList.get(position), nextSameBatch, nextReplenishBatch);

        } else {
            // Same gender as the next row: the follow-up is the row right after the first row
            // whose stageId matches. For example, tapped gender 1 and next row gender 1 takes this
            // path.
            if (gender == selGender) {
                //取当前阶段之后的一项
                int batchIndex = 0;
                byte curSubStageType = 0;
                for (BatchCodeBean batchCodeBean : batchList) {
                    batchIndex++;
                    if (TextUtils.equals(stageId, batchCodeBean.getStageId())) {
                        curSubStageType = batchCodeBean.getStageType();
                        break;
                    }
                }
                // Guards the case where the matched row is last, so get(batchIndex) stays in
                // range.
                if (batchIndex < batchList.size()) {
                    // When the current row's type equals the code of SheepStageType.R and the next
                    // row has a different type, nextSameBatch stays null; otherwise the next row
                    // is taken whatever its type.
                    if ((curSubStageType == SheepStageType.R.getCode()) && (curSubStageType != batchList.get(batchIndex).getStageType())) {
                    } else {
                        nextSameBatch = batchList.get(batchIndex);
                    }
                }
            } else {
                // Different gender: takes the first row of the next stage type with the tapped
                // row's gender and a different stageId. For example, a tapped row of type 2 and
                // gender 0 yields the first row of type 3 with gender 0.
                for (BatchCodeBean batchCodeBean : batchList) {
                    //找下一阶段类型中同性别的阶段
                    if ((batchCodeBean.getStageType() == nextStageType) && (batchCodeBean.getGender() != null && batchCodeBean.getGender() == gender)) {
                        if (!TextUtils.equals(stageId, batchCodeBean.getStageId())) {
                            if (nextSameBatch == null) {
                                nextSameBatch = batchCodeBean;
                            }
                        }
                    }
                }
            }
            // nextSameBatch is null when no row matched in either branch.
            itemListener.onBatchSelectedWithNext(batchList.get(position), nextSameBatch);
        }
    }

    /**
     * Safe to call before onCreateView because of the adapter null check; clearing the shared list
     * empties the shown rows.
     */
    public void reset() {
        batchList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (clickHintTv != null) {
            clickHintTv.setText("点击选择");
        }
    }

    /**
     * Returns without loading when no user is logged in. Note that gender comes before
     * secondaryStageType here, in a different order from configure. Mode values other than 0, 1
     * and 3 do nothing and leave stageMode unchanged.
     */
    public void loadData(int requestType, String stageId, Byte stageType, Byte gender, Byte secondaryStageType) {
        User user = LoginUtils.getUser();
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        user.getFarmId();
        if (requestType == 0) {
            stageMode = false;
            loadStageBatches(secondaryStageType, stageType);
        } else if (requestType == 1) {
            stageMode = true;
            List<Byte> stageTypeList;
            boolean includeDefault;
            boolean filterA;
            boolean filterB;
            boolean filterC;
            Byte gender_param = null;
            // Without a stage type, the configured stageTypes list is sent (an empty list becomes
            // null) with the configured includeDefault and no gender. With one, for example
            // stageType 2 and gender 1, the request is [2], includeDefault false, gender 1.
            if (stageType == null) {
                if (this.stageTypes == null || this.stageTypes.size() == 0) {
                    stageTypeList = null;
                } else {
                    stageTypeList = this.stageTypes;
                }
                includeDefault = this.includeDefault;
                filterA = this.filterA;
                filterB = this.filterB;
                filterC = this.filterC;
                gender_param = null;
            } else {
                stageTypeList = new ArrayList<>();
                stageTypeList.add(stageType);
                includeDefault = false;
                filterA = this.filterA;
                filterB = this.filterB;
                filterC = this.filterC;
                gender_param = gender;
            }
            loadSheepStages(stageTypeList, includeDefault, filterA, filterB, filterC, gender_param);
        } else if (requestType == 3) {//根据阶段查批次
            stageMode = false;
            // Mode 3 needs a non-empty stageId; otherwise a toast is shown and the list is left as
            // it is.
            if (!TextUtils.isEmpty(stageId)) {
                loadBatchesByStage(stageId, stageType);
            } else {
                showToast("请选择阶段");
            }
        }
    }

    /**
     * Only stores values; nothing is fetched until initData passes them to loadData.
     */
    public void configure(int requestType, String stageId, Byte stageType, Byte secondaryStageType, Byte gender, boolean includeDefault, boolean filterA, boolean filterB, boolean filterC, List<Byte> stageTypes) {
        this.requestMode = requestType;
        this.stageId = stageId;
        this.stageType = stageType;
        this.secondaryStageType = secondaryStageType;
        this.gender = gender;
        this.includeDefault = includeDefault;
        this.filterA = filterA;
        this.filterB = filterB;
        this.filterC = filterC;
        this.stageTypes = stageTypes;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Argument order follows loadData's parameters, with gender before secondaryStageType.
        loadData(requestMode, stageId, stageType, gender, secondaryStageType);
    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.public_select_batch_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Sizes the title view to the screen width times the base class's dialogWidthRatio; the
        // cast requires the title's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectBatchTitleTv.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        layoutParams.width = (int) (screenWidth * dialogWidthRatio);

        selectBatchTitleTv.setLayoutParams(layoutParams);

        selectBatchTitleTv.setText(defaultTitle);


        //初始化recycleview
        adapter = new SelectBatchRLAdapter(batchList, context);
        selectBatchCodeRl.setAdapter(adapter);
        selectBatchCodeRl.setLayoutManager(new LinearLayoutManager(context));
        selectBatchCodeRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        //点击选项
        adapter.setOnItemClickListener(new SelectBatchRLAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(BatchCodeBean batchBean, int position) {
                selectItem(position);
                if (itemListener != null) {
                    // Stage rows (mode 1) go through dispatchNeighborSelection; batch rows just
                    // report the row after the tapped one.
                    if (stageMode) {
                        dispatchNeighborSelection(position);
                    } else {
                        int nextIndex;
                        //最后一个
                        if (position == batchList.size() - 1) {
                            itemListener.onBatchSelectedWithNext(batchBean, null);
                        } else if (position == 0) {
                            itemListener.onBatchSelectedWithNext(batchBean, batchList.get(position + 1));
                        } else {
                            nextIndex = position + 1;
                            itemListener.onBatchSelectedWithNext(batchBean, batchList.get(nextIndex));
                        }
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why updateEmptyView and the onStart
        // title code check for null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the title set here replaces defaultTitle.
        if (selectBatchTitleTv != null) {
            selectBatchTitleTv.setText(title);
        }
    }

    /**
     * Without a listener, taps only change the checked state.
     */
    public void setItemListener(ClickItemListener listener) {
        this.itemListener = listener;
    }
}
