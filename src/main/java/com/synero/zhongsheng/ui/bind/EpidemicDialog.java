/*
 * Collects one anti-epidemic treatment entry in a dialog: a drug batch picked from a list loaded
 * from the server, a date and time, a dose amount and unit, and the text of a prefilled field.
 * These values go to the listener on confirm. setInitialValues supplies the drug id, the starting
 * amount and the edit flag. It has to run before the view is created, because onCreateView starts
 * the batch request with drugId and onStart reads the other two values. Batches and their names
 * sit in two lists filled in the same order, so one spinner position indexes both. A failed check
 * in confirmBtn shows a toast and keeps the dialog open.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class EpidemicDialog extends BaseDialogFragment {

    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;

    private Unbinder unbinder;
    //疫苗选择
    @BindView(R.id.epidemic_drug_sp)
    AppCompatSpinner drugSp;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.antiepidemic_unit)
    AppCompatSpinner antiepidemicUnit;
    @BindView(R.id.treat_next_time_alyout)
    LinearLayout treatNextTimeAlyout;
    @BindView(R.id.treat_next_time)
    protected TextView dateTv;
    @BindView(R.id.treat_time_minutes_layout)
    protected  LinearLayout timeLayout;
    @BindView(R.id.treat_next_time_minutes)
    protected TextView timeTv;
    @BindView(R.id.time_tag_tv)
    protected TextView timeTagTv;
    @BindView(R.id.empicdemic_input_usage_content)
    protected EditText usageEt;

    @BindView(R.id.epidemic_dialog_layout)
    protected View parentLayout;
    @BindView(R.id. date_time_layout)
    protected LinearLayout dateTimeLayout;

    private void initExtra() {
    }

    /**
     * Id of the chosen batch, set to the first batch when the list loads and replaced on each
     * spinner selection; confirm will not proceed while it is empty.
     */
    private String selectedBranchId;
    /**
     * Spinner labels; position i names the batch at position i in batches.
     */
    public List<String> drugNames = new ArrayList<>();
    private List<MaterialBranchVo.MaterialBatchNumber> batches = new ArrayList<>();//获取的全部药
    /**
     * Holds the last dose parsed by confirmBtn.
     */
    public float usageAmount = 0.0f;
    private OnCLickDilaogListener dialogListener;
    private Date selectedDate;
    private Date selectedTime;

    public EpidemicDialog() {
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        initExtra();
    }

    @Override
    public int getLayoutId() {
        return R.layout.epidemic_dialog_layout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog=super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @BindView(R.id.treat_form_prescription_title)
    public EditText treatFormPrescriptionTitle;


    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        //更改Dialog框的长和宽
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogTitle.getLayoutParams();
        // The title view is widened to 95% of the screen, e.g. 720 px becomes 684 px.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.95);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogTitle.setLayoutParams(layoutParams);
        //设置日期选择
        LogUtils.i("--creatView");
        // The default date is today truncated to midnight and shown as yyyy-MM-dd; the picker
        // opens on the same year, month and day.
        Calendar tomorrow = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);
        selectedDate = tomorrow.getTime();
        dateTv.setText(DateFormatUtils.format(selectedDate,"yyyy-MM-dd"));
        final DatePickerDialog dilaog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // A fresh Calendar starts at the current instant, so only year, month and day are
                // replaced, and the truncate below zeroes the time part; the picker's month is
                // 0-based, as Calendar expects.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);
                Calendar tomorrow = DateUtils.truncate(calendar, Calendar.DATE);
                selectedDate = tomorrow.getTime();
                dateTv.setText(DateFormatUtils.format(selectedDate,"yyyy-MM-dd"));
            }
        }, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        dateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dilaog.show();
            }
        });
        //设置时间选择
        final Calendar timeCal = Calendar.getInstance();
        timeCal.getTime();
        // Hour and minute are joined as plain ints, so 9 and 5 appear as 9:5; confirmBtn later
        // parses this text together with the date.
        timeTv.setText(timeCal.get(Calendar.HOUR_OF_DAY) + ":" +timeCal.get(Calendar.MINUTE ));
        final TimePickerDialog timeDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                Calendar time = DateUtils.truncate(calendar, Calendar.DATE);
                selectedTime = time.getTime();
                timeTv.setText(hourOfDay + ":" + minute);
            }
        } ,timeCal.get(Calendar.HOUR_OF_DAY), timeCal.get(Calendar.MINUTE), true);

        drugSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter is built from drugNames, filled in the same order as batches, so
                // position i selects the matching batch.
                MaterialBranchVo.MaterialBatchNumber materialBatchNumber = batches.get(i);//get a index on materialBatchNumber
                selectedBranchId = materialBatchNumber.getMaterialBranchId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeDialog.show();
            }
        });
        // The request uses drugId, which stays null unless setInitialValues ran before the view
        // was created.
        loadDrugBatches();//load drug batch names

        //单位通过spanner选择
        usageUnit = getResources().getStringArray(R.array.epidemic_array)[0];
        setUsageUnit(usageUnit);
        antiepidemicUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                usageUnit = getResources().getStringArray(R.array.epidemic_array)[i];
                setUsageUnit(usageUnit);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // An amount of 0 counts as no initial value and leaves the field untouched.
        if(initialUsageAmount != 0){
            treatFormPrescriptionTitle.setText(String.valueOf(initialUsageAmount));
        }
        // A true usageEditable disables the field and false enables it.
        if(usageEditable){
            treatFormPrescriptionTitle.setEnabled(false);
        }else{
            treatFormPrescriptionTitle.setEnabled(true);
        }
    }

    public void setDialogListener(OnCLickDilaogListener listener){
        this.dialogListener = listener;
    }


    private void loadDrugBatches() {
        HttpMethods.getInstance().selectEpidemicDrugList(drugId,new ProgressSubscriber<MedicineBatchResult>(new SubscriberOnNextListener<MedicineBatchResult>() {
            @Override
            public void onNext(MedicineBatchResult materialBatchListResult) {
                // Both lists are cleared before refilling, so a repeated load replaces the entries
                // instead of duplicating them.
                batches.clear();
                drugNames.clear();
                batches.addAll(materialBatchListResult.getMaterialBranchList());
                // Preselecting the first batch lets confirm pass without a spinner event; an empty
                // result keeps the previous id, which is null on first load.
                if(batches.size() != 0){
                    selectedBranchId = batches.get(0).getMaterialBranchId();
                }
                for(MaterialBranchVo.MaterialBatchNumber materialBatchNumber :  materialBatchListResult.getMaterialBranchList())
                {
                    drugNames.add(materialBatchNumber.getGoodsName());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,R.layout.spinner_item,drugNames);
                drugSp.setAdapter(adapter);
            }

            @Override
            public void onError(ApiException e) {
                // On failure the lists and the spinner keep their previous contents.
                showToast(e.message);
            }
        }, context));
    }

    private int initialUsageAmount;
    private String drugId;
    private boolean usageEditable;
    /**
     * Call before showing the dialog: drugId is used when the view is created and the other two
     * values in onStart.
     */
    public void setInitialValues(int initialUsageAmount, String drugId, boolean usageEditable){
        this.initialUsageAmount = initialUsageAmount;
        this.drugId = drugId;
        this.usageEditable = usageEditable;
    }

    private String usageUnit;

    public void setUsageUnit(String usageUnit){

        this.usageUnit = usageUnit;
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel(){
        dismiss();
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn(){
        // Without a listener or a bound amount field, confirm just dismisses and sends nothing.
        if (dialogListener != null && treatFormPrescriptionTitle != null){
            if(TextUtils.isEmpty(selectedBranchId)){
                showToast("请选择防疫用药");
                return;
            }
            // The date and time texts are joined with no separator and parsed with the pattern
            // yyyy-MM-ddHH:mm into a timestamp.
            long selectedTimeLong = TimeFormatUtils.getTimeLong(dateTv.getText().toString() + timeTv.getText().toString(), "yyyy-MM-ddHH:mm");
            if (TextUtils.isEmpty(usageEt.getText().toString())){
                showToast("请填写使用剂量");
                return;
            }
            // Empty text, text that is not a number, and values at or below 0 each show a toast
            // and return with the dialog still open; e.g. 2.5 passes, while 0 and abc stop here.
            try {
                usageAmount = Float.valueOf(usageEt.getText().toString());
            } catch (NumberFormatException e) {
                showToast("请填写使用剂量");
                return;
            }
            if (usageAmount <= 0.0f){
                showToast("请填写使用剂量");
                return;
            }
            // The first argument is the text of treatFormPrescriptionTitle, the field onStart
            // prefills with the initial amount, not the dose parsed from usageEt.
            dialogListener.onConfirm(treatFormPrescriptionTitle.getText().toString(),selectedBranchId,selectedTimeLong,usageAmount, usageUnit);
        }
        dismiss();
    }



    /**
     * Receives a valid entry on confirm: that field text, the batch id, the timestamp, the dose
     * and the unit.
     */
    public interface OnCLickDilaogListener{
        void onConfirm(String useCases, String selectedBranchId, long selectedDateTime, float usageAmount, String usageUnit);
    }

}
