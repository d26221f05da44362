/*
 * Reads the intent extras once in initUI. A non-empty "id" switches the screen to edit mode and
 * prefills the three fields. On submit, the trimmed name and content must be non-empty, while the
 * note is optional. A single subscriber is then handed either to the add call or to the update
 * call with the id. Success closes the screen; failure only shows the error, so the entered text
 * stays for another try.
 */
package com.synero.zhongsheng.ui.treatment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.junmu.zy.R;

/**
 * 添加处方 / 修改处方。
 * Add mode has no extras. Edit mode (from the prescription list) passes "title", "id", "name",
 * "content" and "note". A successful save returns RESULT_OK.
 */
public class AddPrescriptionActivity extends BaseActivity {

    @BindView(R.id.prescription_name_et)
    EditText prescriptionNameEt;
    @BindView(R.id.prescription_content_et)
    EditText prescriptionContentEt;
    @BindView(R.id.prescription_note_et)
    EditText prescriptionNoteEt;
    @BindView(R.id.prescription_submit_btn)
    Button submitBtn;

    /**
     * Null in add mode; the prescription being edited otherwise.
     */
    private String prescriptionId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_prescription;
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        // An empty string as well as a missing extra counts as add mode, because every check uses
        // TextUtils.isEmpty.
        prescriptionId = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");
        // The screen keeps its default title unless the caller supplies one.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (!TextUtils.isEmpty(prescriptionId)) {
            prescriptionNameEt.setText(intent.getStringExtra("name"));
            prescriptionContentEt.setText(intent.getStringExtra("content"));
            prescriptionNoteEt.setText(intent.getStringExtra("note"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onSubmit to the submit button via the generated
        // AddPrescriptionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.prescription_submit_btn)
    public void onSubmit() {
        // Values are trimmed before validation, so a name or content made only of spaces is
        // rejected as empty.
        String name = prescriptionNameEt.getText().toString().trim();
        String content = prescriptionContentEt.getText().toString().trim();
        String note = prescriptionNoteEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入处方名称");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入处方内容");
            return;
        }
        // Both branches share this subscriber. On success the screen sets RESULT_OK and finishes;
        // on error it stays open with the inputs intact.
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context);
        if (TextUtils.isEmpty(prescriptionId)) {
            HttpMethods.getInstance().addPrescription(name, content, note, subscriber);
        } else {
            HttpMethods.getInstance().updatePrescription(prescriptionId, name, content, note, subscriber);
        }
    }
}
