/*
 * Records pregnancy checks for a batch of sheep by keeping two linked grid lists of ear tag codes,
 * one for pregnant and one for not pregnant. Sheep enter the pregnant list one at a time, from a
 * typed ear tag or an NFC read that fills the ear tag field, or all at once from the fold chosen
 * in the shed dialog. Submit sends both lists together. The server answers with codes it rejected,
 * grouped by reason, and each rejected code opens its own dialog offering to remove it from
 * whichever list holds it. A null answer counts as success and closes the screen.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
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

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.sanyang.pergnancy.adapter.SanPregnancyListAdapter;
import com.synero.zhongsheng.p_whole.model.StringListResult;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener so the three bottom buttons share onClick, dispatched by view id.
 */
public class SanPregnancyAddActivity extends AbstractNFCActivity implements View.OnClickListener {
    @BindView(R.id.eartag)
    EarTagView earTagView;
    @BindView(R.id.add_allfold_pregnancy)
    Button btAddAll;
    @BindView(R.id.pregnancy_btn_clear)
    Button btDelectAll;
    @BindView(R.id.pregnancy_btn_submit)
    Button submit;
    @BindView(R.id.rv_pregnancide)
    RecyclerView rvPregnancide;
    @BindView(R.id.rv_not_pregnancy)
    RecyclerView rvNotPregnancy;

    @BindView(R.id.natural_breeding_title_ewe)
    TextView naturalBreedingTitleEwe;
    @BindView(R.id.natural_breeding_title_ram)
    TextView naturalBreedingTitleRam;
    @BindView(R.id.natural_breeding_title_ewe_num)
    TextView naturalBreedingTitleEweNum;
    @BindView(R.id.natural_breeding_title_ram_num)
    TextView naturalBreedingTitleRamNum;

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    /**
     * Holds the fold the user picked and is given sheepFoldContent as its display view;
     * addAllFoldSheep reads the chosen fold from it.
     */
    private SelectSheepShedDilaog sheepShedDialog;


    /**
     * Every sheep added through this screen goes into pregnancyAdapter first; notPregnancyAdapter
     * only receives entries through the link set in initData.
     */
    private SanPregnancyListAdapter pregnancyAdapter;
    private SanPregnancyListAdapter notPregnancyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_pregnancy;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Both lists use four-column grids.
        pregnancyAdapter = new SanPregnancyListAdapter(this);
        notPregnancyAdapter = new SanPregnancyListAdapter(this);

        GridLayoutManager pregnancyLayoutManager = new GridLayoutManager(context, 4);
        GridLayoutManager notPregancyLayoutManager= new GridLayoutManager(context, 4);

        rvPregnancide.setLayoutManager(pregnancyLayoutManager);
        rvPregnancide.setAdapter(pregnancyAdapter);
        rvNotPregnancy.setLayoutManager(notPregancyLayoutManager);
        rvNotPregnancy.setAdapter(notPregnancyAdapter);

        // Each adapter is handed the other so the two lists work as a pair; removal and submission
        // still address them separately.
        pregnancyAdapter.setLinkedAdapter(notPregnancyAdapter);
        notPregnancyAdapter.setLinkedAdapter(pregnancyAdapter);
    }

    @Override
    public void initUI() {
        sheepShedDialog = new SelectSheepShedDilaog();
        sheepShedDialog.setShedTextView(sheepFoldContent);

        btAddAll.setOnClickListener(this);
        btDelectAll.setOnClickListener(this);
        submit.setOnClickListener(this);

        // Fires whenever the ear tag value changes, whether it was typed or set by onNfcTagRead. A
        // blank code only shows a prompt and sends no request.
        earTagView.setOnEarTagChangeListener(() -> {
            String code = earTagView.getEarTag().toString();

            if(StringUtils.isBlank(code)){
                showToast("请先输入耳标号");
                return;
            }

            addSheepByEarTag(code);
        });
    }

    @Override
    public void onClick(View v) {
        // Buttons whose id matches none of the cases are ignored.
        switch (v.getId()) {
            case R.id.add_allfold_pregnancy://全栏添加
                addAllFoldSheep();
                break;
            case R.id.pregnancy_btn_clear://清空列表
                showClearConfirm();
                break;
            case R.id.pregnancy_btn_submit://提交
                submit();
                break;
        }

    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // A read with success false leaves the ear tag field unchanged.
        if (success) {
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    /**
     * Shows each list's size with the unit 只, for example three pregnant tags display as "3只". The
     * ewe-titled counter shows the pregnant list and the ram-titled counter the not-pregnant list.
     * The null checks let it run safely before initData has created the adapters.
     */
    public void updateSheepCount() {
        if(pregnancyAdapter!=null && pregnancyAdapter.getTags()!=null){
            naturalBreedingTitleEweNum.setText(pregnancyAdapter.getTags().size() + "只");
        }

        if(notPregnancyAdapter!=null && notPregnancyAdapter.getTags()!=null){
            naturalBreedingTitleRamNum.setText(notPregnancyAdapter.getTags().size() + "只");
        }
    }

    /**
     * Looks up the sheep on the server. A non-empty result string is what gets added to the list,
     * not the typed code, and it always goes into the pregnant list. The counters refresh on both
     * found and not-found results; on error only the message is shown.
     */
    private void addSheepByEarTag(final String sheepCode) {
        HttpMethods.getInstance().getSheepBySheepCodeSan(sheepCode, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (!TextUtils.isEmpty(result)) {
                    pregnancyAdapter.addTag(result);
                }else{
                    showToast("没有这只羊");
                }
                updateSheepCount();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //全栏羊添加到妊娠列表中
    private void addAllFoldSheep() {
        // Both a chosen fold and a non-blank fold id are required; otherwise the method stops
        // before either list is touched.
        if (sheepShedDialog == null || sheepShedDialog.getFold()==null) {
            showToast("请选择羊栏");
            return;
        }
        String foldId = sheepShedDialog.getFold().getFoldId();
        if (StringUtils.isBlank(foldId)){
            showToast("请选择羊栏");
            return;
        }

        // Both lists are emptied before the request is sent, so an error or an empty response
        // leaves them empty rather than restoring what was there before.
        pregnancyAdapter.clearTags();
        notPregnancyAdapter.clearTags();

        HttpMethods.getInstance().listSanActions(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<StringListResult>() {
            @Override
            public void onNext(StringListResult result) {
                if (result == null) {
                    showToast("没有数据");
                    return;
                }

                List<String> list = result.getStringList();
                if (list == null || list.isEmpty()) {
                    showToast("列表为空");
                    return;
                }

                // The whole fold lands in the pregnant list; moving sheep to the other list is
                // left to the adapters.
                pregnancyAdapter.addTags(list);
                updateSheepCount();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void showClearConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提醒");
        builder.setMessage("确定要移除列表中所有羊吗？");
        // Clearing happens only on the positive button; the negative button just closes the
        // dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pregnancyAdapter.clearTags();
                notPregnancyAdapter.clearTags();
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
     * Shows the rejected code in a new EarTagView with info click enabled and the rejection reason
     * in the title.
     */
    private void showRemoveFailureDialog(final SheepCodeAndMessage item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        EarTagView earTagView = new EarTagView(this);
        earTagView.setEarTag(EarTag.fromString(item.getCode()));
        earTagView.enableInfoClick();
        earTagView.setGravity(Gravity.CENTER);

        builder.setTitle("失败:以下这只羊" + item.getMessage() + ",是否移除");
        builder.setView(earTagView);
        builder.setPositiveButton("移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //从任何列表移除这只羊
                if(!pregnancyAdapter.removeTag(item.getCode())){
                    notPregnancyAdapter.removeTag(item.getCode());
                }

            }
        });
        builder.setNegativeButton("不移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    private void submit() {
        // Tags are copied into new lists, so the request holds its own snapshots and later changes
        // in the adapters do not alter what was sent.
        List<String> pregnancyList = new ArrayList<>();
        pregnancyList.clear();
        for (String tag : pregnancyAdapter.getTags()) {
            pregnancyList.add(tag);
        }

        List<String> notPregnancyList = new ArrayList<>();
        notPregnancyList.clear();

        for (String tag : notPregnancyAdapter.getTags()) {
            notPregnancyList.add(tag);
        }


        HttpMethods.getInstance().executeAllSanYang( pregnancyList,notPregnancyList, new ProgressSubscriber<Map>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map result) {

                // A null map is the success signal; the screen finishes with no further checks.
                if (result == null) {
                    ToastUtils.showToast(getApplicationContext(), "成功");
                    finish();
                    return;
                }

                // Rejections are collected in a fixed reason order: no such code, not a ewe, sold,
                // dead, then wrong status. Each of the five keys is read as a list of codes.
                List<SheepCodeAndMessage> failureList = new ArrayList<>();
                failureList.clear();

                for (String code : (List<String>)result.get("noSuchCode")) {
                    failureList.add(new SheepCodeAndMessage(code, "不存在"));
                }
                for (String code : (List<String>)result.get("farmNotEwe")) {
                    failureList.add(new SheepCodeAndMessage(code, "不是母羊"));
                }
                for (String code : (List<String>)result.get("saleSheep")) {
                    failureList.add(new SheepCodeAndMessage(code, "已经出售"));
                }
                for (String code : (List<String>)result.get("dieSheep")) {
                    failureList.add(new SheepCodeAndMessage(code, "已经死亡"));
                }
                for (String code : (List<String>)result.get("farmNotType")) {
                    failureList.add(new SheepCodeAndMessage(code, "状态不符合"));
                }

                // One dialog is opened per rejected code, all at once, and the screen stays open
                // so the user can decide on each sheep.
                for (SheepCodeAndMessage item : failureList) {
                    showRemoveFailureDialog(item);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @OnClick
    public void selectShedData(){
        sheepShedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    /**
     * Pairs a rejected code with the reason text shown in its removal dialog.
     */
    private class SheepCodeAndMessage {
        String code;
        String message;

        private SheepCodeAndMessage(String code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
