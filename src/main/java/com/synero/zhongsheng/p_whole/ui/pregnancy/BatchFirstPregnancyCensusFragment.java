/*
 * Shows server batches in a foldable list with one checkbox per batch, and moves the sheep counted
 * in the checked batch to another area or batch through a turn-out dialog. initUI reads the
 * frequency argument and creates the dialog and the adapter, which initComponent then wires, so
 * initUI has to run first. Tapping a batch loads its sheds once and after that only folds or
 * unfolds it; refreshBatchList reloads all batches and is also called by the host activity.
 * Checking one batch unchecks the others, and both the button and the dialog read their id and
 * count from the checked batch.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVoResult;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.p_whole.model.BatchMessageWithSheepCode;
import com.synero.zhongsheng.p_whole.model.BatchMessageWithSheepCodeResult;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.PregnancyBatchFoldListAdapter;
import com.synero.zhongsheng.ui.bind.TurnEmptySheepFoldDialog;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BatchFirstPregnancyCensusFragment extends BaseFragment {

    /**
     * Shared with foldAdapter: it is cleared and refilled in place and never replaced, so the
     * adapter always sees the same list.
     */
    List<BatchMessageWithSheepCode> batchMessages = new ArrayList<>();

    private PregnancyBatchFoldListAdapter foldAdapter;
    private TurnEmptySheepFoldDialog turnDialog;

    /**
     * When false, refreshBatchList returns without a request; nothing in this class changes it.
     */
    public boolean enabled = true;

    /**
     * Holds the last shed list received; each batch is given its own copy of it.
     */
    List<ShedMessageVo> shedMessages = new ArrayList<>();

    @BindView(R.id.pre_pregnancy_no_data)
    TextView prePregnancyNoData;
    @BindView(R.id.pre_pregnancy_layout)
    LinearLayout prePregnancyLayout;
    @BindView(R.id.pre_pregnancy_list)
    MyRecyclerview prePregnancyList;
    @BindView(R.id.after_pregnancy_no_data)
    TextView afterPregnancyNoData;
    @BindView(R.id.after_pregnancy_layout)
    LinearLayout afterPregnancyLayout;
    @BindView(R.id.after_pregnancy_list)
    MyRecyclerview afterPregnancyList;
    @BindView(R.id.delivery_pregnancy_no_data)
    TextView deliveryPregnancyNoData;
    @BindView(R.id.delivery_pregnancy_layout)
    LinearLayout deliveryPregnancyLayout;
    @BindView(R.id.delivery_pregnancy_list)
    MyRecyclerview deliveryPregnancyList;

    private Unbinder unbinder20;
    @BindView(R.id.artificial_breed)
    LinearLayout artificialBreed;
    @BindView(R.id.turn_no_pregancy_sheep_btn)
    Button turnNoPregancySheepBtn;

    /**
     * Read from the arguments in initUI; 1 becomes a true flag for the batch list and turn-out
     * requests.
     */
    private int frequency;

    @Override
    public int getContentViewId() {
        return R.layout.pregancy_census_layout;
    }


    /**
     * 加载批次数据
     */
    private void loadBatchList(final boolean flag) {
        HttpMethods.getInstance().getBatchPregnancyList(flag, new ProgressSubscriber<>(new SubscriberOnNextListener<BatchMessageWithSheepCodeResult>() {
            @Override
            public void onNext(BatchMessageWithSheepCodeResult batchMessageResult) {
                // Cleared before the result is checked, so a null result or null list leaves the
                // list empty rather than stale.
                batchMessages.clear();
                if (batchMessageResult != null && batchMessageResult.getBatchMessageWithSheepCodeList() != null) {
                    batchMessages.addAll(batchMessageResult.getBatchMessageWithSheepCodeList());
                    for (BatchMessageWithSheepCode batch : batchMessages) {
                    }
                }

                // Notified even when the list ends up empty, so old rows disappear.
                foldAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Takes the target batch from the dialog's choice; with none chosen, the id, code and stage go
     * out as empty strings.
     */
    private void submitTurnOut(int type, int num, String batchId, String silderAreaId, boolean flag) {
        OneByMoreBean checkedBatch = turnDialog.getCheckedBatch();
        String newBatchId = "";
        String newBatchCode = "";
        String stageId = "";
        if (checkedBatch != null) {
            newBatchId = checkedBatch.getBatchId();
            newBatchCode = checkedBatch.getBatchCode();
            stageId = checkedBatch.getStageId();
        }
        // When an existing batch id was chosen, only the id is sent: a choice with id "B1" and
        // code "C1" sends id "B1" with an empty code.
        if (!TextUtils.isEmpty(newBatchId)) { //本区转栏
            newBatchCode = "";
        }
        HttpMethods.getInstance().farmInsideTurn(type, 0, num, batchId, silderAreaId, flag, newBatchId, newBatchCode, stageId, null, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Only an empty response string is taken as success; any other string leaves the
                // dialog open and shows nothing.
                if (TextUtils.isEmpty(s)) {
                    showToast("成功");
                    // The dialog count is reset before dismissing, and the batch list is then
                    // reloaded to show the new counts.
                    turnDialog.setSheepCount(0);
                    turnDialog.dismiss();
                    refreshBatchList();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    /**
     * 网络请求该批次的栏舍各分类
     */
    private void loadShedMessages(final int shedListPosition, final String batchId) {
        // Loads the sheds of one batch, stores them on that batch and unfolds it.
        HttpMethods.getInstance().selectFoldShedByBatchId(batchId, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedMessageVoResult>() {
            @Override
            public void onNext(ShedMessageVoResult shedMessageVoResult) {
                if (shedMessageVoResult == null ||
                        shedMessageVoResult.getShedMessageVoList() == null) {
                    showToast("无栏舍信息");
                } else {
                    shedMessages.clear();
                    shedMessages.addAll(shedMessageVoResult.getShedMessageVoList());
                    // Each batch gets a fresh copy, so the next load, which clears shedMessages,
                    // cannot change shed lists already stored on other batches.
                    List<ShedMessageVo> shedMessageVos = new ArrayList<>();
                    shedMessageVos.addAll(shedMessages);
                    // shedListPosition is the index at the time of the tap; the result is stored
                    // on whichever batch is at that index when the response arrives.
                    batchMessages.get(shedListPosition).setShedMessageVos(shedMessageVos);
                    batchMessages.get(shedListPosition).setShow(true);
                    foldAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void initEmptyState() {
    }

    public void refreshBatchList() {
        if (!enabled) {
            return;
        }
        // frequency 1 gives true; any other value gives false.
        loadBatchList(frequency == 1);
    }

    @Override
    public void initComponent() {
        turnDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                turnDialog.dismiss();
            }

            @Override
            public void rightClick() {
                String batchId = "";
                // onCheckboxClick keeps at most one batch checked, so this finds that batch; with
                // none checked, batchId stays empty.
                for (BatchMessageWithSheepCode batch : batchMessages) {
                    if (batch.isCheck()) batchId = batch.getBatchId();
                }
                String silderAreaId = turnDialog.getSelectedAreaId();
                // Staying in the same area requires a batch picked in the dialog; moving to
                // another area requires a target area id instead.
                if (turnDialog.isAreaSame()) {
                    if (turnDialog.getCheckedBatch() == null) {
                        showToast("请选择本区批号");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(silderAreaId)) {
                        showToast("请选择转入区");
                        return;
                    }
                }
                boolean flag = frequency == 1;

                int num = 0;
                for (BatchMessageWithSheepCode batch : batchMessages) {
                    if (batch.isCheck()) num = batch.getCount();
                }

                if (num == 0) showToast("转出未妊娠羊只个数不能为空！");
                submitTurnOut(2, num, batchId, silderAreaId, flag);
            }
        });

        foldAdapter.setOnItemClickListener(new PregnancyBatchFoldListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                BatchMessageWithSheepCode selectedBatch = batchMessages.get(position);
                // Batches without an id, or whose sheds are already loaded, only fold or unfold; a
                // batch with an id and no shed list yet gets its first load, which also unfolds
                // it.
                if (selectedBatch == null ||
                        TextUtils.isEmpty(selectedBatch.getBatchId()) ||
                        selectedBatch.getShedMessageVos() != null) {
                    if (batchMessages.get(position) != null && batchMessages.get(position).isShow()) {
                        batchMessages.get(position).setShow(false);
                    } else if (batchMessages.get(position) != null && !batchMessages.get(position).isShow()) {
                        batchMessages.get(position).setShow(true);
                    }
                    foldAdapter.notifyDataSetChanged();
                } else {
                    //如果是首次点击请求服务器
                    loadShedMessages(position, selectedBatch.getBatchId());
                }
            }

            @Override
            public void onCheckboxClick(int position) {
                // Unchecks every batch before checking the tapped one, so at most one is checked
                // at any time.
                for (BatchMessageWithSheepCode batch : batchMessages) {
                    batch.setCheck(false);
                }
                batchMessages.get(position).setCheck(true);
                foldAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initUI() {
        // Arguments must have been set; a missing "frequency" reads as 0, which later gives a
        // false flag.
        Bundle bundle = getArguments();
        frequency = bundle.getInt("frequency");
        turnDialog = new TurnEmptySheepFoldDialog();
        // The dialog receives the same bundle, so it sees the same frequency.
        turnDialog.setArguments(bundle);

        // The adapter works on batchMessages directly, which is why every change to that list is
        // followed by notifyDataSetChanged.
        foldAdapter = new PregnancyBatchFoldListAdapter(batchMessages, getContext().getApplicationContext(),frequency);
        prePregnancyList.setAdapter(foldAdapter);
        prePregnancyList.setLayoutManager(new LinearLayoutManager(context));
        prePregnancyList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        initEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's views to the inflated layout and keeps the unbinder for
        // onDestroyView.
        unbinder20 = ButterKnife.bind(BatchFirstPregnancyCensusFragment.this, inflate);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields once the view is destroyed; they stay null until
        // onCreateView binds again.
        unbinder20.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    /**
     * turnDialog is null only before initUI. The count comes from the checked batch, and a count
     * of zero stops here with a message instead of opening the dialog.
     */
    @OnClick(R.id.turn_no_pregancy_sheep_btn)
    public void onViewClicked() {
        if (turnDialog != null) {
            boolean hasCheck = false;
            int count = 0;
            for (BatchMessageWithSheepCode batch : batchMessages) {
                if (batch.isCheck()) {
                    hasCheck = true;
                    count = batch.getCount();
                }
            }
            if (!hasCheck) {
                showToast("请选择转出批次");
            } else {
                if (count != 0) {
                    turnDialog.setSheepCount(count);
                    turnDialog.show(getFragmentManager(), "turnDialog");
                } else {
                    showToast("此批次没有未妊娠羊只");
                }
            }
        }
    }
}
