/*
 * Collects sheep into one list and moves them to a chosen fold in a single request. An NFC read or
 * a typed ear tag fetches one sheep by code, and the add-fold button fetches every sheep of the
 * fold picked in the first selector. All of them land in a shared adapter whose item count drives
 * the total text. Submit sends the listed sheep ids with the second selector's fold id. It clears
 * the list on success and replaces it with the server's failed sheep on error. initUI must run
 * before initData and initComponent, which use the text view and dialog it creates.
 */
package com.synero.zhongsheng.ui.changefold;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.other.TurnFoldListResultChange;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.eartag.EarTagGridAdapterChange;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 转栏
 */
public class ChangeFoldActivity extends AbstractNFCActivity implements View.OnClickListener{

    @BindView(R.id.change_fold_btn_add_fold)
    Button btnAddFold;

    @BindView(R.id.change_fold_ear_tag)
    EarTagView earTagView;

    @BindView(R.id.change_fold_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.change_fold_btn_submit)
    Button btnSubmit;

    @BindView(R.id.change_fold_btn_clear)
    Button btnClear;

    @BindView(R.id.turn_fold_total_tv)
    TextView totalTurnTv;
    /**
     * Not bound by annotation: initUI takes it from the target-fold layout, and initData writes
     * the shed and fold names into it when the screen is opened with type 2.
     */
    TextView secondFoldTv;

    private TextView firstFoldTv;

    /**
     * Source fold picker; loadSheepFromFold reads its chosen fold, and the picker writes that
     * choice into firstFoldTv.
     */
    private SelectSheepShedDilaog selectShedDialog;
    /**
     * Target fold picker; if a fold is chosen here, validateAndSubmit uses its id in place of the
     * one from the intent.
     */
    private SelectSheepShedDilaog selectTargetShedDialog;

    /**
     * 打开方式：2、3 时带入耳标号，2 时还带入棚和栏；非 0 时转栏成功后关闭页面
     */
    private int openType;
    private String sheepCode;
    private String shedName;
    private String foldName;

    /**
     * Single store of the sheep to move: every load path appends here, submit reads its items, and
     * its item count is the total shown on screen.
     */
    private EarTagGridAdapterChange adapter = new EarTagGridAdapterChange();

    private ChangeFoldDialog confirmDialog;

    private TipBoxDialog tipDialog;    // 信息提示窗口

    /**
     * Starts as the intent's foldId extra, so a caller can preset the target; a fold chosen in the
     * target picker overrides it.
     */
    private String targetFoldId;


    // 待转栏羊的id
    private String[] sheepIds;

    /**
     * 所有的核心羊的鉴别号
     */
    private List<String> coreSheepCodes = new ArrayList<>();
    /**
     * 所有的非核心羊的鉴别号
     */
    private List<String> nonCoreSheepCodes = new ArrayList<>();



    /**
     * 从已有的栏中添加数据
     */
    private void loadSheepFromFold() {
        // Both "nothing chosen yet" and a chosen fold with a blank id stop with the same prompt
        // before any request is made.
        if (selectShedDialog == null || selectShedDialog.getFold() == null) {
            showToast("请选择羊栏");
            return;
        }
        String foldId = selectShedDialog.getFold().getFoldId();
        if (StringUtils.isBlank(foldId))
        {
            showToast("请选择羊栏");
            // 没有选择羊栏
            return;
        } else {
            // 从网络去加载羊，并且封装成 SheepWithCategoryName
            HttpMethods.getInstance().getSheepByFoldIdStartBreeding(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {
                @Override
                public void onNext(SheepListResultStartBreeding sheepListResultStartBreeding) {
                    final List<SheepWithCategoryName> list = sheepListResultStartBreeding.getSheepList();
                    if (list != null && list.size() > 0) {
                        // Appends the fold's sheep to those already listed, so several folds can
                        // be gathered before one submit. An empty or null list only shows a toast.
                        adapter.addAll(list);
                        showToast("添加成功");
                    } else {
                        showToast("该羊栏中没有羊");
                    }
                    refreshTotal();
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
        }
    }

    /**
     * 从网络获取数据
     * @param sheepCode
     */
    private void loadSheepByEarTag(String sheepCode) {
        HttpMethods.getInstance().getSimpleSheepMessageByCode(sheepCode, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                SheepMessageResult.SheepMessageVo vo = sheepMessageResult.getSheepMessageVo();
                if (vo != null) {
                    // Copies the six fields the list uses into a SheepWithCategoryName, so a
                    // single looked-up sheep has the same type as sheep loaded from a fold.
                    SheepWithCategoryName sheep = new SheepWithCategoryName();
                    sheep.setGrowthStatus(vo.getGrowthStatus());
                    sheep.setGender(vo.getGender());
                    sheep.setSheepCategoryName(vo.getSheepCategoryName());
                    sheep.setSheepCode(vo.getSheepCode());
                    sheep.setSheepId(vo.getSheepId());
                    sheep.setCore(vo.getCore());
                    adapter.add(sheep);
                    refreshTotal();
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
     * 清空所有羊
     */
    private void clearAllSheep() {
        adapter.clear();
        showToast("全部清空");
        refreshTotal();
    }

    /**
     * 显示羊的头数
     */
    private void refreshTotal() {
        // Called after each change the activity makes itself and from the adapter's data-change
        // listener. Example: three listed sheep give the text 需转栏：3只.
        if (adapter != null) {
            int count = adapter.getItemCount();
            totalTurnTv.setText("需转栏：" + count + "只");
        }
    }

    /**
     * 提交到网络
     */
    private void submitTurnFold(final String[] sheepIds) {
        HttpMethods.getInstance().turnFoldChange(sheepIds, targetFoldId, new ProgressSubscriber<>(new SubscriberOnNextListener<TurnFoldListResultChange>() {
            @Override
            public void onNext(TurnFoldListResultChange turnFoldListResult) {
                showToast("转栏成功");
                adapter.clear();
                // Type 0 keeps the screen open for another batch; any other type returns RESULT_OK
                // to the caller and closes the screen.
                if (openType != 0) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the server may attach a result in e.data. Example: if five sheep were
                // sent and two come back in the sheep list and one in the not-in-farm list, the
                // adapter is left holding those three so they can be retried. If both lists are
                // empty, the current list stays as it was.
                TurnFoldListResultChange result = (TurnFoldListResultChange) e.data;
                if (result != null) {
                    List<SheepWithCategoryName> list = result.getSheepList();
                    List<SheepWithCategoryName> notInFarmList = result.getNotInFarm();
                    List<SheepWithCategoryName> failedSheepList = new ArrayList<>();
                    if (list != null) {
                        failedSheepList.addAll(list);
                    }
                    if (notInFarmList != null) {
                        failedSheepList.addAll(notInFarmList);
                    }
                    if (failedSheepList.size() > 0) {
                        adapter.clear();
                        adapter.addAll(failedSheepList);
                    }
                    tipDialog.setTipContent("以上羊转圈失败：" + result.getError());
                } else {
                    // Without attached data only the exception message is shown, and the list is
                    // left unchanged.
                    tipDialog.setTipContent("转圈失败：" + e.message);
                }
                tipDialog.show(getSupportFragmentManager(), "tipBox");
            }
        }, context));
    }

    private void validateAndSubmit() {
        // A fold chosen in the target picker wins; otherwise the id preset from the intent is
        // used, and a blank result stops with a prompt.
        if (selectTargetShedDialog != null && selectTargetShedDialog.getFold() != null) {
            targetFoldId = selectTargetShedDialog.getFold().getFoldId();
            selectTargetShedDialog.getFold().getFoldType();
        }
        if (StringUtils.isBlank(targetFoldId)) {
            showToast("请选择要转到哪个羊栏");
            return;
        } else {
            ArrayList<SheepWithCategoryName> list = adapter.getItems();
            if (list.size() < 1) {
                showToast("请添加羊");
                return;
            }
            // Ids are copied in list order. Example: two sheep, one with core 1 and one with core
            // null, give a two-element sheepIds array and one code in each of coreSheepCodes and
            // nonCoreSheepCodes.
            sheepIds = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                sheepIds[i] = list.get(i).getSheepId();
                Byte core = list.get(i).getCore();
                // 为1的时候为核心羊，为0或者null时为非核心羊，其他值不记录
                if (core != null && core == (byte)1) {
                    coreSheepCodes.add(list.get(i).getSheepCode());
                } else if (core == null || core == (byte) 0){
                    nonCoreSheepCodes.add(list.get(i).getSheepCode());
                }
            }
            submitTurnFold(sheepIds);
        }
    }

    @Override
    public void onNfcTagRead(boolean success, final String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if (success) {
            // Only successful reads are used. The lookup is posted to the UI thread so that it,
            // its progress display and the list update start on the main thread, whatever thread
            // delivered the read.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadSheepByEarTag(sheepCode);
                }
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_fold;
    }

    @Override
    public void initComponent() {
        // Relies on confirmDialog, which initUI creates. Its right button submits whatever
        // sheepIds holds from the last validateAndSubmit; the left button only closes the dialog.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmDialog.dismiss();
                submitTurnFold(sheepIds);
            }
        });
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // Type defaults to 0 when the extra is absent, which keeps the screen open after a
        // successful move.
        openType = intent.getIntExtra("type", 0);
        sheepCode = intent.getStringExtra("sheepcode");
        shedName = intent.getStringExtra("shedStr");
        foldName = intent.getStringExtra("foldStr");
        targetFoldId = intent.getStringExtra("foldId");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Type 2 pre-fills the ear tag and shows the target shed and fold names, which needs the
        // secondFoldTv that initUI sets; type 3 pre-fills only the ear tag.
        if (openType == 2) {
            // 需要自动填充数据
            earTagView.setEarTag(EarTag.fromString(sheepCode));
            secondFoldTv.setText(shedName + foldName);
        } else if (openType == 3) {
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void initUI() {
        // Both included layouts use the same inner id, so each text view is looked up inside its
        // own parent group rather than from the activity.
        ViewGroup group = (ViewGroup) findView(R.id.turn_one_layout);
        firstFoldTv = (TextView) group.findViewById(R.id.sheep_fold_content);
        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(firstFoldTv);
        firstFoldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        group = (ViewGroup) findView(R.id.turn_tow_layout);
        secondFoldTv = (TextView) group.findViewById(R.id.sheep_fold_content);
        selectTargetShedDialog = new SelectSheepShedDilaog();
        selectTargetShedDialog.setShedTextView(secondFoldTv);
        secondFoldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTargetShedDialog.show(getSupportFragmentManager(), "selectShed2");
            }
        });
        adapter.setListener(new EarTagGridAdapterChange.DataNotifycChange() {
            @Override
            public void onDataChanged() {
                refreshTotal();
            }
        });
        // A fresh dialog is made unless an existing instance is currently added, in which case
        // that attached instance is kept.
        if (confirmDialog == null) {
            confirmDialog = new ChangeFoldDialog();
        } else if (!confirmDialog.isAdded()) {
            confirmDialog = new ChangeFoldDialog();
        }
        tipDialog = new TipBoxDialog();
        // The confirm callback is empty, so the tip box carries no follow-up action.
        tipDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {

            }
        });
        btnClear.setOnClickListener(this);
        btnAddFold.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String code = earTagView.getEarTag().toString();
                // A blank ear tag only prompts; a non-blank one is looked up the same way as an
                // NFC read.
                if (StringUtils.isBlank(code)) {
                    showToast("请先输入耳标号");
                    return;
                } else {
                    loadSheepByEarTag(code);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three buttons fall through with no action.
        switch (v.getId()) {
            case R.id.change_fold_btn_add_fold:
                loadSheepFromFold();
                break;
            case R.id.change_fold_btn_clear:
                clearAllSheep();
                break;
            case R.id.change_fold_btn_submit:
                validateAndSubmit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the six annotated views through ChangeFoldActivity_ViewBinding after
        // super.onCreate. Views are looked up in the activity's window, so the layout must already
        // be set by then.
        ButterKnife.bind(this);
    }
}
