/*
 * Reporting screen for a sheep exception, where the type is either picked from radio buttons built
 * from a server list or, for four tags, fixed to one type. readTagAndMode sets reportTag and
 * fixedType from the intent and, in fixed mode, hides the radio group and the note.
 * loadExceptionTypes fetches the type list; filterExceptionTypes trims it using those two fields,
 * and one radio button is built for each remaining type, with the type's key as its tag. On
 * submit, the ear tag, sheep id and fold are checked, a byte type key is resolved from the checked
 * button or from selectedTypeKey, and the exception is sent with the fold id; success clears the
 * shed choice and the ear tag.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.junmu.zy.R;

import java.util.Iterator;
import java.util.List;

/**
 * 上报异常
 */
public class P_SubmitExceptionActivity extends BaseSubmitActivity {

    private String reportTag;
    /**
     * True only for the four fixed-type tags; it decides both the filtering and the way the type
     * key is resolved on submit.
     */
    private boolean fixedType = false;
    private List<EnumKeyValue> exceptionTypes;

    /**
     * Filled only in fixed mode, by filterExceptionTypes, with the key of the entry whose value
     * matches the tag's type; stays null if no entry matches.
     */
    private String selectedTypeKey; // 固定类型时对应的类型 key
    /**
     * 栏舍选择
     */
    private SelectSheepShedDilaog shedSelectDialog;
    private String foldId;

    /**
     * 固定类型时只保留对应类型并记录其 key；否则移除产前瘫、产后瘫、消瘦、乳房炎四种类型
     */
    private void filterExceptionTypes() {
        // Nothing is filtered until the list has arrived.
        if (exceptionTypes == null) return;
        Iterator<EnumKeyValue> iterator = exceptionTypes.iterator();
        String valueToMark = "";
        // Picks the label to keep for a fixed tag; any other tag forces non-fixed mode.
        switch (reportTag) {
            case "api:app.p_deliveryBefore:exception": valueToMark = "产前瘫"; break;
            case "api:app.p_deliveryAfter:exception": valueToMark = "产后瘫"; break;
            case "api:app.p_emaciation:exception": valueToMark = "消瘦";break;
            case "api:app.p_mastitis:exception": valueToMark = "乳房炎"; break;
            default: fixedType = false; break;
        }
        // Example: with the list [产前瘫, 消瘦, another type], fixed mode for 消瘦 keeps only 消瘦 and
        // stores its key, while non-fixed mode keeps only the other type.
        while (iterator.hasNext()) {
            EnumKeyValue type = iterator.next();
            // In fixed mode only the matching entry is kept; every other entry falls through to
            // removal.
            if (fixedType) {
                if (TextUtils.equals(type.getValue(), valueToMark)) { // 保存对应类型的字段
                    selectedTypeKey = type.getKey();
                    continue;
                }
            } else if (!TextUtils.equals(type.getValue(), "产前瘫")
                    && !TextUtils.equals(type.getValue(), "产后瘫")
                    && !TextUtils.equals(type.getValue(), "消瘦")
                    && !TextUtils.equals(type.getValue(), "乳房炎")) {
                continue;
            }
            // Reached by every entry that no continue above has kept; removing through the
            // iterator avoids a ConcurrentModificationException.
            iterator.remove();
        }
    }

    /**
     * 提交成功后重置栏舍选择器和耳标输入
     */
    private void resetShedSelection() {
        if (shedSelectDialog != null) {
            shedSelectDialog.reset();
        }
        sheepFoldContent.setText("请选择栏舍");
        if (earTagPickerView != null) {
            earTagPickerView.setTagString("");
        }
    }

    private void loadExceptionTypes() {
        SubscriberOnNextListener<KeyValueResult> listener = new SubscriberOnNextListener<KeyValueResult>() {
            @Override
            public void onNext(KeyValueResult result) {
                // A null result or list builds no buttons and leaves selectedTypeKey null, so a
                // fixed-mode submit then fails with "上报类型有误！".
                if (result == null || result.getEnumKeyValueList() == null) return;
                exceptionTypes = result.getEnumKeyValueList();
                filterExceptionTypes();

                for (int i = 0; i < exceptionTypes.size(); i++) {
                    EnumKeyValue type = exceptionTypes.get(i);
                    RadioButton radioButton = new RadioButton(context);
                    // A generated id lets the RadioGroup track the checked button and lets
                    // findViewById return it; the tag holds the key string that is parsed on
                    // submit.
                    radioButton.setId(View.generateViewId());
                    radioButton.setTag(type.getKey());
                    radioButton.setText(type.getValue());
                    radioGroup.addView(radioButton);
                }
            }

            // Failures are ignored: no toast, and the radio group stays empty.
            @Override
            public void onError(ApiException e) {
            }
        };

        HttpMethods.getInstance().requestExceptionTypeList(new ProgressSubscriber<>(listener, context, false));
    }

    /**
     * 读取tag并设置标题、模式
     */
    private void readTagAndMode() {

        // These fields must be set before the type list arrives, because filterExceptionTypes
        // reads both.
        reportTag = getIntent().getStringExtra("tag");
        setTitle(getIntent().getStringExtra("title"));

        switch (reportTag) {
            case "api:app.p_deliveryBefore:exception": // 产前瘫
            case "api:app.p_deliveryAfter:exception": // 产后瘫
            case "api:app.p_emaciation:exception": // 消瘦
            case "api:app.p_mastitis:exception": // 乳房炎
                fixedType = true;
                break;
            default: // 异常
                fixedType = false;
                break;
        }

        // In fixed mode the type is implied by the tag, so neither the radio group nor the note is
        // used.
        if (fixedType) {
            viewGroupRadio.setVisibility(View.GONE);
            etNote.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the type request; the buttons are added when the response arrives.
        loadExceptionTypes();
    }

    @Override
    public void initUI() {
        super.initUI();

        // 设置标签
        radioTitle.setText("异常原因：");

        // 显示 XML 中的单选框和输入框
        viewGroupRadio.setVisibility(View.VISIBLE);
        getResources().getStringArray(R.array.exception_array);

        etNote.setVisibility(View.VISIBLE);

        sheepLocationLayout.setVisibility(View.VISIBLE);

        etNote.setHint("请输入异常描述");

        // 选择器
        shedSelectDialog = new SelectSheepShedDilaog();
        shedSelectDialog.setShedTextView(sheepFoldContent);
        shedSelectDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold selectedFold) {
            }
        });
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedSelectDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) radioGroup.findViewById(radioButtonId);
                // Copies the picked label into the note, so the note starts as the type name and
                // can then be edited.
                String selectedItem = rb.getText().toString();

                if(!TextUtils.isEmpty(selectedItem)){
                    etNote.setText(selectedItem);
                }
            }
        });

        // Runs last, so that fixed mode can hide the views made visible above.
        readTagAndMode();
    }

    @Override
    protected String getSubmitButtonText() {
        return "上报异常";
    }

    @Override
    protected void submitSheepRecord(String earTag, String sheepId, String note) {
        // The same ordered checks as the other report screens; each stops the submit at the first
        // failure.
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
        foldId = shedSelectDialog.getFold().getFoldId();
        if (TextUtils.isEmpty(foldId)) {
            showToast("请选择定位栏");
            return;
        }

        // 解析 typeKey
        Byte typeKey;
        String detail;
        if (!fixedType) { // 手动选择异常类型
            // In manual mode the detail sent is the current note text, which may still hold the
            // copied type name.
            detail = etNote.getText().toString();

            int id = radioGroup.getCheckedRadioButtonId();
            RadioButton rb = radioGroup.findViewById(id);
            if (rb == null) {
                showToast("请选择异常类型");
                return;
            }

            // The tag is the key string; Byte.parseByte accepts only -128 to 127, so for example
            // "3" gives 3.
            typeKey = Byte.parseByte((String) rb.getTag());
            if (typeKey == null) {
                showToast("请选择异常类型");
                return;
            }

            // Checks the note passed in by the base class, not the detail read above.
            if (StringUtils.isBlank(note)) {
                showToast("请输入异常原因");
                return;
            }
        } else { // 固定类型（产前瘫/产后瘫/消瘦/乳房炎）
            // In fixed mode the key comes from filterExceptionTypes, and an empty detail is sent.
            if (TextUtils.isEmpty(selectedTypeKey)) {
                showToast("上报类型有误！");
                return;
            }
            try {
                // A key that is not numeric or does not fit in a byte is caught here and ends with
                // the same toast.
                typeKey = Byte.valueOf(selectedTypeKey);
                detail = "";
            } catch (Exception e) {
                e.printStackTrace();
                showToast("上报类型有误！");
                return;
            }
        }

        // 上报异常
        HttpMethods.getInstance().addExceptionSheep(typeKey, this.foldId, sheepId, earTag, null, detail, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // Success clears the shed choice and the ear tag for the next sheep; errors only
                // show the server message.
                resetShedSelection();
                showToast("上报成功");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
