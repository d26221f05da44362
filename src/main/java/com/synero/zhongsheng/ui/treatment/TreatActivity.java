/*
 * TreatActivity lets the user choose a sheep by typing its ear tag or reading an NFC tag, then
 * loads that sheep's last treatment into an embedded TreatFormFragment. A tag from the intent, the
 * picker's research button and a successful NFC read all go through loadLastTreatment. That method
 * rejects an empty tag with a toast and only forwards the tag to a fragment that is attached.
 */
package com.synero.zhongsheng.ui.treatment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.treatment.fragment.TreatFormFragment;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.junmu.zy.R;

/**
 * 治疗：选择羊只（耳标输入或NFC），在治疗表单中填写症状、疾病、处方并提交。
 * 从异常羊只列表进入时带 "EarTag"（羊耳号）和 "exceptionType"=true，提交成功后返回 RESULT_OK。
 */
public class TreatActivity extends AbstractNFCActivity {

    @BindView(R.id.treat_ear_tag_picker)
    EarTagPickerView earTagPickerView;

    /**
     * True when opened from the exception sheep list; the form then closes the screen with
     * RESULT_OK after a successful submit.
     */
    public boolean exceptionType;

    private TreatFormFragment treatFormFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_treat;
    }

    @Override
    public void initUI() {
        treatFormFragment = new TreatFormFragment();
        replaceFragment(R.id.treat_fragment_container, treatFormFragment);
        // Commits the fragment now, so a load requested later finds it added instead of being
        // skipped by the isAdded check.
        getSupportFragmentManager().executePendingTransactions();

        earTagPickerView.getResearchBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever tag the picker currently shows; an empty picker only shows the
                // prompt toast.
                loadLastTreatment(earTagPickerView.getTagString());
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // This is false when the extra is absent, so the tag stays editable.
        exceptionType = intent.getBooleanExtra("exceptionType", false);
        String earTag = intent.getStringExtra("EarTag");
        // Without a tag extra, the picker starts empty and nothing loads until the user types a
        // tag or an NFC read succeeds.
        if (!TextUtils.isEmpty(earTag)) {
            earTagPickerView.setTagString(earTag);
            // The sheep comes from the exception list, so its tag is not edited here.
            earTagPickerView.setNotEditorEnable(exceptionType);
            loadLastTreatment(earTag);
        }
    }

    @Override
    public void initComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 当前羊只耳号（表单提交和隔离转栏时读取）
     */
    public String getEarTagString() {
        return earTagPickerView.getTagString();
    }

    /**
     * Fills the form with this sheep's last treatment (symptoms, diseases, prescription).
     */
    private void loadLastTreatment(String sheepCode) {
        if (TextUtils.isEmpty(sheepCode)) {
            showToast("请输入耳标号");
            return;
        }
        // Does nothing if the fragment is not attached.
        if (treatFormFragment != null && treatFormFragment.isAdded()) {
            treatFormFragment.loadLastTreatment(sheepCode);
        }
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // A failed read clears the picker, so getEarTagString cannot return the previous sheep's
        // tag for this submission.
        earTagPickerView.setTagString(success ? sheepCode : "");
        if (success) {
            loadLastTreatment(sheepCode);
        }
    }
}
