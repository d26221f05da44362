/*
 * Shows the lambs of one fold that the server lists for weaning and lets the user record a weaning
 * for each lamb through a dialog form. initUI reads the shed name and SheepFold from the intent
 * and wires the list adapter. initData reads sheepFold, so it relies on initUI having run first.
 * Tapping a lamb stores it in selectedParam and then builds the form, which fetches that lamb's
 * current shed and fold. The form's buttons route through onClick to submitWeaning, which posts
 * the weight, date, target fold and epidemic plans, then removes the lamb from the list.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.weanlamb.SheepCodeWithSheepCategoryParam;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLambNewListResult;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.wean.AddEpidemicProgrammeDialog;
import com.synero.zhongsheng.ui.wean.adapter.EpidemicWeaningRecyclerViewAdapter;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessage;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Acts as the click listener for the date button, the success and failure buttons and the
 * fore-weaning button of the form.
 */
public class LambWeanedFailedActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;
    private SheepCodeInfoViewAdapter sheepCodeAdapter;

    private SheepFold sheepFold;
    /**
     * Only assigned here, so initData keeps the failed-weaning list and the adapter shows each
     * lamb's pre-weaning weight.
     */
    private boolean stayWeaned = false;
    private View weaningFormView;
    private EarTagView earTagView;
    private EditText weightEdit;
    private Button foreWeaningButton;
    private TextView warningView;
    private DatePickerDialog datePickerDialog;
    /**
     * Reset to the current time each time the form is built, changed by the date picker, and sent
     * as epoch milliseconds on submit.
     */
    private Date date = new Date();
    private Button dateButton;
    private TextView dateView;
    private LinearLayout weaningActionLayout;

    // 标准断奶重
    private TextView standWeightView;

    private SheepCodeWithSheepCategoryParam selectedParam;

    /**
     * Replaced by the server's list in initData; submitWeaning checks membership here before
     * removing a lamb from the adapter.
     */
    List<SheepCodeWithSheepCategoryParam> sheepCodeList = new ArrayList();

    private RadioButton antiepidemicButton;//防疫
    private RadioButton notAntiepidemicButton;//不防疫
    private TextView addAntiepidemicView;//添加防疫计划
    private MyRecyclerview antiepidemicList;//防疫计划列表
    private AddEpidemicProgrammeDialog addEpidemicDialog;//添加防疫计划Dialog
    /**
     * Cleared on every form build and passed to epidemicAdapter; every add or remove is followed
     * by notifyDataSetChanged, and the whole list goes with the weaning request.
     */
    public List<EpidemicMessage> epidemicMessages = new ArrayList<>();
    private EpidemicWeaningRecyclerViewAdapter epidemicAdapter;
    private LinearLayout epidemicWeaningLayout;

    private TextView smallWeightView;
    private TextView mediumWeightView;
    private TextView bigWeightView;
    private SelectSheepShedDilaog shedDialog;
    private TextView foldContentView;
    /**
     * Both maps come from getBeWeanedSheep for the selected lamb; the fold's foldId is the default
     * target fold in submitWeaning.
     */
    private LinkedTreeMap<String, Object> shedInfo;
    private LinkedTreeMap<String, Object> foldInfo;
    /**
     * Recomputed on each submit: starts from foldInfo and is overridden by a fold picked in
     * shedDialog.
     */
    private String foldId;
    private double randomWeight;

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_list;
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
        // The request asks for the stayed or failed list by the flag and the fold id; a null
        // result only shows a toast and leaves the list as it was.
        HttpMethods.getInstance().selectWeanedSheepList(stayWeaned, sheepFold.getFoldId(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<WaitWeanLambNewListResult>() {
                    @Override
                    public void onNext(WaitWeanLambNewListResult sheepCodeListResult) {
                        if (null == sheepCodeListResult) {
                            showToast("没有数据");
                        } else {
                            if (stayWeaned) {
                                sheepCodeList = sheepCodeListResult.getStayWeanedSheep();
                            } else {
                                sheepCodeList = sheepCodeListResult.getFailWeanedSheep();
                            }
                            // Empty or missing lists are not passed to the adapter.
                            if (null != sheepCodeList && !sheepCodeList.isEmpty()) {
                                sheepCodeAdapter.addAll(sheepCodeList);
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
    public void initUI() {
        sheepCodeAdapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(sheepCodeAdapter);
        sheepCodeAdapter.setOnItemSelectedListener(new BaseArrayRecyclerViewAdapter.OnItemSelectedListener<SheepCodeWithSheepCategoryParam>() {
            @Override
            public void onItemSelected2(View v, SheepCodeWithSheepCategoryParam param) {
                // selectedParam must be set before showWeaningForm, because the form's text
                // watcher and its shed/fold request both read it.
                selectedParam = param;
                showWeaningForm();
                earTagView.setEarTag(EarTag.fromString(selectedParam.getSheepCode()));
                // Clearing the text fires afterTextChanged, which hides the warning and shows the
                // success/failure buttons for the new lamb.
                weightEdit.setText("");
                // The standard weight is shown with three decimals, e.g. 16.5 becomes "16.500kg".
                standWeightView.setText(String.format(Locale.CHINA, "达标断奶重：%.3fkg", selectedParam.getHeavy()));
                // A view can have only one parent, so the form is detached before showDialog
                // attaches it.
                ViewGroup parent = (ViewGroup) weaningFormView.getParent();
                if (null != parent) {
                    parent.removeView(weaningFormView);
                }
                showDialog(weaningFormView);
            }
        });

        Intent intent = getIntent();
        // The fold extra must be present, since its name is read here and its id is read by
        // initData.
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");
        sheepFold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        setTitle(shedName + " " + sheepFold.getFoldName());
    }

    /**
     * 显示断奶表单。
     */
    private void showWeaningForm() {
        // A new form view is inflated on each selection, so every field, listener and dialog below
        // is replaced and nothing from the previous lamb carries over.
        weaningFormView = View.inflate(context, R.layout.view_weaning_form, null);
        dateView = weaningFormView.findViewById(R.id.tv_date);
        LinearLayout wetherepidemic_layout = weaningFormView.findViewById(R.id.whether_epidemic_layout);//是否防疫
        wetherepidemic_layout.setVisibility(View.VISIBLE);
        dateView.setVisibility(View.VISIBLE);
        dateButton = weaningFormView.findViewById(R.id.btn_date);
        dateButton.setVisibility(View.VISIBLE);
        dateButton.setOnClickListener(this);
        smallWeightView = weaningFormView.findViewById(R.id.small_weight);
        mediumWeightView = weaningFormView.findViewById(R.id.medium_weight);
        bigWeightView = weaningFormView.findViewById(R.id.big_weight);
        foldContentView = weaningFormView.findViewById(R.id.sheep_fold_content);
        LinearLayout shedFoldLayout = weaningFormView.findViewById(R.id.select_shed_fold_layout);
        shedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        dateButton.setText(DateFormatUtils.format(calendar, "yy/MM/dd"));
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The day is set to 1 before year and month because DateUtils sets fields
                // non-leniently and would throw on an impossible day. Example: the current date is
                // Jan 31 and the user picks Feb 15. Setting the month first would give Feb 31 and
                // throw. With the day reset, the steps give Jan 1, then Feb 1, then Feb 15.
                Date date0 = DateUtils.setYears(DateUtils.setDays(date, 1), year);
                date0 = DateUtils.setMonths(date0, month);
                date0 = DateUtils.setDays(date0, dayOfMonth);
                date = date0;
                dateButton.setText(DateFormatUtils.format(date, "yy/MM/dd"));
            }
        }, year, month, day);

        earTagView = weaningFormView.findViewById(R.id.weaning_form_ear_tag);
        earTagView.setClickable(false);
        weightEdit = weaningFormView.findViewById(R.id.weaning_form_weight);
        standWeightView = weaningFormView.findViewById(R.id.weaning_form_stand_weight);
        warningView = weaningFormView.findViewById(R.id.weaning_form_warning);
        Button success = weaningFormView.findViewById(R.id.weaning_form_btn_success);
        Button failed = weaningFormView.findViewById(R.id.weaning_form_btn_failed);

        // A new fold dialog per form; it is given foldContentView, and its chosen fold takes
        // priority over foldInfo in submitWeaning.
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(foldContentView);

        success.setOnClickListener(this);
        failed.setOnClickListener(this);

        foreWeaningButton = weaningFormView.findViewById(R.id.fore_weaning);
        weaningActionLayout = weaningFormView.findViewById(R.id.weaning_action_layout);
        foreWeaningButton.setOnClickListener(this);

        weightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The form can be shown before a lamb is selected only in error, so typing then
                // just shows a toast.
                if (selectedParam == null) {
                    showToast("出现错误，请重新打开此窗口");
                    return;
                }
                float standardWeight = selectedParam.getHeavy();
                // Empty text falls through to the normal state with the success/failure buttons
                // shown.
                if (!TextUtils.isEmpty(s.toString())) {
                    float weight;
                    try {
                        weight = Float.parseFloat(s.toString());
                    } catch (NumberFormatException e) {
                        // Unparseable text counts as exactly the standard weight, so it never
                        // triggers the warning.
                        weight = standardWeight;
                    }
                    // The below-standard warning applies only to users with the standard-weight
                    // permission. Example: standard 16.5 and input 15 shows the warning and the
                    // fore-weaning button and hides the actions; input 17 or "abc" shows the
                    // actions.
                    if (weight < standardWeight &&
                            ApiPermission.hasPermissionCode(ApiPermission.LAMB_STANDARD_WEIGHT.getCode())) {
                        foreWeaningButton.setVisibility(View.VISIBLE);
                        warningView.setVisibility(View.VISIBLE);
                        weaningActionLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                warningView.setVisibility(View.GONE);
                foreWeaningButton.setVisibility(View.GONE);
                weaningActionLayout.setVisibility(View.VISIBLE);
            }
        });
        //小体重
        smallWeightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("--随机数==" + Math.random());
                // Picks a weight in [15, 17) and formats it with two decimals, e.g. 0.25 gives
                // 15.50. Setting the text runs the standard-weight check.
                randomWeight = 15 + (Math.random() * (17 - 15));
                weightEdit.setText(new DecimalFormat("##0.00").format(randomWeight));
            }
        });
        //中体重
        mediumWeightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Medium preset: a weight in [17, 19), formatted the same way.
                randomWeight = 17 + (Math.random() * (19 - 17));
                weightEdit.setText(new DecimalFormat("##0.00").format(randomWeight));
            }
        });
        //大体重
        bigWeightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Large preset: a weight in [19, 21).
                randomWeight = 19 + (Math.random() * (21 - 19));
                weightEdit.setText(new DecimalFormat("##0.00").format(randomWeight));
            }
        });

        //防疫未选中防疫计划隐藏
        notAntiepidemicButton = weaningFormView.findViewById(R.id.not_antiepidemic_rbtn);
        antiepidemicButton = weaningFormView.findViewById(R.id.antiepidemic_rbtn);
        antiepidemicList = weaningFormView.findViewById(R.id.antiepidemic_list);
        addAntiepidemicView = weaningFormView.findViewById(R.id.add_antiepidemic);
        epidemicWeaningLayout = weaningFormView.findViewById(R.id.epidemic_weaning_layout);
        addEpidemicDialog = new AddEpidemicProgrammeDialog();
        antiepidemicList.setLayoutManager(new LinearLayoutManager(context));
        // Cleared so plans added for a previously selected lamb are not sent with this one.
        epidemicMessages.clear();
        epidemicAdapter = new EpidemicWeaningRecyclerViewAdapter(context, epidemicMessages);
        antiepidemicList.setAdapter(epidemicAdapter);

        notAntiepidemicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These radio buttons only toggle the plan section's visibility. Hiding it leaves
                // epidemicMessages as is, and submitWeaning sends the list either way.
                if (notAntiepidemicButton.isChecked()) {
                    epidemicWeaningLayout.setVisibility(View.GONE);
                }
            }
        });
        antiepidemicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (antiepidemicButton.isChecked()) {
                    epidemicWeaningLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        addAntiepidemicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEpidemicDialog.show(getSupportFragmentManager(), "addEpidemicDialog");
            }
        });
        addEpidemicDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                addEpidemicDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // A dosage of zero or an empty batch id keeps the dialog open with a toast; only a
                // valid plan is built below.
                if (addEpidemicDialog.getDosage() == 0) {
                    showToast("填写正确剂量");
                } else if (TextUtils.isEmpty(addEpidemicDialog.getMaterialBranchId2())) {
                    showToast("请选择药品批号");
                } else {
                    EpidemicMessage epidemicMessage = new EpidemicMessage();
                    epidemicMessage.setBatchId(addEpidemicDialog.getMaterialBranchId2());
                    epidemicMessage.setBatchName(addEpidemicDialog.getGoodsName2());
                    epidemicMessage.setEpidemicTypeId(addEpidemicDialog.getMedicineId2());
                    epidemicMessage.setEpidemicTypeName(addEpidemicDialog.getMedicineName2());
                    epidemicMessage.setDosageCompany(addEpidemicDialog.getUnitCode2());
                    epidemicMessage.setDose(addEpidemicDialog.getDosage());
                    boolean isHasEpidemic = false;// 是否有此防疫类型
                    // Plans are keyed by epidemic type id; a second plan with the same type is
                    // rejected and the dialog stays open.
                    for (EpidemicMessage message : epidemicMessages) {
                        if (TextUtils.equals(message.getEpidemicTypeId(), epidemicMessage.getEpidemicTypeId())) {
                            isHasEpidemic = true;
                        }
                    }
                    if (isHasEpidemic) {
                        showToast("此防疫类型已添加");
                    } else {
                        addEpidemicDialog.dismiss();
                        epidemicMessages.add(epidemicMessage);
                        epidemicAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        epidemicAdapter.setListener(new EpidemicWeaningRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int pos) {
                // Removes by adapter position, which matches the list index because the adapter
                // was built on this list.
                epidemicMessages.remove(pos);
                epidemicAdapter.notifyDataSetChanged();
            }
        });

        // Needs selectedParam, which onItemSelected2 sets before calling this method.
        HttpMethods.getInstance().getBeWeanedSheep(selectedParam.getSheepCode(), new ProgressSubscriber<>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map map) {
                if (null == map) {
                    ToastUtils.showToast(context.getApplicationContext(), "没有数据");
                } else {
                    // Nested JSON objects in a raw Map result come back from Gson as
                    // LinkedTreeMap, hence these casts.
                    shedInfo = (LinkedTreeMap<String, Object>) map.get("shed");
                    foldInfo = (LinkedTreeMap<String, Object>) map.get("fold");
                    // Only foldInfo is checked here; the label joins shed name and fold name with
                    // no separator.
                    if (foldInfo!=null){
                        foldContentView.setText((String) shedInfo.get("shedName")+(String) foldInfo.get("foldName"));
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
     * 提交断奶
     *
     * @param success 是否断奶成功
     */
    private void submitWeaning(boolean success) {
        if (selectedParam == null) {
            showToast("出现错误");
            return;
        }
        // Empty or unparseable text leaves the weight at 0, which is then rejected as missing.
        float weight = 0;
        try {
            weight = Float.valueOf(weightEdit.getText().toString());
        } catch (NumberFormatException e) {
        }
        if (weight == 0) {
            showToast("请输入断奶重");
            return;
        }
        foldId = null;
        if (foldInfo != null) {
            foldId = (String) foldInfo.get("foldId");
        }
        // A fold picked in the dialog overrides the lamb's current fold from the server.
        if (shedDialog != null) {
            if (shedDialog.getFold() != null) {
                foldId = shedDialog.getFold().getFoldId();
            }
        }
        // With the weaning-transfer permission, a target fold is required; without it, foldId may
        // be null in the request.
        if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_TURN.getCode()) && TextUtils.isEmpty(foldId)) {
            showToast("请输入羔羊需要转至的栏舍！");
            return;
        }
        // The request sends the weaning date as epoch milliseconds from the date field.
        HttpMethods.getInstance().requestWeaningNew(foldId,selectedParam.getSheepCode(),
                weight, success, date.getTime(), epidemicMessages,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast("操作成功");
                        // On success the form closes and RESULT_OK is set for the caller.
                        dismissDialog();
                        setResult(RESULT_OK);
                        // Removal happens only if the lamb is still in sheepCodeList, found
                        // through equals on the param.
                        if (sheepCodeList.indexOf(selectedParam) >= 0) {
                            sheepCodeAdapter.remove2(selectedParam);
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
        switch (v.getId()) {
            case R.id.btn_date:
                datePickerDialog.show();
                break;
            case R.id.weaning_form_btn_success:
                submitWeaning(true);
                break;
            case R.id.weaning_form_btn_failed:
                submitWeaning(false);
                break;
            case R.id.fore_weaning:
                // Lets a user weigh a lamb below standard and still reach the success/failure
                // buttons.
                weaningActionLayout.setVisibility(View.VISIBLE);
                foreWeaningButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Inner class so onBindItem can read the activity's stayWeaned flag.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithSheepCategoryParam> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithSheepCategoryParam param) {
            holder.earTag.setEarTag(EarTag.fromString(param.getSheepCode()));
            holder.earTag.enableInfoClick();
            if (!stayWeaned) {
                // The stored weight is divided by 1000 for the kg label, e.g. 16500 shows as
                // "16.5kg".
                holder.centerText.setText("断奶前重:" + param.getLastHeavy().floatValue() / 1000f + "kg");
            }
            Long surplusWeaningTime = param.getSurplusWeaningTime();
            // A missing remaining time shows a fixed "unknown" text instead of a countdown.
            String time = surplusWeaningTime == null ? "时间未知" : TimeFormatUtils.formatNextTime(surplusWeaningTime, "请断奶");
            holder.rightText.setText(time);
        }
    }
}
