/*
 * Records a yes or no pregnancy diagnosis for one ewe identified by its ear tag. The tag field is
 * filled from a PDEwe passed in the launching Intent, or by an NFC read, which overwrites it.
 * Either button posts the result together with whatever tag the field holds at that moment. After
 * a successful post the screen shows a toast, and it closes with RESULT_OK only when the submitted
 * tag equals the code of the ewe it was opened for.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.pregnancydiagnosis.PDEwe;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.junmu.zy.R;

public class PregnancyDiagnosisActivity extends AbstractNFCActivity implements View.OnClickListener {

    @BindView(R.id.pd_submit_ear_tag)
    EarTagPickerView earTag;
    @BindView(R.id.pd_submit_btn_yes)
    Button btnYes;
    @BindView(R.id.pd_submit_btn_no)
    Button btnNo;

    /**
     * Ewe handed in by the caller under "key_serializable". It stays null when the Intent has no
     * such extra; submitting still works then, but the screen never finishes itself.
     */
    private PDEwe pdEwe;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pregnancy_diagnosis;
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
        final Intent intent = getIntent();
        if (intent != null) {
            pdEwe = (PDEwe) intent.getSerializableExtra("key_serializable");
            if (pdEwe != null) {
                earTag.setTagString(pdEwe.getSheepCode());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Yes maps to 1 and no to 0; a click from any other view returns without sending anything.
        final byte result;
        switch (view.getId()) {
            case R.id.pd_submit_btn_yes:
                result = 1;
                break;
            case R.id.pd_submit_btn_no:
                result = 0;
                break;
            default:
                return;
        }
        submitDiagnosis(result);
    }

    private void submitDiagnosis(Byte result) {
        // The tag is read once, at click time, and captured by the callback. The match check in
        // onNext therefore uses the submitted tag even if an NFC read changes the field before the
        // response arrives.
        final String earTagString = earTag.getTagString();
        final ProgressSubscriber<String> subscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String data) {
                        showToast("提交成功");
                        /**
                         * 安全起见扫描耳标与传入的耳标需要一致
                         */
                        if (pdEwe != null && StringUtils.equals(earTagString, pdEwe.getSheepCode())) {
                            // The result is set before finish so that the caller's
                            // onActivityResult receives RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context);
        HttpMethods.getInstance().insertPregnancyDiagnosis(null, earTagString, result, subscriber);
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // A failed read clears the field to an empty string, so a tag from an earlier scan cannot
        // be submitted by mistake.
        earTag.setTagString(success ? sheepCode : "");
    }
}
