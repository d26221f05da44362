/*
 * Reports heat (estrus) for one sheep on the shared submit screen. That screen shows the estrus
 * type choice, the insemination option and, on grouping farms, a pen picker backed by a
 * SelectSheepShedDilaog. When the base screen asks for a submission, submitSheepRecord turns the
 * ear tag and the chosen options into one EstrusVo. It sends that record as a one-item list
 * through requestMultiStrousList.
 */
package com.synero.zhongsheng.ui.breed;

import android.text.TextUtils;
import android.view.View;

import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.base.BaseSubmitActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusVo;
import com.synero.zhongsheng.ui.breed.model.MultipleEstrusError;
import com.synero.zhongsheng.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发情
 */

public class SubmitEstrusActivity extends BaseSubmitActivity {

    private SelectSheepShedDilaog selectShedDialog;
    /**
     * Assigned only on grouping farms, from the dialog's chosen pen. On other farms it stays null
     * and is sent as null.
     */
    private String foldId;//栏舍ID

    @Override
    public void initUI() {
        super.initUI();
        estrusType.setVisibility(View.VISIBLE);
        inseminationLayout.setVisibility(View.VISIBLE);
        if (FramType.isGroupingFarm()){
            sheepLocationLayout.setVisibility(View.VISIBLE);
        }

        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(sheepFoldContent);
        // The listener does nothing. The chosen pen is read later through getFold when submitting.
        selectShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {

            }
        });

        /**
         * 点击选择栏舍dialog
         */
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShedDialog.show(getSupportFragmentManager(),"selectShed");
            }
        });
    }

    @Override
    protected String getSubmitButtonText() {
        return "上报发情";
    }

    @Override
    protected void submitSheepRecord(String sheepCode, String sheepId, String sheepType) {
        if (StringUtils.isBlank(sheepCode)) {
            showToast("请输入耳标号");
            return;
        }
        List<EstrusVo> submitList = new ArrayList<>();
        EstrusVo estrusVo = new EstrusVo();
        estrusVo.setSheepCode(sheepCode);
        estrusVo.setSheepId(sheepId);
        // Type code: 1 for natural, 2 for assisted, and 0 when neither radio button is checked.
        estrusVo.setType(0);
        if (natural.isChecked()) {
            estrusVo.setType(1);
        } else if (auxiliary.isChecked()) {
            estrusVo.setType(2);
        }
        // The insemination flag is 1 when the box is checked and 2 when it is not, rather than 1
        // and 0.
        estrusVo.setInsemination(inseminationCb.isChecked() ? (byte) 1 : (byte) 2);
        // On grouping farms a pen is required. A missing dialog, no chosen fold or an empty fold
        // id each stop the submission with the same prompt.
        if (FramType.isGroupingFarm()){
            if (selectShedDialog != null && selectShedDialog.getFold() != null) {
                foldId = selectShedDialog.getFold().getFoldId();
                if (TextUtils.isEmpty(foldId)) {
                    showToast("请选择栏舍");
                    return;
                }
            }else{
                showToast("请选择栏舍");
                return;
            }
        }
        estrusVo.setFoldId(foldId);
        submitList.add(estrusVo);

        // On success only a toast is shown and the form keeps its values. On failure the message
        // from the ApiException is shown.
        HttpMethods.getInstance().requestMultiStrousList(submitList,
                new ProgressSubscriber<>(new SubscriberOnNextListener<MultipleEstrusError>() {
                                             @Override
                                             public void onNext(MultipleEstrusError result) {
                                                 showToast("上报成功");
                                             }

                                             @Override
                                             public void onError(ApiException e) {
                                                 showToast(e.message);
                                             }
                                         }
                        , context));
    }
}
