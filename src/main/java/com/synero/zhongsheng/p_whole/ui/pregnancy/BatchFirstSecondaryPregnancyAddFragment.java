/*
 * Lets the user build a batch of ewes found not pregnant, entered by ear tag, and submit it as a
 * first or later pregnancy review. Two parallel lists, sheepCodes and sheepIds, hold the batch;
 * the grid adapter shows sheepCodes, and every add or remove changes both lists at the same index.
 * Ear tags are looked up on the server either plainly (addSheepByEarTag) or with abnormal-reason
 * details (loadSheepReason). Sheep that come back with a reason also go into a second list, where
 * they can be ignored or reported for elimination through dialogs. Dialog callbacks read state
 * that the click opening them left in fields, and refreshCounts updates both count labels after
 * each change.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.SheepSaleStatus;
import com.synero.zhongsheng.constant.SheepSurvivalStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVoReuslt;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.BatchFirstPregnancyListAdapter;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.NoPregnancyAbnormalEweAdapter;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.ShortSelectFoldDialog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.util.CancelEliminSheepDialogUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so the buttons registered in initUI all land in the
 * single onClick switch.
 */
public class BatchFirstSecondaryPregnancyAddFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.eartag_view)
    EarTagView earTagView;
    /**
     * Ear tag codes of the batch, shared by reference with pregnancyListAdapter, which draws from
     * it. Entries are appended only together with a non-empty sheep id, so index i here and in
     * sheepIds always describe the same sheep.
     */
    private List<String> sheepCodes = new ArrayList<>();
    /**
     * Server sheep ids, kept index-aligned with sheepCodes; both lists are sent together on
     * submit.
     */
    private List<String> sheepIds = new ArrayList<>();
    private BatchFirstPregnancyListAdapter pregnancyListAdapter;
    @BindView(R.id.rv_notpregnancy)
    RecyclerView rvNotPregnancy;
    @BindView(R.id.pregnancide_recycler_view)
    RecyclerView rvPregnancide;
    @BindView(R.id.pregnancy_btn_add)
    Button btAddAll;
    @BindView(R.id.pregnancy_btn_clear)
    Button btDelectAll;
    @BindView(R.id.pregnancy_btn_submit)
    Button submit;
    /**
     * Read from the "frequency" argument in initUI; the value 1 marks a first review when
     * submitting, and any other value marks a later one.
     */
    private int frequency;
    private SelectSheepShedDilaog selectShedDialog;
    @BindView(R.id.fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.pregnancy_abnormal_layout)
    LinearLayout abnormalLayout;
    @BindView(R.id.abnormal_sheep_num)
    TextView abnormalSheepNum;
    @BindView(R.id.abnormal_layout_list)
    RecyclerView abnormalSheepList;
    Unbinder unbinder21;
    private NoPregnancyAbnormalEweAdapter abnormalAdapter;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.pregnancy_type)
    AppCompatSpinner pregnancyType;
    @BindView(R.id.breeding_type_sp)
    AppCompatSpinner breedingTypeSp;
    @BindView(R.id.pregnancy_type_layout)
    LinearLayout pregnancyTypeLayout;
    @BindView(R.id.natural_breeding_title_ewe_num)
    TextView naturalBreedingTitleEweNum;
    @BindView(R.id.natural_breeding_title_ewe)
    TextView naturalBreedingTitleEwe;
    @BindView(R.id.natural_breeding_title_ram)
    TextView naturalBreedingTitleRam;
    @BindView(R.id.natural_breeding_title_ram_num)
    TextView naturalBreedingTitleRamNum;

    /**
     * Last abnormal-reason result from loadSheepReason, kept so the cancel-elimination dialog's
     * right-button callback can build the list item after the dialog closes.
     */
    private V2pregnancyReasonVo reasonVo;
    private CancelEliminSheepDialogUtil cancelEliminDialog;
    /**
     * Ear tag that produced reasonVo; it pairs with reasonVo for the same deferred add.
     */
    private String currentSheepCode;
    private ShortSelectFoldDialog selectFoldDialog;
    /**
     * turnSheepCode and turnSheepId are set by showShortTurnDialog and read when the fold dialog
     * reports a selection.
     */
    private String turnSheepCode;
    private String turnSheepId;
    /**
     * Abnormal reason of the sheep chosen for elimination, copied in onEliminate and sent with the
     * report.
     */
    private String reason;
    private String pendingRemark;
    private ConfirmTipBoxDialog ignoreDialog;
    /**
     * cancelSheepCode, cancelSheepId and cancelPosition identify the abnormal row the ignore
     * dialog is confirming; they are reset to empty and -1 after a successful ignore.
     */
    private String cancelSheepCode;
    private String cancelSheepId;
    private int cancelPosition;
    /**
     * Row of the abnormal list to remove once the elimination report succeeds.
     */
    private int reasonPosition;
    private ShortcutTurnFoldDialog turnFoldDialog;
    private String turnFoldSheepCode;
    private int turnFoldPosition;

    public BatchFirstSecondaryPregnancyAddFragment() {
        // Required empty public constructor
    }

    @Override
    public int getContentViewId() {
        return R.layout.batch_pregancy_left_fargment_layout;
    }

    @Override
    public void initComponent() {
        // ignoreDialog, pregnancyListAdapter, abnormalAdapter and turnFoldDialog are assigned only
        // in initUI, so initUI must have run before this method, or these calls throw
        // NullPointerException.
        ignoreDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                ignoreDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // Uses the id and code stored by onCancel below, because the dialog itself carries
                // no sheep data.
                ignoreAbnormalSheep(cancelSheepId, cancelSheepCode);
            }
        });

        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil = new GetSheepMessageByEartagUtil(earTagView, context);
        getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // Takes the code from the ear tag view, not from sheepMessageVo, so the list
                // stores exactly what was entered; the looked-up id comes from the result.
                loadSheepReason(earTagView.getEarTag().toString(), sheepMessageVo.getSheepId());
            }

            @Override
            public void onDataChangeFail(String message) {

            }
        });

        breedingTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 of the breeding type spinner is the one that needs a pregnancy type;
                // any other choice hides that row. For example, selecting index 1 shows
                // pregnancyTypeLayout and selecting index 0 hides it.
                if (position == 1) {
                    pregnancyTypeLayout.setVisibility(View.VISIBLE);
                } else {
                    pregnancyTypeLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        pregnancyListAdapter.setOnLongClickListener(new BatchFirstPregnancyListAdapter.OnLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                showRemoveConfirm(position);
            }
        });

        abnormalAdapter.setDeleteListener(new NoPregnancyAbnormalEweAdapter.OnDeleteListener() {
            @Override
            public void onCancel(int position, SheepWithCategoryName sheepWithCategoryName) {
                // The dialog is shown first and the row fields are filled right after; this works
                // because the confirm button can only be pressed later, by which time all three
                // are set.
                ignoreDialog.show(getFragmentManager(), "cancelException");
                cancelPosition = position;
                cancelSheepId = sheepWithCategoryName.getSheepId();
                cancelSheepCode = sheepWithCategoryName.getSheepCode();
            }

            @Override
            public void onTurnFold(int position, SheepWithCategoryName sheepWithCategoryName) {
                turnFoldPosition = position;
                turnFoldSheepCode = sheepWithCategoryName.getSheepCode();

                turnFoldDialog.setSheepCode(sheepWithCategoryName.getSheepCode());
                turnFoldDialog.show(getFragmentManager(), "shortcutTurnFold");
            }

            @Override
            public void onEliminate(int position, SheepWithCategoryName sheepWithCategoryName) {
                // reasonPosition and reason are stored before opening the fold dialog, because
                // reportAbnormalSheep runs later from the dialog callback and needs both.
                reasonPosition = position;
                reason = sheepWithCategoryName.getReason();
                showShortTurnDialog(sheepWithCategoryName.getSheepCode(), sheepWithCategoryName.getSheepId(), position);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // getArguments() must carry "frequency"; without arguments this line throws, and a missing
        // key yields 0, which counts as a later review.
        frequency = getArguments().getInt("frequency");
        //用户默认参数自动带出
        User user = LoginUtils.getUser();
        // Sets the spinner from the user's stored default "pregnancy_screening": "1" selects index
        // 1, "0" selects index 0, and an absent or other value leaves the spinner as it is. If the
        // key appears twice, the loop keeps the last value.
        if (user != null && user.getV2DefaultMassageVo() != null) {
            List<EnumKeyValue> defaultMassageVos = user.getV2DefaultMassageVo();
            String ltss = "";
            for (EnumKeyValue valueVo : defaultMassageVos) {
                if (TextUtils.equals("pregnancy_screening", valueVo.getKey())) {
                    ltss = valueVo.getValue();
                }
            }
            if (TextUtils.equals(ltss, "1")) {
                breedingTypeSp.setSelection(1);
            } else if (TextUtils.equals(ltss, "0")) {
                breedingTypeSp.setSelection(0);
            }
        }
        turnFoldDialog = new ShortcutTurnFoldDialog();
        selectFoldDialog = new ShortSelectFoldDialog();
        selectFoldDialog.setListener(new ShortSelectFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onSelected(String s, Fold fold) {
                // The first argument is passed on as the fold id; the sheep comes from the fields
                // set in showShortTurnDialog.
                reportAbnormalSheep(s, turnSheepCode, turnSheepId);
            }

            @Override
            public void onDismiss() {

            }
        });

        cancelEliminDialog = new CancelEliminSheepDialogUtil();
        cancelEliminDialog.initUi(context);
        cancelEliminDialog.setLeftRightOnCLlicke(new CancelEliminSheepDialogUtil.OnCLickListner() {
            @Override
            public void onCLickLeftListner() {
            }

            @Override
            public void onCllickRightListenr() {
                // reasonVo is set only by loadSheepReason, so a right click with no prior lookup
                // does nothing.
                if (reasonVo == null) {
                    return;
                }

                // Builds the same item that loadSheepReason builds, but only after the user has
                // confirmed cancelling the elimination status. It uses the reasonVo and
                // currentSheepCode saved before the dialog was shown.
                SheepWithCategoryName item = new SheepWithCategoryName();

                // Raw list so the breeding message list can be copied in whatever element type
                // reasonVo returns; a null list becomes an empty one.
                List data = new ArrayList<>();

                if (reasonVo.getV2pregnancyReasonBreedingMessageVoList() != null) {
                    data.addAll(reasonVo.getV2pregnancyReasonBreedingMessageVoList());
                }
                item.setV2pregnancyReasonBreedingMessageVoList(data);
                item.setSheepCategoryName(reasonVo.getSheepCategoryName());
                item.setSheepCode(currentSheepCode);
                item.setSheepId(reasonVo.getSheepId());
                item.setShedName(reasonVo.getShedName());
                item.setReason(reasonVo.getReason());
                item.setFoldName(reasonVo.getFoldName());
                item.setGrowthStatus(reasonVo.getGrowthStatus());
                item.setBreedingRatio(reasonVo.getBreedingRatio());
                item.setBreedingDay(reasonVo.getBreedingDay());
                item.setFoldId(reasonVo.getFoldId());

                // An item without a sheep id is not added to the batch, which keeps the two lists
                // aligned; it can still enter the abnormal list below.
                if (!TextUtils.isEmpty(item.getSheepId())) {
                    sheepCodes.add(currentSheepCode);
                    sheepIds.add(item.getSheepId());
                }
                pregnancyListAdapter.notifyDataSetChanged();
                refreshCounts();
                if (!TextUtils.isEmpty(reasonVo.getReason())) {
                    abnormalAdapter.add2(item);
                    // refreshCounts ran before add2, so the abnormal count is set again here to
                    // include the new item, for example "4只" after a fourth row.
                    abnormalSheepNum.setText(abnormalAdapter.getItemCount() + "只");
                }

            }
        });

        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(sheepFoldContent);
        btAddAll.setOnClickListener(this);
        btDelectAll.setOnClickListener(this);
        submit.setOnClickListener(this);
        // Each ear tag change goes to addSheepByEarTag; a blank tag only shows a prompt and sends
        // no request.
        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil1 = new GetSheepMessageByEartagUtil(earTagView, context);
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String eartag = earTagView.getEarTag().toString();
                if (StringUtils.isBlank(eartag)) {
                    showToast("请先输入耳标号");
                    return;
                }
                addSheepByEarTag(eartag);
            }
        });
        // Must exist before initComponent attaches its click listener.
        ignoreDialog = new ConfirmTipBoxDialog();
        ignoreDialog.setContent("您是否忽略此异常羊只？");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvNotPregnancy.getLayoutParams();
        // Fixes the grid's height at a quarter of the screen height, for example 1920 px gives
        // (int)(1920 * 0.25) = 480 px. The cast to LinearLayout.LayoutParams assumes the parent in
        // the layout is a LinearLayout.
        layoutParams.height = (int) ((double) ScreenUtil.getScreenHeight(getContext().getApplicationContext()) * 0.25);
        rvNotPregnancy.setLayoutParams(layoutParams);
        // The adapter receives the sheepCodes list itself, which is why each change to the list is
        // followed by notifyDataSetChanged rather than by passing new data.
        pregnancyListAdapter = new BatchFirstPregnancyListAdapter(this, getContext(), sheepCodes);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        rvNotPregnancy.setLayoutManager(layoutManager);
        rvNotPregnancy.setAdapter(pregnancyListAdapter);
        //异常羊只列表
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) abnormalSheepList.getLayoutParams();
        // The abnormal list gets the same quarter-screen height as the grid.
        layoutParams1.height = (int) ((double) ScreenUtil.getScreenHeight(getContext().getApplicationContext()) * 0.25);
        abnormalSheepList.setLayoutParams(layoutParams1);
        abnormalAdapter = new NoPregnancyAbnormalEweAdapter(context);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        abnormalSheepList.setLayoutManager(layoutManager1);
        abnormalSheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        abnormalSheepList.setAdapter(abnormalAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the clear and submit ids are handled; any other id, including the add button,
        // matches no case and does nothing.
        switch (v.getId()) {
            case R.id.pregnancy_btn_clear:
                showClearConfirm();
                break;
            case R.id.pregnancy_btn_submit:
                submitBatch();
                break;
        }
    }

    private void submitBatch() {
        // An empty batch is rejected locally and no request is sent.
        if (sheepCodes.size() == 0) {
            showToast("请添加未妊娠羊只");
            return;
        }
        // For example, frequency 1 sends isFirstReview true, and frequency 2 sends false.
        boolean isFirstReview = frequency == 1;
        HttpMethods.getInstance().pregnancyPatch(sheepCodes, sheepIds, isFirstReview, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // Success is signalled by an empty response string; a non-empty string leaves the
                // batch intact and shows no message. Only on success are both lists cleared
                // together and the grid and counts refreshed.
                if (TextUtils.isEmpty(o)) {
                    showToast("成功");
                    sheepCodes.clear();
                    sheepIds.clear();
                    refreshCounts();
                    if (pregnancyListAdapter != null) {
                        pregnancyListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void addSheepByEarTag(String eartag) {
        // Only the first sheep returned for the code is checked. A missing sheep, a sold sheep or
        // a dead sheep is refused with a message, and a duplicate returns early before anything is
        // added.
        HttpMethods.getInstance().getSheepBySheepCode(eartag, false, new ProgressSubscriber<SheepResult>(new SubscriberOnNextListener<SheepResult>() {
            @Override
            public void onNext(SheepResult o) {
                List<Sheep> sheepList = o.getSheeps();
                if (sheepList == null || sheepList.isEmpty()) {
                    showToast("没有这只羊");
                } else {
                    Sheep sheep = sheepList.get(0);
                    if (sheep.getSaleStatus() == SheepSaleStatus.SHEEP_SALE.getCode() ||
                            sheep.getSurvivalStatus() == SheepSurvivalStatus.SHEEP_DEATE.getCode()) {
                        showToast("这只羊已经出售或死亡");
                    } else {
                        // The duplicate check compares against the code the server returns for the
                        // sheep, which is also the code that gets stored.
                        for (String sheepCode : sheepCodes) {
                            if (TextUtils.equals(sheepCode, sheep.getSheepCode())) {
                                showToast("列表已有此羊！");
                                return;
                            }
                        }
                        // Adds only when the server gave a non-empty id, keeping both lists
                        // aligned; the grid and counts are refreshed either way.
                        if (!TextUtils.isEmpty(sheep.getSheepId())) {
                            sheepCodes.add(sheep.getSheepCode());
                            sheepIds.add(sheep.getSheepId());
                        }
                        pregnancyListAdapter.notifyDataSetChanged();
                        refreshCounts();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));

    }

    private void ignoreAbnormalSheep(String sheepId, String sheepCode) {
        // Guards against an empty selection, which is the state the fields are left in after a
        // previous successful ignore.
        if (TextUtils.isEmpty(sheepId) || TextUtils.isEmpty(sheepCode)) {
            showToast("羊只不能为空");
            return;
        }
        long now = System.currentTimeMillis();
        HttpMethods.getInstance().cancelExceptionRecord(sheepId, sheepCode, now, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                showToast("提交成功");
                ignoreDialog.dismiss();
                // Removes by the stored row position, so the abnormal list must not change between
                // opening the dialog and this response.
                abnormalAdapter.removeAt(cancelPosition);
                cancelSheepId = "";
                cancelSheepCode = "";
                cancelPosition = -1;
                pendingRemark = "";
                refreshCounts();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                // On failure the dialog closes but the stored sheep and position stay, so
                // confirming again retries the same row.
                ignoreDialog.dismiss();
            }
        }, context));
    }

    /**
     * Asks the server for this sheep's abnormal-reason details. A null result ends quietly; an
     * eliminate status of 1 or 2 opens the cancel-elimination dialog and stops, leaving the add to
     * that dialog's right button. Otherwise the sheep is added to the batch (unless its code is
     * already there) and, when a reason is present, to the abnormal list (unless that list already
     * has the code).
     */
    private void loadSheepReason(String sheepCode, String sheepId) {
        HttpMethods.getInstance().reportNoPregnancySelectException(sheepCode, sheepId, new ProgressSubscriber<V2pregnancyReasonVoReuslt>(new SubscriberOnNextListener<V2pregnancyReasonVoReuslt>() {
            @Override
            public void onNext(V2pregnancyReasonVoReuslt v2pregnancyReasonVoReuslt) {
                SheepWithCategoryName item = new SheepWithCategoryName();
                reasonVo = v2pregnancyReasonVoReuslt.getV2pregnancyReasonVo();
                if (reasonVo == null) {
                    return;
                }
                // Set before the status check so the deferred add in the cancel-elimination
                // callback uses this tag.
                currentSheepCode = sheepCode;
                //剔除状态为1或2时，先弹出取消剔除对话框
                if (reasonVo.getEliminateStatus() != null &&
                        (reasonVo.getEliminateStatus() == 1 || reasonVo.getEliminateStatus() == 2)) {
                    List<String> datas1 = new ArrayList<>();
                    datas1.add(reasonVo.getSheepId());
                    cancelEliminDialog.setSheepIds(datas1);
                    cancelEliminDialog.getDialog().show(getFragmentManager(), "eliminDialog");
                    return;
                }
                List data = new ArrayList<>();

                if (reasonVo.getV2pregnancyReasonBreedingMessageVoList() != null) {
                    data.addAll(reasonVo.getV2pregnancyReasonBreedingMessageVoList());
                }
                item.setV2pregnancyReasonBreedingMessageVoList(data);
                item.setSheepCategoryName(reasonVo.getSheepCategoryName());
                item.setSheepCode(sheepCode);
                item.setSheepId(reasonVo.getSheepId());
                item.setShedName(reasonVo.getShedName());
                item.setReason(reasonVo.getReason());
                item.setFoldName(reasonVo.getFoldName());
                item.setGrowthStatus(reasonVo.getGrowthStatus());
                item.setBreedingRatio(reasonVo.getBreedingRatio());
                item.setBreedingDay(reasonVo.getBreedingDay());
                item.setFoldId(reasonVo.getFoldId());
                // The duplicate scan runs only when the grid has items; an empty grid means
                // sheepCodes is empty, so nothing could match.
                if (pregnancyListAdapter != null && pregnancyListAdapter.getItemCount() != 0) {
                    boolean isExistent = false;
                    for (String sheepCode1 : sheepCodes) {
                        if (TextUtils.equals(sheepCode1, sheepCode)) {
                            isExistent = true;
                        }
                    }
                    // A duplicate ends the whole callback, so the abnormal list is not updated for
                    // a sheep already in the batch either.
                    if (isExistent) {
                        showToast("已有这只未妊娠羊！");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(item.getSheepId())) {
                    sheepCodes.add(currentSheepCode);
                    sheepIds.add(item.getSheepId());
                }
                // At this point the sheep is already in the batch, so the abnormal duplicate check
                // below can stop the abnormal add but cannot undo the batch add.
                pregnancyListAdapter.notifyDataSetChanged();
                refreshCounts();
                if (!TextUtils.isEmpty(reasonVo.getReason())) {
                    if (abnormalAdapter != null && abnormalAdapter.getItemCount() != 0) {
                        boolean isExistent = false;
                        for (SheepWithCategoryName sheepWithCategoryName : abnormalAdapter.getItems()) {
                            if (TextUtils.equals(sheepWithCategoryName.getSheepCode(), sheepCode)) {
                                isExistent = true;
                            }
                        }
                        if (isExistent) {
                            showToast("已有这只异常羊只！");
                            return;
                        }

                    }
                    abnormalAdapter.add2(item);
                    // Called again after add2 so the abnormal count includes the item just added.
                    refreshCounts();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Checks run in a fixed order: ear tag, then sheep id, then fold. The first blank value shows
     * its own message and no request is sent.
     */
    private void reportAbnormalSheep(String foldId, String sheepCode, String sheepId) {
        if (StringUtils.isBlank(sheepCode)) {
            showToast("请输入耳标号");
            return;
        }
        if (StringUtils.isBlank(sheepId)) {
            showToast("sheepId不能为空");
            return;
        }
        if (StringUtils.isBlank(foldId)) {
            showToast("请输入异常羊只栏舍");
            return;
        }
        long time = System.currentTimeMillis();
        // reason is the field set by onEliminate, not a parameter, so it belongs to the last sheep
        // whose eliminate action was tapped.
        HttpMethods.getInstance().insertProposalEliminateSheep(foldId, sheepId, sheepCode, time, reason, (byte) 0, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String x) {
                showToast("上报成功");
                selectFoldDialog.dismiss();
                if (sheepCodes != null) {
                    // Drops the abnormal row at reasonPosition, then removes the first batch entry
                    // whose code matches, with the same index in sheepIds. The break stops after
                    // one removal, so the index loop never continues past a shifted element.
                    abnormalAdapter.removeAt(reasonPosition);
                    for (int i = 0; i < sheepCodes.size(); i++) {
                        if (TextUtils.equals(sheepCodes.get(i), sheepCode)) {
                            sheepCodes.remove(i);
                            sheepIds.remove(i);
                            pregnancyListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                refreshCounts();
            }

            @Override
            public void onError(ApiException e) {
                selectFoldDialog.dismiss();
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Stores the sheep for the fold dialog's onSelected callback before showing it; the position
     * argument is not used here, since onEliminate already saved it.
     */
    private void showShortTurnDialog(String sheepCode, String sheepId, int position) {
        selectFoldDialog.setEarTagCode(sheepCode);
        turnSheepCode = sheepCode;
        turnSheepId = sheepId;
        selectFoldDialog.show(getFragmentManager(), "shortTurnDialog");
    }

    private void showClearConfirm() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setTitle("提醒");
        builder.setMessage("确定要移除列表中所有羊吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empties both lists together so they stay the same length; the abnormal list is
                // left untouched.
                sheepCodes.clear();
                sheepIds.clear();
                pregnancyListAdapter.notifyDataSetChanged();
                refreshCounts();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * position indexes both lists. For example, with codes [A, B, C] and position 1, B and its id
     * are removed, and C moves to index 1 in both lists.
     */
    private void showRemoveConfirm(final int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        // A fresh local EarTagView shows the tag inside the dialog; it hides the bound earTagView
        // field only within this method.
        EarTagView earTagView = new EarTagView(getContext());
        String sheepCode = sheepCodes.get(position);
        earTagView.setEarTag(EarTag.fromString(sheepCode));
        earTagView.enableInfoClick();
        earTagView.setGravity(Gravity.CENTER);
        builder.setTitle("以下这只羊" + sheepCode + ",是否移除");
        builder.setView(earTagView);
        builder.setPositiveButton("移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The size check skips removal when the batch was emptied while the dialog was
                // open; counts are refreshed in either case.
                if (sheepCodes.size() != 0) {
                    sheepCodes.remove(position);
                    sheepIds.remove(position);
                    pregnancyListAdapter.notifyDataSetChanged();
                }
                refreshCounts();
            }
        });
        builder.setNegativeButton("不移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Bound by ButterKnife to the shed/fold row; the dialog was given sheepFoldContent in initUI
     * as the view for the chosen shed.
     */
    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        selectShedDialog.show(getFragmentManager(), "selectShed");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the base class inflate the layout, then binds the @BindView fields and the @OnClick
        // method to it; until this runs every bound view field is null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder21 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the bound views when the view is destroyed. refreshCounts checks abnormalSheepNum
     * and naturalBreedingTitleRamNum for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder21.unbind();
    }


    /**
     * Puts a code delivered from outside this fragment into the ear tag input; a false result
     * leaves the field as it is.
     */
    public void setEarTagFromResult(boolean success, String code) {
        if (success) {
            earTagView.setEarTag(EarTag.fromString(code));
        }
    }


    /**
     * Writes the batch size into naturalBreedingTitleRamNum and the abnormal row count into
     * abnormalSheepNum, for example "3只" for three sheep. Each label is skipped while its adapter
     * or view is null, so calling this before initUI or after unbinding is harmless.
     */
    public void refreshCounts() {
        if (pregnancyListAdapter != null && naturalBreedingTitleRamNum != null) {
            naturalBreedingTitleRamNum.setText(sheepCodes.size() + "只");
        }
        if (abnormalSheepNum != null && abnormalAdapter != null) {
            abnormalSheepNum.setText(abnormalAdapter.getItemCount() + "只");
        }
    }
}
