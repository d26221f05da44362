/*
 * Runs the batch weaning screen: the user picks a shed, whose folds and lamb and ewe counts are
 * fetched and handed to the shared fold selector, then picks the batch the weaned lambs join and
 * says where the nursing ewes go through a confirm dialog. The batch choices are fetched at start
 * and again after each successful submission. foldList and foldAndCountList hold the current
 * shed's data and are shared by the shed response, the ewe sum in the ewe panel and submission.
 * The dialogs and helpers built in initUI must exist before initComponent attaches listeners to
 * them.
 */
package com.synero.zhongsheng.ui.wean;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.model.weanlamb.FoldAndCount;
import com.synero.zhongsheng.model.weanlamb.ShedInfoByShedId;
import com.synero.zhongsheng.model.weanlamb.ShedInfoByShedIdReuslt;
import com.synero.zhongsheng.model.weanlamb.StageInfo;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.ui.bind.ConfirmTurnWeaningEweDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.util.PublicOnebyMoreUtil;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

/**
 * 断奶批次
 *
 */

public class WeaningBatchActivity extends BaseActivity {


    /**
     * Handed to the shed dialog through setShedTextView, and set back to "请选择栏舍" by resetForm.
     */
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;


    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;

    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;//选择圈舍

    @BindView(R.id.num_tv)
    TextView numTv;

    @BindView(R.id.num_unit)
    TextView numUnit;

    @BindView(R.id.top_tag_tv)
    TextView topTagTv;

    @BindView(R.id.top_num_tv)
    TextView topNumTv;

    @BindView(R.id.need_rl)
    MyRecyclerview needRl;//断奶栏舍

    @BindView(R.id.bottom_tag_tv)
    TextView bottomTagTv;

    @BindView(R.id.bottom_num_tv)
    TextView bottomNumTv;

    @BindView(R.id.select_rl)
    MyRecyclerview selectRl;//剩余栏舍


    @BindView(R.id.public_need_fold_layout)
    SlideLayout publicNeedFoldLayout;//圈舍公用控件

    @BindView(R.id.public_one_by_more_layout)
    LinearLayout publicOneByMoreLayout;//多转1公用控件


    private SelectSheepShedDilaog shedDialog;//圈舍弹框
    private SelectNeedFoldByShedUtil foldSelectUtil;//公用的需断奶栏舍工具类
    private PublicOnebyMoreUtil oneByMoreUtil;//多转一的公共类
    private ConfirmTurnWeaningEweDialog turnEweDialog;//转出母羊弹框

    /**
     * Batch choices for the weaned lambs, rebuilt by loadWeaningStage with the old batch added
     * before the new one; submitWeaning's choice of batch depends on that order.
     */
    List<OneByMoreBean> oneByMoreBeans = new ArrayList<>();
    @BindView(R.id.selelct_shed_zoom_layout)
    LinearLayout selectShedZoomLayout;//圈舍

    @BindView(R.id.ewe_num_tv)
    TextView eweNumTv;//断奶的待转出的母羊数量
    @BindView(R.id.shed_tag_tv)
    TextView shedTagTv;
    @BindView(R.id.turn_ewe_des_tv)
    TextView turnEweDesTv;//转出母羊描述
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;//下拉按钮

    @BindView(R.id.turn_ewe_empty)
    LinearLayout turnEweEmpty;//转出母羊布局




    /**
     * Folds of the current shed, built from the shed response and passed to foldSelectUtil;
     * submitWeaning reads their isSelect flags to find the folds to wean.
     */
    private List<Fold> foldList = new ArrayList<>();
    /**
     * Per-fold lamb and ewe counts from the last shed response; the ewe panel sums it for the
     * selected folds and a successful submit removes the submitted folds from it.
     */
    private List<FoldAndCount> foldAndCountList = new ArrayList<>();
    private List<String> selectedFoldIds = new ArrayList<>();
    /**
     * Set to the shed's whole nursing ewe total when a shed loads, then replaced by the sum over
     * the selected folds when the ewe panel is opened.
     */
    private int weanedEweCount;//断奶待转出数量

    @Override
    public int getContentViewId() {
        return R.layout.weaning_batch_layout;
    }

    @Override
    public void initComponent() {

        // Opening the ewe panel recomputes how many ewes leave from the selected folds only, not
        // the shed total shown in eweNumTv.
        turnEweEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(foldSelectUtil.getSelectedFolds() == null || foldSelectUtil.getSelectedFolds().size() == 0){
                    showToast("请选择断奶栏");
                    return;
                }

                // Adds eweCount of every foldAndCountList entry whose fold id matches a selected
                // fold; for example selected folds A and B with counts 3 and 5 give 8, and a fold
                // id listed twice is counted twice.
                int num = 0;
                for(Fold fold: foldSelectUtil.getSelectedFolds()){
                    for(FoldAndCount count: foldAndCountList){
                        if(TextUtils.equals(fold.getFoldId(), count.getFoldId())){
                            num += count.getEweCount();
                        }
                    }
                }

                weanedEweCount = num;
                turnEweDialog.setTurnNum(weanedEweCount);
                turnEweDialog.show(getSupportFragmentManager(), "turnEwe");
            }
        });


        //圈舍选择
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getSupportFragmentManager(),"selectShed");
            }
        });

        // Choosing a shed loads its folds and relabels the selector's lower list with the shed
        // name plus "羊栏"; a null shed is ignored.
        shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                if (shed != null) {
                    loadFoldsByShed(shed.getShedId(), shed);
                    foldSelectUtil.setBottomTag(shed.getShedName() + "羊栏");

                }
            }
        });


        turnEweDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Resetting the text to the placeholder matters because submitWeaning treats that
                // exact text as no destination chosen.
                turnEweDialog.dismiss();
                turnEweDesTv.setText("请选择转出地");
            }

            @Override
            public void rightClick() {
                // Builds the destination summary shown in turnEweDesTv; if the batch or area is
                // missing, the dialog stays open with a toast and the text is unchanged.
                String sb ="";
                if(turnEweDialog.isSameArea()){//本区转出
                    if(turnEweDialog.getCheckedBatch() == null){
                        showToast("请选择本区批号");
                        return;
                    }
                    sb = "批次：" + turnEweDialog.getCheckedBatch().getBatchCode() +
                            "  " + turnEweDialog.getTurnNum() + "只";
                } else {//转其他区
                    if(TextUtils.isEmpty(turnEweDialog.getSelectedAreaId())){
                        showToast("请选择转入区");
                        return;
                    }
                    sb = "转出区：" + turnEweDialog.getSelectedAreaName() +
                            "   " + turnEweDialog.getTurnNum() + "只";
                }
                turnEweDesTv.setText(sb);
                turnEweDialog.dismiss();
            }
        });

    }


    @Override
    public void initData() {


        loadWeaningStage();

    }



    @Override
    public void initUI() {
        // Dialogs and helpers are created here because initComponent registers its listeners on
        // them.
        turnEweDialog = new ConfirmTurnWeaningEweDialog();
        selectShedZoomLayout.setVisibility(View.GONE);
        shedDialog = new SelectSheepShedDilaog();
        // Arguments read by the shed dialog, including the text it shows when no shed is listed.
        Bundle bundle = new Bundle();
        bundle.putInt("httpType",1);
        bundle.putString("emptyContent", "无断奶栏舍！");
        shedDialog.setSkipFold(true);
        shedDialog.setArguments(bundle);
        shedDialog.setShedTextView(sheepFoldContent);
        //初始化栏舍选择工具类
        foldSelectUtil = new SelectNeedFoldByShedUtil(context,publicNeedFoldLayout,false,false);
        foldSelectUtil.setup();
        foldSelectUtil.setTopTag("需断奶羊栏");
        foldSelectUtil.setBottomTag("选择羊栏");

        //转入批次输入框
        oneByMoreUtil = new PublicOnebyMoreUtil(publicOneByMoreLayout,getApplicationContext());
        oneByMoreUtil.initRecyclerView();//初始化recyclerview


        shedTagTv.setText("断奶舍：");
        turnEweDesTv.setText("请选择转出地");



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the submit click to onViewClicked.
        ButterKnife.bind(this);
    }



    /**
     * 切换圈舍获取栏舍窗口弹框栏舍数据
     */
    private void loadFoldsByShed(String shedIds, Shed shed){

        // An empty shed id stops before any request is made.
        if(TextUtils.isEmpty(shedIds)){
            showToast("羊舍信息有误");
            return;
        }

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<ShedInfoByShedIdReuslt>() {
            @Override
            public void onNext(ShedInfoByShedIdReuslt result) {
                // Both lists are cleared before the null check, so an empty response still drops
                // the previous shed's counts while setFolds is not called.
                foldList.clear();
                foldAndCountList.clear();
                ShedInfoByShedId infoByShedId = null;
                if(result != null){
                    infoByShedId = result.getInfoByShedId();
                }

                if(infoByShedId == null){
                    return;
                }

                foldAndCountList.addAll(infoByShedId.getFoldAndCountList());

                //断奶的1号羊数量显示
                String numStr = infoByShedId.getWeanedLambNum() == null ? "0" : (""+infoByShedId.getWeanedLambNum().intValue());
                numTv.setText(numStr);

                //羊只待转出母羊数量显示
                weanedEweCount = infoByShedId.getBreastEweNum() == null ? 0 : infoByShedId.getBreastEweNum().intValue();
                String eweNumStr = infoByShedId.getBreastEweNum() == null ? "0" :("" + infoByShedId.getBreastEweNum().intValue());
                eweNumTv.setText(eweNumStr);

                // The local name hides the field; it walks the response's list to build one Fold
                // per entry with name, id, lamb count and ewe count.
                List<FoldAndCount> foldAndCountList = infoByShedId.getFoldAndCountList();
                for (FoldAndCount fc : foldAndCountList) {
                    Fold fold = new Fold();
                    fold.setFoldName(fc.getFoldName());
                    fold.setFoldId(fc.getFoldId());
                    fold.setWeaningLambNum(fc.getLambCount() == 0 ? 0 : fc.getLambCount());
                    fold.setEweCount(fc.getEweCount() == 0 ? 0 : fc.getEweCount());
                    foldList.add(fold);
                }

                // Null orders sort before any number and two nulls count as equal; for example
                // null against 5 gives -1, and 3 against 5 gives -1, so 3 comes first.
                Collections.sort(foldList, new Comparator<Fold>() {
                    @Override
                    public int compare(Fold o1, Fold o2) {
                        Long orderFirst = o1.getOrders();
                        Long orderSecond = o2.getOrders();

                        if(orderFirst == null){
                            if(orderSecond == null){
                                return 0;
                            }
                            return -1;
                        } else if(orderSecond == null){
                            return 1;
                        }


                        int returnValue = 0;
                        if (orderFirst < orderSecond) {
                            returnValue = -1;
                        } else if (orderFirst.equals(orderSecond)) {
                            returnValue = 0;
                        } else {
                            returnValue = 1;
                        }
                        return returnValue;
                    }
                });

                // Each fold is tagged with the chosen shed's name before the list is passed to the
                // selector.
                for (Fold fold : foldList) {
                    fold.setShedName(shed.getShedName());
                }

                //更新栏舍数据
                foldSelectUtil.setFolds(foldList);

            }

            @Override
            public void onError(ApiException e) {
                String error ;
                if(e instanceof  ApiException){
                    ApiException exception = e;
                    error = exception.message;
                }else {
                    error = "未知错误";
                }
                ToastUtils.showToast(context.getApplicationContext(), error);
            }
        };

        HttpMethods.getInstance().getWeaningShedLambNum(shedIds,new ProgressSubscriber<ShedInfoByShedIdReuslt>(subscriberOnNextListener,context));

    }


    /**
     * 加载断奶阶段信息展示
     */
    private void loadWeaningStage() {

        Subscriber subscriber = new Subscriber<WeaningInfoResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String error ;
                if(e instanceof  ApiException){
                    ApiException exception = (ApiException) e;
                    error = exception.message;
                }else {
                    error = "未知错误";
                }
                ToastUtils.showToast(context.getApplicationContext(), error);
            }

            @Override
            public void onNext(WeaningInfoResult weaningInfoResult) {
                // A null result leaves the current choices untouched; otherwise the list is
                // rebuilt and only passed to the helper when stage info is present.
                if (weaningInfoResult != null){
                    oneByMoreBeans.clear();
                    // 转批
                    StageInfo stageInfo = weaningInfoResult.getStageInfo();
                    if (stageInfo != null){
                        // 老批次编号
                        if (!TextUtils.isEmpty(stageInfo.getOldBatch())){
                            OneByMoreBean oldBean = new OneByMoreBean();
                            oldBean.setBatchCode(stageInfo.getOldBatch());//老批次代号
                            oldBean.setBatchId(stageInfo.getOldBatchId());//老批次ID
                            oldBean.setStageId(stageInfo.getStageId());//老阶段号
                            oldBean.setNewBool(false);//不是新批次
                            oldBean.setNum(stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount().intValue());
                            // Builds the day text from the count and the days since weaning, each
                            // 0 when null; for example 12 and 3 give "12只已断奶3天".
                            StringBuilder append = new StringBuilder().append(stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount().intValue()).append("只已断奶")
                                    .append(stageInfo.getWeanedDay() == null ? 0 : stageInfo.getWeanedDay().intValue()).append("天");
                            oldBean.setDayDesStr(append.toString());//请选择输入框的天数描述
                            oneByMoreBeans.add(oldBean);
                        }
                        // 新批次编号
                        if (!TextUtils.isEmpty(stageInfo.getNewBatchNumber())){
                            OneByMoreBean newBean = new OneByMoreBean();
                            newBean.setBatchCode(stageInfo.getNewBatchNumber());
                            newBean.setStageId(stageInfo.getStageId());
                            newBean.setNewBool(true);//是新批次
                            oneByMoreBeans.add(newBean);
                        }
                        oneByMoreUtil.setData(oneByMoreBeans);
                    }
                }


            }
        };

        HttpMethods.getInstance().getWeaningShedBatch("", SheepStageType.W.getCode(),null,null,subscriber);
    }


    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        submitWeaning();
    }

    /**
     * 提交断奶工单
     */
    private void submitWeaning() {
        // Ids of the folds ticked in the selector; this local list, not the field of the same
        // name, is what gets sent.
        List<String> selectedFoldIds = new ArrayList<>();//选择断奶棚舍
        for(Fold fold : foldList){
            if(fold.isSelect()){
                selectedFoldIds.add(fold.getFoldId());
            }
        }
        String oldStageId = "";
        String turnInOldBatchId = "";//转入老批次
        String newBatch = "";//转入新批次
        String newStageId = "";//转入新阶段
        String userAreaId = "";//所属区


        String localBatchId = "";//本区 批号Id
        String localBatchCode = "";// 本区 批号 code
        String localStageId = "";//本区 阶段Id

        boolean isChecked = false;
        // 最后一项为已勾选的新批次（或无批次）时按新批次断奶
        boolean useNewBatch = true;
        // useNewBatch ends up decided by the last bean: an old bean forces false and a new bean
        // sets it to that bean's tick. With old then new, ticking the new one gives true; ticking
        // only the old gives false and keeps its batch id.
        for (OneByMoreBean oneByMoreBean : oneByMoreBeans){
            if (oneByMoreBean.isCheck()){
                isChecked = true;
            }
            if (oneByMoreBean.isNewBool()){//新批次
                newStageId = oneByMoreBean.getStageId();
                useNewBatch = oneByMoreBean.isCheck();
                newBatch = oneByMoreBean.getBatchCode();

            } else{
                oldStageId = oneByMoreBean.getStageId();
                turnInOldBatchId = oneByMoreBean.getBatchId();
                useNewBatch = false;
            }
        }
        // For a new batch the new stage id is sent in the stage slot and the old batch id is sent
        // empty.
        if(useNewBatch){
            //判定为新批次断奶
            oldStageId = newStageId;
            turnInOldBatchId = "";
        }



        int weanedLambCount = foldSelectUtil.getSelectedLambCount();//断奶1号羊数量

        // Nothing ticked, including an empty list, stops here before the request.
        if(!isChecked){
            showToast("请选择转入批次");
            return;
        }


        List<String> turnEweFoldIds = turnEweDialog.getSelectedFoldIds();
        // The same-area batch from the ewe dialog fills the local batch fields; they stay empty
        // when none was picked.
        OneByMoreBean checkedBatch = turnEweDialog.getCheckedBatch();
        if(checkedBatch != null){
            localBatchId = checkedBatch.getBatchId();
            localBatchCode = checkedBatch.getBatchCode();
            localStageId = checkedBatch.getStageId();
        }
        String selectedAreaId = turnEweDialog.getSelectedAreaId();

        // With no logged-in user the area id is empty, so any chosen area counts as a different
        // area.
        userAreaId = LoginUtils.getUser() == null ? "" : LoginUtils.getUser().getAreaId();


        //待转出母羊描述文字判定
        if(TextUtils.equals(turnEweDesTv.getText().toString(), "请选择转出地")){
            showToast("请选择转出地");
            return;
        }

        //不是本区
        if(!TextUtils.equals(selectedAreaId, userAreaId)){
            if(TextUtils.isEmpty(selectedAreaId)){
                showToast("请选择转出地");
                return;
            }
            this.selectedFoldIds.clear();
        }


        SubscriberOnNextListener listener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Only an empty response string counts as success; a non-empty one shows nothing
                // and leaves the form as it is.
                if(TextUtils.isEmpty(s)) {
                    showToast("提交成功");

                    //去掉已断奶号
                    for(Fold fold: foldList){
                        if(fold.isSelect()){
                            Iterator<FoldAndCount> iterator = foldAndCountList.iterator();
                            while (iterator.hasNext()){
                                FoldAndCount count = iterator.next();
                                if(TextUtils.equals(count.getFoldId(), fold.getFoldId())){

                                    iterator.remove();
                                }
                            }
                        }
                    }

                    resetForm();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        };

        // Sends the lamb batch choice, the lamb count, the weaned and ewe fold ids, and the ewe
        // destination as area id or same-area batch.
        HttpMethods.getInstance().requestWeaningSetupBatch(newBatch,weanedLambCount,turnInOldBatchId,oldStageId
                ,selectedFoldIds,turnEweFoldIds,selectedAreaId,localBatchId,
                localBatchCode,localStageId,new ProgressSubscriber<String>(listener,context));

    }

    /**
     * Reloads the batch choices and returns counts, texts, the ewe count and both helpers to their
     * start state; each view is null-checked because unbind sets the bound fields to null.
     */
    private void resetForm() {
        loadWeaningStage();
        if(eweNumTv != null){
            eweNumTv.setText("0");
        }

        if(numTv != null){
            numTv.setText("0");
        }

        if(turnEweDesTv != null){
            turnEweDesTv.setText("请选择转出地");
        }

        if(sheepFoldContent != null){
            sheepFoldContent.setText("请选择栏舍");
        }

        if(turnEweDialog != null){
            turnEweDialog.setTurnNum(0);
        }

        if(foldSelectUtil != null){
            foldSelectUtil.reset();
        }

        if(oneByMoreUtil != null){
            oneByMoreUtil.clearData();
        }

    }
}
