/*
 * Screen for reporting a sheep's recovery, built on the submit form of its base activity: it shows
 * the sheep-location row and lets the user pick a fold through a dialog. Each onStart posts a
 * message to earTagHandler, which fills the ear-tag picker from the "EarTag" intent extra.
 * submitSheepRecord checks the ear number and the chosen fold, then sends insertRecovery; on
 * success it resets the form and sets RESULT_OK for the caller.
 */
package com.synero.zhongsheng.ui.submitrecovery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.base.BaseSubmitActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.StringUtils;

public class SubmitRecoveryActivity extends BaseSubmitActivity {

    /**
     * Holds the chosen fold, which submitSheepRecord reads and resetForm clears; it is only
     * created in onCreate.
     */
    private SelectSheepShedDilaog sheepShedDialog;//选择羊舍 羊栏
    /**
     * Copied from the dialog's fold on each submit attempt, just before the request is built.
     */
    private String foldId;

    /**
     * Runs on the thread that created the activity, where onCreate runs. It expects the "EarTag"
     * extra as color, then "__", then code, so colorAndCode[0] is the color and colorAndCode[1]
     * the code.
     */
    Handler earTagHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = getIntent();
            if (!StringUtils.isBlank(intent.getStringExtra("EarTag"))) {
                // A value without "__" splits into a one-element array, so the index 1 read below
                // throws ArrayIndexOutOfBoundsException.
                String[] colorAndCode = intent.getStringExtra("EarTag").split("__");
                earTagPickerView.setCode(colorAndCode[1]);
                earTagPickerView.setColor(colorAndCode[0]);
            }
        }
    };

    /**
     * Runs after a successful report so the next sheep can be entered; the picker's color is left
     * as it was.
     */
    private void resetForm(){
        earTagPickerView.setCode("");
        sheepShedDialog.reset();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown because submitSheepRecord refuses to send without a fold, and this row holds
        // selectShedFoldLayout, which opens the fold dialog.
        sheepLocationLayout.setVisibility(View.VISIBLE);
        //初始化弹框数据
        confirmTipBoxDialog.setContent("此羊没有治疗，是否确认上报康复");
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {

            }
        });


        //选择羊舍弹框
        sheepShedDialog = new SelectSheepShedDilaog();
        sheepShedDialog.setShedTextView(sheepFoldContent);
        // Picking an item does nothing here; the fold is read later through getFold() when the
        // user submits.
        sheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
            }
        });

        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheepShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posting from onStart refills the ear tag each time the screen comes back to the front,
        // and runs in a later message-loop pass rather than inline.
        Message message = new Message();
        earTagHandler.sendMessage(message);
    }

    @Override
    protected String getSubmitButtonText() {
        return "上报康复";
    }

    @Override
    protected void submitSheepRecord(String electronicNumber, String date, String photo) {

        // Checks run in order (ear number, then a fold in the dialog, then a non-empty fold id);
        // each failure shows a toast and returns before any request.
        if (StringUtils.isBlank(electronicNumber)){
            showToast("请输入耳标号");
            return;
        }else if (sheepShedDialog == null || sheepShedDialog.getFold() == null){
            showToast("请选择定位栏");
            return;
        } else {
            foldId = sheepShedDialog.getFold().getFoldId();
            if (TextUtils.isEmpty(foldId)) {
                showToast("请选择定位栏");
                return;
            }
        }
        // The third argument is passed as null; date and electronicNumber go through as given.
        HttpMethods.getInstance().insertRecovery(date, electronicNumber, null, foldId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast("上报成功");
                        resetForm();
                        // RESULT_OK is set but the activity stays open, so several recoveries can
                        // be reported before returning.
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }
}
