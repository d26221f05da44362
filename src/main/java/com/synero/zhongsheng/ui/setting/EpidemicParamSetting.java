/*
 * Runs a settings screen for the epidemic-prevention steps of each vaccine or prevention type. The
 * server supplies the lists for the type, sheep-stage and status spinners; choosing a type loads
 * its existing steps into a list. The user picks sheep stages into a chip grid, chooses a status,
 * and enters either a month with a start and end day or three day counts. The add button validates
 * this form and saves it as a new or edited step. After a successful save, the current type's
 * steps are reloaded and the form is cleared.
 */
package com.synero.zhongsheng.ui.setting;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.MedicineStage;
import com.synero.zhongsheng.model.other.MedicineStageResult;
import com.synero.zhongsheng.ui.setting.adapter.EpidemicRLAdapter;
import com.synero.zhongsheng.ui.setting.adapter.EpidemicStageSheepRLAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EpidemicParamSetting extends BaseActivity{

    /**
     * Filled in initUI but not attached to any adapter in this class.
     */
    private List<String> sheepTypeList = new ArrayList<>();
    private List<String > reproStageList = new ArrayList<>();
    private List<String > monthList = new ArrayList<>();
    private List<String > dayList = new ArrayList<>();
    /**
     * Spinner items for prevention types. Position 0 is always a placeholder with an empty key,
     * added again on each reload in loadVaccines.
     */
    private List<EnumKeyValue> vaccineList = new ArrayList<>();

    /**
     * Steps of the currently selected type, as shown by epidemicAdapter. loadStages replaces the
     * contents in place so the adapter keeps the same list reference.
     */
    private List<MedicineStage> stageList = new ArrayList<>();
    private EpidemicRLAdapter epidemicAdapter;

    /**
     * Every sheep stage the server offers, headed by an empty-key placeholder. fillForm looks up
     * stored stage keys here, so edits only restore stages that are present in this list.
     */
    private List<EnumKeyValue> sheepStageList = new ArrayList<>();
    private List<EnumKeyValue> statusList = new ArrayList<>();
    private ArrayAdapter<EnumKeyValue> statusAdapter;
    private ArrayAdapter<String> monthAdapter;
    private ArrayAdapter<String> dayAdapter;
    private ArrayAdapter<EnumKeyValue> vaccineAdapter;
    /**
     * Stages the user has picked for the step being built. The chip grid adapter holds this same
     * list, and its entries are sent as integer keys on submit.
     */
    private List<EnumKeyValue> selectedSheepList = new ArrayList<>();
    private EpidemicStageSheepRLAdapter stageSheepAdapter;
    private ArrayAdapter<String> startDayAdapter;
    private ArrayAdapter<String> endDayAdapter;

    @BindView(R.id.processe_name)
    TextView processeName;

    //防疫类型
    @BindView(R.id.eapidemic_type_sp)
    AppCompatSpinner empidemicTypeSp;

    //羊只防疫阶段
    @BindView(R.id.sheep_stage_sp)
    AppCompatSpinner sheepStageSp;

    @BindView(R.id.stage_sheep_rl)
    MyRecyclerview stageSheepRl;

    //羊只防疫状态
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.status_sp)
    AppCompatSpinner statusSp;

    @BindView(R.id.stage_layout)
    LinearLayout stageLayout;

    @BindView(R.id.start_input_day_layout)
    LinearLayout startInputDayLayout;

    @BindView(R.id.stage_day_layout)
    LinearLayout stageDayLayout;

    @BindView(R.id.edit_end_day_layout)
    LinearLayout editEndDayLayout;

    @BindView(R.id.vaccines_sp)
    AppCompatSpinner vaccinesSp;

    @BindView(R.id.add_epidmiec_type)
    TextView addEpidmiecType;

    @BindView(R.id.epidmic_rl)
    RecyclerView epidmicRl;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;

    //提交
    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.add)
    ImageView add;

    //月份
    @BindView(R.id.month_sp)
    AppCompatSpinner monthSp;

    //天
    @BindView(R.id.day_sp)
    AppCompatSpinner daySp;

    //开始天数
    @BindView(R.id.start_day_sp)
    AppCompatSpinner startDaySp;

    //结束天数
    @BindView(R.id.end_day_sp)
    AppCompatSpinner endDaySp;

    @BindView(R.id.day_input)
    EditText inputDay;

    @BindView(R.id.start_day_input)
    EditText startInputDay;

    @BindView(R.id.end_day_input)
    EditText endInputDay;

    /**
     * True from the moment an existing step's edit button is pressed until a save succeeds. While
     * true, submitForm sends editingStageId so the server updates that step instead of creating
     * one.
     */
    private boolean isEditing;
    private String editingStageId = "";
    @Override
    public int getContentViewId() {
        return R.layout.epidemic_param_setting_layout;
    }

    @Override
    public void initComponent() {
        vaccinesSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Choosing a real type reloads its steps and puts its name in the heading.
                // Choosing the placeholder only resets the heading, so the previous type's steps
                // stay in the list.
                EnumKeyValue keyValue = (EnumKeyValue) vaccinesSp.getSelectedItem();
                if(keyValue != null){
                    if(!TextUtils.isEmpty(keyValue.getKey())){
                        loadStages(keyValue.getKey());
                        processeName.setText(keyValue.getValue() + "防疫流程：");
                    }else {
                        processeName.setText("防疫流程：");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        addEpidmiecType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, AddEpidemicTypeActivity.class);
                // Passes the current spinner size, placeholder included, as the order. For
                // example, a placeholder plus three types sends 4.
                intent.putExtra("order", vaccineList.size());
                // Request code 305 is matched in onActivityResult to reload the types after one
                // has been added.
                startActivityForResult(intent, 305);
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        empidemicTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sheepStageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each pick in the stage spinner appends that stage to the chip grid, so the
                // spinner works as an adder, not as a lasting choice. The placeholder has an empty
                // key and is ignored, which also covers the selection fired when the adapter is
                // first set.
                EnumKeyValue keyValue = (EnumKeyValue) sheepStageSp.getSelectedItem();
                if(keyValue == null){
                    return;
                }
                if(TextUtils.isEmpty(keyValue.getKey())){
                    return;
                }
                boolean contains = false;
                // Keys are compared, not object identity, because entries restored by fillForm and
                // entries picked here may be different instances for the same stage.
                for (EnumKeyValue enumKeyValue : selectedSheepList){
                    if(TextUtils.equals(enumKeyValue.getKey(), keyValue.getKey())){
                        contains = true;
                    }
                }
                if(contains){
                    showToast("已添加此阶段羊只");
                    return;
                }
                selectedSheepList.add(keyValue);
                stageSheepAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        stageSheepAdapter.setOnItemClickListener(new EpidemicStageSheepRLAdapter.OnItemClickListner() {
            @Override
            public void onDeleteClick(int position) {
                // The position comes from the chip adapter, which is built over selectedSheepList,
                // so it indexes this list directly.
                selectedSheepList.remove(position);
                stageSheepAdapter.notifyDataSetChanged();
            }
        });

        statusSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                EnumKeyValue selectedValue = (EnumKeyValue) statusSp.getSelectedItem();
                if(selectedValue == null){
                    return;
                }
                String code = selectedValue.getKey();
                // Status key "4" switches to the month plus start/end-day spinners. Any other key,
                // including the placeholder's empty key, shows the three text inputs. fillForm
                // applies the same visibility rules so that an edited step shows the right inputs.
                if(!TextUtils.isEmpty(code) && TextUtils.equals(code, "4")){
                    timeLayout.setVisibility(View.VISIBLE);
                    stageDayLayout.setVisibility(View.GONE);
                    startInputDayLayout.setVisibility(View.GONE);
                    editEndDayLayout.setVisibility(View.GONE);

                    startDaySp.setVisibility(View.VISIBLE);
                    endDaySp.setVisibility(View.VISIBLE);
                }else {
                    stageDayLayout.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.GONE);
                    startInputDayLayout.setVisibility(View.VISIBLE);
                    editEndDayLayout.setVisibility(View.VISIBLE);

                    startDaySp.setVisibility(View.GONE);
                    endDaySp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        monthSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        daySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        epidemicAdapter.setOnItemClickListener(new EpidemicRLAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onUpdateClick(int position) {
                isEditing = true;
                // The position indexes stageList, the list this adapter was built with.
                MedicineStage stage = stageList.get(position);
                editingStageId = stage.getMedicineStageId();
                fillForm(stage);
            }
        });
    }

    @Override
    public void initData() {
        // The three requests are independent and complete asynchronously. fillForm relies on
        // statusList and sheepStageList, so editing a step before both have arrived restores no
        // status or stages.
        loadStatusList();
        loadVaccines(false);
        loadSheepStages();
    }


    @Override
    public void initUI() {
        // Sets the type spinner to its second entry. This spinner gets no adapter in this class.
        empidemicTypeSp.setSelection(1);
        sheepTypeList.add("请选择");
        sheepTypeList.add("生产母羊");

        sheepTypeList.add("请选择");
        sheepTypeList.add("羔羊-育成羊");
        sheepTypeList.add("成年羊");

        reproStageList.add("请选择");
        reproStageList.add("配种后");
        reproStageList.add("接产后");
        reproStageList.add("断奶后");

        monthList.add("请选择");
        monthList.add("1月份");
        monthList.add("2月份");
        monthList.add("3月份");
        monthList.add("4月份");
        monthList.add("5月份");
        monthList.add("6月份");
        monthList.add("7月份");
        monthList.add("8月份");
        monthList.add("9月份");
        monthList.add("10月份");
        monthList.add("11月份");
        monthList.add("12月份");

        // Index 0 is a placeholder, so a spinner position equals the day number. For example,
        // position 15 is "15", and submitForm sends 15.
        dayList.add("请选择");
        for(int i = 1;i < 32;i++){
            dayList.add(i+"");
        }
        // The adapters wrap the field lists directly. Later loads fill those lists and call
        // notifyDataSetChanged instead of replacing the adapters, except for the sheep-stage
        // spinner.
        statusAdapter = new ArrayAdapter<EnumKeyValue>(context, R.layout.spinner_item, statusList);
        monthAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, monthList);
        dayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, dayList);
        // The day, start-day and end-day spinners share the same dayList, so all three use the
        // same position-to-day mapping.
        startDayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, dayList);
        endDayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, dayList);
        vaccineAdapter = new ArrayAdapter<EnumKeyValue>(context, R.layout.spinner_item, vaccineList);
        statusSp.setAdapter(statusAdapter);
        monthSp.setAdapter(monthAdapter);
        daySp.setAdapter(dayAdapter);
        startDaySp.setAdapter(startDayAdapter);
        endDaySp.setAdapter(endDayAdapter);
        vaccinesSp.setAdapter(vaccineAdapter);
        epidemicAdapter = new EpidemicRLAdapter(stageList, context);
        epidmicRl.setAdapter(epidemicAdapter);
        epidmicRl.setLayoutManager(new LinearLayoutManager(context));
        epidmicRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        addEpidmiecType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        addEpidmiecType.getPaint().setAntiAlias(true);

        stageSheepAdapter = new EpidemicStageSheepRLAdapter(selectedSheepList, context);
        stageSheepRl.setAdapter(stageSheepAdapter);
        // Picked stages are laid out as a three-column grid. The transparent dividers in both
        // directions act only as spacing between the chips.
        stageSheepRl.setLayoutManager(new GridLayoutManager(context, 3));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration hItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        hItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        stageSheepRl.addItemDecoration(hItemDecoration);
        stageSheepRl.addItemDecoration(itemDecoration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-type screen, started with code 305, triggers a
        // reload. Passing true then selects the last entry of the refreshed list.
        if(resultCode == RESULT_OK){
            if(requestCode == 305){
                loadVaccines(true);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.add, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Pressing the add icon saves the form, whether it holds a new step or one being
            // edited.
            case R.id.add:
                submitForm();
                break;
            case R.id.submit:

                break;
            default:
                break;
        }
    }

    /**
     * Builds and validates the save request. It stops with a toast at the first failed check, so
     * nothing is sent until every check passes.
     */
    private void submitForm() {
        EnumKeyValue skeyValue = (EnumKeyValue) vaccinesSp.getSelectedItem();
        // With no type selected, or with the placeholder selected, the type key sent is empty.
        String vaccineKey = skeyValue ==null? "" : skeyValue.getKey();
        List<Integer> selectedSheepTypes = new ArrayList<>();
        for (EnumKeyValue enumKeyValue : selectedSheepList){
            if(enumKeyValue != null){
                // Stage keys are parsed to integers, and Integer.valueOf throws
                // NumberFormatException for a non-numeric key. A null key is sent as a null
                // element.
                selectedSheepTypes.add(enumKeyValue.getKey() ==null?null:Integer.valueOf(enumKeyValue.getKey()));
            }
        }
        if(selectedSheepTypes.size() ==0){
            showToast("请选择防疫羊只类型");
            return;
        }
        // If the status spinner has no item, status stays 0 and statusStr stays empty, so the
        // text-input branch below is used.
        int status = 0;
        EnumKeyValue selectedValue = (EnumKeyValue) statusSp.getSelectedItem();
        String statusStr = "";
        if(selectedValue != null){
            statusStr = selectedValue.getKey();
            if(TextUtils.isEmpty(statusStr)){
                showToast("请选择羊只防疫状态");
                return;
            }
            status = Integer.valueOf(statusStr);
        }
        int number = 0;
        int startDay = 0;
        int endDay = 0;
        if(TextUtils.equals(statusStr, "4")){//状态4：从下拉框取月份和起止天数
            // Spinner positions are used directly as values because position 0 is a placeholder in
            // each list. For example, "3月份" at position 3 gives number 3, and day "10" at position
            // 10 gives 10. Leaving a spinner on its placeholder sends 0.
            number = monthSp.getSelectedItemPosition();
            startDay = startDaySp.getSelectedItemPosition();
            endDay = endDaySp.getSelectedItemPosition();
            if(endDay < startDay){
                showToast("防疫范围中，结束防疫天数不能小于开始防疫天数");
                return;
            }
        }else {
            String input = inputDay.getText().toString();
            if(TextUtils.isEmpty(input)){
                showToast("请输入防疫天数");
                return;
            }
            // Integer.valueOf throws NumberFormatException if the text is not a plain integer, and
            // this is not caught here.
            number = Integer.valueOf(input);
            String startInput = startInputDay.getText().toString();
            if(TextUtils.isEmpty(startInput)){
                showToast("请输入防疫天数");
                return;
            }
            startDay = Integer.valueOf(startInput);
            // The text-input branch requires startDay ≤ number ≤ endDay. For example, number 10
            // with start 3 passes, but end 8 is rejected by the next check.
            if(startDay > number){
                showToast("起始防疫天数不能超过防疫天数");
                return;
            }
            String endInput = endInputDay.getText().toString();
            if(TextUtils.isEmpty(endInput)){
                showToast("请输入防疫天数");
                return;
            }
            endDay = Integer.valueOf(endInput);
            if(endDay < number){
                showToast("起始防疫天数不能小于防疫天数");
                return;
            }
        }
        // A new step is sent with an empty id. An edited step reuses the id captured when its edit
        // button was pressed. The fixed "111" is passed through as the business module.
        submitEpidemicParam(isEditing? editingStageId : "", vaccineKey, "111", number, status, startDay, endDay, selectedSheepTypes);
    }


    private void submitEpidemicParam(String medicineStageId, String medicineId, String businessModule, final int number, int statusInt, final int medicineStart, final int medicineEnd, final List<Integer> selectedSheepTypes) {
        // Sends the rule to the server. The step counts as saved only when the response string is
        // empty; a non-empty response has no effect in this callback.
        HttpMethods.getInstance().saveEpidemicRule(medicineStageId, medicineId, businessModule, number, statusInt, medicineStart, medicineEnd, selectedSheepTypes, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if(TextUtils.isEmpty(s)){
                    // The editing state is cleared only after a successful save, so a failed save
                    // keeps the form tied to the same step.
                    if(isEditing){
                        showToast("修改");
                        isEditing = false;
                        editingStageId = "";
                    }else {
                        showToast("添加成功");
                    }
                    // Reloads steps for whichever type is selected now, so the list shows the
                    // saved step only if the type was not changed while the request was in flight.
                    EnumKeyValue skeyValue = (EnumKeyValue) vaccinesSp.getSelectedItem();
                    if(skeyValue != null){
                        if(!TextUtils.isEmpty(skeyValue.getKey())){
                            loadStages(skeyValue.getKey());
                        }
                    }
                    resetForm();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void resetForm() {
        // Setting status to the placeholder fires its listener, which switches back to the
        // text-input layout. The type spinner and the month and day spinners are not reset here.
        statusSp.setSelection(0);
        empidemicTypeSp.setSelection(0);
        selectedSheepList.clear();
        stageSheepAdapter.notifyDataSetChanged();
        endInputDay.setText("");
        inputDay.setText("");
        startInputDay.setText("");
    }

    private void loadSheepStages() {
        // The list is cleared before the request is sent, so it stays holding only what the last
        // response added. A failed request leaves it empty, which makes fillForm restore no
        // stages.
        sheepStageList.clear();
        HttpMethods.getInstance().selectEpidemicSheepStateList(new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                EnumKeyValue enumKeyValue = new EnumKeyValue();
                enumKeyValue.setValue("请选择");
                enumKeyValue.setKey("");
                sheepStageList.add(enumKeyValue);
                if(keyValue222Result.getEnumKeyValueList()!=null){
                    sheepStageList.addAll(keyValue222Result.getEnumKeyValueList());
                }
                // A new adapter is created on each load rather than notifying one, because this
                // spinner gets no adapter in initUI.
                ArrayAdapter<EnumKeyValue> adapter = new ArrayAdapter<EnumKeyValue>(context, R.layout.spinner_item, sheepStageList);
                sheepStageSp.setAdapter(adapter);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context,e.message);
            }
        }, context));
    }

    private void loadStatusList() {
        HttpMethods.getInstance().selectEpiSheepStatus(new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                // Clearing the list in the callback keeps the previous entries until new data
                // arrives. The placeholder is re-added first so that position 0 is always the
                // empty-key item.
                statusList.clear();
                EnumKeyValue enumKeyValue = new EnumKeyValue();
                enumKeyValue.setValue("请选择");
                enumKeyValue.setKey("");
                statusList.add(enumKeyValue);
                if(keyValue222Result!=null){
                    if(keyValue222Result.getEnumKeyValueList()!= null){
                        statusList.addAll(keyValue222Result.getEnumKeyValueList());
                    }
                }

                // Depends on statusAdapter, created in initUI, already wrapping statusList.
                statusAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));


    }

    private void loadStages(String vaccineKey) {
        HttpMethods.getInstance().selectEpdemicSettingList(vaccineKey, new ProgressSubscriber<MedicineStageResult>(new SubscriberOnNextListener<MedicineStageResult>() {
            @Override
            public void onNext(MedicineStageResult medicineStage) {
                // A null response or a null list leaves the previous steps on screen instead of
                // clearing them.
                if(medicineStage==null){
                    return;
                }
                if(medicineStage.getV2EpidemicStageMessageVoList() == null){
                    return;
                }
                stageList.clear();
                stageList.addAll(medicineStage.getV2EpidemicStageMessageVoList());
                epidemicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadVaccines(final boolean selectVaccineLast) {
        // "0" is the argument passed to request the type list.
        HttpMethods.getInstance().selectEpidemicListType("0", new ProgressSubscriber<KeyValueResult>(new SubscriberOnNextListener<KeyValueResult>() {
            @Override
            public void onNext(KeyValueResult result) {
                // On a null response or a null list, vaccineList is left as it was, including its
                // placeholder.
                if(result==null || result.getEnumKeyValueList() == null){
                    return;
                }
                vaccineList.clear();
                EnumKeyValue enumKeyValue = new EnumKeyValue();
                enumKeyValue.setValue("请选择");
                enumKeyValue.setKey("");
                vaccineList.add(enumKeyValue);
                vaccineList.addAll(result.getEnumKeyValueList());
                vaccineAdapter.notifyDataSetChanged();
                if(selectVaccineLast){
                    if(vaccinesSp!=null){
                        // The last entry is chosen with the expectation that it is the type just
                        // added. This selection change fires the type listener, which loads that
                        // type's steps.
                        vaccinesSp.setSelection(vaccineList.size()-1);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Copies a stored step into the form for editing. It leaves the form untouched when the step
     * is null or has no type.
     */
    private void fillForm(MedicineStage stage){
        if(stage == null){
            return;
        }
        String type = stage.getType()==null?"":stage.getType()+"";
        if(TextUtils.isEmpty(type)){
            return;
        }
        // The step's type is matched against status keys as a string. For example, type 4 becomes
        // "4" and selects the entry whose key is "4"; with no match, the current status stays
        // selected.
        for(int i = 0;i < statusList.size();i++){
            if(TextUtils.equals(statusList.get(i).getKey(), type)){
                statusSp.setSelection(i);
            }
        }
        String sheepType = stage.getSheepType();
        selectedSheepList.clear();
        if(!TextUtils.isEmpty(sheepType)){
            // sheepType holds comma-separated stage keys, for example "1,3". Each key found in
            // sheepStageList is added once per match, and keys not in that list are dropped.
            String sheepTypes[] = sheepType.split(",");
            for (int j = 0;j< sheepTypes.length;j++){
                String stageKey = sheepTypes[j];
                for (EnumKeyValue value : sheepStageList){
                    if(TextUtils.equals(value.getKey(), stageKey)){
                        selectedSheepList.add(value);
                    }
                }
            }
        }
        stageSheepAdapter.notifyDataSetChanged();
        // The layout is set here directly as well as by the status listener, because setSelection
        // only notifies that listener later. The inputs are therefore already visible when the
        // values are written.
        if(TextUtils.equals(type, "4")){
            timeLayout.setVisibility(View.VISIBLE);
            stageDayLayout.setVisibility(View.GONE);
            startInputDayLayout.setVisibility(View.GONE);
            editEndDayLayout.setVisibility(View.GONE);

            startDaySp.setVisibility(View.VISIBLE);
            endDaySp.setVisibility(View.VISIBLE);

            // Stored numbers are used as spinner positions, the reverse of submitForm. For
            // example, number 3 selects "3月份" and medicineStart 10 selects day "10".
            monthSp.setSelection(stage.getNumber());
            startDaySp.setSelection(stage.getMedicineStart());
            endDaySp.setSelection(stage.getMedicineEnd());
        }else {
            stageDayLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
            startInputDayLayout.setVisibility(View.VISIBLE);
            editEndDayLayout.setVisibility(View.VISIBLE);

            startDaySp.setVisibility(View.GONE);
            endDaySp.setVisibility(View.GONE);

            // For other statuses, the three stored numbers are shown as text so they can be edited
            // and sent back through the text-input checks.
            inputDay.setText(""+stage.getNumber());
            startInputDay.setText(""+stage.getMedicineStart());
            endInputDay.setText(""+stage.getMedicineEnd());
        }
    }

}
