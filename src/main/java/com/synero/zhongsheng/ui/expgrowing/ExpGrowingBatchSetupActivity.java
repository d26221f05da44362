/*
 * Moves a chosen batch of sheep from one stage to the next and submits the move to the server. The
 * stage selector sets the out-stage and destination state. The batch selector then fills the
 * counts, builds one or two new batch codes, checks each with the server and loads the batch's
 * sheds into a list. The submit button compares the entered counts with the system count and may
 * ask for confirmation first. submitTurn then validates the state and posts a TurnFattenFoldVo.
 * Both selector listeners and the submit path read fields written by earlier steps. initUI must
 * create the helpers before initComponent registers listeners on them.
 */
package com.synero.zhongsheng.ui.expgrowing;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.TurnFattenFoldVo;
import com.synero.zhongsheng.model.TurnSiteShedBean;
import com.synero.zhongsheng.model.sheepinfo.FoldMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVoResult;
import com.synero.zhongsheng.model.util.BatchCodeBean;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.p_whole.ui.farm.adapter.TurnSiteShedRLAdapter;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxButtonDialog;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.util.BatchSelectUtil;
import com.synero.zhongsheng.ui.util.BatchStageSelectUtil;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedMoreUtil;
import com.synero.zhongsheng.util.BatchCodeBuild;
import com.synero.zhongsheng.util.StageViewUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Screen state lives in fields written by the stage and batch callbacks and read at submit time,
 * so the order "pick stage, pick batch, enter counts, submit" matters.
 */
public class ExpGrowingBatchSetupActivity extends BaseActivity {

    @BindView(R.id.public_select_batch_code_layout)
    LinearLayout publicSelectBatchCodeLayout;
    @BindView(R.id.public_batch_code_tv)
    TextView publicBatchCodeTv;


    @BindView(R.id.batch_tag_tv)
    TextView batchTagTv;
    /**
     * Shows the first destination batch code. submitTurn reads the code back from this view, so
     * whatever checkBatchCode writes here is what gets submitted.
     */
    @BindView(R.id.batch_code_tv)
    TextView batchCodeTv;
    @BindView(R.id.batch_tow_tag_tv)
    TextView batchTowTagTv;
    /**
     * Second destination batch code, filled only when the out-stage is of type W. The ordinary
     * stage path clears it.
     */
    @BindView(R.id.batch_tow_code_tv)
    TextView batchTowCodeTv;
    @BindView(R.id.stage_one_layout)
    LinearLayout stageOneLayout;
    @BindView(R.id.stage_tow_layout)
    LinearLayout stageTowLayout;
    @BindView(R.id.public_batch_code_layout)
    LinearLayout publicBatchCodeLayout;
    /**
     * Hosts the second fold selector. It is shown only by the split-by-sex stage path and hidden
     * by the ordinary path.
     */
    @BindView(R.id.eweLayout)
    LinearLayout eweLayout;
    @BindView(R.id.ramLayout)
    LinearLayout ramLayout;
    /**
     * This and the next layout become visible only in onStageSelectedWithDetail and are hidden
     * again by onStageSelected.
     */
    @BindView(R.id.ramLambLayout)
    LinearLayout ramLambLayout;
    @BindView(R.id.eweLambLayout)
    LinearLayout eweLambLayout;
    @BindView(R.id.ram_num_tv)
    TextView ramNumTv;
    @BindView(R.id.ewe_num_tv)
    TextView eweNumTv;

    @BindView(R.id.one_turn_layout)
    LinearLayout oneTurnLayout;
    @BindView(R.id.turn_edit_tag_tv)
    TextView turnEditTagTv;
    /**
     * Count typed for destination one. onViewClicked parses it with Integer.valueOf, which throws
     * NumberFormatException on non-numeric text.
     */
    @BindView(R.id.turn_edit_num_et)
    EditText turnEditNumEt;
    @BindView(R.id.numTagTv)
    TextView numTagTv;
    @BindView(R.id.numUnitTv)
    TextView numUnitTv;
    @BindView(R.id.tow_turn_layout)
    LinearLayout towTurnLayout;
    @BindView(R.id.turn_tow_edit_tag_tv)
    TextView turnTowEditTagTv;
    /**
     * Count typed for destination two. onViewClicked reads it only when the out-stage type is W.
     */
    @BindView(R.id.turn_tow_edit_num_et)
    EditText turnTowEditNumEt;

    @BindView(R.id.selectOutFoldMore)
    LinearLayout selectNeedFoldMore;
    @BindView(R.id.selecNeedFoldMoreContentRl)
    MyRecyclerview selecNeedFoldMoreContentRl;
    @BindView(R.id.submit_tn)
    Button submitTn;
    @BindView(R.id.publicSlelctBatchTagTv)
    TextView publicSlelctBatchTagTv;

    /**
     * Its right button runs submitTurn without dismissing. The dialog is dismissed after a
     * successful response in requestTurnFatten, or by its left button.
     */
    private ConfirmTipBoxDialog tipDialog;//确认提示框dialog
    /**
     * Wired to the same left/right behaviour as tipDialog.
     */
    private ConfirmTipBoxButtonDialog tipButtonDialog;

    private BatchStageSelectUtil stageSelector;//阶段选择

    private StageViewUtil oneStageView;//一阶段进展视图
    private StageViewUtil towStageView;//二阶段进展视图
    private BatchSelectUtil batchSelector;//批次选择
    /**
     * One selector per destination; foldSelectorTwo is hosted inside eweLayout.
     */
    private SelectNeedFoldByShedMoreUtil foldSelectorOne;//栏舍选择
    private SelectNeedFoldByShedMoreUtil foldSelectorTwo;//栏舍选择
    /**
     * Generated when a batch is picked, then overwritten in submitTurn with the text of
     * batchCodeTv and batchTowCodeTv.
     */
    private String turnBatchOneCode;//转入一阶段 新批次号
    private String turnBatchTwoCode;//转入二阶段 新批次号


    /**
     * True when out and destination stage types differ, for the stay-breeding case, and always for
     * the split-by-sex path.
     */
    private boolean stageChanged;//转出阶段类型 是否变化
    /**
     * Starts as the destination type and is replaced by the out-stage type when the two types
     * differ.
     */
    private byte secondStageType;//转入阶段
    /**
     * Null means no stage is chosen; submitTurn then refuses and shows a toast. resetAllFields
     * sets it back to null.
     */
    private Byte outStageType;//转出阶段
    /**
     * Copied into genderOne when the stage is picked. The non-W batch path then sets it to null
     * before building the code, so genderOne keeps the value it had earlier.
     */
    private Byte outGender;//转出公母

    /**
     * Destination prefix passed to BatchCodeBuild; the split path fixes it to "G".
     */
    private String turnStagePrefix;//转入阶段前缀
    private String outStagePrefix;//转出阶段前缀

    private String outStageId;//转出阶段id

    private String turnStageIdOne;//转入阶段id  1
    /**
     * Set only by the split-by-sex path and nulled by the ordinary path. Its presence makes
     * submitTurn send weaningIs = true.
     */
    private String turnStageIdTwo;//转入阶段id  2
    /**
     * Set when a batch is picked; submitTurn refuses to proceed while it is empty.
     */
    private String sourceBatchId;//原始批次id
    private TurnSiteShedRLAdapter shedAdapter;
    /**
     * The adapter holds this same list instance. It is therefore cleared and refilled in place,
     * never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<TurnSiteShedBean> shedBeanList = new ArrayList<>();
    /**
     * Visible for the stay-breeding case and the split path; hidden otherwise.
     */
    @BindView(R.id.changeNumLayout)
    LinearLayout changeNumLayout;
    @BindView(R.id.addShedIbtn)
    ImageButton addShedIbtn;


    /**
     * System count of the picked batch. In the final-stage case submitTurn parses this text as
     * turnOneCount.
     */
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.outFoldRL)
    MyRecyclerview outFoldRL;

    @Override
    public int getContentViewId() {
        return R.layout.expgrowing_batch_setup_layout;
    }

    /**
     * Registers every listener. It dereferences helpers built in initUI, so it must run after
     * initUI.
     */
    @Override
    public void initComponent() {
        foldSelectorOne.setDataListener(new SelectNeedFoldByShedMoreUtil.DataListener() {
            @Override
            public void onChanged() {
                if (foldSelectorOne.getShedAndFoldList() != null) {
                    // Sums getLambCount over the selected shed/fold entries, skipping null entries
                    // and null counts; the total stays local to this callback.
                    int count = 0;
                    for (ShedAndFoldList shedAndFoldList : foldSelectorOne.getShedAndFoldList()) {
                        if (shedAndFoldList != null && shedAndFoldList.getLambCount() != null) {
                            count += shedAndFoldList.getLambCount();
                        }
                    }
                }

            }
        });
        foldSelectorTwo.setDataListener(new SelectNeedFoldByShedMoreUtil.DataListener() {
            @Override
            public void onChanged() {
                if (foldSelectorTwo.getShedAndFoldList() != null) {
                    int count = 0;
                    for (ShedAndFoldList shedAndFoldList : foldSelectorTwo.getShedAndFoldList()) {
                        if (shedAndFoldList != null && shedAndFoldList.getLambCount() != null) {
                            count += shedAndFoldList.getLambCount();
                        }
                    }
                }

            }
        });
        stageSelector.setOnClickItemListener(new BatchStageSelectUtil.OnClickItemListener() {
            @Override
            public void onStageSelected(BatchCodeBean bean, BatchCodeBean endBean) {
                clearSelection();
                stayBreeding = false;
                stageChanged = false;
                turnStageIdTwo = null;
                genderTwo = null;
                turnBatchTwoCode = null;
                if (batchTowCodeTv != null) {
                    batchTowCodeTv.setText("");
                }
                changeNumLayout.setVisibility(View.GONE);
                ramLambLayout.setVisibility(View.GONE);
                eweLambLayout.setVisibility(View.GONE);
                turnEditTagTv.setText("转变羊数：");
                // Returns after the reset, so a missing destination leaves the screen cleared with
                // no stage stored.
                if (endBean == null) {
                    showToast("不能选择最后一个阶段为转变阶段");
                    return;
                }
                if (null != bean && null != endBean) {
                    // Stay-breeding case: out type G to destination type R with gender 1. For
                    // example, bean (G, gender 1) with endBean R sets stayBreeding and
                    // stageChanged, and relabels the count field.
                    if (bean.getStageType() == SheepStageType.G.getCode().byteValue() && endBean.getStageType() == SheepStageType.R.getCode().byteValue() && bean.getGender() == 1) {
                        stayBreeding = true;
                        stageChanged = true;
                        turnEditTagTv.setText("留种羊数：");
                    }
                    // Equal out and destination types hide the count-entry layout.
                    if (bean.getStageType() != endBean.getStageType()) {
                        stageChanged = true;
                    } else {
                        changeNumLayout.setVisibility(View.GONE);
                        stageChanged = false;
                    }
                }
                // A batch can be listed only for a stage with an id; without one the user is told
                // to pick a stage.
                if (null != bean && !TextUtils.isEmpty(bean.getStageId())) {
                    batchSelector.init(3, bean.getStageId(), bean.getStageType(), null);
                    outStageType = bean.getStageType();
                    outStagePrefix = bean.getStagePrefix();
                    outGender = bean.getGender();
                    // endBean is non-null here because of the early return above.
                    secondStageType = endBean.getStageType();
                    turnStagePrefix = endBean.getStagePrefix();
                    outStageId = bean.getStageId();
                    if (null != endBean) {
                        turnStageIdOne = endBean.getStageId();
                        if (bean.getStageType() != endBean.getStageType()) {
                            secondStageType = bean.getStageType();
                        }
                    }
                        if (null != outStageType) {
                            oneStageView.setLeftStr(bean.getStageName());
                            if (null != endBean) {
                                oneStageView.setRightStr(endBean.getStageName());
                            }
                            // Taken from outGender now, before a later batch pick may null
                            // outGender.
                            genderOne = outGender;
                            oneStageView.setCenterTagStr("转");
                            oneStageView.initUi();
                            eweLayout.setVisibility(View.GONE);
                            // The count-entry layout is offered on this path only in the
                            // stay-breeding case.
                            if (stayBreeding) {
                                changeNumLayout.setVisibility(View.VISIBLE);
                            }
                        }

                } else {
                    showToast("请选择阶段");
                }
            }

            @Override
            public void onStageSelectedWithDetail(BatchCodeBean bean, BatchCodeBean endBean, BatchCodeBean thirdBean) {
                clearSelection();
                stageChanged = true;
                stayBreeding = false;
                changeNumLayout.setVisibility(View.VISIBLE);
                ramLambLayout.setVisibility(View.VISIBLE);
                eweLambLayout.setVisibility(View.VISIBLE);
                turnEditTagTv.setText("转变羊数：");
                // Re-initialises the batch selector for the chosen out-stage so a batch must be
                // picked again after switching stages.
                batchSelector.init(3, bean.getStageId(), bean.getStageType(), null);
                outStageType = bean.getStageType();
                outGender = bean.getGender();
                outStageId = bean.getStageId();
                turnStageIdOne = endBean.getStageId();
                turnStagePrefix = "G";
                turnStageIdTwo = thirdBean.getStageId();
                oneStageView.setLeftStr("公羊羔");
                oneStageView.setRightStr("育成公I段");
                oneStageView.setCenterTagStr("转");
                oneStageView.initUi();
                genderOne = 1;
                genderTwo = 0;
                towStageView.setLeftStr("母羊羔");
                towStageView.setRightStr("育成母I段");
                towStageView.setCenterTagStr("转");
                towStageView.initUi();
                eweLayout.setVisibility(View.VISIBLE);
            }
        });

        batchSelector.setOnClickItemRamEweListener(new BatchSelectUtil.OnClickItemRamEweListener() {
            @Override
            public void onRamEweSelected(int turnCount, int eweCount, int ramCount, String batchId, String batchCode) {
                numTv.setText(turnCount + "");
                ramNumTv.setText(ramCount + "");
                eweNumTv.setText(eweCount + "");
                // Kept for onViewClicked, where zero blocks submission and the value is compared
                // with the typed totals.
                turnOutCount = turnCount;
                // A W out-stage produces two codes, gender 1 into batchCodeTv and gender 0 into
                // batchTowCodeTv. Every other stage produces one code built with a null gender.
                if (outStageType != null && outStageType == SheepStageType.W.getCode()) {
                    turnBatchOneCode = BatchCodeBuild.getTurnStageNewBatch((byte) 1, turnStagePrefix, batchCode, null, true);
                    turnBatchTwoCode = BatchCodeBuild.getTurnStageNewBatch((byte) 0, turnStagePrefix, batchCode, null, true);
                    checkBatchCode(turnBatchOneCode, turnStageIdOne, batchCodeTv);
                    checkBatchCode(turnBatchTwoCode, turnStageIdTwo, batchTowCodeTv);
                } else {
                    outGender = null;
                    turnBatchOneCode = BatchCodeBuild.getTurnStageNewBatch(outGender, turnStagePrefix, batchCode, null, true);
                    checkBatchCode(turnBatchOneCode, turnStageIdOne, batchCodeTv);
                }
                loadShedList(batchId);
                sourceBatchId = batchId;
            }
        });

        // Left closes the prompt; right submits with the counts already computed by onViewClicked.
        tipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                tipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                submitTurn();
            }
        });
        tipButtonDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                tipButtonDialog.dismiss();
            }

            @Override
            public void rightClick() {
                submitTurn();
            }
        });
    }



    private void submitTurn() {

        List<ShedAndFoldList> foldList = new ArrayList<>();

        // Checks run in this order: batch, then out-stage, then codes, then the W counts. The
        // first failure shows a toast and stops.
        if (TextUtils.isEmpty(sourceBatchId)) {
            showToast("转出批次不能为空");
            return;
        }
        // Re-reads the codes from the views so any name substituted by checkBatchCode is
        // submitted.
        turnBatchOneCode = batchCodeTv.getText().toString();
        turnBatchTwoCode = batchTowCodeTv.getText().toString();
        if (null != outStageType) {
            if (outStageType == SheepStageType.W.getCode()) {
                if (TextUtils.isEmpty(turnBatchOneCode)) {
                    showToast("公羔转育成公I段新批次号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(turnBatchTwoCode)) {
                    showToast("母羔转育成母I段新批次号不能为空");
                    return;
                }
                // turnOneCount and turnTwoCount come from onViewClicked. For example, blank inputs
                // leave both at 0 and stop here.
                if (turnOneCount + turnTwoCount == 0) {
                    showToast("所转批次个数为零！");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(turnBatchOneCode)) {
                    showToast("新批次号不能为空！");
                    return;
                }
            }

            TurnFattenFoldVo turnFattenFoldVo = new TurnFattenFoldVo();
            turnFattenFoldVo.setSourceBatchId(sourceBatchId);
            if (genderOne != null) {
                turnFattenFoldVo.setGenderOne(genderOne);
            }
            if (genderTwo != null) {
                turnFattenFoldVo.setGenderTwo(genderTwo);
            }
            turnFattenFoldVo.setTurnBatchNumberOne(turnBatchOneCode);
            turnFattenFoldVo.setTurnBatchNumberTwo(turnBatchTwoCode);
            boolean finalStage;
            // Stay breeding and W are not final moves and keep the typed count. Any other stage
            // moves the whole batch, for example numTv "25" gives turnOneCount 25 and turnEndIs
            // true.
            if (stayBreeding || outStageType == SheepStageType.W.getCode()) {
                finalStage = false;
            } else {
                finalStage = true;
                turnOneCount = Integer.valueOf(numTv.getText().toString());
            }
            turnFattenFoldVo.setTurnEndIs(finalStage);
            turnFattenFoldVo.setTurnOneCount(turnOneCount);
            // The second count is sent only for the two-destination W case.
            if (outStageType == SheepStageType.W.getCode()) {
                turnFattenFoldVo.setTurnTwoCount(turnTwoCount);
            }
            turnFattenFoldVo.setTurnStageIdOne(turnStageIdOne);
            turnFattenFoldVo.setStayBreeding(stayBreeding);
            // turnStageIdTwo is set only by the split-by-sex path and is cleared when an ordinary
            // stage pair is chosen.
            if (!TextUtils.isEmpty(turnStageIdTwo)) {
                turnFattenFoldVo.setTurnStageIdTwo(turnStageIdTwo);
                finalStage = true;
            } else {
                finalStage = false;
            }
            // The same local is reused. weaningIs is true exactly when a second destination stage
            // id exists, for example on the split path.
            turnFattenFoldVo.setWeaningIs(finalStage);
            requestTurnFatten(turnFattenFoldVo);

        } else {
            showToast("转出阶段不能为空");
        }
    }

    /**
     * 清空所有输入和选择的内容
     */
    private void resetAllFields() {
        // Runs after a successful submit. It clears the selectors, views and shed list; among the
        // stored state fields only outStageType is cleared here, so a new stage must be chosen
        // before submitTurn proceeds again.
        outStageType = null;

        // 清空选择的转出批次
        if (batchSelector != null) {
            batchSelector.reset();
        }

        // 清空阶段选择
        if (stageSelector != null) {
            stageSelector.reset();
        }

        // 清空文本输入框
        if (numTv != null) {
            numTv.setText("");
        }
        if (publicBatchCodeTv != null) {
            publicBatchCodeTv.setText("点击选择");
        }
        if (ramNumTv != null) {
            ramNumTv.setText("");
        }
        if (eweNumTv != null) {
            eweNumTv.setText("");
        }
        if (batchCodeTv != null) {
            batchCodeTv.setText("");
        }
        if (batchTowCodeTv != null) {
            batchTowCodeTv.setText("");
        }
        if (turnEditNumEt != null) {
            turnEditNumEt.setText("");
        }
        if (turnTowEditNumEt != null) {
            turnTowEditNumEt.setText("");
        }
        // 恢复二阶段进展视图默认值
        if (towStageView != null) {
            towStageView.setLeftStr("");
            towStageView.setRightStr("");
            towStageView.initUi();
        }

        if (eweNumTv != null) {
            eweNumTv.setText("");
        }

        // 清空栏舍列表
        shedBeanList.clear();

        // 重置Adapter
        if (shedAdapter != null) {
            shedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 清空已选批次信息
     */
    private void clearSelection() {
        // Called at the start of both stage callbacks to drop everything that depended on the
        // previously picked batch. It leaves batchTowCodeTv, which onStageSelected clears itself.
        if (batchSelector != null) {
            batchSelector.reset();
        }
        if (numTv != null) {
            numTv.setText("");
        }
        if (ramNumTv != null) {
            ramNumTv.setText("");
        }
        if (eweNumTv != null) {
            eweNumTv.setText("");
        }

        // 重置转入公母视图
        if (towStageView != null) {
            towStageView.setLeftStr("");
            towStageView.setRightStr("");
            towStageView.initUi();
        }

        // 清除公母只数信息
        if (eweNumTv != null) {
            eweNumTv.setText("");
        }
        //公母批次号信息
        if (batchCodeTv != null) {
            batchCodeTv.setText("");
        }
        if (eweNumTv != null) {
            eweNumTv.setText("");
        }
        // 清空栏舍列表
        shedBeanList.clear();
        // 重置Adapter
        if (shedAdapter != null) {
            shedAdapter.notifyDataSetChanged();
        }
    }

    // 提交转育肥
    private void requestTurnFatten(TurnFattenFoldVo turnFattenFoldVo) {
        // Success is signalled by an empty response string. Only then is the form reset and the
        // dialogs closed. Each dismiss sits in its own try so a failure on one still lets the
        // other run.
        HttpMethods.getInstance().setFattenFold(turnFattenFoldVo, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    showToast("提交成功");
                    resetAllFields();
                    try {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (tipButtonDialog != null) {
                            tipButtonDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    // 根据批次id查询栏舍
    private void loadShedList(String batchId) {
        // Rebuilds shedBeanList from the response by copying shed id, name and count into Shed and
        // fold id and name into Fold. The list is cleared first, so a null result leaves it empty.
        HttpMethods.getInstance().selectFoldShedByBatchId(batchId, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedMessageVoResult>() {
            @Override
            public void onNext(ShedMessageVoResult result) {
                shedBeanList.clear();
                if (result != null && result.getShedMessageVoList() != null) {
                    // 将接口返回的数据转换为栏舍列表
                    for (ShedMessageVo shedVo : result.getShedMessageVoList()) {
                        TurnSiteShedBean shedBean = new TurnSiteShedBean();

                        // 创建Shed对象
                        Shed shed = new Shed();
                        shed.setShedId(shedVo.getShedId());
                        shed.setShedName(shedVo.getShedName());
                        shed.setCount(shedVo.getCount());
                        shedBean.setShed(shed);

                        // 处理栏位列表
                        if (shedVo.getFoldMessageVoList() != null) {
                            List<Fold> foldList = new ArrayList<>();
                            for (FoldMessageVo foldVo : shedVo.getFoldMessageVoList()) {
                                Fold fold = new Fold();
                                fold.setFoldId(foldVo.getFoldId());
                                fold.setFoldName(foldVo.getFoldName());
                                foldList.add(fold);
                            }
                            shedBean.setFoldList(foldList);
                        }

                        shedBeanList.add(shedBean);
                    }
                }
                // 更新Adapter
                if (shedAdapter != null) {
                    shedAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Asks the server whether a generated code already exists for the stage. If it does and the
     * server returns a non-empty name, that name replaces the view text. Otherwise the generated
     * code is shown. The parameter shadows the batchCodeTv field, so the caller picks which view
     * is updated. substring(0, 4) throws StringIndexOutOfBoundsException when fewer than four
     * digits remain.
     */
    private void checkBatchCode(String batchCode, String stageId, TextView batchCodeTv) {
        //字母前缀加上数字部分的前四位
        String digits = StringUtils.removeLetter(batchCode);
        String re = StringUtils.removeNumber(batchCode) + digits.substring(0, 4);
        HttpMethods.getInstance().selectSystemIsRepeatBatchCode(re, batchCode, stageId, new Subscriber<IsReapatBatchCode>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String errorMessage;
                if (e instanceof ApiException) {
                    errorMessage = ((ApiException) e).message;
                } else {
                    errorMessage = "未知错误";
                }
                // Errors are shown through the application context, and a non-API error gets a
                // generic message.
                ToastUtils.showToast(context.getApplicationContext(), errorMessage);
            }

            @Override
            public void onNext(IsReapatBatchCode isReapatBatchCode) {
                if (null != isReapatBatchCode) {
                    if (isReapatBatchCode.isBatchNameIsExist()) {
                        if (null != batchCodeTv
                                && !TextUtils.isEmpty(isReapatBatchCode.getBatchName())) {
                            batchCodeTv.setText(isReapatBatchCode.getBatchName());
                        }
                    } else {
                        if (null != batchCodeTv) {
                            batchCodeTv.setText(batchCode);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    /**
     * Creates the dialogs and selector helpers and attaches them to the bound layouts. It must run
     * before initComponent, which registers listeners on these objects.
     */
    @Override
    public void initUI() {
        tipDialog = new ConfirmTipBoxDialog();
        tipButtonDialog = new ConfirmTipBoxButtonDialog();
        stageSelector = new BatchStageSelectUtil(context, stageOneLayout);
        stageSelector.setShowAll(false);
        stageSelector.setBatchTag("选择阶段：");
        stageSelector.show();
        batchSelector = new BatchSelectUtil(context, stageTowLayout);

        //一栏舍选择
        foldSelectorOne = new SelectNeedFoldByShedMoreUtil(context, selectNeedFoldMore, true, true);
        foldSelectorOne.initView();
        //二栏舍选择
        foldSelectorTwo = new SelectNeedFoldByShedMoreUtil(context, eweLayout, true, true);
        foldSelectorTwo.initView();

        //一阶段进展视图
        oneStageView = new StageViewUtil(oneTurnLayout);
        //二阶段进展视图
        towStageView = new StageViewUtil(towTurnLayout);
        oneStageView.setLeftStr("");
        oneStageView.setRightStr("");
        oneStageView.setCenterTagStr("转");
        oneStageView.initUi();
        towStageView.setLeftStr("");
        towStageView.setRightStr("");
        towStageView.setCenterTagStr("转");
        towStageView.initUi();
        // 初始化RecyclerView
        shedAdapter = new TurnSiteShedRLAdapter(context, shedBeanList, false, true);
        outFoldRL.setLayoutManager(new LinearLayoutManager(context));
        outFoldRL.setAdapter(shedAdapter);
    }

    private boolean stayBreeding;//留种转入
    private int turnOneCount;//转入一阶段个数
    private int turnTwoCount;//转入二阶段个数
    /**
     * Sum of the typed counts, compared against turnOutCount in onViewClicked.
     */
    private int totalTurnCount;//转入个数总和
    private Byte genderOne;//转入一阶段性别
    private Byte genderTwo;//转入二阶段性别

    /**
     * ButterKnife binds the annotated views after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private int turnOutCount;

    /**
     * Recomputes the typed counts on every click, then either asks for confirmation or submits
     * directly.
     */
    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        if (turnOutCount == 0) {
            showToast("转出个数为0");
            return;
        }
        //一阶段转入个数
        String editOneStr = turnEditNumEt.getText().toString();
        //二阶段转入个数
        String editTwoStr = turnTowEditNumEt.getText().toString();
        // Reset per click so values from an earlier click never leak into this one.
        totalTurnCount = 0;
        turnOneCount = 0;
        turnTwoCount = 0;
        // 计算两个阶段的转入个数总和
        if (!TextUtils.isEmpty(editOneStr)) {
            totalTurnCount = Integer.valueOf(editOneStr);
        }

        // 如果有二阶段个数输入，也需要加上
        if (outStageType != null && outStageType == SheepStageType.W.getCode()) {
            if (!TextUtils.isEmpty(editOneStr)) {
                totalTurnCount = Integer.valueOf(editOneStr);
                turnOneCount = Integer.valueOf(editOneStr);
            }

            if (!TextUtils.isEmpty(editTwoStr)) {
                turnTwoCount = Integer.valueOf(editTwoStr);
                totalTurnCount += Integer.valueOf(editTwoStr);
            }
        } else {
            if (!TextUtils.isEmpty(editOneStr)) {
                turnOneCount = Integer.valueOf(editOneStr);
                totalTurnCount = Integer.valueOf(editOneStr);
            }

        }

        // Confirmation is asked only for W or stay breeding. For example, turnOutCount 12 with
        // total 15 on W shows the "more than system" prompt.
        if (turnOutCount < totalTurnCount && (outStageType == SheepStageType.W.getCode()||stayBreeding) ) {
            tipDialog.setContent("转变羊只个数大于系统数量，您是否确认提交");
            tipDialog.show(getSupportFragmentManager(), "tipStart");
        } else if (turnOutCount > totalTurnCount && (outStageType == SheepStageType.W.getCode()||stayBreeding)&&!stayBreeding) {
            tipDialog.setContent("转变羊只个数少于系统数量，您是否确认提交");
            tipDialog.show(getSupportFragmentManager(), "tipStart");
        } else {
            // All other stage types submit directly, whatever the typed count.
            submitTurn();
        }
    }
}
