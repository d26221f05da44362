/*
 * A screen that gathers a list of sheep in one shared adapter and moves them all into a chosen
 * target fold. Sheep can be added from an NFC tag read or a typed ear tag, which both go through
 * addSheepByEarTag, or in bulk from the source fold picked in sourceShedDialog. On submit,
 * confirmTurnFold works out the target fold id and splits the sheep into core and non-core lists.
 * If the mix does not match the target fold's type, changeFoldDialog asks the user first, and its
 * right button submits the lists that confirmTurnFold stored in fields. After a successful
 * transfer the activity finishes with RESULT_OK; after a failure the list is replaced by the sheep
 * the server returned, and tipBoxDialog shows the reason.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.synero.zhongsheng.ui.changefold.ChangeFoldDialog;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class P_ChangeFoldActivity extends AbstractNFCActivity implements View.OnClickListener{
    @BindView(R.id.change_fold_ear_tag)
    EarTagView earTagView;

    private SelectSheepShedDilaog sourceShedDialog;
    private SelectSheepShedDilaog targetShedDialog;
    private TextView turnOneFoldTv;
    TextView turnTwoFoldTv;
    @BindView(R.id.change_fold_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.change_fold_btn_clear)
    Button btnClear;
    @BindView(R.id.change_fold_btn_add_fold)
    Button btnAddFold;
    @BindView(R.id.change_fold_btn_submit)
    Button btnSubmit;
    @BindView(R.id.turn_fold_total_tv)
    TextView totalTurnTv;

    private ChangeFoldDialog changeFoldDialog;
    private String targetFoldId;
    private TipBoxDialog tipBoxDialog;
    private EarTagGridAdapterChange earTagGridAdapter = new EarTagGridAdapterChange();
    /**
     * These four lists are rebuilt on every submit attempt. sheepCodes and sheepIds are fields so
     * that the confirm dialog's right button can submit the same lists after confirmTurnFold has
     * already returned.
     */
    private List<String> coreSheepCodes = new ArrayList<>();
    private List<String> nonCoreSheepCodes = new ArrayList<>();
    private List<String> sheepCodes = new ArrayList<>();//要转圈栏的羊的编号
    private List<String> sheepIds = new ArrayList<>();//要转圈栏的羊的id
    /**
     * Read from the intent. A value of 2 prefills the ear tag and the target fold label, 3
     * prefills only the ear tag, and any other value prefills nothing.
     */
    private int type;
    private String sheepCode;
    private String shedStr;

    private String foldStr;

    /**
     * The fold id passed in the intent, used as the target when the target dialog yields an empty
     * id.
     */
    private String intentFoldId;
    /**
     * Requires a source fold whose id is not blank. The fold's sheep are appended to the current
     * list rather than replacing it, and the count label is refreshed whether or not the fold had
     * sheep.
     */
    private void loadSheepFromSelectedFold() {
        if (sourceShedDialog == null || sourceShedDialog.getFold() == null) {
            showToast("请选择羊栏");
            return;
        }
        String foldId = sourceShedDialog.getFold().getFoldId();
        if (StringUtils.isBlank(foldId)) {
            showToast("请选择羊栏");
            return;
        }
        HttpMethods.getInstance().getSheepByFoldIdStartBreeding(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {
            @Override
            public void onNext(SheepListResultStartBreeding sheepListResult) {
                List<SheepWithCategoryName> sheepList = sheepListResult.getSheepList();
                if (sheepList != null && sheepList.size() > 0) {
                    earTagGridAdapter.addAll(sheepList);
                    showToast("添加成功");
                } else {
                    showToast("该羊栏中没有羊");
                }
                updateTotalCount();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Copies the looked-up fields into a SheepWithCategoryName, so tag-added sheep carry the same
     * data as fold-loaded ones. This includes the core flag that confirmTurnFold sorts on.
     */
    private void addSheepByEarTag(String code) {
        HttpMethods.getInstance().getSimpleSheepMessageByCode(code, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                SheepMessageResult.SheepMessageVo sheepMessageVo = sheepMessageResult.getSheepMessageVo();
                if (sheepMessageVo != null) {
                    SheepWithCategoryName sheep = new SheepWithCategoryName();
                    sheep.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                    sheep.setGender(sheepMessageVo.getGender());
                    sheep.setSheepCategoryName(sheepMessageVo.getSheepCategoryName());
                    sheep.setSheepCode(sheepMessageVo.getSheepCode());
                    sheep.setSheepId(sheepMessageVo.getSheepId());
                    sheep.setCore(sheepMessageVo.getCore());
                    earTagGridAdapter.add(sheep);
                    updateTotalCount();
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

    private void clearAllSheep() {
        earTagGridAdapter.clear();
        showToast("全部清空");
        updateTotalCount();
    }

    /**
     * Sets the label to the adapter's current item count. It is called after every add, clear and
     * adapter change notification.
     */
    private void updateTotalCount() {
        if (earTagGridAdapter != null) {
            int itemCount = earTagGridAdapter.getItemCount();
            totalTurnTv.setText("需转栏：" + itemCount + "只");
        }
    }

    /**
     * Sends the codes collected by confirmTurnFold to the server together with the targetFoldId
     * field. On success it empties the list, returns RESULT_OK to the caller and closes the
     * screen.
     */
    private void submitTurnFold(List<String> sheepCodes, List<String> sheepIds) {
        HttpMethods.getInstance().turnFoldChangeP2(sheepCodes, null, targetFoldId, new ProgressSubscriber<>(new SubscriberOnNextListener<TurnFoldListResultChange>() {
            @Override
            public void onNext(TurnFoldListResultChange noNet) {
                showToast("转栏成功");
                earTagGridAdapter.clear();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                // On failure the error may carry a TurnFoldListResultChange. Its sheepList and
                // notInFarm entries together replace the adapter contents, so only those sheep
                // remain for a retry. If both are empty or null, the current list is left
                // unchanged.
                TurnFoldListResultChange result = (TurnFoldListResultChange) e.data;
                if (result != null) {

                    List<SheepWithCategoryName> allSheep = new ArrayList<>();
                    List<SheepWithCategoryName> sheepList = result.getSheepList();
                    List<SheepWithCategoryName> notInFarm = result.getNotInFarm();
                    if (sheepList != null) {
                        allSheep.addAll(sheepList);
                    }
                    if (notInFarm != null) {
                        allSheep.addAll(notInFarm);
                    }

                    if (allSheep.size() > 0) {
                        earTagGridAdapter.clear();
                        earTagGridAdapter.addAll(allSheep);
                    }
                    tipBoxDialog.setTipContent("以上羊转圈失败：" + result.getError());
                } else {
                    tipBoxDialog.setTipContent("转圈失败：" + e.message);
                }
                tipBoxDialog.show(getSupportFragmentManager(), "tipBox");
            }
        }, context));
    }

    /**
     * Validates the target fold and the selection, then fills the code, id and core lists.
     * Example: a target with foldType 1 and selected sheep with core flags 1 and 0 gives one
     * non-core code, so the prompt is shown and no request is sent until the user confirms. If
     * every sheep has core 1, the request is sent directly.
     */
    private void confirmTurnFold() {
        if (targetShedDialog == null || targetShedDialog.getFold() == null) {
            showToast("请选择要转到哪个羊栏");
            return;
        }
        targetFoldId = targetShedDialog.getFold().getFoldId();
        Byte foldType = targetShedDialog.getFold().getFoldType();
        // Fails only when both the dialog's fold id and the intent fold id are missing. When the
        // dialog id is empty but the intent supplied one, the intent id becomes the target.
        if (StringUtils.isBlank(targetFoldId)&&TextUtils.isEmpty(intentFoldId)) {
            showToast("请选择要转到哪个羊栏");
            return;
        }
        if(!TextUtils.isEmpty(intentFoldId)&&TextUtils.isEmpty(targetFoldId)){
            targetFoldId=intentFoldId;
        }
        ArrayList<SheepWithCategoryName> selectedSheep = earTagGridAdapter.getItems();
        if (selectedSheep.size() < 1) {
            showToast("请添加羊");
            return;
        }

        sheepCodes.clear();
        sheepIds.clear();
        coreSheepCodes.clear();
        nonCoreSheepCodes.clear();
        for (int i = 0; i < selectedSheep.size(); i++) {
            sheepCodes.add(selectedSheep.get(i).getSheepCode());
            sheepIds.add(selectedSheep.get(i).getSheepId());
            // A core value other than null, 0 or 1 goes into neither list, so such a sheep never
            // causes a prompt.
            Byte core = selectedSheep.get(i).getCore();
            if (core != null && core == 1) {
                coreSheepCodes.add(selectedSheep.get(i).getSheepCode());
            } else if (core == null || core == 0 ) {
                nonCoreSheepCodes.add(selectedSheep.get(i).getSheepCode());
            }
        }

        // Each target type leads to exactly one check: a core fold (foldType 1) checks for
        // non-core sheep, and any other type checks for core sheep. A null foldType counts as
        // non-core.
        if(nonCoreSheepCodes.size()!=0 && foldType != null && foldType == 1){//如果选中的栏为核心栏，把非核心羊转栏提示一下
            changeFoldDialog.showWithContent(getSupportFragmentManager(),"请您确认是否需要把以上非核心羊转入核心栏中？");
            return;
        }else if(coreSheepCodes.size()!=0 && (foldType == null || foldType != 1)){//如果选中的栏不是核心栏，把核心羊转栏提示一下
            changeFoldDialog.showWithContent(getSupportFragmentManager(),"请您确认是否需要把以上核心羊转入非核心栏中？");
            return;
        }
        submitTurnFold(sheepCodes, sheepIds);

    }

    /**
     * Only a successful read adds a sheep. The lookup is posted with runOnUiThread so that it and
     * its UI updates run on the main thread.
     */
    @Override
    public void onNfcTagRead(boolean success,String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success,sheepCode,sheepId,nfcUid);
        if(success){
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

        // Dereferences changeFoldDialog, so this must run after initUI has created the dialog. The
        // left button only dismisses the dialog; the right button submits the lists filled by the
        // last confirmTurnFold call.
        changeFoldDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                changeFoldDialog.dismiss();

            }

            @Override
            public void rightClick() {
                changeFoldDialog.dismiss();
                submitTurnFold(sheepCodes, sheepIds);
            }
        });

    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(earTagGridAdapter);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        sheepCode = intent.getStringExtra("sheepcode");
        shedStr = intent.getStringExtra("shedStr");
        foldStr = intent.getStringExtra("foldStr");
        intentFoldId = intent.getStringExtra("foldId");
        if (type == 2) {
            earTagView.setEarTag(EarTag.fromString(sheepCode));
            turnTwoFoldTv.setText(shedStr + foldStr);
        }else if (type == 3){
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void initUI() {
        // Both fold text views share the inner id sheep_fold_content, so each one is looked up
        // inside its own container layout to tell them apart.
        turnOneFoldTv = (TextView) ((ViewGroup) findView(R.id.turn_one_layout)).findViewById(R.id.sheep_fold_content);
        sourceShedDialog = new SelectSheepShedDilaog();
        sourceShedDialog.setShedTextView(turnOneFoldTv);
        turnOneFoldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        turnTwoFoldTv = (TextView) ((ViewGroup) findView(R.id.turn_tow_layout)).findViewById(R.id.sheep_fold_content);
        targetShedDialog = new SelectSheepShedDilaog();
        targetShedDialog.setShedTextView(turnTwoFoldTv);
        turnTwoFoldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                targetShedDialog.show(getSupportFragmentManager(), "selectShed2");
            }
        });
        earTagGridAdapter.setListener(new EarTagGridAdapterChange.DataNotifycChange() {
            @Override
            public void onDataChanged() {
                updateTotalCount();
            }
        });

        // 添加核心栏选择弹窗提示
        if(changeFoldDialog==null){
            changeFoldDialog=new ChangeFoldDialog();
        }else{
            if(!changeFoldDialog.isAdded()){
                changeFoldDialog=new ChangeFoldDialog();
            }
        }

        //转栏失败提示弹窗
        tipBoxDialog=new TipBoxDialog();
        // Confirming the failure tip does nothing beyond the dialog's own handling.
        tipBoxDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {}
        });


        btnClear.setOnClickListener(this);
        btnAddFold.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Every change to the typed ear tag starts a lookup; a blank code only shows a prompt.
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String code = earTagView.getEarTag().toString();
                if (StringUtils.isBlank(code)) {
                    showToast("请先输入耳标号");
                } else {
                    addSheepByEarTag(code);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routes the three bound buttons, each registered with this activity as listener in
        // initUI.
        switch (v.getId()) {
            case R.id.change_fold_btn_clear:
                clearAllSheep();
                break;
            case R.id.change_fold_btn_add_fold:
                loadSheepFromSelectedFold();
                break;
            case R.id.change_fold_btn_submit:
                confirmTurnFold();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated view fields after super.onCreate. Any code that touches those fields
        // must run after this call.
        ButterKnife.bind(this);
    }

}
