/*
 * Drives a form that splits sheep folds into a new batch: the user picks a stage, a date and one
 * or more folds, and a batch code is built and checked with the server before submission. initUI
 * creates the helper widgets and the adapter, and initComponent then attaches listeners to them,
 * so initUI has to run first. Stage and date changes go through generateBatchNameFromStage and
 * generateBatchNameFromDate, which both pass a candidate name to applyBatchCode. applyBatchCode
 * writes either the server's name or a locally built code into batchNameTv. The selectedFolds list
 * is shared with the list adapter, and submission goes through the confirm dialog to
 * submitBatchCode, which clears the form on success.
 */
package com.synero.zhongsheng.p_whole.ui.batch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.IsReapatBatchCode;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.util.BatchCodeBean;
import com.synero.zhongsheng.p_whole.ui.batch.adapter.NeedBatchDefinitionFoldListAdapter;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.util.BatchStageSelectUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

import rx.Subscriber;

/**
 * 批次拆分
 */
@SuppressLint("Registered")
public class BatchSplitActivity extends BaseActivity {

    @BindView(R.id.public_slelct_batch_tag_tv)
    TextView publicSlelctBatchTagTv;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;
    @BindView(R.id.public_batch_des_tv)
    TextView publicBatchDesTv;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    @BindView(R.id.stage_select_layout)
    LinearLayout stageSelectLayout;
    @BindView(R.id.set_up_time)
    TextView setUpTime;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.batch_name_tv)
    EditText batchNameTv;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.self_update)
    TextView selfUpdate;
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.add_shed_fold)
    ImageView addShedFold;
    @BindView(R.id.quick_fold_layout)
    LinearLayout quickFoldLayout;
    @BindView(R.id.need_definition_fold_list)
    RecyclerView needDefinitionFoldList;
    @BindView(R.id.submit_btn)
    Button submitBtn;


    /**
     * Created in initUI; its right button starts the submit request, and both request callbacks
     * dismiss it.
     */
    private ConfirmTipBoxDialog confirmDialog;
    private Intent intent;
    private BatchStageSelectUtil stageSelectUtil;
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Taken from the date picker only when the user confirms submission.
     */
    private long batchTime;
    private SelectSheepShedDilaog sheepShedDialog;
    /**
     * Latest fold picked in the shed dialog; it stays a candidate until the add button copies it
     * into selectedFolds.
     */
    private Fold selectedFold;
    /**
     * Backing list handed to the adapter, so each change here needs notifyDataSetChanged to show
     * up; onViewClicked rejects a fold whose id is already present.
     */
    private List<Fold> selectedFolds = new ArrayList<>();
    private NeedBatchDefinitionFoldListAdapter foldListAdapter;
    /**
     * Farm code of the logged-in user, inserted into generated batch codes unless the letter part
     * already contains it; stays null when no user is returned.
     */
    private String farmCode;
    /**
     * Id of the chosen stage; the date picker refuses to rebuild the name until it is set, and
     * resetForm clears it.
     */
    private String stageId;


    /**
     * Sends the split request with the chosen folds; on success the form is reset for another
     * split, and the confirm dialog is closed on both success and failure, with the entered data
     * kept after a failure.
     */
    private void submitBatchCode(String stageId, long batchTime, String batchCode, List<String> foldIds) {
        HttpMethods.getInstance()
                .batchSplit(stageId, batchTime, batchCode, foldIds, new ProgressSubscriber<Map<String, String>>(new SubscriberOnNextListener<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> data) {
                        showLongToast("操作成功");
                        resetForm();
                        if (confirmDialog != null)
                            confirmDialog.dismiss();
                    }

                    @Override
                    public void onError(ApiException ex) {
                        if (confirmDialog != null)
                            confirmDialog.dismiss();
                        // An error with an empty message closes the dialog without any toast.
                        if (!TextUtils.isEmpty(ex.message))
                            showToast(ex.message);
                    }
                }, context));
    }

    /**
     * Clears the folds, batch name and stage for a new split; the chosen date and the fold last
     * picked in the shed dialog are left as they were.
     */
    private void resetForm() {
        selectedFolds.clear();
        foldListAdapter.notifyDataSetChanged();
        batchNameTv.setText("");
        stageSelectUtil.reset();
        stageId = null;
    }

    /**
     * Looks up the fold's sheep count before listing it, so the fold joins selectedFolds only once
     * the response arrives; a failed request adds nothing.
     */
    private void addFold(String foldId, final Fold fold) {
        HttpMethods.getInstance().getFoldCountByFoldId(foldId, new ProgressSubscriber<Map<String, Integer>>(new SubscriberOnNextListener<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> data) {
                if (data != null) {
                    // A missing sheepList entry counts as 0 instead of failing to unbox; a null
                    // response adds nothing but still refreshes the list.
                    int sheepCount = data.get("sheepList") == null ? 0 : data.get("sheepList");
                    fold.setEweCount(sheepCount);
                    selectedFolds.add(fold);
                }
                foldListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException ex) {
                if (!TextUtils.isEmpty(ex.message))
                    showToast(ex.message);
            }
        }, context));
    }

    /**
     * Rebuilds the name after a date change by putting the letter part of the current name in
     * front of the date's four month-day digits, e.g. current name KH0523 with 1 June chosen gives
     * KH0601, which applyBatchCode then expands and checks; with no date and no letters nothing is
     * sent.
     */
    private void generateBatchNameFromDate() {
        String batchName = "";
        Long date = dateSelectUtil.getDateLong();
        String batch = batchNameTv.getText().toString();
        if (date != null) {//时间不为空,生成数字部分  4位
            String dateStr = DateFormatUtils.format(date, "MMdd");
            batchName = dateStr;
        }
        if (!TextUtils.isEmpty(batch)) {//Text : 老批次名称,计算出新的批次名称并查询后台判断是否重复
            String batcht = StringUtils.removeNumber(batch);
            if (!TextUtils.isEmpty(batcht)) {
                batchName = batcht + batchName;
            }
        }
        if (!TextUtils.isEmpty(batchName)) {
            applyBatchCode(batchName, stageId, batchNameTv);
        }
    }

    /**
     * 生成批次名称并判断名称是否重复(切换批次阶段时)
     */
    private void generateBatchNameFromStage(BatchCodeBean stageCode) {
        if (stageCode == null) return;
        String batchName = "";
        String batch = batchNameTv.getText().toString();
        String stagePrefix = stageCode.getStagePrefix();
        // Keeps the digits of the current name and swaps its letters for the stage prefix, e.g.
        // P0523 with prefix KH becomes KH0523, and a name with no digits becomes just the prefix;
        // a stage without a prefix leaves the name unchanged.
        if (!TextUtils.isEmpty(stageCode.getStagePrefix())) {
            if (!TextUtils.isEmpty(batch)) {//有批次号,切换阶段前缀
                String batcht = StringUtils.removeLetter(batch);
                if (!TextUtils.isEmpty(batcht)) {
                    batchName = stagePrefix + batcht;
                } else {
                    batchName = stagePrefix;
                }
            } else if (!TextUtils.isEmpty(stageCode.getStagePrefix())) {
                batchName = stageCode.getStagePrefix();
            }
        }
        if (!TextUtils.isEmpty(batchName)) {
            applyBatchCode(batchName, stageId, batchNameTv);
        }
    }

    /**
     * 查询批次号是否重复并生成批次号
     */
    private void applyBatchCode(String batchName, String stageId, final TextView text) {
        String nubbers = StringUtils.removeLetter(batchName); //截取字符串中的阿拉伯数字
        String letters = StringUtils.removeNumber(batchName); //截取字符串中的字母
        // Fewer than four digits means there is no date part, so no code can be built and the user
        // is asked to pick a time.
        if (nubbers.length() < 4) {
            showToast("请选择时间");
            return;
        }
        String batchCodet = "";//系统批次号
        final String batchCoded;//重新生成的批次号
        // The first four digits are used as the month-day part; any digits beyond the sixth are
        // dropped.
        String datePart = nubbers.substring(0, 4);
        final String batchCodefz;//检测批次是否存在的批次号
        // Exactly six digits keep the last two as the sequence number, e.g. digits 052302 with
        // letters KH and farm code AB give KHAB052302; any other length of four or more gets 01,
        // so KH0523 becomes KHAB052301.
        if (nubbers.length() == 6) {
            String swei = nubbers.substring(4, 6);//截取末两位数字
            batchCodet = letters + (letters.contains(farmCode) ? "" : farmCode) + datePart + swei;//系统生成的批次号
        } else {
            batchCodet = letters + (letters.contains(farmCode) ? "" : farmCode) + datePart + "01";//系统生成的批次号
        }
        batchCoded = batchCodet;//重新生成的批次号
        // Code without the sequence number; it is sent together with the full code to the
        // duplicate check.
        batchCodefz = letters + (letters.contains(farmCode) ? "" : farmCode) + datePart;
        // The result arrives asynchronously and overwrites whatever was typed into the name field
        // in the meantime.
        HttpMethods.getInstance().selectSystemIsRepeatBatchCode(batchCodefz, batchCoded, stageId, new Subscriber<IsReapatBatchCode>() {
            @Override
            public void onNext(IsReapatBatchCode reapatBatchCode) {
                if (reapatBatchCode != null) {
                    // An existing name is replaced by the name the server returns, or left
                    // unchanged if that name is empty; otherwise the locally built code is shown.
                    // In both cases the cursor moves to the end.
                    if (reapatBatchCode.isBatchNameIsExist()) {
                        if (text != null && !TextUtils.isEmpty(reapatBatchCode.getBatchName())) {
                            text.setText(reapatBatchCode.getBatchName());
                            batchNameTv.setSelection(reapatBatchCode.getBatchName().length());
                        }
                    } else {
                        if (text != null) {
                            //机器生成的批次号
                            batchNameTv.setText(batchCoded);
                            batchNameTv.setSelection(batchCoded.length());
                        }

                    }
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String message = "未知错误"; //未知错误
                if (e instanceof ApiException) {
                    message = ((ApiException) e).message;
                }
                ToastUtils.showToast(context.getApplicationContext(), message);
            }
        });
    }

    /**
     * Nothing is sent here; submission waits for the dialog's right button.
     */
    private void showConfirmDialog() {
        confirmDialog.show(getSupportFragmentManager(), "confirmRamdialog");
    }

    @Override
    public int getContentViewId() {
        return R.layout.batch_split_layout;
    }

    /**
     * Every helper used here is created in initUI, so this must run after it or these calls fail
     * on null fields.
     */
    @Override
    public void initComponent() {
        selfUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                batchNameTv.setEnabled(true);
            }
        });

        sheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // Only records the pick; the fold is added when the add button is pressed.
                selectedFold = fold;
            }
        });
        stageSelectUtil.setOnClickItemListener(new BatchStageSelectUtil.OnClickItemListener() {
            @Override
            public void onStageSelected(BatchCodeBean item1, BatchCodeBean item2) {
                // A stage without an id is rejected and the previous stageId is kept.
                if (item1 != null && !TextUtils.isEmpty(item1.getStageId())) {
                    stageId = item1.getStageId();
                    generateBatchNameFromStage(item1);
                } else {
                    showToast("请选择阶段");
                }
            }

            @Override
            public void onStageSelectedWithDetail(BatchCodeBean item1, BatchCodeBean item2, BatchCodeBean item3) {

            }
        });
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // Falls back to the current time only when the date helper was never created.
                batchTime = dateSelectUtil == null ? System.currentTimeMillis() : dateSelectUtil.getDateLong();
                if (!TextUtils.isEmpty(batchNameTv.getText().toString())) {
                    String batchCode = batchNameTv.getText().toString();
                    List<String> foldId = new ArrayList<>();
                    // Null entries are skipped; if no fold ids remain, the dialog stays open and a
                    // toast asks for folds.
                    for (Fold fold : selectedFolds) {
                        if (fold != null)
                            foldId.add(fold.getFoldId());
                    }
                    if (foldId.size() == 0) {
                        showToast("请选择设定栏舍");
                        return;
                    }
                    submitBatchCode(stageId, batchTime, batchCode, foldId);
                } else {
                    showToast("批次名称不能为空");
                }

            }
        });

        foldListAdapter.setOnItemClickListener(new NeedBatchDefinitionFoldListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicking an item removes that fold; positions outside the list are ignored.
                if (selectedFolds == null || selectedFolds.size() <= position) return;
                selectedFolds.remove(position);
                foldListAdapter.notifyDataSetChanged();
            }
        });
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                // The name is rebuilt only after a stage is chosen, because applyBatchCode sends
                // stageId with the duplicate check.
                if (TextUtils.isEmpty(stageId)) {
                    showToast("请选择批次阶段");
                } else {
                    generateBatchNameFromDate();
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        // Without a logged-in user farmCode stays null.
        User user = LoginUtils.getUser();
        if (user != null)
            farmCode = user.getFarmCode();
        selectFoldQrCode.setVisibility(View.GONE);
        intent = getIntent();
        intent.getStringExtra("tag");
        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("请核对  羊栏信息、批次信息，确认后不可更改");
        sheepShedDialog = new SelectSheepShedDilaog();
        sheepShedDialog.setShedTextView(sheepFoldContent);
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheepShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        // Prefills the name with today's month-day digits, matching the initial date, so a stage
        // selection can put its prefix in front.
        batchNameTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "MMdd"));
        stageSelectUtil = new BatchStageSelectUtil(context, stageSelectLayout);
        stageSelectUtil.setShowHistory(true);
        // Limits the stage picker to the P and KH stages.
        List<Byte> stageList = new ArrayList<>();
        stageList.add(SheepStageType.P.getCode());
        stageList.add(SheepStageType.KH.getCode());
        stageSelectUtil.setStageList(stageList);
        stageSelectUtil.setBatchTag("选择阶段：");
        stageSelectUtil.show();
        // The adapter is built on this same selectedFolds instance, which is why later changes
        // only need a refresh.
        foldListAdapter = new NeedBatchDefinitionFoldListAdapter(selectedFolds, context);
        // Two-column grid with transparent dividers in both directions for spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        DividerItemDecoration vDivider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        vDivider.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration hDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        hDivider.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        needDefinitionFoldList.addItemDecoration(hDivider);
        needDefinitionFoldList.addItemDecoration(vDivider);
        needDefinitionFoldList.setLayoutManager(layoutManager);
        needDefinitionFoldList.setAdapter(foldListAdapter);
        selfUpdate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//设置下划线
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the views of the content view that exists at this
        // point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Handles the add-fold and submit buttons, which the binding class routes here.
     */
    @OnClick({R.id.add_shed_fold, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_shed_fold:
                // Adding requires a fold picked in the shed dialog, and a fold whose id is already
                // listed is rejected with a toast.
                if (selectedFold == null) {
                    showToast("请选择栏舍");
                    return;
                }

                boolean isAdd = false;
                for (Fold fold : selectedFolds) {
                    if (TextUtils.equals(fold.getFoldId(), selectedFold.getFoldId())) {
                        isAdd = true;
                    }
                }
                if (isAdd) {
                    showToast("您已添加此栏舍！");
                    return;
                }

                // The fold shows in the list only after its sheep count has loaded.
                addFold(selectedFold.getFoldId(), selectedFold);
                break;
            case R.id.submit_btn:
                showConfirmDialog();
                break;
        }
    }
}
