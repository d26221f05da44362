/*
 * Records the weaning of one lamb. A change in the EarTagView triggers loadSheepInfo, which
 * fetches the lamb's standard and previous weights and its current shed and fold. A watcher on the
 * weight field compares the entered weight with that standard to choose between the normal
 * success/failure buttons and a forced-weaning warning. The user also picks a date, an optional
 * list of epidemic-prevention entries and, if needed, a target fold, and submitWeaning sends all
 * of it. After success the epidemic list is saved to a file for reuse and the host activity is
 * told to reload.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.p_whole.ui.weaning.LambWaitingWeaning_PActivity;
import com.synero.zhongsheng.ui.base.NFCInterface;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.ui.wean.AddEpidemicProgrammeDialog;
import com.synero.zhongsheng.ui.wean.adapter.EpidemicWeaningRecyclerViewAdapter;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessage;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessageList;
import com.synero.zhongsheng.util.EditContentUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ObjFileUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 断奶羔羊
 */

public class WeaningSheepFragment extends BaseFragment implements View.OnClickListener, NFCInterface {
    @BindView(R.id.earTagView)
    EarTagView earTagView;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.ed_weight)
    EditText edWeight;
    @BindView(R.id.btSuccsee)
    Button btSuccsee;
    @BindView(R.id.btFailed)
    Button btFailed;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.bt_date)
    TextView btDate;
    @BindView(R.id.waning_weight_top)
    LinearLayout waningWeightTop;
    @BindView(R.id.waning_weight_bottom)
    LinearLayout waningWeightBottom;
    @BindView(R.id.ed_warn_weight)
    TextView edWarnWeight;
    @BindView(R.id.ed_last_weight)
    TextView edLastWeight;
    @BindView(R.id.waning_weight_standard)
    LinearLayout standardLayout;
    @BindView(R.id.weaning_action)
    LinearLayout weaningActionLayout;
    @BindView(R.id.fore_weaning)
    Button foreWeaning;
    @BindView(R.id.warning_layout)
    LinearLayout warningLayout;

    @BindView(R.id.weaning_turn_fold)
    LinearLayout weaningTurnFoldLayout;
    @BindView(R.id.weaning_epidemic)
    LinearLayout weaningEpidemic;

    @BindView(R.id.weaning_appriasal)
    TextView weaningAppriasal;
    @BindView(R.id.weaning_formWarning)
    TextView weaningFormWarning;
    @BindView(R.id.weaning_appriasal_sp)
    AppCompatSpinner weaningAppriasalSp;

    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.antiepidemic_rbtn)
    RadioButton antiepidemicRbtn;
    @BindView(R.id.not_antiepidemic_rbtn)
    RadioButton notAntiepidemicRbtn;
    @BindView(R.id.antiepidemic_list)
    MyRecyclerview antiepidemicList;
    @BindView(R.id.add_antiepidemic)
    TextView addAntiepidemic;
    @BindView(R.id.epidemic_weaning_layout)
    LinearLayout epidemicWeaningLayout;
    @BindView(R.id.mediumWeight)
    TextView mediumWeight;
    @BindView(R.id.smallWeight)
    TextView smallWeight;
    @BindView(R.id.bigWeight)
    TextView bigWeight;
    @BindView(R.id.textView3)
    TextView textView3;
    Unbinder unbinder92;
    private DatePickerDialog datePickerDialog;
    /**
     * Weaning date sent as epoch milliseconds; it keeps the time of day from when initUI created
     * it, since the picker only changes year, month and day.
     */
    Date date = new Date();
    private AddEpidemicProgrammeDialog epidemicDialog;

    private SelectSheepShedDilaog selectShedDialog;

    /**
     * Tag of the lamb last passed to the server by loadSheepInfo; the weight watcher does nothing
     * while it is empty. submitWeaning reads the view again rather than this field.
     */
    private String earTag;

    private EpidemicWeaningRecyclerViewAdapter epidemicAdapter;
    /**
     * Mutated in place by the add dialog, the adapter's remove click and the radio handler, each
     * followed by notifyDataSetChanged on the adapter built from it.
     */
    public List<EpidemicMessage> epidemicList = new ArrayList<>();

    private double randomWeight;
    /**
     * Lamb data from the response key sheepCodeWithSheepCategoryParam; "heavy" is shown as the
     * standard weight and "lastHeavy" as the weight before weaning, and both are cast to double
     * where read, so they must arrive as Double values.
     */
    private LinkedTreeMap<String,Object> sheepInfo;
    private LinkedTreeMap<String,Object> shed;
    /**
     * Fold of the lamb from the same response; its foldId is the default target in submitWeaning,
     * overridden by any fold picked in selectShedDialog.
     */
    private LinkedTreeMap<String,Object> fold;
    private String foldId; //选择的舍栏

    // set once the user has confirmed an out-of-range weight in the tip dialog
    private boolean weightConfirmed;
    /**
     * Built on the first weight that fails the range check and reused afterwards; its confirm
     * listener is what sets weightConfirmed.
     */
    private TipBoxDialog tipBoxDialog;

    private int selectedAppraisalIndex;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_weaning_sheep;
    }

    @Override
    public void initComponent() {
        foreWeaning.setOnClickListener(this);
        // Toggles between the success/failure buttons and the warning with its force-weaning
        // button each time the weight text changes, including changes made by the quick-fill
        // buttons.
        edWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(earTag)){
                    return;
                }
                if(sheepInfo==null){
                    return;
                }
                // With no "heavy" value the standard stays 0, so a parsed weight is never below it
                // and the warning cannot appear.
                double brightWeight = 0;
                if(sheepInfo.get("heavy")!=null){
                    brightWeight = (double) sheepInfo.get("heavy");
                }

                if (!TextUtils.isEmpty(editable.toString())) {
                    // Text that does not parse, such as a lone ".", leaves input at 0, which
                    // counts as below any positive standard and shows the warning.
                    float input = 0;
                    try {
                        input = Float.parseFloat(editable.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // Example: standard 18.5 and input 17.2 with the standard-weight permission
                    // hides weaningActionLayout and shows the warning and force button; input 19
                    // shows the normal buttons.
                    if (input < brightWeight&&ApiPermission.hasPermissionCode(ApiPermission.LAMB_STANDARD_WEIGHT.getCode())) {
                        foreWeaning.setVisibility(View.VISIBLE);
                        warningLayout.setVisibility(View.VISIBLE);
                        weaningActionLayout.setVisibility(View.GONE);
                        return;
                    } else {
                        warningLayout.setVisibility(View.GONE);
                        foreWeaning.setVisibility(View.GONE);
                        weaningActionLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }

                // Empty text always falls through to the normal buttons.
                warningLayout.setVisibility(View.GONE);
                foreWeaning.setVisibility(View.GONE);
                weaningActionLayout.setVisibility(View.VISIBLE);

            }
        });

        smallWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("--随机数=="+Math.random());
                // Quick fill: Math.random() is in [0,1), so the small button gives a weight in
                // [15,17); medium and large below shift the range to [17,19) and [19,21).
                randomWeight = Math.random()*2+15;
                // Two decimals, e.g. 15.8 becomes "15.80"; rounding can show the top of a range,
                // e.g. 16.999 becomes "17.00".
                DecimalFormat df=new DecimalFormat("##0.00");
                edWeight.setText(df.format(randomWeight));
            }
        });

        mediumWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                randomWeight = Math.random()*2+17;
                DecimalFormat df=new DecimalFormat("##0.00");
                edWeight.setText(df.format(randomWeight));
            }
        });

        bigWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                randomWeight = Math.random()*2+19;
                DecimalFormat df=new DecimalFormat("##0.00");
                edWeight.setText(df.format(randomWeight));
            }
        });

        weaningAppriasalSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedAppraisalIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // epidemicDialog and epidemicAdapter are only assigned in initUI, so initUI must have run
        // before this method.
        epidemicDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {

            @Override
            public void leftClick() {
                epidemicDialog.dismiss();
            }

            @Override
            public void rightClick() {

                // A zero dosage or a missing batch keeps the dialog open with a toast and adds
                // nothing.
                if(epidemicDialog.getDosage()==0){
                    showToast("填写正确剂量");
                    return;
                }

                if(TextUtils.isEmpty(epidemicDialog.getMaterialBranchId2())){
                    showToast("请选择药品批号");
                    return;
                }

                EpidemicMessage message = new EpidemicMessage();
                message.setBatchId(epidemicDialog.getMaterialBranchId2());
                message.setBatchName(epidemicDialog.getGoodsName2());
                message.setEpidemicTypeId(epidemicDialog.getMedicineId2());
                message.setEpidemicTypeName(epidemicDialog.getMedicineName2());
                message.setDose(epidemicDialog.getDosage());
                message.setDosageCompany(epidemicDialog.getUnitCode2());
                // Entries are unique by epidemic type id; a duplicate is refused and the dialog
                // stays open so the user can pick another type.
                boolean found = false;
                for(EpidemicMessage messageTemp:epidemicList){
                    if(TextUtils.equals(messageTemp.getEpidemicTypeId(), message.getEpidemicTypeId())){
                        found = true;
                    }
                }
                if(found){
                    showToast("此防疫类型已添加");
                }else{
                    epidemicDialog.dismiss();
                    epidemicList.add(message);
                    epidemicAdapter.notifyDataSetChanged();
                }
            }
        });

        epidemicAdapter.setListener(new EpidemicWeaningRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The adapter reports the clicked position, which is removed directly from the
                // shared list.
                epidemicList.remove(position);
                epidemicAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        waningWeightBottom.setVisibility(View.VISIBLE);

        // Decides which optional sections this user sees before any data loads.
        applyPermissionVisibility();

        epidemicDialog = new AddEpidemicProgrammeDialog();
        antiepidemicList.setLayoutManager(new LinearLayoutManager(context));
        epidemicAdapter = new EpidemicWeaningRecyclerViewAdapter(context,epidemicList);
        antiepidemicList.setAdapter(epidemicAdapter);

        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                loadSheepInfo();
            }
        });

        btDate.setOnClickListener(this);
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        btDate.setText(DateFormatUtils.format(calendar, "yy/MM/dd"));
        // The picker starts on today's date; Calendar.DATE is the day of the month, and months are
        // zero-based in both DatePicker and Calendar.
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                // The day is set to 1 before changing year and month so no step builds an
                // impossible date; e.g. going from January 31 to February 15 would otherwise pass
                // through February 31.
                Date date = DateUtils.setYears(DateUtils.setDays(WeaningSheepFragment.this.date, 1), y);
                date = DateUtils.setMonths(date, m);
                date = DateUtils.setDays(date, d);
                WeaningSheepFragment.this.date = date;
                btDate.setText(DateFormatUtils.format(date, "yy/MM/dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        btSuccsee.setOnClickListener(this);
        btFailed.setOnClickListener(this);

        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(sheepFoldContent);

    }

    private void loadSheepInfo(){
        // Blank tags are ignored, leaving the previous lamb's data in place.
        earTag = earTagView.getEarTag().toString();
        if(StringUtils.isBlank((earTag))){
            return;
        }

        HttpMethods.getInstance().getBeWeanedSheep(earTag, new ProgressSubscriber<>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map result) {
                if(result==null){
                    ToastUtils.showToast(context.getApplicationContext(),"没有数据");
                    return;
                }
                // A response without lamb data sets sheepInfo to null, which also stops the weight
                // watcher.
                sheepInfo = (LinkedTreeMap<String, Object>) result.get("sheepCodeWithSheepCategoryParam");
                if(sheepInfo == null){
                    ToastUtils.showToast(context.getApplicationContext(),"没有数据");
                    return;
                }
                shed = (LinkedTreeMap<String, Object>) result.get("shed");
                fold = (LinkedTreeMap<String, Object>) result.get("fold");
                // shed is read whenever fold is present, so the response must carry both together;
                // the label is the shed name followed by the fold name.
                if(fold!=null){
                    sheepFoldContent.setText((String)shed.get("shedName")+(String)fold.get("foldName"));
                }
                if(sheepInfo.get("heavy")!=null){
                    // Shown with three decimals, e.g. 18.5 becomes "18.500kg".
                    edWarnWeight.setText(String.format(Locale.CHINA,"达标断奶重：%.3fkg",(double)sheepInfo.get("heavy")));
                }else{
                    edWarnWeight.setText("");
                }
                if(sheepInfo.get("lastHeavy")==null){
                    edLastWeight.setVisibility(View.GONE);
                }else{
                    edLastWeight.setVisibility(View.VISIBLE);
                    edLastWeight.setText(String.format(Locale.CHINA,"断奶前重：%.3fkg",(double)sheepInfo.get("lastHeavy")));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void onClick(View v) {
        // Date cases open the picker, the force case swaps the force button for the normal action
        // buttons, and the two form cases submit as failure or success.
        switch (v.getId()) {
            case R.id.btn_date:
                datePickerDialog.show();
                break;
            case R.id.fore_weaning:

                weaningActionLayout.setVisibility(View.VISIBLE);
                foreWeaning.setVisibility(View.GONE);
                break;
            case R.id.weaning_form_btn_failed:
                // Passes when the weight is in range or the user already confirmed an out-of-range
                // value; otherwise validateWeightInput has shown a toast or the tip dialog.
                if(!validateWeightInput()&&!weightConfirmed){
                    return;
                }
                // A confirmation covers only one submission; the next out-of-range weight asks
                // again.
                weightConfirmed = false;
                submitWeaning(false);
                break;
            case R.id.weaning_form_btn_success:
                if(!validateWeightInput()&&!weightConfirmed){
                    return;
                }
                weightConfirmed = false;
                submitWeaning(true);
                break;
            default:
                break;
        }

    }

    private boolean validateWeightInput(){
        String edWetghtString = edWeight.getText().toString();
        if(com.synero.zhongsheng.util.StringUtils.isBlank(edWetghtString)){
            showToast(getResources().getString(R.string.weight_not_empty));
            return false;
        }

        // On the first press with an out-of-range weight the dialog appears and false is returned;
        // after the user confirms, weightConfirmed is true and the next press reaches the else
        // branch.
        if(!EditContentUtil.judgeNum(5,50,edWetghtString)&&!weightConfirmed){
            if(tipBoxDialog==null){
                tipBoxDialog = new TipBoxDialog();
                tipBoxDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
                    @Override
                    public void onConfirm() {
                        weightConfirmed = true;
                    }
                });
                tipBoxDialog.setTipContent("请您核实输入的准确性！");
            }
            tipBoxDialog.show(getFragmentManager(),"tipBox");
            return false;
        }else{
            return true;
        }
    }

    private void applyPermissionVisibility(){
        // Chained with else-if, so only the first granted of the turn-fold, weight and epidemic
        // sections is made visible.
        if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_TURN.getCode())) {
            weaningTurnFoldLayout.setVisibility(View.VISIBLE);
        }else if(ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_WEIGHT.getCode())){
            waningWeightTop.setVisibility(View.VISIBLE);
        }else if(ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_EP.getCode())){
            weaningEpidemic.setVisibility(View.VISIBLE);
        }

        // The standard weight block uses the same permission that lets the watcher show the
        // underweight warning.
        if(ApiPermission.hasPermissionCode(ApiPermission.LAMB_STANDARD_WEIGHT.getCode())){
            standardLayout.setVisibility(View.VISIBLE);
        }else{
            standardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the weaning record. A weight that fails to parse, or parses to 0, is rejected with a
     * toast. foldId is reset on each call, so a lamb without a fold of its own and no fold
     * picked gets none from an earlier lamb.
     */
    private void submitWeaning(final boolean isSuccess){

        String earTag = earTagView.getEarTag().toString();

        if(StringUtils.isBlank((earTag))){
            showToast("请输入耳标号");
            return;
        }

        // A parse failure leaves weight at 0, which the check below rejects like an empty field.
        float weight = 0;
        try {
            weight = Float.valueOf(edWeight.getText().toString());
        } catch (NumberFormatException e) {

        }
        if(weight==0){
            showToast("请输入断奶重");
            return;
        }

        foldId = null;
        if(fold!=null){
            foldId = (String) fold.get("foldId");
        }

        if(selectShedDialog.getFold()!=null){
            foldId = selectShedDialog.getFold().getFoldId();
        }

        // With the turn-fold permission a target fold is required; without it foldId may be null
        // and is sent as such.
        if(ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_TURN.getCode())&&TextUtils.isEmpty(foldId)){
            showToast("请输入羊羔需要转至的栏舍！");
            return;
        }

        // Choosing no epidemic prevention sends an empty list, while epidemicList itself is kept
        // for a later change of mind.
        HttpMethods.getInstance().requestWeaningNew(foldId, earTag, weight, isSuccess, date.getTime(), notAntiepidemicRbtn.isChecked() ? new ArrayList<EpidemicMessage>() : epidemicList, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                showToast("操作成功");
                EpidemicMessageList epidemicMessageList = new EpidemicMessageList();
                epidemicMessageList.setReturnData(epidemicList);
                // The whole current list is saved even when an empty list was sent; onRadioButton
                // reads this file back.
                boolean success = ObjFileUtils.writeToFile("lastpidemic.per", epidemicMessageList);
                if(success){
                    LogUtils.i("--写入成功");
                }
                dismissDialog();
                // The host must be one of the two waiting-weaning activities; each is flagged and
                // asked to reload its list.
                if (getActivity() != null) {
                    if (getActivity() instanceof LambWaitingWeaning_PActivity) {
                        ((LambWaitingWeaning_PActivity) getActivity()).reloadOnResume = true;
                        ((LambWaitingWeaning_PActivity) getActivity()).reloadIfNeeded();
                    } else {
                        ((LambWaitingWeaningActivity) getActivity()).needsReload = true;
                        ((LambWaitingWeaningActivity) getActivity()).reloadIfNeeded();
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binding happens after the base class has inflated the view; the unbinder is released in
        // onDestroyView.
        unbinder92= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder92.unbind();
    }

    @OnClick({R.id.antiepidemic_rbtn, R.id.not_antiepidemic_rbtn})
    public void onRadioButton(View view) {
        switch ((view.getId())) {
            case R.id.antiepidemic_rbtn:
                if (antiepidemicRbtn.isChecked()) {
                    epidemicWeaningLayout.setVisibility(View.VISIBLE);

                    // Restores the list from the last successful submit, replacing current
                    // entries; with no saved file the current entries stay.
                    EpidemicMessageList object = (EpidemicMessageList) ObjFileUtils.readFromFile("lastpidemic.per");
                    if(object!=null&&object.getReturnData()!=null){
                        epidemicList.clear();
                        epidemicList.addAll(object.getReturnData());
                    }

                    epidemicAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.not_antiepidemic_rbtn:
                if (notAntiepidemicRbtn.isChecked()) {
                    // Only hides the section; the entries stay and submitWeaning sends an empty
                    // list while this button is checked.
                    epidemicWeaningLayout.setVisibility(View.GONE);
                }
                break;
        }

    }

    @OnClick(R.id.add_antiepidemic)
    public void onViewClicked() {
        epidemicDialog.show(getChildFragmentManager(),"addEpidemicDialog");
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            // A failed NFC read leaves the current ear tag unchanged.
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
    }

    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData(){
        // The choice made here takes precedence over the lamb's own fold in submitWeaning.
        selectShedDialog.show(getChildFragmentManager(),"selectShed");
    }
}
