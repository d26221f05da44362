/*
 * Records a sheep's death: it loads the choices, checks the form, sends the report and warns about
 * other sheep named in the reply. initData loads the harmless-processing modes into radioGroup.
 * initUI creates the helpers and listeners that later steps depend on. When the base class
 * delivers a sheep's details, onSheepMessageLoaded loads that sheep's death causes into
 * deathCaseGp and runs the exception check. submitSheepRecord reads both radio groups, the shed
 * dialog and the date and time fields, then calls insertDeathSheep. If the reply lists other
 * sheep, it fills and shows confirmDialog.
 */
package com.synero.zhongsheng.ui.submitdeath;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.BaseSubmitActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.submitdeath.model.DeathWarm;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.CheckSheepSysExceptionUtil;
import com.synero.zhongsheng.util.PublicGetLatOutFarmEarUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报死亡模块
 */
public class SubmitDeathActivity extends BaseSubmitActivity {
    /**
     * Created only when the sale-range preference is on and null otherwise, so every use of it
     * checks for null first.
     */
    private PublicGetLatOutFarmEarUtil outFarmEarUtil;

    /**
     * Holds the causes last passed to showDeathCases; each load clears and refills it.
     */
    private List<EnumKeyValue> deathCaseList = new ArrayList<>();

    /**
     * Created in initUI; onSheepMessageLoaded uses it, so sheep details must not be handled before
     * initUI has run.
     */
    private CheckSheepSysExceptionUtil sysExceptionUtil;

    /**
     * Called after a successful report so the next sheep starts from an empty ear-tag field.
     */
    private void clearEarTag(){
        earTagPickerView.setTagString("");
    }


    /**
     * 根据羊的生长类型获取死亡原因
     */
    private void loadDeathCases(int growthType){
        // A null result or a null list returns early and leaves the previous buttons in place; an
        // error clears the group and shows the server message.
        HttpMethods.getInstance().requestDeathWays(growthType, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {

                if (result==null)return;
                if (result.getEnumKeyValueList()==null)return;

                showDeathCases(result.getEnumKeyValueList());
            }

            @Override
            public void onError(ApiException e) {
                // Emptying the group keeps causes from an earlier sheep from being picked for this
                // one.
                showDeathCases(new ArrayList<>());
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Rebuilds the cause buttons: each tag holds the cause key, which submit sends as caseKey, and
     * each text holds the label that the check listener copies into the note.
     */
    private void showDeathCases(List<EnumKeyValue> caseList){
        deathCaseList.clear();
        deathCaseList.addAll(caseList);
        getResources().getStringArray(R.array.death_case);

        // Old buttons are removed first so that loading another sheep does not stack a second set.
        deathCaseGp.removeAllViews();

        for (int i=0;i<caseList.size();i++){
            RadioButton radioButton = new RadioButton(context);
            radioButton.setId(View.generateViewId());
            radioButton.setTag(caseList.get(i).getKey());
            radioButton.setText(caseList.get(i).getValue());
            deathCaseGp.addView(radioButton);
        }
    }

    private List<EnumKeyValue> harmlessTypeList;
    /**
     * Each response adds buttons without clearing the group, and the only call is from initData,
     * so the modes load once; on error the group stays empty and submit stops at the harmless-mode
     * check.
     */
    private void loadHarmlessTypes(){
        // 加载无害化处理方式
        HttpMethods.getInstance().selectHarmlessProcessingMode(new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValueResult>() {
            @Override
            public void onNext(KeyValueResult result) {
                if (result==null)return;
                if (result.getEnumKeyValueList()==null)return;

                harmlessTypeList = result.getEnumKeyValueList();
                for (int i=0;i<harmlessTypeList.size();i++){
                    EnumKeyValue info = harmlessTypeList.get(i);
                    RadioButton radioButton = new RadioButton(context);
                    radioButton.setId(View.generateViewId());
                    // Submit casts this tag to String and parses it with Byte.parseByte, so the
                    // key must be a numeric string from -128 to 127.
                    radioButton.setTag(info.getKey());
                    radioButton.setText(info.getValue());
                    radioGroup.addView(radioButton);
                }

            }

            @Override
            public void onError(ApiException e) {
            }
        }, context));
    }

    /**
     * Holds the chosen fold; submit reads the shed and fold ids from it.
     */
    private SelectSheepShedDilaog sheepShedDialog;
    /**
     * Built in initUI and shown with JSON arguments only after a report whose reply lists other
     * sheep.
     */
    private ConfirmReportDeathWarmDialog confirmDialog;


    private void showWarmDialog(){
        confirmDialog.show(getSupportFragmentManager(),"deathWarmDialog");
    }

    @Override
    public void initData() {
        super.initData();
        loadHarmlessTypes();
    }

    @Override
    public void initUI() {
        super.initUI();
        // Created here so it exists before any sheep details arrive.
        sysExceptionUtil = new CheckSheepSysExceptionUtil(context);
        earTagPickerView.getResearchBtn().setVisibility(View.VISIBLE);
        insuranceSw.setVisibility(View.VISIBLE);
        dateTimeLayout.setVisibility(View.VISIBLE);

        if (FramType.isGroupingFarm()){
            sheepLocationLayout.setVisibility(View.VISIBLE);
        } else {
            sheepLocationLayout.setVisibility(View.VISIBLE);
        }
        // The stored flag decides whether the last out-farm ear-tag row is shown and its helper is
        // created.
        if(App.preferences.getBoolean("bol_is_sale_sheep_range",false)) {
                    lastOutFarm_earLayout.setVisibility(View.VISIBLE);
                    outFarmEarUtil=new PublicGetLatOutFarmEarUtil(this,lastEar);
                    outFarmEarUtil.initData();

        } else {
                    lastOutFarm_earLayout.setVisibility(View.GONE);
        }

        etNote.setVisibility(View.VISIBLE);
        etNote.setHint("请输入死亡原因");
        radioTitle.setText("异常原因：");
        viewGroupRadio.setVisibility(View.VISIBLE);
        viewGroupRadio.setVisibility(View.VISIBLE);



        submitDeathCase.setVisibility(View.VISIBLE);
        radioTitle.setText("无害化处理方式");

        sheepShedDialog = new SelectSheepShedDilaog();
        // The dialog writes the chosen shed and fold into sheepFoldContent.
        sheepShedDialog.setShedTextView(sheepFoldContent);

        // 选择棚圈提示框
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheepShedDialog.show(getSupportFragmentManager(),"selectShed");
            }
        });

        // 选择死亡原因
        deathCaseGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Copies the chosen cause label into the note; for "其他" the note is left empty and
                // the user is asked to type a reason, which submit then requires.
                int selectedId = deathCaseGp.getCheckedRadioButtonId();
                //通过RadioButton的id值获取当前选择的按钮
                RadioButton button = deathCaseGp.findViewById(selectedId);
                //获取按钮上的文字
                String text = button.getText().toString();
                // Clearing first means the "其他" branch leaves an empty note instead of the
                // previous label.
                etNote.setText("");

                if(TextUtils.equals(text,"其他")){
                    showToast("请输入具体原因");
                }else{
                    etNote.setText(text);
                }
            }
        });

        confirmDialog = new ConfirmReportDeathWarmDialog();
        // Both buttons only dismiss; the dialog serves as a notice.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.setDismissCallback(new ConfirmReportDeathWarmDialog.DialogDismiss() {
            @Override
            public void onDismissed() {
            }
        });
    }

    @Override
    protected void onSheepMessageLoaded(SheepMessageResult.SheepMessageVo sheepMessageVo) {
        super.onSheepMessageLoaded(sheepMessageVo);

        // The growth type is narrowed with byteValue and widened again for the int parameter, so a
        // type of 3 is requested as 3.
        loadDeathCases(sheepMessageVo.getSheepGrowthType().byteValue());

        // The exception check runs only for a sheep with a non-empty id.
        if (!TextUtils.isEmpty(sheepMessageVo.getSheepId())) {
            sysExceptionUtil.checkSheepBySheepId(getSupportFragmentManager(),
                    sheepMessageVo.getSheepId(),null,5);
        }
    }

    @Override
    protected String getSubmitButtonText() {
        return "上报死亡";
    }

    @Override
    protected void submitSheepRecord(String sheepCode,String sheepId,String etNoteContent) {
        if (StringUtils.isBlank(sheepCode)){
            showToast("请输入耳标号");
            return;
        }

        if (StringUtils.isBlank(sheepId)){
            showToast("sheepId不能为空！");
            return;
        }

        String dateStr = dateTv.getText().toString();
        String timeStr = timeTv.getText().toString();
        if(TextUtils.isEmpty(dateStr)){
            showToast("日期不能为空");
            return;
        }
        if(TextUtils.isEmpty(timeStr)){
            showToast("时间不能为空");
            return;
        }

        boolean isChecked = false;
        String caseKey = "";
        // Scans every cause button and keeps the tag of the checked one; RadioGroup allows only
        // one to be checked.
        for(int i=0;i<deathCaseGp.getChildCount();i++){
            RadioButton radioButton = (RadioButton) deathCaseGp.getChildAt(i);
            if(radioButton.isChecked()){
                caseKey = "" + radioButton.getTag();
                isChecked = true;
            }
        }
        if(!isChecked){
            showToast("请选择死亡原因类型！");
            return;
        }

        if(TextUtils.isEmpty(etNoteContent)){
            showToast("死亡原因不能为空");
            return;
        }

        // Date and time text are joined with no separator, so "yyyy-MM-dd" plus "HH:mm" matches
        // the pattern "yyyy-MM-ddHH:mm".
        long timelong = TimeFormatUtils.getTimeLong(dateStr+timeStr, "yyyy-MM-ddHH:mm");

        // With nothing checked the group returns -1, and findViewById gives null for that id,
        // which leads to the toast below.
        int caseId = radioGroup.getCheckedRadioButtonId();//通过RadioGroup的id获取当前选择的按钮
        RadioButton radioButton = radioGroup.findViewById(caseId);//通过RadioButton的id值获取当前选择的按钮

        if(radioButton==null){
            showToast("请选择无害化处理方式");
            return;
        }

        Byte type = Byte.parseByte((String) radioButton.getTag());

        if(type==null){
            showToast("请选择无害化处理方式");
            return;
        }

        //羊所在的栏位

        String shedId;
        String foldId;
        // Shed and fold come only from the dialog's selected fold; if none is chosen, submission
        // stops.
        if(sheepShedDialog!=null&&sheepShedDialog.getFold()!=null){
            shedId = sheepShedDialog.getFold().getShedId();
            foldId = sheepShedDialog.getFold().getFoldId();
            if(TextUtils.isEmpty("请选择栏舍")){
                return;
            }
        } else {
            showToast("请选择栏舍");
            return;
        }

        // Stays null only when the switch view is absent; otherwise it takes the switch state.
        Boolean insurance = null;//有无保险
        if(insuranceSw!=null)
            insurance = insuranceSw.isChecked();

        HttpMethods.getInstance().insertDeathSheep(shedId, foldId, sheepId,sheepCode, timelong,
                etNoteContent, type, caseKey, insurance, new ProgressSubscriber<>(new SubscriberOnNextListener<DeathWarm>() {
                    @Override
                    public void onNext(DeathWarm deathWarm){
                        showToast("上报成功");
                        clearEarTag();
                        // The success toast and ear-tag reset happen first; a reply with no other
                        // sheep ends here.
                        if(deathWarm==null||deathWarm.getDeadOtherSheepList()==null||deathWarm.getDeadOtherSheepList().size()==0){
                            return;
                        }

                        deathWarm.setDeathSheepCode(sheepCode);
                        // Stage 1 gives death type 1 and any other stage gives 2, so a stage of 3
                        // becomes type 2.
                        if(deathWarm.getSheepStage()==1){
                            deathWarm.setDeathType(1);
                        } else {
                            deathWarm.setDeathType(2);
                        }
                        Bundle bundle = new Bundle();
                        // The dialog receives the whole DeathWarm as JSON under the key
                        // "dataJson".
                        bundle.putString("dataJson",GsonUtil.getInstance().toJson(deathWarm));
                        confirmDialog.setArguments(bundle);
                        showWarmDialog();
                        // The last out-farm ear tag is reloaded only in this branch, that is, when
                        // other sheep were returned.
                        if (outFarmEarUtil != null) {
                            outFarmEarUtil.initData();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));

    }
}
