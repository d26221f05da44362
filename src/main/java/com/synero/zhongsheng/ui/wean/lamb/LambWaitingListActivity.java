/*
 * Shows the lambs in one sheep fold that are waiting to be weaned, or whose weaning failed, and
 * records a weaning for the lamb the user taps. The fold comes from the launching intent, and
 * initData loads the list from the server into a RecyclerView adapter. Tapping a row inflates a
 * new weaning form for that lamb, with weight, date, destination fold, appraisal and
 * epidemic-prevention entries, and shows it as a dialog. The success and failure buttons check the
 * weight, then submit through requestWeaningNew. When that call succeeds, the lamb is removed from
 * the list and the epidemic entries are saved to a file so the next form can prefill them.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.weanlamb.SheepCodeWithSheepCategoryParam;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLambNewListResult;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.ui.wean.AddEpidemicProgrammeDialog;
import com.synero.zhongsheng.ui.wean.adapter.EpidemicWeaningRecyclerViewAdapter;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessage;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessageList;
import com.synero.zhongsheng.util.EditContentUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ObjFileUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TemporaryFileStorageUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Acts as the click listener for the date, forced-weaning, success and failure buttons of each
 * inflated form, and dispatches on view id in onClick.
 */
public class LambWaitingListActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the form of the most recently tapped lamb; it is replaced on every tap, so every view
     * field below that is read from it points at the current form only.
     */
    private View weaningFormView;
    private SheepCodeInfoViewAdapter sheepCodeAdapter;
    List<SheepCodeWithSheepCategoryParam> sheepList = new ArrayList<>();
    /**
     * The lamb whose form is open; the weight watcher, the standard-weight text and submitWeaning
     * all read from it.
     */
    private SheepCodeWithSheepCategoryParam selectedSheep;
    private EarTagView earTagView;
    private EditText weightEditText;
    private Button foreWeaningButton;
    private TextView warningText;
    private TextView dateText;
    /**
     * Weaning date sent to the server as epoch milliseconds; it is reset to now each time a form
     * is built.
     */
    private Date selectedDate = new Date();
    private Button dateButton;
    private DatePickerDialog datePickerDialog;
    private TextView standWeightText;
    private AppCompatSpinner weaningAppraisalSpinner;
    /**
     * Index of the last item picked in the appraisal spinner; it is written only by the spinner
     * listener.
     */
    private int appraisalPosition;
    /**
     * Set when the user confirms the heavy-weight tip dialog, so the next submit tap passes
     * validation; onClick clears it again before submitting.
     */
    private boolean weightOverfatConfirmed;
    private LinearLayout weaningActionLayout;
    private TipBoxDialog tipBoxDialog;
    /**
     * Last quick-fill weight produced by the small, medium or big weight shortcuts.
     */
    private double randomWeight;
    private TextView smallWeightText;
    private TextView mediumWeightText;
    private TextView bigWeightText;
    private LinearLayout weaningWeightTopLayout;
    private LinearLayout weaningWeightBottomLayout;
    private LinearLayout weaningTurnFoldLayout;
    private SelectSheepShedDilaog selectSheepShedDialog;
    private TextView sheepFoldContentText;
    /**
     * Destination fold id for the weaned lamb; it comes from the cached fold or from the fold
     * chosen in the selection dialog.
     */
    private String foldId;
    /**
     * Destination fold cached in temporary storage under the key "fold", tagged with the source
     * fold it was picked from through fromFoldId.
     */
    private Fold fold;
    private LinearLayout whetherEpidemicLayout;
    private RadioButton notAntiepidemicRadioButton;
    private RadioButton antiepidemicRadioButton;
    private MyRecyclerview antiepidemicList;
    private TextView addAntiepidemicText;
    private LinearLayout epidemicWeaningLayout;
    private AddEpidemicProgrammeDialog addEpidemicDialog;
    private EpidemicWeaningRecyclerViewAdapter epidemicWeaningAdapter;
    /**
     * Epidemic-prevention entries for the open form; the same list instance backs the epidemic
     * adapter, so it is cleared and refilled in place rather than reassigned.
     */
    public List<EpidemicMessage> epidemicMessages = new ArrayList<>();

    private SheepFold sheepFold;

    /**
     * Chooses which server list is shown: true for lambs still waiting to be weaned, false for
     * lambs whose weaning failed; it also decides whether rows show the pre-weaning weight.
     */
    private boolean showStayWeaned = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_list;
    }

    @Override
    public void initComponent() {}

    @Override
    public void initData() {
        // Relies on sheepFold, read from the intent in initUI, being non-null. The response holds
        // both lists, and only the one picked by showStayWeaned is added to the adapter.
        HttpMethods.getInstance().selectWeanedSheepList(showStayWeaned, sheepFold.getFoldId(), new ProgressSubscriber<>(new SubscriberOnNextListener<WaitWeanLambNewListResult>() {
            @Override
            public void onNext(WaitWeanLambNewListResult val) {
                if (val == null) {
                    showToast("没有数据");
                } else {
                    // sheepList is replaced by the server list here, so the remove check after a
                    // successful submit works against this same list.
                    if (showStayWeaned) {
                        sheepList = val.getStayWeanedSheep();
                    } else {
                        sheepList = val.getFailWeanedSheep();
                    }
                    if (sheepList != null && !sheepList.isEmpty()) {
                        sheepCodeAdapter.addAll(sheepList);
                    } else {
                        showToast("列表为空");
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
            public void onItemSelected2(View v, SheepCodeWithSheepCategoryParam newItem) {
                selectedSheep = newItem;
                initWeaningForm();
                earTagView.setEarTag(EarTag.fromString(selectedSheep.getSheepCode()));
                // Clearing the weight fires the text watcher, so the forced-weaning controls start
                // hidden and the success and failure buttons start visible.
                weightEditText.setText("");
                // Shows the standard weaning weight with three decimals; for example, a getHeavy
                // of 15.5 displays as 15.500kg.
                standWeightText.setText(String.format(Locale.CHINA, "达标断奶重：%.3fkg", selectedSheep.getHeavy()));
                // A view can have only one parent, so the form is detached if it is already
                // attached before showDialog adds it.
                ViewGroup parent = (ViewGroup)weaningFormView.getParent();
                if (parent != null) {
                    parent.removeView(weaningFormView);
                }
                showDialog(weaningFormView);
            }
        });

        //加载列表筛选的栏舍信息
        Intent intent = getIntent();
        String sheepShed = intent.getStringExtra("EXTRA_KEY_SHED");
        // The fold passed by the caller is required: initData, the title and the cached-fold
        // checks all dereference it without a null check.
        sheepFold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        fold = (Fold) TemporaryFileStorageUtil.getObjectFile("fold");
        // The cached destination fold is used only if it was picked while weaning from this same
        // source fold; as a side effect, the condition assigns foldId from the cached fold.
        if (fold != null && TextUtils.equals(fold.getFromFoldId(), sheepFold.getFoldId()) && !TextUtils.isEmpty(foldId = fold.getFoldId())) {
            String foldText = fold.getShedName() + " " + fold.getFoldName();
        }
        // The activity title combines the shed name from the intent with the fold name, separated
        // by a space.
        String titleContent = sheepShed + " " + sheepFold.getFoldName();
        setTitle(titleContent);
    }

    private void initWeaningForm() {
        // Inflates with a null parent, so the new form has no parent until showDialog adds it.
        weaningFormView = View.inflate(context, R.layout.view_weaning_form, null);
        dateText = weaningFormView.findViewById(R.id.tv_date);
        smallWeightText = weaningFormView.findViewById(R.id.small_weight);
        whetherEpidemicLayout = weaningFormView.findViewById(R.id.whether_epidemic_layout);
        weaningTurnFoldLayout = weaningFormView.findViewById(R.id.weaning_turn_fold_layout);
        weaningWeightBottomLayout = weaningFormView.findViewById(R.id.waning_weight_bottom);
        weaningWeightTopLayout = weaningFormView.findViewById(R.id.waning_weight_top);
        // The bottom weight layout is always visible, while showWeaningFormLayout decides which
        // permission-gated section is also shown.
        weaningWeightBottomLayout.setVisibility(View.VISIBLE);
        showWeaningFormLayout();
        weaningAppraisalSpinner = weaningFormView.findViewById(R.id.weaning_appriasal_sp);
        mediumWeightText = weaningFormView.findViewById(R.id.medium_weight);
        bigWeightText = weaningFormView.findViewById(R.id.big_weight);
        sheepFoldContentText = weaningFormView.findViewById(R.id.sheep_fold_content);
        // Shows the cached destination fold only when it belongs to this source fold, and
        // refreshes foldId in the same check.
        if (fold != null && TextUtils.equals(fold.getFromFoldId(), sheepFold.getFoldId()) && !TextUtils.isEmpty(foldId = fold.getFoldId())) {
            sheepFoldContentText.setText(fold.getShedName() + " " + fold.getFoldName());
        }
        LinearLayout selectShedFoldLayout = weaningFormView.findViewById(R.id.select_shed_fold_layout);
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSheepShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        dateText.setVisibility(View.VISIBLE);
        dateButton = weaningFormView.findViewById(R.id.btn_date);
        dateButton.setVisibility(View.VISIBLE);
        dateButton.setOnClickListener(this);

        foreWeaningButton = weaningFormView.findViewById(R.id.fore_weaning);
        weaningActionLayout = weaningFormView.findViewById(R.id.weaning_action_layout);
        foreWeaningButton.setOnClickListener(this);

        // Resets the date to now, so the date shown on the button and the picker's starting day
        // match selectedDate.
        selectedDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        dateButton.setText(DateFormatUtils.format(calendar, "yy/MM/dd"));
        datePickerDialog = new android.app.DatePickerDialog(context, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The day is set to 1 before the year and month are changed, so an intermediate
                // date such as 31 February is never formed. For example, on 31 January picking 15
                // February gives 1 Jan, then the chosen year, then 1 Feb, and finally 15 Feb.
                Date date = DateUtils.setYears(DateUtils.setDays(selectedDate, 1), year);
                Date date1 = DateUtils.setMonths(date, month);
                selectedDate = DateUtils.setDays(date1, dayOfMonth);
                dateButton.setText(DateFormatUtils.format(selectedDate, "yy/MM/dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        earTagView = weaningFormView.findViewById(R.id.weaning_form_ear_tag);
        earTagView.setClickable(false);
        weightEditText = weaningFormView.findViewById(R.id.weaning_form_weight);
        standWeightText = weaningFormView.findViewById(R.id.weaning_form_stand_weight);
        warningText = weaningFormView.findViewById(R.id.weaning_form_warning);
        Button successButton = weaningFormView.findViewById(R.id.weaning_form_btn_success);
        Button failedButton = weaningFormView.findViewById(R.id.weaning_form_btn_failed);
        successButton.setOnClickListener(this);
        failedButton.setOnClickListener(this);
        selectSheepShedDialog = new SelectSheepShedDilaog();
        selectSheepShedDialog.setShedTextView(sheepFoldContentText);
        selectSheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold2) {
                if (fold == null) {
                    if (sheepFold != null) {
                        fold2.setFromFoldId(sheepFold.getFoldId());
                    }
                    TemporaryFileStorageUtil.setObjectFile("fold", fold2);
                    fold = (Fold) TemporaryFileStorageUtil.getObjectFile("fold");
                    if (fold == null) {
                        return;
                    }
                } else if (fold != null && !TextUtils.equals(fold.getFromFoldId(), sheepFold == null ? "" : sheepFold.getFoldId())) {
                    if (sheepFold != null) {
                        fold2.setFromFoldId(sheepFold.getFoldId());
                    }
                    TemporaryFileStorageUtil.updateObjectFile("fold", fold2);
                    fold = (Fold) TemporaryFileStorageUtil.getObjectFile("fold");
                    if (fold == null) {
                        return;
                    }
                } else {
                    return;
                }
                foldId = fold.getFoldId();
            }
        });
        weightEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (selectedSheep == null) {
                    showToast("出现错误，请重新打开此窗口");
                    return;
                }
                float heavy = selectedSheep.getHeavy();
                boolean belowStandard = false;
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // Input that cannot be parsed leaves belowStandard false, so partial
                        // entries never trigger the warning.
                        belowStandard = Float.parseFloat(s.toString()) < heavy;
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." is not below the standard
                    }
                }
                if (belowStandard && ApiPermission.hasPermissionCode(ApiPermission.LAMB_STANDARD_WEIGHT.getCode())) {
                    foreWeaningButton.setVisibility(View.VISIBLE);
                    warningText.setVisibility(View.VISIBLE);
                    weaningActionLayout.setVisibility(View.GONE);
                } else {
                    warningText.setVisibility(View.GONE);
                    foreWeaningButton.setVisibility(View.GONE);
                    weaningActionLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        smallWeightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("--随机数==" + Math.random());
                // Math.random is in [0, 1), so this fills a weight in [15, 17) formatted to two
                // decimals; for example, 0.4 gives 15.80. Medium and big use the ranges [17, 19)
                // and [19, 21).
                randomWeight = Math.random() * 2 + 15;
                weightEditText.setText(new DecimalFormat("##0.00").format(randomWeight));
            }
        });

        mediumWeightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomWeight = Math.random() * 2 + 17;
                weightEditText.setText(new DecimalFormat("##0.00").format(randomWeight));
            }
        });

        bigWeightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomWeight = Math.random() * 2 + 19;
                weightEditText.setText(new DecimalFormat("##0.00").format(randomWeight));
            }
        });
        weaningAppraisalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                appraisalPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //防疫选项
        notAntiepidemicRadioButton = weaningFormView.findViewById(R.id.not_antiepidemic_rbtn);
        antiepidemicRadioButton = weaningFormView.findViewById(R.id.antiepidemic_rbtn);
        antiepidemicList = weaningFormView.findViewById(R.id.antiepidemic_list);
        addAntiepidemicText = weaningFormView.findViewById(R.id.add_antiepidemic);
        epidemicWeaningLayout = weaningFormView.findViewById(R.id.epidemic_weaning_layout);
        addEpidemicDialog = new AddEpidemicProgrammeDialog();
        antiepidemicList.setLayoutManager(new LinearLayoutManager(context));
        // Clears the shared list in place, because the new adapter is built on this same instance
        // and must start empty for each lamb.
        epidemicMessages.clear();
        epidemicWeaningAdapter = new EpidemicWeaningRecyclerViewAdapter(context, epidemicMessages);
        antiepidemicList.setAdapter(epidemicWeaningAdapter);
        notAntiepidemicRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notAntiepidemicRadioButton.isChecked()) {
                    epidemicWeaningLayout.setVisibility(View.GONE);
                }
            }
        });

        antiepidemicRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing prevention shows the section and prefills it from the entries saved by
                // the last successful submit; if no saved data can be read, the current entries
                // are kept.
                if (antiepidemicRadioButton.isChecked()) {
                    epidemicWeaningLayout.setVisibility(View.VISIBLE);
                    EpidemicMessageList epidemicMessageList = (EpidemicMessageList) ObjFileUtils.readFromFile("lastpidemic.per");
                    if (epidemicMessageList != null && epidemicMessageList.getReturnData() != null) {
                        epidemicMessages.clear();
                        epidemicMessages.addAll(epidemicMessageList.getReturnData());
                    }
                    epidemicWeaningAdapter.notifyDataSetChanged();
                }
            }
        });

        addAntiepidemicText.setOnClickListener(new View.OnClickListener() {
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
                // An entry needs a non-zero dose and a chosen batch. An entry whose epidemic type
                // id is already in the list is refused, so each type appears at most once.
                if (addEpidemicDialog.getDosage() == 0) {
                    showToast("填写正确剂量");
                } else if (TextUtils.isEmpty(addEpidemicDialog.getMaterialBranchId2())) {
                    showToast("请选择药品批号");
                } else {
                    EpidemicMessage message = new EpidemicMessage();
                    message.setBatchId(addEpidemicDialog.getMaterialBranchId2());
                    message.setBatchName(addEpidemicDialog.getGoodsName2());
                    message.setEpidemicTypeId(addEpidemicDialog.getMedicineId2());
                    message.setEpidemicTypeName(addEpidemicDialog.getMedicineName2());
                    message.setDose(addEpidemicDialog.getDosage());
                    message.setDosageCompany(addEpidemicDialog.getUnitCode2());
                    boolean sameType = false;     //是否是相同的疫苗类型
                    for (EpidemicMessage epidemicMessage : epidemicMessages) {
                        if (TextUtils.equals(epidemicMessage.getEpidemicTypeId(), message.getEpidemicTypeId())) {
                            sameType = true;
                        }
                    }
                    if (sameType) {
                        showToast("此防疫类型已添加");
                    } else {
                        // The dialog closes only when the entry is accepted, so the user can
                        // correct the input after an error toast.
                        addEpidemicDialog.dismiss();
                        epidemicMessages.add(message);
                        epidemicWeaningAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        epidemicWeaningAdapter.setListener(new EpidemicWeaningRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Removes the entry at the tapped position from the shared list that backs the
                // adapter, then redraws it.
                epidemicMessages.remove(position);
                epidemicWeaningAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_date:
                datePickerDialog.show();
                break;
            case R.id.fore_weaning:
                // The forced-weaning button shows the success and failure buttons again even
                // though the weight is below standard.
                weaningActionLayout.setVisibility(View.VISIBLE);
                foreWeaningButton.setVisibility(View.GONE);
                break;
            case R.id.weaning_form_btn_failed:
                // Submission goes ahead if the weight passes validation or the user has already
                // confirmed the heavy-weight tip. The flag is cleared before submitting, so each
                // confirmation covers one submit.
                if (validateWeight() || weightOverfatConfirmed) {
                    weightOverfatConfirmed = false;
                    submitWeaning(false);
                }
                break;
            case R.id.weaning_form_btn_success:
                if (validateWeight() || weightOverfatConfirmed) {
                    weightOverfatConfirmed = false;
                    submitWeaning(true);
                }
                break;
        }
    }

    private boolean validateWeight() {
        // Returns false with a toast for blank input. Otherwise it returns true when
        // EditContentUtil.judgeNum accepts the text against the bounds 5 and 50, or when the
        // heavy-weight tip was confirmed.
        String weightString = weightEditText.getText().toString();
        if (StringUtils.isBlank(weightString)) {
            showToast(getResources().getString(R.string.weight_not_empty));
            return false;
        }
        if (EditContentUtil.judgeNum(5f, 50f, weightString) || weightOverfatConfirmed) {
            return true;
        } else {
            // The tip dialog is created once and reused. Confirming it only sets the flag, so the
            // user must tap success or failure again to submit.
            if (tipBoxDialog == null) {
                tipBoxDialog = new TipBoxDialog();
                tipBoxDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
                    @Override
                    public void onConfirm() {
                        weightOverfatConfirmed = true;
                    }
                });
                tipBoxDialog.setTipContent("此羊体重过胖，请您核实输入的准确性！");
            }
            tipBoxDialog.show(getSupportFragmentManager(), "tipBox");
            return false;
        }
    }

    private void showWeaningFormLayout() {
        // The checks form an else-if chain, so at most one section is made visible: transfer fold
        // first, then the top weight section, then epidemic prevention. For example, a user with
        // both the transfer and weight permissions sees only the fold section.
        if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_TURN.getCode())) {
            weaningTurnFoldLayout.setVisibility(View.VISIBLE);
        } else if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_WEIGHT.getCode())) {
            weaningWeightTopLayout.setVisibility(View.VISIBLE);
        } else if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_EP.getCode())) {
            whetherEpidemicLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * assess is true for the success button and false for the failure button, and it is sent
     * unchanged to the server.
     */
    private void submitWeaning(boolean assess) {
        if (selectedSheep == null) {
            showToast("出现错误");
            return;
        }
        float weight = 0f;
        // An empty or unparseable weight leaves 0, which is treated like a missing weight.
        try {
            weight = Float.valueOf(weightEditText.getText().toString());
        } catch (NumberFormatException e) {}
        if (weight == 0f) {
            showToast("请输入断奶重");
            return;
        }
        // A fold chosen in the selection dialog takes priority over the cached fold id.
        if (selectSheepShedDialog != null && selectSheepShedDialog.getFold() != null) {
            foldId = selectSheepShedDialog.getFold().getFoldId();
        }
        // Users with the transfer permission must have a destination fold. Without that
        // permission, foldId may be null and is sent as is.
        if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_TURN.getCode()) && TextUtils.isEmpty(foldId)) {
            showToast("请输入羊羔需要转至的栏舍！");
        } else {
            // Sends the destination fold, ear tag, weight, outcome, date in epoch milliseconds and
            // the current epidemic entries in a single request.
            HttpMethods.getInstance().requestWeaningNew(foldId, selectedSheep.getSheepCode(), weight, assess, selectedDate.getTime(), epidemicMessages, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String result) {
                    showToast("操作成功");
                    // Saves the submitted entries so the prevention option can prefill them in the
                    // next form; a failed write only skips the log line.
                    EpidemicMessageList epidemicMessageList = new EpidemicMessageList();
                    epidemicMessageList.setReturnData(epidemicMessages);
                    if (ObjFileUtils.writeToFile("lastpidemic.per", epidemicMessageList)) {
                        LogUtils.i("--写入成功");
                    }
                    dismissDialog();
                    // Marks the result as OK so the caller can tell that at least one weaning was
                    // recorded.
                    setResult(RESULT_OK);
                    // Removes the lamb from the adapter only if it is in the list loaded from the
                    // server.
                    if (sheepList.indexOf(selectedSheep) >= 0) {
                        sheepCodeAdapter.remove2(selectedSheep);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
        }
    }

    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithSheepCategoryParam> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithSheepCategoryParam item) {
            holder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));
            holder.earTag.enableInfoClick();
            if (!showStayWeaned) {
                holder.centerText.setText("断奶前重:" + item.getLastHeavy() + "kg");
            }
            Long nextWeaningTime = item.getSurplusWeaningTime();
            holder.rightText.setText(nextWeaningTime == null ? "时间未知" : TimeFormatUtils.formatNextTime(nextWeaningTime, "请断奶"));
        }
    }

}
