/*
 * Reporting screen for one ewe's abortion, built on BaseSubmitActivity, which passes the ear tag,
 * sheep id and note to submitSheepRecord. A submission goes ahead only when the ear tag, the sheep
 * id and a shed fold with a non-empty id are all present; the fold id is then stored and sent with
 * the abortion request. A successful report clears the shed choice and the ear tag. A failed
 * report queries the ewe's abortion exception details and appends her to an on-screen list of
 * abnormal ewes, skipping ear tags already listed. Tapping a row in that list expands it, and its
 * report button opens an elimination screen whose OK result removes the row.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.p_whole.model.SheepAbortionExceptionResult;
import com.synero.zhongsheng.p_whole.model.SheepAbortionMessage;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonBreedingMessageVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVo;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.BreedAbnormalEweRLAdapter;
import com.synero.zhongsheng.ui.base.BaseSubmitActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.eliminate.SubmitEliminateActivity;
import com.synero.zhongsheng.util.CheckSheepSysExceptionUtil;
import com.synero.zhongsheng.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报流产
 */
public class P_SubmitAbortionActivity extends BaseSubmitActivity {

    /**
     * Read from the intent's "tag" extra; it selects the submit path and whether the note is
     * hidden, and it must be non-null because switching on a null String throws
     * NullPointerException.
     */
    private String reportTag;
    /**
     * Backing list shared with the adapter: rows are added, removed and toggled here first, and
     * the adapter is notified afterwards.
     */
    private List<V2pregnancyReasonVo> abnormalSheepData = new ArrayList<>();
    private BreedAbnormalEweRLAdapter abnormalSheepAdapter;
    /**
     * Row whose report button was last pressed; reset to -1 after that row is removed, so a later
     * OK result removes nothing.
     */
    private int clickedPosition;

    /**
     * Filled from the selected fold during validation, just before the abortion request reads it.
     */
    private String foldId;
    private SelectSheepShedDilaog shedSelectDialog;
    private CheckSheepSysExceptionUtil sheepExceptionChecker;

    /**
     * 从 SheepAbortionMessage 列表构造 V2pregnancyReasonBreedingMessageVo 列表
     */
    private void fillBreedingMessages(SheepAbortionExceptionResult result, V2pregnancyReasonVo sheep) {
        // Each server message becomes one breeding entry, in list order: its date becomes the
        // breeding time and its user name becomes the ram code; the built list is then set on the
        // ewe.
        List<V2pregnancyReasonBreedingMessageVo> messages = new ArrayList<>();
        for (SheepAbortionMessage msg : result.getSheepAbortionMessageList()) {
            V2pregnancyReasonBreedingMessageVo vo = new V2pregnancyReasonBreedingMessageVo();
            vo.setBreedingTime(msg.getDate());
            vo.setRamCode(msg.getUserName());
            messages.add(vo);
        }
        sheep.setV2pregnancyReasonBreedingMessageVoList(messages);
    }

    /**
     * 提交成功后重置栏舍选择器和耳标输入
     */
    private void resetShedSelection() {
        if (shedSelectDialog != null) {
            shedSelectDialog.reset();
        }
        // The shed label goes back to its prompt even when the dialog is null.
        sheepFoldContent.setText("请选择栏舍");
        if (earTagPickerView != null) {
            earTagPickerView.setTagString("");
        }
    }

    private void setupSheepList() {
        abnormalSheepAdapter = new BreedAbnormalEweRLAdapter(abnormalSheepData, context);
        abnormalSheepAdapter.setFlowMode(true);
        abnormalSheepList.setLayoutManager(new LinearLayoutManager(context));
        abnormalSheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        abnormalSheepList.setAdapter(abnormalSheepAdapter);
        abnormalSheepAdapter.setOnItemClickListener(new BreedAbnormalEweRLAdapter.OnItemClickListner() {
            @Override
            public void onItemLongClick(int position) {
            }

            @Override
            public void onItemClick(int position) {
                // A tap flips the row's expanded flag and redraws only that row.
                V2pregnancyReasonVo item = abnormalSheepData.get(position);
                item.setShowListView(!item.isShowListView());
                abnormalSheepAdapter.notifyItemChanged(position);
            }

            @Override
            public void onReportClick(int position) {
                // Remembered so that onActivityResult can remove this row once the elimination is
                // reported.
                clickedPosition = position;
                V2pregnancyReasonVo item = abnormalSheepData.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("sheepCode", item.getSheepCode());
                startActivityPutBundle(SubmitEliminateActivity.class, bundle);
            }
        });
    }

    private void refreshAbnormalCount() {
        // The label shows the adapter's item count, which follows the backing list; for example,
        // three listed ewes show "3只".
        abnormalSheepAdapter.notifyDataSetChanged();
        if (abnormalSheepNum != null && abnormalSheepAdapter != null) {
            abnormalSheepNum.setText(abnormalSheepAdapter.getItemCount() + "只");
        }
    }

    /**
     * 查询羊只的流产异常信息，并加入异常羊只列表
     */
    private void loadAbnormalSheep(final String earTag, final String sheepId) {
        SubscriberOnNextListener<SheepAbortionExceptionResult> listener = new SubscriberOnNextListener<SheepAbortionExceptionResult>() {
            @Override
            public void onNext(SheepAbortionExceptionResult result) {
                V2pregnancyReasonVo sheep = new V2pregnancyReasonVo();
                // A null result adds nothing and shows no message.
                if (result == null) {
                    return;
                }
                sheep.setSheepCode(earTag);
                sheep.setSheepId(sheepId);
                boolean isExist = false;
                // Duplicates are matched by ear tag alone; a match anywhere in the list shows a
                // toast and stops, so each ear tag is listed at most once.
                if (abnormalSheepAdapter != null && abnormalSheepAdapter.getItemCount() != 0) {
                    for (V2pregnancyReasonVo vo : abnormalSheepData) {
                        if (TextUtils.equals(vo.getSheepCode(), earTag)) {
                            isExist = true;
                        }
                    }
                    if (isExist) {
                        showToast("已有这只异常羊只！");
                        return;
                    }
                }
                // Breeding messages are attached only after the duplicate check passes, just
                // before the ewe is appended and the count refreshed.
                fillBreedingMessages(result, sheep);
                abnormalSheepData.add(sheep);
                refreshAbnormalCount();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        };
        HttpMethods.getInstance().selectContinuityAbortionFailException(earTag, sheepId, new ProgressSubscriber<>(listener, context));
    }

    /**
     * 流产上报
     */
    private void submitAbortion(final String earTag, final String sheepId, String abortionDetail) {
        SubscriberOnNextListener<String> listener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                resetShedSelection();
                showToast("上报成功");
                // The success and failure paths both run the same exception check for this sheep
                // id, with the fixed argument 6.
                sheepExceptionChecker.checkSheepBySheepId(getSupportFragmentManager(), sheepId, null, 6);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                // On failure the ewe's abortion exception info is fetched, so she is added to the
                // abnormal list unless already there.
                loadAbnormalSheep(earTag, sheepId);
                sheepExceptionChecker.checkSheepBySheepId(getSupportFragmentManager(), sheepId, null, 6);
            }
        };

        // Sends the fold id stored by submitSheepRecord; the fourth argument is always null here.
        HttpMethods.getInstance().insertAbortionSheep(this.foldId, sheepId, earTag, null, abortionDetail, new ProgressSubscriber<>(listener, context));
    }

    private void submitElimination(final String earTag, final String sheepId, final String eliminationReason) {

    }

    @Override
    public void initUI() {
        super.initUI();
        sheepExceptionChecker = new CheckSheepSysExceptionUtil(context);

        // The title and the tag both come from the launching intent.
        String title = getIntent().getStringExtra("title");
        reportTag = getIntent().getStringExtra("tag");
        setTitle(title);

        // The note and the shed location are shown by default; only the eliminate tag hides the
        // note again.
        etNote.setVisibility(View.VISIBLE);
        sheepLocationLayout.setVisibility(View.VISIBLE);

        switch (reportTag) {
            case "api:reportEliminate:report": // 淘汰
                etNote.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The dialog is given the shed label view; its item listener does nothing, so the chosen
        // fold is read from the dialog only at submit time.
        shedSelectDialog = new SelectSheepShedDilaog();
        shedSelectDialog.setShedTextView(sheepFoldContent);
        shedSelectDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold selectedFold) {
            }
        });

        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shedSelectDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        setupSheepList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 305 with RESULT_OK removes a row, and only when a report click is
        // still pending.
        if (requestCode == 305 && resultCode == android.app.Activity.RESULT_OK) {
            if (clickedPosition != -1) {
                abnormalSheepData.remove(clickedPosition);
                refreshAbnormalCount();
                clickedPosition = -1;
            }
        }
    }

    @Override
    protected String getSubmitButtonText() {
        return "上报流产";
    }

    @Override
    protected void submitSheepRecord(String earTag, String sheepId, String abortionDetail) {
        // Checks run in order and stop at the first failure, each with its own toast; nothing is
        // sent until all pass.
        if (StringUtils.isBlank(earTag)) {
            showToast("请输入耳标号");
            return;
        }
        if (StringUtils.isBlank(sheepId)) {
            showToast("sheepId不能为空！");
            return;
        }
        if (shedSelectDialog == null || shedSelectDialog.getFold() == null) {
            showToast("请选择定位栏");
            return;
        }
        // Having a fold is not enough: a fold with an empty id is rejected with the same message.
        foldId = shedSelectDialog.getFold().getFoldId();
        if (TextUtils.isEmpty(foldId)) {
            showToast("请选择定位栏");
            return;
        }

        // The eliminate tag goes to submitElimination; every other tag submits an abortion.
        switch (reportTag) {
            case "api:reportEliminate:report":
                submitElimination(earTag, sheepId, abortionDetail);
                break;
            default:
                submitAbortion(earTag, sheepId, abortionDetail);
                break;
        }
    }
}
