/*
 * Lets the user report a sheep as proposed for culling. It loads selectable culling reasons from
 * the server into a radio group, and shows system-suggested reasons once the base class has loaded
 * the sheep's info. On submit it checks ear tag, sheep id, date, time, pen and reason before
 * posting the proposal. The radio listener stores the checked reason's key and text in fields that
 * submitSheepRecord reads back, and the pen comes from the dialog created in initUI, so initUI
 * must run before a submit. When opened with a sheepCode extra, the ear tag picker is prefilled,
 * and a successful submit closes the screen with RESULT_OK.
 */
package com.synero.zhongsheng.ui.eliminate;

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
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.BaseSubmitActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.TagColor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubmitEliminateActivity extends BaseSubmitActivity {
    private SelectSheepShedDilaog sheepShedDialog;
    /**
     * Copy of the reason entries last put into the radio group; it is cleared and refilled on each
     * load.
     */
    private List<EnumKeyValue> reasonList = new ArrayList<>();
    private String foldId;
    /**
     * Raw 'sheepCode' extra in the form colorCode__tagCode; when it is non-empty, a successful
     * submit finishes this screen instead of leaving it open for another entry.
     */
    private String sheepCode;
    /**
     * Label of the checked reason button; comparing it with '其他' decides whether a typed note is
     * required.
     */
    private String reasonText = "";
    /**
     * Key of the checked reason button, taken from its tag; it stays null until a reason is
     * picked, and submission is refused while it is empty.
     */
    private String reasonCode;

    /**
     * Called after a successful submit so the ear tag field is empty for the next sheep; it does
     * nothing if the picker view is absent.
     */
    private void clearTagString() {
        if (earTagPickerView != null) {
            earTagPickerView.setTagString("");
        }
    }

    /**
     * Joins the entries under the 'reasonList' key, each followed by '、', so [a, b] becomes
     * 'a、b、'. An empty joined string hides the label. A null map or missing key leaves the label
     * as it was, and request errors are ignored.
     */
    private void loadSysReasons(String sheepId) {
        HttpMethods.getInstance().selectSheepSysExceptionReasons(sheepId, new ProgressSubscriber<Map<String, List<String>>>(new SubscriberOnNextListener<Map<String, List<String>>>() {
            @Override
            public void onNext(Map<String, List<String>> stringListMap) {
                if (stringListMap != null && stringListMap.get("reasonList") != null) {
                    StringBuffer sb = new StringBuffer();
                    for (String s : stringListMap.get("reasonList")) {
                        sb.append(s);
                        sb.append("、");
                    }
                    String s1 = sb.toString();
                    if (!TextUtils.isEmpty(s1)) {
                        sysResonTv.setText(s1);
                        sysResonTv.setVisibility(View.VISIBLE);
                    } else {
                        sysResonTv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }, context));
    }

    /**
     * Rebuilds the reason radio buttons from the server's culling ways for the given type. A null
     * result or null list leaves the current buttons untouched, and an API error is shown as a
     * toast.
     */
    private void loadDeathCaseTypes(int type) {
        HttpMethods.getInstance().selectEliminWays(type,new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                if (keyValue222Result == null)
                    return;
                if (keyValue222Result.getEnumKeyValueList() == null)
                    return;
                showDeathCaseTypes(keyValue222Result.getEnumKeyValueList());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Each entry becomes a RadioButton whose tag holds the entry key and whose text holds its
     * value, and the listener set in initUI reads both back. Clearing the group first keeps a
     * reload from duplicating buttons, and generateViewId gives each button its own id so the
     * group can track the checked one.
     */
    private void showDeathCaseTypes(List<EnumKeyValue> list) {
        reasonList.clear();
        reasonList.addAll(list);
        deathCaseGp.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RadioButton childRadioButton = new RadioButton(context);
            childRadioButton.setId(View.generateViewId());
            childRadioButton.setTag(list.get(i).getKey());
            childRadioButton.setText(list.get(i).getValue());
            deathCaseGp.addView(childRadioButton);
        }
    }


    @Override
    public void initData() {
        super.initData();
        // The reason list arrives asynchronously, so the radio buttons appear only after the
        // response.
        loadDeathCaseTypes(0);
        if (mBundle!=null){
            sheepCode=mBundle.getString("sheepCode");
            // A value like 'X__123' splits into color code 'X' and tag '123'. Any other shape
            // leaves the picker unfilled.
            String[] s=sheepCode.split("__");
            if (s!=null&&s.length==2){
                earTagPickerView.setCode(s[1]);
                earTagPickerView.setColor(TagColor.fromCode(s[0]));
            }
        }

    }

    @Override
    public void initUI() {
        super.initUI();

        // Shows the ear tag picker's research button so the user can look the sheep up.
        earTagPickerView.getResearchBtn().setVisibility(View.VISIBLE);

        caseTagTv.setText("建议淘汰原因：");
        viewGroupRadio.setVisibility(View.VISIBLE);
        etNote.setVisibility(View.VISIBLE);
        sheepLocationLayout.setVisibility(View.VISIBLE);
        submitDeathCase.setVisibility(View.VISIBLE);
        dateTimeLayout.setVisibility(View.VISIBLE);

        etNote.setHint("请输入淘汰原因");
        timeTagTv.setText("建议淘汰时间:");
        // The dialog is given the pen text view to fill, and submitSheepRecord later reads the
        // chosen pen through getFold, so a submit before initUI finds no dialog and is refused.
        sheepShedDialog=new SelectSheepShedDilaog();
        sheepShedDialog.setShedTextView(sheepFoldContent);
        sheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {

            }
        });

        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheepShedDialog.show(getSupportFragmentManager(),"selectShed");
                }
            });


            // Stores the checked button's text and key. Any reason other than '其他' copies its text
            // into the note field. '其他' clears the note and prompts for a typed reason, which
            // submitSheepRecord then requires.
            deathCaseGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int checkedRadioButtonId = deathCaseGp.getCheckedRadioButtonId();
                    RadioButton checkRadioButton =deathCaseGp.findViewById(checkedRadioButtonId);
                    reasonText=checkRadioButton.getText().toString();
                    reasonCode=checkRadioButton.getTag().toString();
                    if (!TextUtils.equals(reasonText,"其他")){
                        etNote.setText(reasonText);
                    }else{
                        etNote.setText("");
                        showToast("输入具体原因");
                    }
                }
            });

        sheepShedDialog.setDismissListener(new SelectSheepShedDilaog.DissmissDialogListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * After the base class loads the sheep info, fetches its system reasons by sheep id; a null
     * result skips the request.
     */
    @Override
    protected void onSheepMessageLoaded(SheepMessageResult.SheepMessageVo sheepMessageVo) {
        super.onSheepMessageLoaded(sheepMessageVo);
        if (sheepMessageVo!=null){
            loadSysReasons(sheepMessageVo.getSheepId());
        }
    }

    @Override
    protected String getSubmitButtonText() {
        return "上报淘汰";
    }

    /**
     * The checks run in this order: ear tag, sheep id, date, time, pen, reason key, and a note
     * when '其他' is chosen. The first failure shows a toast and returns, and the proposal is posted
     * only after every check passes.
     */
    @Override
    protected void submitSheepRecord(String earTag, String sheepId, String remark) {
        if (StringUtils.isBlank(earTag)) {
            showToast("请输入耳标号");
            return;
        }
        if (StringUtils.isBlank(sheepId)) {
            showToast("sheepId不能为空！");
            return;
        }

        String sheepBirthTime = dateTv.getText().toString();
        String sheepBirthHours = timeTv.getText().toString();

        if (TextUtils.isEmpty(sheepBirthTime)) {
            showToast("日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(sheepBirthHours)){
            showToast("时间不能为空");
            return;
        }

        // Date and time are joined with no separator, for example 'yyyy-MM-dd' text followed by
        // 'HH:mm' text, which is why the parse below uses the pattern 'yyyy-MM-ddHH:mm'.
        sheepBirthTime+=sheepBirthHours;
        // 这一步判断是否选择舍
        if (sheepShedDialog==null||sheepShedDialog.getFold()==null) {
            showToast("请选择栏舍");
            return;
        } else {
            // A chosen Fold with an empty id is treated the same as no pen chosen.
            foldId = sheepShedDialog.getFold().getFoldId();

            if (TextUtils.isEmpty(foldId)) {
                showToast("请选择栏舍");
                return;
            }

            if (sheepShedDialog!=null&&sheepShedDialog.getFold()!=null){
                foldId=sheepShedDialog.getFold().getFoldId();
            }

            if (TextUtils.isEmpty(reasonCode)) {
                showToast("请选择淘汰原因");
                return;
            }
            // A non-numeric key is logged and leaves reason at 0. The value is cast to byte for
            // the request, so only keys from -128 to 127 are sent unchanged; for example, 200 is
            // sent as -56.
            int reason=0;
            try {
                reason=Integer.valueOf(reasonCode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (TextUtils.equals(reasonText,"其他")&&TextUtils.isEmpty(etNote.getText().toString())){
                showToast("输入具体原因");
                return;
            }

            // Turns the combined date and time text into a millisecond timestamp for the request.
            long time= TimeFormatUtils.getTimeLong(sheepBirthTime,"yyyy-MM-ddHH:mm");

            // On success the ear tag field is cleared. If the screen was opened for a specific
            // sheep, it returns RESULT_OK and closes; otherwise it stays open.
            HttpMethods.getInstance().insertProposalEliminateSheep(foldId, sheepId, earTag, time, remark, (byte) reason,new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String s) {
                    showToast("上报成功");
                    clearTagString();

                    if (!TextUtils.isEmpty(sheepCode)){
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
        }
    }
}
