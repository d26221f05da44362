/*
 * Builds the form for reporting one sheep exception on top of BaseSubmitActivity. initData fetches
 * the exception types from the server and turns each one into a radio button. initUI shows the
 * note field, the shed picker and a listener that copies the chosen type's text into the note.
 * When submitSheepRecord runs, it checks the ear tag, the note, the shed (on grouping farms only)
 * and the selected type, then parses the button's tag into a byte code and posts the record. The
 * radio buttons' tags and the dialog's selected fold carry state from loading, through selection,
 * to submission.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.base.BaseSubmitActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.util.StringUtils;

import java.util.List;

public class SubmitExceptionActivity extends BaseSubmitActivity {

    /**
     * Fold id sent with the report. It is set from the shed dialog at submit time and kept between
     * submissions.
     */
    private String foldId;
    /**
     * Shed picker created in initUI. submitSheepRecord reads its selected fold and checks it for
     * null first.
     */
    private SelectSheepShedDilaog shedDialog;
    /**
     * Types from the last successful load, each backing one radio button in deathCaseGp.
     */
    private List<EnumKeyValue> enumKeyValues;

    private void loadDeathCases() {
        ProgressSubscriber<KeyValueResult> subscriber = new ProgressSubscriber<KeyValueResult>(
                new SubscriberOnNextListener<KeyValueResult>() {
                    @Override
                    public void onNext(KeyValueResult keyValueResult) {
                        // A null result or list adds no buttons, so a later submit stops at the
                        // check for a selected type.
                        if (keyValueResult == null || keyValueResult.getEnumKeyValueList() == null) {
                            return;
                        }

                        enumKeyValues = keyValueResult.getEnumKeyValueList();
                        for (int i = 0; i < enumKeyValues.size(); i++) {
                            EnumKeyValue enumKeyValue = enumKeyValues.get(i);
                            RadioButton radioButton = new RadioButton(context);
                            // generateViewId gives each button a unique id, which
                            // getCheckedRadioButtonId and findViewById use to find it again at
                            // submit time.
                            radioButton.setId(View.generateViewId());
                            // The key stored as the tag is parsed into the byte type code in
                            // submitSheepRecord, for example key "5" becomes 5.
                            radioButton.setTag(enumKeyValue.getKey());
                            radioButton.setText(enumKeyValue.getValue());
                            deathCaseGp.addView(radioButton);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                },
                context, false);
        HttpMethods.getInstance().requestExceptionTypeList(subscriber);
    }

    @Override
    public void initData() {
        super.initData();
        // Type loading starts after the base data setup has run.
        loadDeathCases();
    }

    @Override
    public void initUI() {
        super.initUI();

        etNote.setVisibility(View.VISIBLE);
        etNote.setHint("请输入异常描述");
        sheepLocationLayout.setVisibility(View.VISIBLE);
        shedDialog = new SelectSheepShedDilaog();
        // The dialog is given sheepFoldContent, the text view that belongs to the shed row shown
        // above.
        shedDialog.setShedTextView(sheepFoldContent);
        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {

            }
        });
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        deathCaseGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's text decides the note: any type except 其他 is copied into
                // etNote, while 其他 leaves the note as typed and asks for a reason.
                int radioButtonId = deathCaseGp.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) deathCaseGp.findViewById(radioButtonId);
                String content = radioButton.getText().toString();
                if (TextUtils.equals(content, "其他")) {
                    showToast("请输入具体原因");
                } else {
                    etNote.setText(content);
                }
            }
        });
    }

    @Override
    protected String getSubmitButtonText() {
        return "上报异常";
    }

    @Override
    protected void submitSheepRecord(String earTag, String sheepId, String note) {
        // Checks run in a fixed order (ear tag, note, shed, type), and each failure shows one
        // toast and returns before any request is made.
        if (StringUtils.isBlank(earTag)) {
            showToast("请输入耳标号");
            return;
        }
        if (StringUtils.isBlank(note)) {
            showToast("请输入异常原因");
            return;
        }

        // On grouping farms, a fold with a non-empty id is required.
        if (FramType.isGroupingFarm()) {
            if (shedDialog == null || shedDialog.getFold() == null) {
                showToast("请选择栏舍");
                return;
            }

            foldId = shedDialog.getFold().getFoldId();

            if (TextUtils.isEmpty(foldId)) {
                showToast("请选择栏舍");
                return;
            }
        }

        // Outside grouping farms the fold is optional. If none is picked, foldId keeps its earlier
        // value, which is null on the first submit.
        if (shedDialog != null && shedDialog.getFold() != null) {
            foldId = shedDialog.getFold().getFoldId();
        }

        int radioButtonId = deathCaseGp.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) deathCaseGp.findViewById(radioButtonId);
        if (null == radioButton) {
            showToast("请选择异常类型");
            return;
        }
        String type = (String) radioButton.getTag();
        Byte typeCode = null;
        // Byte.parseByte accepts only -128 to 127. A tag of "12" gives 12, while "300" or a
        // non-number throws, leaves typeCode null and is reported as no type selected.
        try {
            typeCode = Byte.parseByte(type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (null == typeCode) {
            showToast("请选择异常类型");
            return;
        }

        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String recordId) {
                        // Success only shows a toast; the form keeps its values.
                        showToast("上报成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                },
                context);

        HttpMethods.getInstance().addExceptionSheep(typeCode, foldId, sheepId, earTag, null, note, subscriber);
    }
}
