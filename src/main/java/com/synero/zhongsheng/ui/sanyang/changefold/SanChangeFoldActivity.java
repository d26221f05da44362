/*
 * Screen for moving sheep into another fold. Sheep are gathered into a four-column grid adapter by
 * NFC tag read, by an ear tag typed into the ear tag view, or by loading every sheep of the fold
 * picked in the first picker; single sheep are looked up by code and refused if sold or dead. On
 * submit the target fold is read from the second picker, the sheep ids are collected, and the
 * sheep are sorted into core and non-core code lists. A confirmation is asked for when core status
 * and target fold type disagree. A failed transfer leaves only the failed sheep in the grid.
 */
package com.synero.zhongsheng.ui.sanyang.changefold;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepSaleStatus;
import com.synero.zhongsheng.constant.SheepSurvivalStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.model.other.TurnFoldListResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.eartag.EarTagGridAdapter;
import com.synero.zhongsheng.ui.base.eartag.EarTagGridAdapterChange;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.ui.changefold.ChangeFoldDialog;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SanChangeFoldActivity extends AbstractNFCActivity implements View.OnClickListener {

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
    TextView turnFoldTotalTv;

    private EarTagGridAdapter adapter = new EarTagGridAdapter();
    /**
     * These are fields because the confirm dialog's right button submits them later, after
     * confirmTurnFold has filled them in.
     */
    private String targetFoldId;
    private String[] sheepIds;
    private ChangeFoldDialog changeFoldDialog;

    private TextView firstFoldTv;
    private TextView secondFoldTv;
    private SelectSheepShedDilaog firstShedDialog;
    private SelectSheepShedDilaog secondShedDialog;

    private TipBoxDialog tipBoxDialog;
    // 核心羊（core 值为1）与非核心羊的耳标号
    private List<String> coreSheepCodes = new ArrayList<>();
    private List<String> nonCoreSheepCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onNfcTagRead(boolean success, final String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if (success) {
            // Posts to the UI thread so that the lookup and the adapter update run there,
            // whichever thread reports the tag; failed reads are ignored.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addSheepByEarTag(sheepCode);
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
        // Uses changeFoldDialog, which is created in initUI, so initUI must have run before this.
        // The left button only closes the dialog; the right button closes it and submits the ids
        // stored by confirmTurnFold.
        changeFoldDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                changeFoldDialog.dismiss();
            }

            @Override
            public void rightClick() {
                changeFoldDialog.dismiss();
                submitTurnFold(sheepIds);
            }
        });
    }

    @Override
    public void initData() {
        // Shows four sheep per row, with vertical dividers.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initUI() {
        // 初始化羊栏选择
        firstFoldTv = (TextView) ((ViewGroup) findView(R.id.turn_one_layout)).findViewById(R.id.sheep_fold_content);
        firstShedDialog = new SelectSheepShedDilaog();
        firstShedDialog.setShedTextView(firstFoldTv);

        firstFoldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        // The second picker is built the same way from another included layout, with its own
        // dialog instance and tag, and chooses the destination fold.
        secondFoldTv = (TextView) ((ViewGroup) findView(R.id.turn_tow_layout)).findViewById(R.id.sheep_fold_content);
        secondShedDialog = new SelectSheepShedDilaog();
        secondShedDialog.setShedTextView(secondFoldTv);

        secondFoldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondShedDialog.show(getSupportFragmentManager(), "selectShed2");
            }
        });

        // Every adapter data change refreshes the total count label.
        adapter.setDataNotifyListener(new EarTagGridAdapterChange.DataNotifycChange() {
            @Override
            public void onDataChanged() {
                updateTotalCount();
            }
        });

        // A new dialog is built unless the existing one is currently added, in which case that
        // instance is kept.
        if (changeFoldDialog == null) {
            changeFoldDialog = new ChangeFoldDialog();
        } else if (!changeFoldDialog.isAdded()) {
            changeFoldDialog = new ChangeFoldDialog();
        }
        //初始化错误提示提
        tipBoxDialog = new TipBoxDialog();
        tipBoxDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {

            }
        });
        btnClear.setOnClickListener(this);
        btnAddFold.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Each ear tag change triggers a lookup of the entered code; blank input only shows a
        // prompt to enter one.
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = earTagView.getEarTag().toString();
                if (StringUtils.isBlank(earTag)) {
                    showToast("请先输入耳标号");
                    return;
                }
                addSheepByEarTag(earTag);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_fold_btn_add_fold:
                loadFoldSheep();
                break;
            case R.id.change_fold_btn_clear:
                clearAll();
                break;
            case R.id.change_fold_btn_submit:
                confirmTurnFold();
                break;
        }
    }

    /**
     * 加载栏位中的所有羊
     */
    private void loadFoldSheep() {
        // A missing fold and a fold with a blank id both stop here with a prompt to choose a fold.
        if (firstShedDialog == null || firstShedDialog.getFold() == null) {
            showToast("请选择羊栏");
            return;
        }
        String firstShedId = firstShedDialog.getFold().getFoldId();
        if (StringUtils.isBlank(firstShedId)) {
            showToast("请选择羊栏");
            return;
        }
        // Appends every sheep of the source fold to whatever is already in the grid; a null or
        // empty list only shows a toast saying the fold has no sheep.
        HttpMethods.getInstance().getSheepListByFoldId(firstShedId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResult>() {
            @Override
            public void onNext(SheepListResult sheepResult) {
                List<Sheep> sheepList = sheepResult.getSheepList();
                if (sheepList != null && sheepList.size() > 0) {
                    adapter.addAll(sheepList);
                    showToast("添加成功");
                } else {
                    showToast("该羊栏中没有羊");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 校验当前耳标号是否符合要求
     *
     * @param earCode
     */
    private void addSheepByEarTag(final String earCode) {
        // Only the first sheep returned for the code is used; an empty or null result shows a
        // toast saying there is no such sheep.
        HttpMethods.getInstance().getSheepBySheepCode(earCode, false, new ProgressSubscriber<>(
                new SubscriberOnNextListener<SheepResult>() {
                    @Override
                    public void onNext(SheepResult sheepResult) {
                        List<Sheep> sheeps = sheepResult.getSheeps();
                        if (sheeps != null && !sheeps.isEmpty()) {
                            Sheep sheep = sheeps.get(0);

                            // Sold or dead sheep are refused with a toast; any other sheep is
                            // appended to the grid.
                            if (sheep.getSaleStatus().byteValue() == SheepSaleStatus.SHEEP_SALE.getCode()
                                    || sheep.getSurvivalStatus().byteValue() == SheepSurvivalStatus.SHEEP_DEATE.getCode()) {
                                showToast("这只羊已经出售或死亡");
                            } else {
                                adapter.add(sheep);
                            }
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
     * 清空羊
     */
    private void clearAll() {
        // Empties the grid and both core and non-core code lists.
        adapter.clear();
        showToast("全部清空");
        if (coreSheepCodes != null) {
            coreSheepCodes.clear();
        }
        if (nonCoreSheepCodes != null) {
            nonCoreSheepCodes.clear();
        }
    }

    private void updateTotalCount() {
        if (null != adapter) {
            // Example: with three sheep in the grid, the label reads that 3 head need
            // transferring.
            int count = adapter.getItemCount();
            turnFoldTotalTv.setText("需转栏：" + count + "只");
        }
    }

    private void submitTurnFold(String[] sheepIds) {
        // Sends all ids with targetFoldId, which confirmTurnFold sets just before this call. On
        // success the grid is cleared.
        HttpMethods.getInstance().turnFoldSan(sheepIds, targetFoldId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<TurnFoldListResult>() {
                    @Override
                    public void onNext(TurnFoldListResult result) {
                        showToast("转栏成功");
                        adapter.clear();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the error payload is read as a transfer result, and its sheep
                        // list and not-in-farm list are merged as the failed sheep. If there are
                        // any, the grid is replaced by just those, so a retry covers only them,
                        // and the tip dialog shows the returned error text. Without a payload, the
                        // dialog shows the exception message instead.
                        TurnFoldListResult result = (TurnFoldListResult) e.data;
                        if (result != null) {
                            List<Sheep> sheepList = result.getSheepList();
                            List<Sheep> notInFarm = result.getNotInFarm();
                            List<Sheep> fails = new ArrayList<>();
                            if (sheepList != null) {
                                fails.addAll(sheepList);
                            }
                            if (notInFarm != null) {
                                fails.addAll(notInFarm);
                            }

                            if (fails.size() > 0) {
                                adapter.clear();
                                adapter.addAll(fails);
                            }
                            tipBoxDialog.setTipContent("以上羊转圈失败：" + result.getError());
                            tipBoxDialog.show(getSupportFragmentManager(), "tipBox");
                        } else {
                            tipBoxDialog.setTipContent("转圈失败：" + e.message);
                            tipBoxDialog.show(getSupportFragmentManager(), "tipBox");
                        }
                    }
                }, context));
    }

    private void confirmTurnFold() {
        // The destination fold must be chosen and have a non-blank id; otherwise a prompt is shown
        // and nothing is submitted.
        if (secondShedDialog == null || secondShedDialog.getFold() == null) {
            showToast("请选择要转到哪个羊栏");
            return;
        }
        targetFoldId = secondShedDialog.getFold().getFoldId();
        // Below, a foldType of 1 is treated as a core fold, and null or any other value as
        // non-core.
        Byte foldType = secondShedDialog.getFold().getFoldType();
        if (StringUtils.isBlank(targetFoldId)) {
            showToast("请选择要转到哪个羊栏");
            return;
        }

        ArrayList<Sheep> sheeps = adapter.getSheeps();
        if (sheeps.size() < 1) {
//          没有羊
            showToast("请添加羊");
            return;
        }
        // Both code lists are rebuilt on every confirm. A core value of 1 goes to the core list,
        // null or 0 to the non-core list, and any other value to neither list, though that sheep's
        // id is still submitted.
        coreSheepCodes.clear();
        nonCoreSheepCodes.clear();
        sheepIds = new String[sheeps.size()];
        for (int i = 0; i < sheeps.size(); i++) {
            sheepIds[i] = sheeps.get(i).getSheepId();
            Byte extValue = sheeps.get(i).getCore();
//            extValue 为空或者是 0 代表非核心羊
            if (extValue != null && extValue == 1) {
                coreSheepCodes.add(sheeps.get(i).getSheepCode());
            } else if (extValue == null || extValue == 0) {
                nonCoreSheepCodes.add(sheeps.get(i).getSheepCode());
            }
        }

//        目标羊栏是核心羊栏并且有非核心羊
        if (nonCoreSheepCodes.size() != 0 && (foldType != null && foldType == 1)) {
            changeFoldDialog.showWithContent(getSupportFragmentManager(), "请您确认是否需要把以上非核心羊转入核心栏中？");
        } else if (coreSheepCodes.size() != 0 && (foldType == null || foldType != 1)) {
            changeFoldDialog.showWithContent(getSupportFragmentManager(), "请您确认是否需要把以上核心羊转入非核心栏中？");
        } else {
            submitTurnFold(sheepIds);
        }
    }
}
