/*
 * Lets the user assign checked insemination records to a breeding batch and submits that
 * assignment to the server. At start it fetches the insemination records into a checkable list,
 * and fetches the current stage's old batch and new batch number into a choice panel. The submit
 * button then sends the checked records' breeding times together with the chosen batch. The shared
 * lists artificialList and oneByMoreList are filled by the load callbacks, changed by click
 * handlers and helpers through each bean's check flag, and read back by submitSetup. initComponent
 * sets listeners on objects that initUI creates, so it can only work once initUI has run. Picking
 * a shed in the shed dialog starts a separate fold request, whose sorted result goes to the fold
 * helper.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.BreedingType;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.model.weanlamb.ArtificialWithDayAndCount;
import com.synero.zhongsheng.model.weanlamb.ArtificialWithDayAndCountResult;
import com.synero.zhongsheng.model.weanlamb.FoldAndCount;
import com.synero.zhongsheng.model.weanlamb.ShedInfoByShedId;
import com.synero.zhongsheng.model.weanlamb.ShedInfoByShedIdReuslt;
import com.synero.zhongsheng.model.weanlamb.StageInfo;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.PreBatchSetupArtificSemenRLAdapter;
import com.synero.zhongsheng.ui.bind.ConflictBatchListDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.util.PublicOnebyMoreUtil;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

/**
 * 批次预设定
 */
public class PreBatchSetupActivity extends BaseActivity {
    /**
     * Every BindView field is assigned by the generated binding when ButterKnife.bind runs in
     * onCreate, and is set to null again on unbind.
     */
    @BindView(R.id.need_setup_batchr_rl)
    MyRecyclerview needSetupBatchrRl;
    @BindView(R.id.public_one_more_rl)
    RecyclerView publicOneMoreRl;
    @BindView(R.id.public_one_by_more_layout)
    LinearLayout publicOneByMoreLayout;
    @BindView(R.id.num_tag_tv)
    TextView numTagTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_unit_tv)
    TextView numUnitTv;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.shed_tag_tv)
    TextView shedTagTv;
    @BindView(R.id.need_edit_num_et)
    EditText needEditNumEt;
    @BindView(R.id.need_edit_uint_tv)
    TextView needEditUintTv;
    @BindView(R.id.need_edit_layout)
    LinearLayout needEditLayout;
    @BindView(R.id.shed_num_tv)
    TextView shedNumTv;
    @BindView(R.id.shed_num_layout)
    LinearLayout shedNumLayout;
    @BindView(R.id.bottom_tag_tv)
    TextView bottomTagTv;
    @BindView(R.id.bottom_num_tv)
    TextView bottomNumTv;
    @BindView(R.id.select_rl)
    MyRecyclerview selectRl;
    @BindView(R.id.top_tag_tv)
    TextView topTagTv;
    @BindView(R.id.top_num_tv)
    TextView topNumTv;
    @BindView(R.id.need_rl)
    MyRecyclerview needRl;
    @BindView(R.id.delete_shed_ibtn)
    ImageButton deleteShedIbtn;
    @BindView(R.id.public_need_fold_layout)
    SlideLayout publicNeedFoldLayout;
    @BindView(R.id.selelct_shed_zoom_layout)
    LinearLayout selelctShedZoomLayout;
    @BindView(R.id.submit_tn)
    Button submitTn;
    @BindView(R.id.selected_num_tv)
    TextView selectedNumTv;
    @BindView(R.id.batch_cbx)
    AppCompatCheckBox batchCbx;
    /**
     * Set to true by the conflict dialog's right button; nothing in this class resets it to false.
     */
    boolean confirmed;
    private SelectSheepShedDilaog selectShedDialog;
    private SelectNeedFoldByShedUtil selectFoldUtil;
    private PublicOnebyMoreUtil oneByMoreUtil;
    private PreBatchSetupArtificSemenRLAdapter artificialAdapter;
    private ConflictBatchListDialog conflictBatchListDialog;
    /**
     * Id of the last shed picked in the shed dialog, stored by the shed listener before its folds
     * are loaded.
     */
    private String shedId;

    /**
     * foldList holds Fold objects rebuilt from each fold response and sorted for the fold helper;
     * foldAndCountList keeps the raw response rows.
     */
    private List<Fold> foldList = new ArrayList<>();
    private List<FoldAndCount> foldAndCountList = new ArrayList<>();

    /**
     * Rows shown by artificialAdapter; each bean's check flag is the selection that the counters
     * and submitSetup read.
     */
    private List<ArtificialWithDayAndCount> artificialList = new ArrayList<>();

    /**
     * Target batch options, rebuilt by loadStageInfo with the existing batch first and the new
     * batch second; the one-by-more helper sets their check flags.
     */
    List<OneByMoreBean> oneByMoreList = new ArrayList<>();

    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        // Called through the generated binding's click listener on the submit button.
        submitSetup();
    }

    /**
     * 提交批次设定
     */
    private void submitSetup() {
        // Checked records are split by their after flag into two lists of breeding times in epoch
        // milliseconds; a record with no breeding time adds 0 instead.
        List<Long> normalTimes = new ArrayList<>();
        List<Long> afterTimes = new ArrayList<>();
        boolean artificialChecked = false;
        for (ArtificialWithDayAndCount weanedDayAndCount : artificialList) {
            if (weanedDayAndCount.isCheck()) {
                artificialChecked = true;
                if (weanedDayAndCount.isAfterIs()) {
                    afterTimes.add(weanedDayAndCount.getBreedingTime() == null ? 0 : weanedDayAndCount.getBreedingTime().getTime());
                } else {
                    normalTimes.add(weanedDayAndCount.getBreedingTime() == null ? 0 : weanedDayAndCount.getBreedingTime().getTime());
                }
            }
        }
        // With no checked record, a toast is shown and nothing is sent.
        if (!artificialChecked) {
            showToast("请选择需设定，输精批次");
            return;
        }

        String batchNumber = "", stageId = "", oldStageId = "", batchId = "";
        boolean isNew = true;
        boolean oneByMoreChecked = false;
        // The old bean sets isNew to false and the new bean sets it to its own check flag, so the
        // bean that comes last decides. With the old batch listed first and the new one second,
        // isNew ends true only when the new batch is checked. Example: old unchecked and new
        // checked gives true; old checked and new unchecked gives false.
        for (OneByMoreBean bean : oneByMoreList) {
            if (bean.isCheck()) {
                oneByMoreChecked = true;
            }
            if (bean.isNewBool()) {     // 新批次
                batchNumber = bean.getBatchCode();
                isNew = bean.isCheck();
                stageId = bean.getStageId();
            } else {
                batchId = bean.getBatchId();
                oldStageId = bean.getStageId();
                isNew = false;
            }
        }

        // For a new batch the batch id is blanked and the new bean's stage is kept. For an
        // existing batch the old bean's stage is used, while batchNumber still carries the new
        // bean's code if one was listed.
        if (isNew) {
            batchId = "";
        } else {
            stageId = oldStageId;
        }
        // This check runs after the values above are picked; if no option is checked they are
        // discarded and nothing is sent.
        if (!oneByMoreChecked) {
            showToast("请选择转入批次");
            return;
        }

        // numTv holds the head count written by updateSelectedCount, so "0" passes and only empty
        // text stops here; Integer.valueOf throws on text that is not a whole number.
        if (!TextUtils.isEmpty(numTv.getText().toString())) {
            int num = Integer.valueOf(numTv.getText().toString());
        } else {
            showToast("请选择输精");
            return;
        }

        submitBatch(batchId, stageId, batchNumber, normalTimes, afterTimes);
    }

    /**
     * 提交成功后重置状态
     */
    private void resetAfterSubmit() {
        // Fetches the records and batch options again, replacing both lists' contents, then shows
        // a head count of 0; the null check covers a response that arrives after unbind has
        // cleared the view.
        loadStageInfo();
        if (numTv != null) {
            numTv.setText("0");
        }
    }

    /**
     * 加载羊舍羊圈数据
     *
     * @param shedId
     * @param shed
     */
    private void loadShedFolds(String shedId, Shed shed) {
        // An empty id stops the request with a toast, so the fold list stays as it was.
        if (TextUtils.isEmpty(shedId)) {
            showToast("羊舍信息有误");
            return;
        }
        // A null result or null shed info returns early and leaves the current folds and the fold
        // helper unchanged.
        HttpMethods.getInstance().getWeaningShedLambNum(shedId, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedInfoByShedIdReuslt>() {
            @Override
            public void onNext(ShedInfoByShedIdReuslt result) {
                ShedInfoByShedId shedInfoByShedId = null;
                if (result != null) {
                    shedInfoByShedId = result.getInfoByShedId();
                }
                if (shedInfoByShedId == null) {
                    return;
                }
                // Both lists are cleared before refilling, so picking another shed replaces the
                // previous shed's folds instead of adding to them; the field is qualified because
                // a local of the same name follows.
                PreBatchSetupActivity.this.foldAndCountList.clear();
                foldList.clear();
                foldAndCountList.addAll(shedInfoByShedId.getFoldAndCountList());
                List<FoldAndCount> foldAndCountList = shedInfoByShedId.getFoldAndCountList();
                for (FoldAndCount weaningFoldAndCount : foldAndCountList) {
                    Fold fold = new Fold();
                    fold.setFoldName(weaningFoldAndCount.getFoldName());
                    fold.setFoldId(weaningFoldAndCount.getFoldId());
                    // Copies the row's lamb count into the fold as its weaning lamb number.
                    fold.setWeaningLambNum(weaningFoldAndCount.getLambCount() == 0 ? 0 : weaningFoldAndCount.getLambCount());

                    foldList.add(fold);
                }
                /* 按照order字段 进行排序 */
                Collections.sort(foldList, new Comparator<Fold>() {
                    @Override
                    public int compare(Fold o1, Fold o2) {
                        // Null orders compare below any value, so folds without an order come
                        // first, then the rest ascending; Collections.sort is stable, so equal
                        // orders keep response order. Example: orders 3, null, 1 sort to null, 1,
                        // 3.
                        Long i1 = o1.getOrders();
                        Long i2 = o2.getOrders();
                        if (i1 == null) {
                            return i2 == null ? 0 : -1;
                        } else if (i2 == null) { // 右边空，左边大
                            return 1;
                        } else if (i1 < i2) { // 左边比右边小
                            return -1;
                        } else if (i1.equals(i2)) { // 相等
                            return 0;
                        } else { // 左边大
                            return 1;
                        }
                    }
                });

                // Each fold gets the picked shed's name, taken from the Shed passed by the dialog
                // listener.
                for (Fold fold : foldList) {
                    fold.setShedName(shed.getShedName());
                }
                selectFoldUtil.setFolds(foldList);
            }

            @Override
            public void onError(ApiException e) {
                // The toast uses the application context, so it does not depend on this activity's
                // window.
                String errorMsg = "未知错误";
                if (e instanceof ApiException) {
                    errorMsg = e.message;
                }
                ToastUtils.showToast(context.getApplicationContext(), errorMsg);
            }
        }, context));
    }

    /**
     * 输精数据
     */
    private void loadArtificialList() {

        // Requests the records with an empty first argument; the response replaces artificialList
        // in place, and the adapter was built with this same list object, so notifyDataSetChanged
        // shows the new rows.
        HttpMethods.getInstance().selectArtificSemenList("", new ProgressSubscriber<>(new SubscriberOnNextListener<ArtificialWithDayAndCountResult>() {
            @Override
            public void onNext(ArtificialWithDayAndCountResult result) {
                List<ArtificialWithDayAndCount> artificialDayAndCountList = null;
                if (result != null) {
                    artificialDayAndCountList = result.getArtificialWithDayAndCountList();
                }
                if (artificialDayAndCountList == null) {
                    return;
                }
                artificialList.clear();
                artificialList.addAll(artificialDayAndCountList);
                int len = artificialList.size();
                // The summary reports zero selected for the fresh rows, whatever check flags they
                // arrived with, and numTv is left unchanged.
                selectedNumTv.setText("共：" + len + "条（已选0条）");
                artificialAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 加载数据
     */
    private void loadStageInfo() {
        // The record request and the batch request are both started here without waiting for each
        // other, so either response can arrive first.
        loadArtificialList();
        // Queries with an empty first argument, stage code P and the artificial insemination
        // breeding type; this call takes a plain Subscriber whose onCompleted does nothing.
        HttpMethods.getInstance().getWeaningShedBatch("", SheepStageType.P.getCode(), BreedingType.ARTIFICIALLY_INSEMINATE.getCode(),
                null, new Subscriber<WeaningInfoResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = "未知错误";
                        if (e instanceof ApiException) {
                            errorMsg = ((ApiException) e).message;
                        }
                        ToastUtils.showToast(context.getApplicationContext(), errorMsg);
                    }

                    @Override
                    public void onNext(WeaningInfoResult weaningInfoResult) {
                        if (weaningInfoResult != null) {
                            StageInfo stageInfo = weaningInfoResult.getStageInfo();
                            if (stageInfo != null) {
                                // The options are rebuilt only when stageInfo is present. Each
                                // bean is added only if its batch text is non-empty, so the list
                                // holds zero, one or two beans.
                                oneByMoreList.clear();
                                if (!TextUtils.isEmpty(stageInfo.getOldBatch())) {
                                    OneByMoreBean bean = new OneByMoreBean();
                                    bean.setBatchCode(stageInfo.getOldBatch());
                                    bean.setBatchId(stageInfo.getOldBatchId());
                                    bean.setStageId(stageInfo.getStageId());
                                    bean.setNewBool(false);
                                    // A null old count or weaned day counts as 0. Example: count
                                    // 12 and day 5 give the number 12 and the text "12只已配5天".
                                    bean.setNum(stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount().intValue());
                                    bean.setDayDesStr((stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount().intValue()) + "只已配"
                                            + (stageInfo.getWeanedDay() == null ? 0 : stageInfo.getWeanedDay().intValue()) + "天");
                                    oneByMoreList.add(bean);
                                }
                                if (!TextUtils.isEmpty(stageInfo.getNewBatchNumber())) {
                                    // The new batch bean carries only its code and stage id; the
                                    // server creates the batch id when the setup is submitted.
                                    OneByMoreBean bean = new OneByMoreBean();
                                    bean.setBatchCode(stageInfo.getNewBatchNumber());
                                    bean.setStageId(stageInfo.getStageId());
                                    bean.setNewBool(true);
                                    oneByMoreList.add(bean);
                                }
                                oneByMoreUtil.setData(oneByMoreList);
                            }
                        }
                    }
                });
    }

    /**
     * 设定请求
     *
     * @param batchId
     * @param stageId
     * @param batchNumber
     */
    private void submitBatch(String batchId, String stageId, String batchNumber, List<Long> normalTimes, List<Long> afterTimes) {
        // Only an empty result string counts as success and triggers the reload and reset. A
        // non-empty result shows no message and leaves the selections as they are.
        HttpMethods.getInstance().preBatchSetup(batchId, stageId, batchNumber, normalTimes, afterTimes, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (TextUtils.isEmpty(result)) {
                    showToast("成功！");
                    resetAfterSubmit();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 更新选择数目
     */
    private void updateSelectedCount() {

        // Counts the checked rows and sums their getNum values. Example: rows of 10, 4 and 6 head
        // with the first two checked show "共：3条（已选2条）" and a head count of 14.
        int totaNum = artificialList.size();
        int selectedCount = 0;
        int selectedNum = 0;
        for (ArtificialWithDayAndCount artificialWithDayAndCount :
                artificialList) {
            if (artificialWithDayAndCount.isCheck()) {
                selectedCount++;
                selectedNum += artificialWithDayAndCount.getNum();
            }
        }

        selectedNumTv.setText("共：" + totaNum + "条（已选" + selectedCount + "条）");
        numTv.setText(selectedNum + "");
    }

    @Override
    public int getContentViewId() {
        return R.layout.pre_batch_setup_layout;
    }

    @Override
    public void initComponent() {
        // 输精的点击事件
        artificialAdapter.setOnClickListener(new PreBatchSetupArtificSemenRLAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Flips the tapped row's flag, then recomputes the header box from all rows, so it
                // ends checked only when every row is checked.
                ArtificialWithDayAndCount weanedDayAndCount = artificialList.get(position);
                if (weanedDayAndCount.isCheck()) {
                    weanedDayAndCount.setCheck(false);
                } else {
                    weanedDayAndCount.setCheck(true);
                }
                if (!weanedDayAndCount.isCheck()) {
                    batchCbx.setChecked(false);
                }
                boolean isCheckAll = true;
                for (ArtificialWithDayAndCount weanedDayAndCount1 : artificialList) {
                    if (!weanedDayAndCount1.isCheck()) {
                        isCheckAll = false;
                    }
                }
                if (isCheckAll) {
                    batchCbx.setChecked(true);
                } else {
                    batchCbx.setChecked(false);
                }
                // The counters are updated before redraw so the summary and head count match the
                // new flags.
                updateSelectedCount();
                artificialAdapter.notifyDataSetChanged();
            }
        });
        batchCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the header box's state, already toggled by the click, onto every row, so
                // one tap selects or clears them all.
                for (ArtificialWithDayAndCount weanedDayAndCount : artificialList) {
                    weanedDayAndCount.setCheck(batchCbx.isChecked());
                }
                artificialAdapter.notifyDataSetChanged();
                updateSelectedCount();
            }
        });

        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown by tag through the activity's fragment manager each time the
                // shed row is tapped.
                selectShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        selectShedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                // A null shed is ignored. Otherwise the id is stored, that shed's folds are
                // requested and the bottom label names the shed; the label is set right away,
                // before the folds arrive.
                if (shed != null) {
                    shedId = shed.getShedId();
                    loadShedFolds(shed.getShedId(), shed);
                    selectFoldUtil.setBottomTag(shed.getShedName() + "羊栏");
                }
            }
        });

        // The left button only dismisses the dialog; the right button only sets confirmed and
        // leaves the dialog open.
        conflictBatchListDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                conflictBatchListDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmed = true;
            }
        });
    }

    @Override
    public void initData() {
        // Starts both the record request and the batch option request for the screen.
        loadStageInfo();
    }

    @Override
    public void initUI() {
        // The adapter is built on artificialList itself, which is why the load code refills that
        // list instead of replacing it.
        artificialAdapter = new PreBatchSetupArtificSemenRLAdapter(context, artificialList);
        needSetupBatchrRl.setAdapter(artificialAdapter);
        needSetupBatchrRl.setLayoutManager(new LinearLayoutManager(context));
        needSetupBatchrRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        conflictBatchListDialog = new ConflictBatchListDialog();
        selectShedDialog = new SelectSheepShedDilaog();

        // The shed zoom layout is hidden on this screen.
        selelctShedZoomLayout.setVisibility(View.GONE);

        Bundle selectDialogBundle = new Bundle();
        // Android requires fragment arguments to be set before the dialog is attached, so they are
        // set here, once, before any show call.
        selectDialogBundle.putInt("httpType", 0);
        selectShedDialog.setArguments(selectDialogBundle);
        selectShedDialog.setSkipFold(true);
        selectShedDialog.setShedTextView(sheepFoldContent);

        // setup runs before the tags are set, and both tags are set before any shed is picked.
        selectFoldUtil = new SelectNeedFoldByShedUtil(context, publicNeedFoldLayout, false,
                false);
        selectFoldUtil.setup();
        selectFoldUtil.setTopTag("需设定羊栏");
        selectFoldUtil.setBottomTag("选择羊栏");
        shedTagTv.setText("妊娠舍：");

        // The one-by-more helper gets the application context; initRecyclerView prepares its list
        // before setData is called with the batch options.
        oneByMoreUtil = new PublicOnebyMoreUtil(publicOneByMoreLayout, getApplicationContext());
        oneByMoreUtil.initRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the activity's content, so the layout from
        // getContentViewId must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
