/*
 * Collects ewes to report as not pregnant and submits them, with their fold, to the server. A
 * sheep enters by NFC read or by the ear tag view: the lookup callback calls loadPregnancyReason,
 * whose result becomes a row in the non-pregnant list and, when the server gives a reason, also a
 * row in the abnormal list. Abnormal rows offer cancel, turn-fold and eliminate actions. Each
 * action stores the row's position and sheep in fields before opening a dialog, and the dialog
 * callback reads those fields. initUI must build the dialogs, utilities and adapters before
 * initComponent attaches listeners to them.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.SheepCount;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVoReuslt;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.NoPregnancyAbnormalEweAdapter;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.NoPregnancyEweAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.ShortSelectFoldDialog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.util.CancelEliminSheepDialogUtil;
import com.synero.zhongsheng.util.CheckSheepSysExceptionUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 未妊娠
 */
@SuppressLint("Registered")
public class P_PregnancyActivity extends AbstractNFCActivity {

    @BindView(R.id.selectShedFoldLayout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.sheepFoldContent)
    TextView sheepFoldContent;
    @BindView(R.id.sheepInfoEarTag)
    EarTagView sheepInfoEarTag;
    @BindView(R.id.totalContent)
    TextView totalContent;
    @BindView(R.id.notContent)
    TextView notContent;
    @BindView(R.id.alreadyContent)
    TextView alreadyContent;
    @BindView(R.id.sheepList)
    RecyclerView sheepList;
    @BindView(R.id.abnormalSheepList)
    RecyclerView abnormalSheepList;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    @BindView(R.id.pregnancySheepNum)
    TextView pregnancySheepNum;
    @BindView(R.id.abnormalSheepNum)
    TextView abnormalSheepNum;

    @BindView(R.id.eartTag)
    TextView eartTag;
    @BindView(R.id.abnormalLayout)
    LinearLayout abnormalLayout;
    /**
     * Rows to report as not pregnant; submitPregnancy sends the sheep code and id of every row
     * here.
     */
    private NoPregnancyEweAdapter pregnancyAdapter;
    /**
     * Holds only the rows whose server reason was non-empty, so each sheep in it is also in
     * pregnancyAdapter under the same sheep code.
     */
    private NoPregnancyAbnormalEweAdapter abnormalAdapter;
    private ConfirmTipBoxDialog confirmDialog;

    /**
     * Shown in totalContent; set from the chosen fold's count or from the looked-up sheep's
     * record, and reset to 0 when the non-pregnant list empties.
     */
    private int eweCount;//母羊数
    /**
     * Sent with the submission and cleared after a successful submit, after an ignored exception,
     * and when the non-pregnant list becomes empty.
     */
    private String foldId;//选择的栏舍ID
    /**
     * Set by showShortTurnDialog and read when shortSelectFoldDialog reports a chosen fold.
     */
    private String sheepCode;//羊的耳标号
    private SelectSheepShedDilaog selectShedDialog;
    /**
     * Stored when an abnormal row's cancel action opens confirmDialog; submitIgnoreException uses
     * this id and the code below.
     */
    private String exceptionSheepId;//异常单中的羊ID
    private String exceptionSheepCode;//异常单中的羊耳标号
    /**
     * Abnormal-list index to remove once the ignore request succeeds; set to -1 after use.
     */
    private int deletePosition;//删除的记录位置
    private String shedName;
    private String foldName;
    /**
     * Abnormal-list index that reportAbnormalSheep removes after a successful report.
     */
    private int abnormalPosition;//异常单中当前操作的位置
    private ShortSelectFoldDialog shortSelectFoldDialog;
    /**
     * Reason of the abnormal row being eliminated, sent with the elimination proposal and cleared
     * after success.
     */
    private String reason;
    /**
     * Abnormal-list index for the pending quick fold change; -1 means none pending.
     */
    private int shortcutPosition;//快捷转栏的位置
    private String shortcutSheepCode;//快捷标记的羊只耳标号
    private ShortcutTurnFoldDialog shortcutFoldDialog;//快捷转栏的dialog
    private CancelEliminSheepDialogUtil cancelEliminDialogUtil;

    /**
     * Ear tag of the last successful lookup, kept so the cancel-elimination confirm can build the
     * row later.
     */
    private String earTagCode;
    private String sheepId;
    private CheckSheepSysExceptionUtil checkSysExceptionUtil;
    /**
     * Last lookup result; the cancel-elimination right button builds its row from it.
     */
    private V2pregnancyReasonVo pregnancyReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.p_pregnancy_layout;
    }

    /**
     * Attaches listeners to the dialogs and adapters created in initUI; a null field here means
     * initUI has not run yet.
     */
    @Override
    public void initComponent() {

        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shed/fold row opens the picker; the picker writes the chosen name
                // into sheepFoldContent itself (see initUI).
                selectShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        //选择圈舍栏舍的回调监听
        selectShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // The fold id is kept for submission, and its ewe count is loaded into the header.
                foldId = fold.getFoldId();//将此栏舍id保存
                //加载此栏舍下的母羊数
                loadFoldEweCount(fold.getFoldId());
            }
        });

        //未孕属列表的删除监听
        pregnancyAdapter.setDeleteListener(new NoPregnancyEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName name) {
                LogUtils.i("##position=ssssssss=" + position + "=name=" + name.getSheepCode());
                // The row is removed from the non-pregnant list first. The loop then removes any
                // abnormal row with the same sheep code, because each abnormal row duplicates a
                // non-pregnant row.
                pregnancyAdapter.removeAt(position);

                //到异常单中去查找
                List<SheepWithCategoryName> list = abnormalAdapter.getItems();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(list.get(i).getSheepCode(), name.getSheepCode())) {
                            abnormalAdapter.removeAt(i);
                        }
                    }
                }
                // Once no row is left, the fold choice and ewe count are reset. A later submit
                // then needs a new fold or a new sheep.
                if (pregnancyAdapter != null && pregnancyAdapter.getItemCount() == 0) {
                    foldId = "";
                    shedName = "";
                    foldName = "";
                    sheepFoldContent.setText("请选择栏舍");
                    eweCount = 0;
                }

                updateSheepCounts();
                updateFoldAndCount();
            }
        });

        // Left button only closes. Right button sends the ignore request for the sheep stored by
        // the abnormal row's cancel action.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {

                submitIgnoreException(exceptionSheepId, exceptionSheepCode);
            }
        });

        //根据耳标获取羊的信息
        new GetSheepMessageByEartagUtil(sheepInfoEarTag, context)
                .setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
                    // When the ear tag view resolves to a sheep, the typed or read ear tag text
                    // and the sheep id go to loadPregnancyReason. A failed lookup adds nothing.
                    @Override
                    public void onDataChange(SheepMessageResult.SheepMessageVo vo) {
                        loadPregnancyReason(sheepInfoEarTag.getEarTag().toString(), vo.getSheepId());
                    }

                    @Override
                    public void onDataChangeFail(String s) {

                    }
                });


        //为异常单设置按钮的单击事件
        abnormalAdapter.setDeleteListener(new NoPregnancyAbnormalEweAdapter.OnDeleteListener() {
            @Override
            public void onCancel(int position, SheepWithCategoryName name) {
                // The dialog opens first, but its right button can only fire later, so the fields
                // set below are in place before submitIgnoreException reads them.
                confirmDialog.show(getSupportFragmentManager(), "cancelException");
                deletePosition = position;
                exceptionSheepId = name.getSheepId();
                exceptionSheepCode = name.getSheepCode();
            }

            @Override
            public void onTurnFold(int position, SheepWithCategoryName name) {
                // Position and code are kept so onConfirm can remove this sheep from both lists
                // once the fold change is confirmed.
                shortcutPosition = position;
                shortcutSheepCode = name.getSheepCode();
                shortcutFoldDialog.setSheepCode(name.getSheepCode());
                shortcutFoldDialog.show(getSupportFragmentManager(), "shortcutTurnFold");
            }

            @Override
            public void onEliminate(int position, SheepWithCategoryName name) {
                // The reason is stored here because reportAbnormalSheep sends it and does not take
                // it as a parameter.
                abnormalPosition = position;
                reason = name.getReason();
                showShortTurnDialog(name.getSheepCode(), name.getSheepId(), position);
            }
        });

        shortcutFoldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {

            @Override
            public void onConfirm(String sheepCode, Fold fold) {

                // The abnormal row is removed by stored index, and the non-pregnant row is removed
                // by matching sheep code. Resetting to -1 afterwards makes a repeated confirm
                // remove nothing.
                if (shortcutPosition != -1) {
                    if (abnormalAdapter != null) {
                        abnormalAdapter.removeAt(shortcutPosition);
                    }

                    if (pregnancyAdapter != null) {
                        List<SheepWithCategoryName> list = pregnancyAdapter.getItems();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(list.get(i).getSheepCode(), shortcutSheepCode)) {
                                    pregnancyAdapter.removeAt(i);
                                }
                            }
                        }
                    }
                }

                shortcutPosition = -1;

                updateSheepCounts();
            }

            @Override
            public void onDismiss() {

            }
        });

        checkSysExceptionUtil.setClickListner(new CheckSheepSysExceptionUtil.ListenerCLick() {
            @Override
            public void onClickLeftBtn(Object sheep) {

            }

            @Override
            public void onClickRightBtn(Object sheep) {

            }

            @Override
            public void onNotException(Object sheep) {

            }
        });
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Only sheepCode is used. Writing it into sheepInfoEarTag feeds the view
        // that GetSheepMessageByEartagUtil was built on.
        if (success) {
            // A failed read leaves the current ear tag untouched.
            sheepInfoEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void initData() {


    }

    /**
     * Creates every dialog, utility and adapter that initComponent later wires up, and sizes both
     * lists.
     */
    @Override
    public void initUI() {
        checkSysExceptionUtil = new CheckSheepSysExceptionUtil(context);
        cancelEliminDialogUtil = new CancelEliminSheepDialogUtil();
        cancelEliminDialogUtil.initUi(context);
        cancelEliminDialogUtil.setLeftRightOnCLlicke(new CancelEliminSheepDialogUtil.OnCLickListner() {
            @Override
            public void onCLickLeftListner() {

            }

            @Override
            public void onCllickRightListenr() {

                // pregnancyReason is null when no lookup has succeeded, or when the last lookup
                // returned no record; then nothing is added.
                if (pregnancyReason == null) {
                    return;
                }

                // Builds the same row as loadPregnancyReason from the stored lookup result. The
                // ear tag comes from earTagCode, which was saved when this dialog was opened.
                SheepWithCategoryName sheep = new SheepWithCategoryName();

                // A null breeding-message list from the server becomes an empty list, so the row
                // never holds null.
                List v2pregnancyReasonBreedingMessageVoList = new ArrayList<>();
                if (pregnancyReason.getV2pregnancyReasonBreedingMessageVoList() != null) {
                    v2pregnancyReasonBreedingMessageVoList.addAll(pregnancyReason.getV2pregnancyReasonBreedingMessageVoList());
                }
                sheep.setV2pregnancyReasonBreedingMessageVoList(v2pregnancyReasonBreedingMessageVoList);
                eweCount = pregnancyReason.getEweCount();

                sheep.setSheepCategoryName(pregnancyReason.getSheepCategoryName());

                sheep.setSheepCode(earTagCode);

                sheep.setSheepId(pregnancyReason.getSheepId());

                sheep.setShedName(pregnancyReason.getShedName());

                sheep.setReason(pregnancyReason.getReason());

                sheep.setFoldName(pregnancyReason.getFoldName());

                sheep.setGrowthStatus(pregnancyReason.getGrowthStatus());

                sheep.setBreedingRatio(pregnancyReason.getBreedingRatio());

                sheep.setBreedingDay(pregnancyReason.getBreedingDay());

                sheep.setFoldId(pregnancyReason.getFoldId());

                pregnancyAdapter.add2(sheep);
                //添加成功后，将未孕数更新
                if (pregnancySheepNum != null && pregnancyAdapter != null) {
                    pregnancySheepNum.setText(pregnancyAdapter.getItemCount() + "只");
                }

                //异常羊只单里面添加数据，并更新数据
                if (!TextUtils.isEmpty(pregnancyReason.getReason())) {
                    abnormalAdapter.add2(sheep);
                    abnormalSheepNum.setText(abnormalAdapter.getItemCount() + "只");
                }

            }
        });

        shortSelectFoldDialog = new ShortSelectFoldDialog();
        shortSelectFoldDialog.setListener(new ShortSelectFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onSelected(String code, Fold fold) {
                // Combines the fold code picked in the dialog with the sheep code and id that
                // showShortTurnDialog stored before opening it.
                reportAbnormalSheep(code, sheepCode, sheepId);
            }

            @Override
            public void onDismiss() {

            }
        });

        //忽略异常确认框
        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("您是否忽略此异常羊只？");

        //设置调整列表的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sheepList.getLayoutParams();
        layoutParams.height = (int) (0.25 * ScreenUtil.getScreenHeight(getApplicationContext()));
        sheepList.setLayoutParams(layoutParams);

        pregnancyAdapter = new NoPregnancyEweAdapter(context);
        sheepList.setLayoutManager(new LinearLayoutManager(context));
        sheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheepList.setAdapter(pregnancyAdapter);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) abnormalSheepList.getLayoutParams();
        layoutParams1.height = (int) (0.25 * ScreenUtil.getScreenHeight(getApplicationContext()));
        abnormalSheepList.setLayoutParams(layoutParams1);

        abnormalAdapter = new NoPregnancyAbnormalEweAdapter(context);
        abnormalSheepList.setLayoutManager(new LinearLayoutManager(context));
        abnormalSheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        abnormalSheepList.setAdapter(abnormalAdapter);

        shortcutFoldDialog = new ShortcutTurnFoldDialog();

        selectShedDialog = new SelectSheepShedDilaog();
        // The picker writes the chosen shed/fold name into sheepFoldContent directly; the
        // selection callback only stores the id.
        selectShedDialog.setShedTextView(sheepFoldContent);
    }

    /**
     * Posts the ignore request with the exception sheep id, the ear tag and the current time in
     * milliseconds. Only after the server accepts it is the abnormal row at deletePosition
     * removed. On error the dialog closes and both lists stay unchanged.
     */
    private void submitIgnoreException(String exceptionId, String sheepCode) {

        // An empty id or code stops the request before any network call.
        if (TextUtils.isEmpty(exceptionId) || TextUtils.isEmpty(sheepCode)) {
            showToast("羊只不能为空");
            return;
        }
        HttpMethods.getInstance().cancelExceptionRecord(exceptionId, sheepCode, System.currentTimeMillis(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("提交成功");

                confirmDialog.dismiss();
                exceptionSheepId = "";
                exceptionSheepCode = "";
                // Clearing the stored id, code and position means a second confirm cannot act on
                // the same row again.
                if (deletePosition != -1 && abnormalAdapter != null) {
                    abnormalAdapter.removeAt(deletePosition);
                }
                deletePosition = -1;
                foldId = "";
                updateSheepCounts();

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                confirmDialog.dismiss();
            }
        }, context));

    }

    /**
     * 更新栏舍名称和未妊娠只数
     */
    private void updateFoldAndCount() {

        // The label is rewritten only when both names are non-empty; otherwise it keeps its
        // current text, such as the "请选择栏舍" prompt set on reset.
        if (!TextUtils.isEmpty(shedName) && !TextUtils.isEmpty(foldName)) {
            sheepFoldContent.setText(shedName + foldName);
        }

        // Shows the fold's ewe count, and the number of listed non-pregnant sheep, or 0 before the
        // adapter exists.
        totalContent.setText(eweCount + "");
        notContent.setText(pregnancyAdapter != null ? pregnancyAdapter.getItemCount() + "" : "0");
    }

    /**
     * 更新未妊娠只数和异常只数
     */
    private void updateSheepCounts() {
        // Each counter shows the row count plus "只"; for example, 3 rows show "3只". The null
        // checks skip views or adapters that do not exist yet.
        if (pregnancySheepNum != null && pregnancyAdapter != null) {
            pregnancySheepNum.setText(pregnancyAdapter.getItemCount() + "只");
        }

        if (abnormalSheepNum != null && abnormalAdapter != null) {
            abnormalSheepNum.setText(abnormalAdapter.getItemCount() + "只");
        }
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
       // The submit button only forwards to submitPregnancy.
       submitPregnancy();
    }

    /**
     * Collects sheep codes and ids in row order, so index i of both lists refers to the same
     * sheep. The request is sent with the fold id.
     */
    private void submitPregnancy() {
        List<SheepWithCategoryName> list = pregnancyAdapter.getItems();
        List<String> sheepCodes = new ArrayList<>();
        List<String> sheepIds = new ArrayList<>();
        for (SheepWithCategoryName sheep : list) {
            sheepCodes.add(sheep.getSheepCode());
            sheepIds.add(sheep.getSheepId());
        }
        // A request needs a fold or at least one listed sheep. A fold alone passes and is sent
        // with empty code and id lists.
        if (TextUtils.isEmpty(foldId) && ((list == null || list.size() == 0))) {
            showToast("填写未妊娠羊只");
            return;
        }

        if (sheepCodes.size() == 0 && TextUtils.isEmpty(foldId)) {
            showToast("孕检栏不能为空");
            return;
        }

        HttpMethods.getInstance().reportNoPregnancy(sheepCodes, sheepIds, foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map response) {
                // A null response is treated as full success: both lists, the fold choice and the
                // ear tag view are cleared. RESULT_OK is set for the calling activity.
                if (response == null) {
                    showToast("操作成功");
                    if (pregnancyAdapter != null) {
                        pregnancyAdapter.clear();
                    }
                    if (abnormalAdapter != null) {
                        abnormalAdapter.clear();
                    }
                    sheepFoldContent.setText("请选择栏舍");
                    foldId = "";
                    updateSheepCounts();
                    if (sheepInfoEarTag != null) {
                        sheepInfoEarTag.setEarTag(EarTag.fromString(""));
                    }
                    setResult(RESULT_OK);
                } else {
                    // A non-null map carries rejected ear tags under five keys, each mapped to a
                    // reason text. For example, noSuchCode ["A1"] and dieSheep ["B2"] produce two
                    // failure dialogs. The lists are left as they are on this path.
                    List<SheepCodeAndMessage> sheepCodeAndMessages = new ArrayList<>();
                    sheepCodeAndMessages.clear();
                    List<String> noSuchCode = (List<String>) response.get("noSuchCode");
                    for (String code : noSuchCode) {
                        sheepCodeAndMessages.add(new SheepCodeAndMessage(code, "不存在"));
                    }

                    List<String> farmNotEwe = (List<String>) response.get("farmNotEwe");
                    for (String code : farmNotEwe) {
                        sheepCodeAndMessages.add(new SheepCodeAndMessage(code, "不是母羊"));
                    }

                    List<String> saleSheep = (List<String>) response.get("saleSheep");
                    for (String code : saleSheep) {
                        sheepCodeAndMessages.add(new SheepCodeAndMessage(code, "已经出售"));
                    }

                    List<String> dieSheep = (List<String>) response.get("dieSheep");
                    for (String code : dieSheep) {
                        sheepCodeAndMessages.add(new SheepCodeAndMessage(code, "已经死亡"));
                    }

                    List<String> farmNotType = (List<String>) response.get("farmNotType");
                    for (String code : farmNotType) {
                        sheepCodeAndMessages.add(new SheepCodeAndMessage(code, "状态不符合"));
                    }
                    for (SheepCodeAndMessage sheepCodeAndMessage : sheepCodeAndMessages) {
                        showFailureDialog(sheepCodeAndMessage);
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
     * Pairs a rejected ear tag with the reason text shown in its failure dialog title.
     */
    private class SheepCodeAndMessage {
        String sheepCode3;
        String message;

        private SheepCodeAndMessage(String sheepCode, String message) {
            this.sheepCode3 = sheepCode;
            this.message = message;
        }


        public String getSheepCode3() {
            return sheepCode3;
        }


        public String getMessage() {
            return message;
        }

    }
    /**
     * Asks the server for the sheep's record and reason, then adds the sheep to the non-pregnant
     * list unless its ear tag is already listed. If the reason is non-empty, the sheep also goes
     * to the abnormal list. A sheep whose eliminate status is 1 or 2 is not added here; the
     * cancel-elimination dialog adds it instead.
     */
    private void loadPregnancyReason(final String earCode, String sheepId) {
        HttpMethods.getInstance().reportNoPregnancySelectException(earCode, sheepId, new ProgressSubscriber<>(new SubscriberOnNextListener<V2pregnancyReasonVoReuslt>() {
            @Override
            public void onNext(V2pregnancyReasonVoReuslt breedReuslt) {
                SheepWithCategoryName sheep = new SheepWithCategoryName();

                // Stored before the null check, so a null result also replaces the previous record
                // that the cancel-elimination confirm would read.
                pregnancyReason = breedReuslt.getV2pregnancyReasonVo();

                if (pregnancyReason == null) {
                    return;
                }
                earTagCode = earCode;
                //处于淘汰状态的羊只先弹出取消淘汰对话框
                if (pregnancyReason.getEliminateStatus() != null && (pregnancyReason.getEliminateStatus() == (byte) 1 || pregnancyReason.getEliminateStatus() == (byte) 2)) {
                    List<String> list = new ArrayList<>();
                    list.add(pregnancyReason.getSheepId());
                    cancelEliminDialogUtil.setSheepIds(list);
                    cancelEliminDialogUtil.getDialog().show(getSupportFragmentManager(), "eliminDialog");
                    return;
                }

                List v2pregnancyReasonBreedingMessageVoList = new ArrayList<>();
                if (pregnancyReason.getV2pregnancyReasonBreedingMessageVoList() != null) {
                    v2pregnancyReasonBreedingMessageVoList.addAll(pregnancyReason.getV2pregnancyReasonBreedingMessageVoList());
                }
                sheep.setV2pregnancyReasonBreedingMessageVoList(v2pregnancyReasonBreedingMessageVoList);
                // The ewe count from this record overwrites the fold count; totalContent shows it
                // at the next updateFoldAndCount call.
                eweCount = pregnancyReason.getEweCount();

                sheep.setSheepCategoryName(pregnancyReason.getSheepCategoryName());

                sheep.setSheepCode(earCode);

                sheep.setSheepId(pregnancyReason.getSheepId());

                sheep.setShedName(pregnancyReason.getShedName());

                sheep.setReason(pregnancyReason.getReason());

                sheep.setFoldName(pregnancyReason.getFoldName());

                sheep.setGrowthStatus(pregnancyReason.getGrowthStatus());

                sheep.setBreedingRatio(pregnancyReason.getBreedingRatio());

                sheep.setBreedingDay(pregnancyReason.getBreedingDay());

                sheep.setFoldId(pregnancyReason.getFoldId());
                // Duplicates are detected by ear tag only; scanning a listed sheep again shows a
                // toast and adds nothing to either list.
                boolean isSheepInList = false;
                //查看养只的列表里面该羊只是否存在   存在不允许添加
                if (pregnancyAdapter != null && pregnancyAdapter.getItems().size() != 0) {

                    for (SheepWithCategoryName temp : pregnancyAdapter.getItems()) {
                        if (TextUtils.equals(temp.getSheepCode(), earCode)) {
                            isSheepInList = true;
                            continue;
                        }
                    }
                    if (isSheepInList) {
                        showToast("已有这只未妊娠羊！");
                    } else {
                        pregnancyAdapter.add2(sheep);
                    }
                } else {
                    pregnancyAdapter.add2(sheep);
                }
                //添加成功后，将未孕数更新
                if (pregnancySheepNum != null && pregnancyAdapter != null) {
                    pregnancySheepNum.setText(pregnancyAdapter.getItemCount() + "只");
                }
                //异常羊只单里面添加数据，并更新数据
                if (!isSheepInList && !TextUtils.isEmpty(pregnancyReason.getReason())) {
                    abnormalAdapter.add2(sheep);
                    abnormalSheepNum.setText(abnormalAdapter.getItemCount() + "只");
                }
                // The system exception check runs for every non-null record that reaches this
                // point, including a duplicate scan.
                checkSysExceptionUtil.checkSheepBySheepId(getSupportFragmentManager(), sheep.getSheepId(), sheep, 2);

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Sends an elimination proposal for the abnormal sheep to the chosen fold, with the stored
     * reason, the current time and flag 0. On success the sheep leaves both lists; on error only
     * the dialog closes.
     */
    private void reportAbnormalSheep(String foldId, String sheepCode, String sheepId) {
        if (StringUtils.isBlank(sheepCode)) {
            showToast("请输入耳标号");
            return;
        }

        if (StringUtils.isBlank(foldId)) {
            showToast("请输入异常羊只栏舍");
            return;
        }
        HttpMethods.getInstance().insertProposalEliminateSheep(foldId, sheepId, sheepCode, System.currentTimeMillis(), reason, (byte) 0, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("上报成功");
                shortSelectFoldDialog.dismiss();
                // The abnormal row is removed by the index stored when the eliminate action opened
                // the dialog. The non-pregnant row is then removed by matching ear tag.
                abnormalAdapter.removeAt(abnormalPosition);
                //再看看未孕列表中有没有该羊只
                if (pregnancyAdapter != null && pregnancyAdapter.getItems() != null) {
                    List<SheepWithCategoryName> items = pregnancyAdapter.getItems();

                    List<SheepWithCategoryName> sheepWithCategoryNames = pregnancyAdapter.getItems();
                    if (sheepWithCategoryNames != null) {
                        for (int i = 0; i < sheepWithCategoryNames.size(); i++) {
                            if (TextUtils.equals(sheepWithCategoryNames.get(i).getSheepCode(), sheepCode)) {
                                pregnancyAdapter.removeAt(i);
                            }
                        }
                    }
                }

                reason = "";
                updateSheepCounts();
            }

            @Override
            public void onError(ApiException e) {
                shortSelectFoldDialog.dismiss();
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 根据栏舍ID加载母羊数
     *
     * @param foldId
     */
    private void loadFoldEweCount(String foldId) {

        // An empty fold id shows a toast and sends no request.
        if (TextUtils.isEmpty(foldId)) {
            showToast("此羊栏有误");
            return;
        }
        HttpMethods.getInstance().selectSheepCountByFoldId(foldId, new ProgressSubscriber<SheepCount>(new SubscriberOnNextListener<SheepCount>() {
            @Override
            public void onNext(SheepCount data) {
                // A missing result or empty count leaves the header unchanged. A count such as
                // "12" becomes eweCount 12 and is shown immediately.
                if (data == null || TextUtils.isEmpty(data.getEweCount())) {
                    return;
                }
                eweCount = Integer.valueOf(data.getEweCount());
                updateFoldAndCount();
            }

            @Override
            public void onError(ApiException e) {

            }
        }, context));
    }

    /**
     * Stores the sheep id, ear tag and abnormal index in fields before the dialog opens.
     * reportAbnormalSheep reads them when a fold is chosen.
     */
    private void showShortTurnDialog(String sheepCode, String ID, int position) {
        shortSelectFoldDialog.setEarTagCode(sheepCode);
        //显示出来之前设置数据
        //羊只ID
        this.sheepId = ID;
        //羊只的耳标号
        this.sheepCode = sheepCode;

        abnormalPosition = position;
        shortSelectFoldDialog.show(getSupportFragmentManager(), "shortTurnDialog");
    }
    /**
     * One dialog is shown for each rejected ear tag. The title appends the reason, for example
     * "失败:以下这只羊已经死亡", and the ear tag view in the dialog is clickable for sheep info.
     */
    private void showFailureDialog(SheepCodeAndMessage sheepCodeAndMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        EarTagView earTagView = new EarTagView(this);
        earTagView.setEarTag(EarTag.fromString(sheepCodeAndMessage.getSheepCode3()));
        earTagView.enableInfoClick();
        earTagView.setGravity(Gravity.CENTER);
        builder.setTitle("失败:以下这只羊"+sheepCodeAndMessage.getMessage());
        builder.setView(earTagView);

        builder.setNegativeButton("好的，知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 取消按钮功能
                dialog.dismiss();
            }
        });

        builder.show();
    }
}
