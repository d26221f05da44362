/*
 * Treatment form that collects a sheep's symptoms, diseases, prescription, next treatment date and
 * time, isolation choice and a note, then sends them in one treatSheep request. initUI creates the
 * symptom/disease dialog, the prescription dialog and the fold dialog, and wires the rows that
 * open them. initComponent sets up the date and time pickers, the spinner, the isolation radio
 * handlers, the submit button and the fold dialog listener. Because initComponent dereferences
 * shortcutFoldDialog, initUI must run first. Dialog callbacks and loadLastTreatment write the
 * shared fields symptomNames, illNames, prescriptionId and selectedFold, which the submit handler
 * reads and validates, and the ear tag comes from the hosting TreatActivity that getActivity() is
 * cast to.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.SheepIsolatedStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Ill;
import com.synero.zhongsheng.model.LastTreatmentMessge;
import com.synero.zhongsheng.model.Prescription;
import com.synero.zhongsheng.model.Symptom;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.bind.SelectDiseasesSymptomsDialog;
import com.synero.zhongsheng.ui.bind.SelectPrescriptionDialog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.treatment.TreatActivity;
import com.synero.zhongsheng.ui.treatment.model.PrescriptionListBean;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 治疗表单
 */
public class TreatFormFragment extends BaseFragment {
    @BindView(R.id.treat_form_btn_submit)
    Button btnSubmit;
    @BindView(R.id.treat_form_prescription_title)
    EditText etPsTitle;
    @BindView(R.id.treat_form_prescription_content)
    EditText etPsContent;
    @BindView(R.id.treat_form_sp_prescription)
    Spinner spPs;
    @BindView(R.id.treat_form_isolated )
    RadioGroup rgIsolated;
    @BindView(R.id.treat_form_note)
    EditText etNote;
    @BindView(R.id.prescription_content)
    TextView prescriptionTv;
    @BindView(R.id.treat_next_time)
    TextView treatNextTimeTv;
    @BindView(R.id.treat_next_time_alyout)
    LinearLayout treatNextTimeAlyout;
    @BindView(R.id.treat_next_time_minutes)
    TextView treatNextTimeMinutes;
    @BindView(R.id.treat_time_minutes_layout)
    LinearLayout treatTimeMinutesLayout;
    @BindView(R.id.treat_form_isolated_no)
    RadioButton treatFormIsolatedNo;
    @BindView(R.id.treat_form_isolated_yes)
    RadioButton treatFormIsolatedYes;
    @BindView(R.id.change_fold_tv)
    TextView changeFoldTv;
    @BindView(R.id.symptoms_content)
    TextView symptomsContent;
    @BindView(R.id.symptoms_layout)
    LinearLayout symptomsLayout;
    @BindView(R.id.disease_content)
    TextView diseaseContent;
    @BindView(R.id.disese_layout)
    LinearLayout diseseLayout;
    @BindView(R.id.prescription_layout)
    LinearLayout prescriptionLayout;

    /**
     * Backs the spinner's positions; only the spinner listener reads it, and it ignores selections
     * while this is null.
     */
    private List<Prescription> prescriptions;
    private SelectPrescriptionDialog prescriptionDialog;
    /**
     * Id sent on submit; loadLastTreatment sets it, and at submit time the prescription dialog's
     * selection overwrites it when that selection is non-null.
     */
    private String prescriptionId;
    /**
     * Midnight of the chosen next treatment day; it starts at today and also serves as the date
     * picker's minimum.
     */
    private Date nextTreatDate;
    /**
     * Written by the time picker; submit builds its timestamp from the label text instead of this
     * field.
     */
    private Date nextTreatTime;
    /**
     * Created in initUI; its confirm and dismiss listener is attached at the end of initComponent.
     */
    private ShortcutTurnFoldDialog shortcutFoldDialog;
    //选择的羊栏
    private Fold selectedFold;
    //对话框中是否还未选择羊栏
    private boolean noneFoldSelected = true;
    /**
     * One instance serves both the symptom and the disease rows; the pos value (0 symptoms, 1
     * diseases) decides which label and list a confirmation updates.
     */
    private SelectDiseasesSymptomsDialog diseaseSymptomDialog;
    /**
     * Names sent on submit; submit refuses to send while this list or illNames is empty.
     */
    private List<String> symptomNames = new ArrayList<>();
    private List<String> illNames = new ArrayList<>();
    private String prescriptionName;
    /**
     * Last spinner pick, used only to fill the title and content fields.
     */
    private Prescription selectedPrescription;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_treat_form;
    }

    /**
     * 获取上次的治疗信息
     * @param sheepCode
     */
    public void loadLastTreatment(String sheepCode){
        // On success, the last treatment's diseases, symptoms and prescription replace the form's
        // current values; errors are ignored and the form keeps what it had.
        HttpMethods.getInstance().getLastTreatment(sheepCode, new ProgressSubscriber<>(new SubscriberOnNextListener<LastTreatmentMessge>() {
            @Override
            public void onNext(LastTreatmentMessge treatmentMessge) {
                StringBuilder symptomSb = new StringBuilder();
                StringBuilder diseaseSb = new StringBuilder();
                // Names replace the existing lists and are joined with commas. For example,
                // names A and B give the text "A,B" once the trailing comma is removed below.
                illNames = new ArrayList<>();
                symptomNames = new ArrayList<>();
                for (Ill ill : treatmentMessge.getIllList()) {
                    illNames.add(ill.getName());
                    diseaseSb.append(ill.getName());
                    diseaseSb.append(",");
                }
                for (Symptom symptom : treatmentMessge.getSymptomList()) {
                    symptomNames.add(symptom.getName());
                    symptomSb.append(symptom.getName());
                    symptomSb.append(",");
                }
                if(symptomSb.length() > 0){
                    symptomSb.deleteCharAt(symptomSb.length()-1);
                }
                if(diseaseSb.length()>0){
                    diseaseSb.deleteCharAt(diseaseSb.length()-1);
                }
                diseaseContent.setText(diseaseSb.toString());
                symptomsContent.setText(symptomSb.toString());
                // Filling prescriptionId here lets the form be submitted without opening the
                // prescription dialog.
                prescriptionId = treatmentMessge.getPrescription().getPrescriptionId();
                prescriptionTv.setText(treatmentMessge.getPrescription().getContent());
                prescriptionName = treatmentMessge.getPrescription().getName();
            }

            @Override
            public void onError(ApiException e) {
            }
        },context));
    }

    @Override
    public void initData() {

    }


    private void initPrescriptionSpinner() {
        SpinnerInitUtils.initPrescriptionSpinner(context, spPs, null);
    }


    @Override
    public void initUI() {
        // The dialogs are created here, before initComponent attaches the fold dialog's listener.
        initPrescriptionSpinner();
        //快捷转栏的弹窗
        shortcutFoldDialog = new ShortcutTurnFoldDialog();
        //选择病症和症状的对话框
        diseaseSymptomDialog = new SelectDiseasesSymptomsDialog();
        diseaseSymptomDialog.setOnConfirmListener(new SelectDiseasesSymptomsDialog.OnCLickDilaogListener() {
            @Override
            public void onSymptomsConfirmed(List<String> symptomsConfirmed,int pos) {
                // Joins the confirmed names with commas, e.g. names A and B give "A,B", and the
                // split below turns that text back into the list [A, B].
                StringBuilder sb = new StringBuilder();
                for (String s : symptomsConfirmed) {
                    sb.append(s);
                    sb.append(",");
                }
                if(sb.length() > 0){
                    sb.deleteCharAt(sb.length()-1);
                }

                if(pos == 0){
                    symptomsContent.setText(sb.toString());
                }else if(pos == 1){
                    diseaseContent.setText(sb.toString());
                }
                // Lists are replaced only when something was joined; Arrays.asList returns a
                // fixed-size list, which later code only sizes and copies into an array.
                if(!TextUtils.isEmpty(sb.toString())){
                    if(pos == 0){
                        symptomNames = Arrays.asList(sb.toString().split(","));
                    }else if(pos == 1){
                        illNames = Arrays.asList(sb.toString().split(","));
                    }
                }
            }
        });

        symptomsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(diseaseSymptomDialog != null){
                    String string = getResources().getString(R.string.select_symptoms);
                    // Both rows open the same dialog under the tag "dis"; the last argument picks
                    // symptom mode (0) or disease mode (1), matching pos in the confirm callback.
                    diseaseSymptomDialog.showWithSource(getFragmentManager(),"dis",string,0);
                }
            }
        });

        diseseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(diseaseSymptomDialog != null){
                    String string = getResources().getString(R.string.select_diseases);
                    diseaseSymptomDialog.showWithSource(getFragmentManager(),"dis",string,1);
                }
            }
        });
        prescriptionDialog = new SelectPrescriptionDialog();
        // 205 is the request code that onActivityResult checks for.
        prescriptionDialog.setRequestCode(205);
        prescriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(prescriptionDialog != null)
                {
                    prescriptionDialog.show(getFragmentManager(),"prescription");
                }
            }
        });

        prescriptionDialog.setPrescriptionListener(new SelectPrescriptionDialog.OnCLickDilaogListener() {
            @Override
            public void onPrescriptionConfirmed(String content,String title) {
                prescriptionTv.setText(title);
                prescriptionName = content;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 205 reruns initData.
        if(requestCode == 205 && resultCode == Activity.RESULT_OK){
            initData();
        }
    }



    @Override
    public void initComponent() {
        //日期设置
        Calendar calendar = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);
        nextTreatDate = calendar.getTime();
        treatNextTimeTv.setText(DateFormatUtils.format(nextTreatDate, "yyyy-MM-dd"));
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Calendar selectCalender = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar expects.
                selectCalender.set(Calendar.YEAR, year);
                selectCalender.set(Calendar.MONTH, month);
                selectCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Calendar selectedDay = DateUtils.truncate(selectCalender, Calendar.DATE);
                nextTreatDate = selectedDay.getTime();
                treatNextTimeTv.setText(DateFormatUtils.format(nextTreatDate, "yyyy-MM-dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked, because the minimum is today's midnight as taken at
        // setup.
        datePickerDialog.getDatePicker().setMinDate(nextTreatDate.getTime());
        treatNextTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });

        //时间选择

        final Calendar calendar1 = Calendar.getInstance();
        final Date date = calendar1.getTime();
        // The label shows hour and minute without zero padding, e.g. 9:05 appears as 9:5; submit
        // reads this label text.
        treatNextTimeMinutes.setText(calendar1.get(Calendar.HOUR_OF_DAY)+":"+calendar1.get(Calendar.MINUTE));
        final TimePickerDialog timePickerDialog = new TimePickerDialog(this.context,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar selectedTime = Calendar.getInstance();
                        selectedTime.set(Calendar.HOUR_OF_DAY,hourOfDay);
                        selectedTime.set(Calendar.MINUTE, minute);
                        Calendar today = DateUtils.truncate(selectedTime, Calendar.DATE);
                        nextTreatTime = today.getTime();
                        treatNextTimeMinutes.setText(hourOfDay + ":" + minute);

                    }
                }, calendar1.get(Calendar.HOUR_OF_DAY), calendar1.get(Calendar.MINUTE), true);
        treatNextTimeMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickerDialog.show();
            }
        });

        //处方内容和标题设置
        spPs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When prescriptions is set, it must hold an entry for every spinner position.
                if (prescriptions == null) {
                    return;
                }
                selectedPrescription = prescriptions.get(position);

                if (selectedPrescription == null) {
                    return;
                }
                // Entries without an id clear the title and content fields instead of leaving the
                // previous prescription's text.
                if (selectedPrescription.getPrescriptionId() != null) {
                    etPsTitle.setText(selectedPrescription.getName());
                    etPsContent.setText(selectedPrescription.getContent());

                } else {
                    etPsTitle.setText("");
                    etPsContent.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        treatFormIsolatedYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fold dialog opens only with a non-empty ear tag from TreatActivity; an empty
                // tag shows a toast and the dialog stays closed.
                String sheepEarTag = "";
                if (getActivity() != null) {
                    sheepEarTag = ((TreatActivity) getActivity()).getEarTagString();

                    if (TextUtils.isEmpty(sheepEarTag)) {
                        showToast("请输入正确羊耳标");
                        return;
                    }
                }
                shortcutFoldDialog.setSheepCode(sheepEarTag);
                shortcutFoldDialog.show(getChildFragmentManager(), "shortcutTurnFold");
            }
        });

        treatFormIsolatedNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing No only hides the fold label; selectedFold stays set, but submit uses
                // it only when Yes is checked.
                changeFoldTv.setVisibility(View.GONE);
            }
        });
        //提交信息
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: ear tag, prescription, date,
                // time, fold when isolating, symptoms, then diseases.
                String sheepEarTag = ((TreatActivity) getActivity()).getEarTagString();
                String nextTreatDate = treatNextTimeTv.getText().toString();
                String nextTreatTimes = treatNextTimeMinutes.getText().toString();

                if (StringUtils.isBlank(sheepEarTag)) {
                    showToast("请输入耳标号");
                    return;
                }
                if(prescriptionDialog != null){
                    // A prescription picked in the dialog takes priority over the one loaded by
                    // loadLastTreatment.
                    PrescriptionListBean.PrescriptionList selectedPrescription = prescriptionDialog.getSelectedPrescription();
                    if(selectedPrescription != null){
                        prescriptionId = selectedPrescription.getPrescriptionId();
                    }
                }
                if (TextUtils.isEmpty(prescriptionId)) {
                    showToast("请选择处方");
                    return;
                }
                if (TextUtils.isEmpty(nextTreatDate)) {
                    showToast("日期不能为空");
                    return;
                }
                if(TextUtils.isEmpty(nextTreatTimes)){
                    showToast("时间不能为空");
                    return;
                }
                // The isolation code defaults to not isolated and switches only when the Yes
                // button is the group's checked one.
                Byte isolated = SheepIsolatedStatus.NOT_ISOLATED.getCode();
                if (rgIsolated.getCheckedRadioButtonId() == R.id.treat_form_isolated_yes) {
                    isolated= SheepIsolatedStatus.ISOLATED.getCode();
                }
                // The date and time labels are joined without a separator to fit the pattern
                // yyyy-MM-ddHH:mm.
                long nextStamp = TimeFormatUtils.getTimeLong(nextTreatDate + nextTreatTimes,"yyyy-MM-ddHH:mm");
                // The arrays are sized to the lists, so toArray fills and returns these same
                // arrays.
                String[] symptomNames1 = new String[symptomNames.size()];
                String[] illNames1 = new String[illNames.size()];
                //默认栏Id是null
                String foldId = null;
                if (selectedFold != null && treatFormIsolatedYes.isChecked()) {
                    foldId = selectedFold.getFoldId();
                }
                //判断是否选择栏,选择了栏值为true和默认栏为空才不进入
                if (treatFormIsolatedYes.isChecked() && TextUtils.isEmpty(foldId)){
                    showToast("请选择需要隔离到的栏舍");
                    return;
                }
                if (symptomNames.size() == 0){
                    showToast("症状不能为空");
                    return;
                }
                if(illNames.size() == 0){
                    showToast("疾病不能为空");
                    return;
                }
                // The first argument is always null, and foldId stays null unless the sheep is
                // being isolated.
                HttpMethods.getInstance().treatSheep(
                        null,
                        foldId,
                        sheepEarTag,
                        symptomNames.toArray(symptomNames1),
                        illNames.toArray(illNames1),
                        isolated,
                        prescriptionId,
                        etNote.getText().toString(),
                        nextStamp,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String resp) {
                                showToast("提交成功");
                                //如果是异常界面的治疗表单，提交成功后返回结果并关闭页面
                                if(((TreatActivity)getActivity()).exceptionType){
                                    setResultCode(Activity.RESULT_OK);
                                    finishActivity();
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                showToast(e.message);
                            }
                        },context)
                );
            }
        });
        shortcutFoldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm(String sheepCode, Fold fold) {
                // The fold is stored before validation, so a fold without an id is kept, and
                // submit then rejects it through the empty foldId check.
                selectedFold = fold;
                if (fold == null || TextUtils.isEmpty(fold.getFoldId())) {
                    showToast("请选择羊栏");
                    return;
                }
                changeFoldTv.setVisibility(View.VISIBLE);
                changeFoldTv.setText("转至：" + fold.getShedName() + fold.getFoldName());
                // Once cleared, this flag stays false, so later dismissals no longer switch the
                // radio back to No.
                noneFoldSelected = false;
            }

            @Override
            public void onDismiss() {
                // Dismissing before any valid fold has been confirmed switches the radio back to
                // No, so Yes is not left checked without a fold.
                if (noneFoldSelected) {
                    treatFormIsolatedNo.setChecked(true);
                }
            }
        });
    }

    /**
     * Holds the ButterKnife binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder85;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by super.onCreateView; a missing or mistyped id makes this call
        // throw.
        unbinder85 = ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, and calling it a second time throws
        // IllegalStateException.
        unbinder85.unbind();
    }
}
