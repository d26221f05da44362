/*
 * Lists the lambs of one fold that are waiting to be weaned, or that failed weaning, and records a
 * weaning result for a chosen lamb through a dialog form. initUI reads the fold id and title from
 * the intent and creates the list adapter; initData relies on both to load the list from the
 * server. Picking a row rebuilds the form in showWeaningForm, fills it from that lamb and shows
 * it. The form's buttons go through onClick to submitWeaning, which posts weight, date, target
 * fold and epidemic entries, then drops the lamb from the list. The chosen target fold is kept
 * through TemporaryFileStorageUtil, and the last epidemic list through ObjFileUtils, so both carry
 * over to later forms.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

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
import com.synero.zhongsheng.ui.wean.AddEpidemicProgrammeDialog;
import com.synero.zhongsheng.ui.wean.adapter.EpidemicWeaningRecyclerViewAdapter;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessage;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessageList;
import com.synero.zhongsheng.util.EditContentUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ObjFileUtils;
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
 * 断奶界面
 */
public class LambWaitingListPActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;
    private EditText weightEdit;
    private TextView dateText;
    private EarTagView earTagView;
    /**
     * Last quick-fill weight; written only by the small, medium and big handlers, which format it
     * into weightEdit.
     */
    private double randomWeight;
    private TextView smallWeightText;
    private TextView mediumWeightText;
    private TextView bigWeightText;
    private TextView warningText;
    /**
     * Row picked in the list; the weight watcher and submitWeaning stop with a toast while it is
     * null.
     */
    private SheepCodeWithSheepCategoryParam selectedSheep;
    private SheepCodeInfoViewAdapter sheepAdapter;
    /**
     * Starts as the fold from the intent, used by initData to load the list, and is later
     * overwritten by a restored or picked target fold, which submitWeaning sends as the
     * destination.
     */
    private String foldId;
    private String foldName;
    private Button foreWeaningButton;
    private LinearLayout actionLayout;
    private TextView standardWeightText;
    private LinearLayout standardLayout;
    private AppCompatSpinner appraisalSpinner;
    //断奶页面还是断奶失败页面
    private boolean stayWeaned = true;
    private Button dateButton;
    /**
     * Weaning date; reset to now each time the form is built and sent as epoch milliseconds.
     */
    private Date date = new Date();
    private View formView;
    private LinearLayout weaningWeightBottomLayout;
    private LinearLayout weaningTurnFoldLayout;
    private LinearLayout whetherEpidemicLayout;
    private SheepFold sheepFold;
    /**
     * Cached target fold; its fromFoldId records which source fold it was chosen for.
     */
    private Fold fold;
    private SelectSheepShedDilaog shedDialog;
    private TextView foldContentText;
    private LinearLayout weaningWeightTopLayout;
    private DatePickerDialog datePickerDialog;
    private int appraisalPosition;
    private RadioButton notAntiepidemicRadio;
    private RadioButton antiepidemicRadio;
    private MyRecyclerview antiepidemicList;
    private EpidemicWeaningRecyclerViewAdapter epidemicAdapter;
    private TextView addAntiepidemicText;
    private LinearLayout epidemicWeaningLayout;
    private AddEpidemicProgrammeDialog addEpidemicDialog;
    /**
     * Replaced by the server response in initData; submitWeaning checks membership here before
     * removing a row.
     */
    List<SheepCodeWithSheepCategoryParam> sheepList = new ArrayList<>();
    /**
     * Shared by reference with epidemicAdapter, so it is edited in place with clear, addAll, add
     * and remove rather than reassigned; entries are unique by epidemic type id.
     */
    public List<EpidemicMessage> epidemicMessages = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_list;
    }

    /**
     * Inflates a fresh form on each call, so every view field and listener is rebuilt and earlier
     * input is lost; the caller fills the views afterwards and shows formView.
     */
    private void showWeaningForm() {
        formView = View.inflate(context, R.layout.view_weaning_form, null);
        dateText = formView.findViewById(R.id.tv_date);
        smallWeightText = formView.findViewById(R.id.small_weight);
        whetherEpidemicLayout = formView.findViewById(R.id.whether_epidemic_layout);
        weaningTurnFoldLayout = formView.findViewById(R.id.weaning_turn_fold_layout);
        weaningWeightBottomLayout = formView.findViewById(R.id.waning_weight_bottom);
        weaningWeightTopLayout = formView.findViewById(R.id.waning_weight_top);
        weaningWeightBottomLayout.setVisibility(View.VISIBLE);
        // Must run after the three layout fields above are found, since it only toggles their
        // visibility.
        showPermittedLayout();
        appraisalSpinner = formView.findViewById(R.id.weaning_appriasal_sp);
        mediumWeightText = formView.findViewById(R.id.medium_weight);
        bigWeightText = formView.findViewById(R.id.big_weight);

        foldContentText = formView.findViewById(R.id.sheep_fold_content);
        // Restores the cached target fold only if it was chosen for the current source fold; with
        // sheepFold null the id compared is "", which TextUtils.equals does not treat as equal to
        // a null fromFoldId.
        if (fold != null && TextUtils.equals(fold.getFromFoldId(), sheepFold == null ? "" : sheepFold.getFoldId())) {
            foldId = fold.getFoldId();
            if (!TextUtils.isEmpty(foldId))
                foldContentText.setText(fold.getShedName() + " " + fold.getFoldName());
        }
        LinearLayout selectShedFoldLayout = formView.findViewById(R.id.select_shed_fold_layout);
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        dateText.setVisibility(View.VISIBLE);
        dateButton = formView.findViewById(R.id.btn_date);
        dateButton.setVisibility(View.VISIBLE);
        dateButton.setOnClickListener(this);

        foreWeaningButton = formView.findViewById(R.id.fore_weaning);
        actionLayout = formView.findViewById(R.id.weaning_action_layout);
        foreWeaningButton.setOnClickListener(this);

        // The picker opens on today, and the button shows the date as yy/MM/dd.
        date = new Date();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        dateButton.setText(DateFormatUtils.format(calendar,"yy/MM/dd"));
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The day is set to 1 before year and month change so a day such as 31 cannot roll
                // into the next month when the new month is shorter; from 31 January, picking 10
                // February goes 1 January, 1 February, then 10 February. The picker's month is
                // zero-based like Calendar, so it is passed straight to setMonths, and the time of
                // day is kept.
                Date tempDate = DateUtils.setYears(DateUtils.setDays(date, 1), year);
                tempDate = DateUtils.setMonths(tempDate, month);
                tempDate = DateUtils.setDays(tempDate, dayOfMonth);
                date = tempDate;
                dateButton.setText(DateFormatUtils.format(date,"yy/MM/dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        earTagView = formView.findViewById(R.id.weaning_form_ear_tag);
        // The ear tag here is display-only.
        earTagView.setClickable(false);
        weightEdit = formView.findViewById(R.id.weaning_form_weight);
        standardLayout = formView.findViewById(R.id.standard_layout);
        standardWeightText = formView.findViewById(R.id.weaning_form_stand_weight);
        warningText = formView.findViewById(R.id.weaning_form_warning);
        Button successButton = formView.findViewById(R.id.weaning_form_btn_success);
        Button failedButton = formView.findViewById(R.id.weaning_form_btn_failed);
        successButton.setOnClickListener(this);
        failedButton.setOnClickListener(this);

        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(foldContentText);
        // The standard-weight row appears only with the LAMB_STANDARD_WEIGHT permission.
        standardLayout.setVisibility(ApiPermission.hasPermissionCode(ApiPermission.LAMB_STANDARD_WEIGHT.getCode()) ? View.VISIBLE : View.GONE);

        // A pick is stored together with the current source fold id, then read back, and that
        // stored copy becomes fold and foldId. When the cached fold already belongs to this
        // source, the pick is ignored here, but submitWeaning still reads shedDialog.getFold()
        // directly, so the new choice is used at submit time.
        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // step 1. 第一次选择
                if (LambWaitingListPActivity.this.fold == null) {
                    if (sheepFold != null)
                        fold.setFromFoldId(sheepFold.getFoldId());
                    TemporaryFileStorageUtil.setObjectFile("fold", fold);
                    LambWaitingListPActivity.this.fold = (Fold) TemporaryFileStorageUtil.getObjectFile("fold");
                    // If the stored copy cannot be read back, foldId keeps its previous value.
                    if (LambWaitingListPActivity.this.fold == null) return;
                    // step 2. 缓存的来源栏位与当前栏位不同，更新缓存 fold
                } else if (LambWaitingListPActivity.this.fold != null
                        && !TextUtils.equals(LambWaitingListPActivity.this.fold.getFromFoldId(), sheepFold == null ? "" : sheepFold.getFoldId())) {
                    if (sheepFold != null)
                        fold.setFromFoldId(sheepFold.getFoldId());
                    TemporaryFileStorageUtil.updateObjectFile("fold", fold);
                    LambWaitingListPActivity.this.fold = (Fold) TemporaryFileStorageUtil.getObjectFile("fold");
                    if (LambWaitingListPActivity.this.fold == null) return;
                } else
                    // 来源栏位相同，不做处理。
                    return;
                foldId = LambWaitingListPActivity.this.fold.getFoldId();
            }
        });

        weightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (selectedSheep == null) {
                    showToast("出现错误，请重新打开此窗口");
                    return;
                }
                // The lamb's standard weight is the threshold; empty or unparseable text counts as
                // meeting it. With a standard of 18.5 and the permission granted, entering 16
                // hides the submit buttons and shows the warning with the fore-weaning button,
                // while 19 shows the buttons again. Without the permission the buttons always stay
                // visible.
                float standardWeight = selectedSheep.getHeavy();
                float enteredWeight;
                try {
                    enteredWeight = TextUtils.isEmpty(s.toString()) ? standardWeight : Float.parseFloat(s.toString());
                } catch (NumberFormatException e) {
                    enteredWeight = standardWeight;
                }
                if (enteredWeight < standardWeight
                        && ApiPermission.hasPermissionCode(ApiPermission.LAMB_STANDARD_WEIGHT.getCode())) {
                    foreWeaningButton.setVisibility(View.VISIBLE);
                    warningText.setVisibility(View.VISIBLE);
                    actionLayout.setVisibility(View.GONE);
                } else {
                    warningText.setVisibility(View.GONE);
                    foreWeaningButton.setVisibility(View.GONE);
                    actionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // 快捷填入小、中、大体重区间内的随机值
        smallWeightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("--随机数=="+Math.random());
                // The small, medium and big fills draw from 15 to 17, 17 to 19 and 19 to 21 kg,
                // with the upper bound excluded, and round to two decimals; a random value of 0.25
                // gives 15.5, shown as "15.50". Setting the text re-runs the weight watcher.
                randomWeight = 15+Math.random()*2;
                weightEdit.setText(new DecimalFormat("##0.00").format(randomWeight));

            }
        });
        mediumWeightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                randomWeight = 17+Math.random()*2;
                weightEdit.setText(new DecimalFormat("##0.00").format(randomWeight));
            }
        });
            bigWeightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    randomWeight = 19+Math.random()*2;
                    weightEdit.setText(new DecimalFormat("##0.00").format(randomWeight));
                }
            });
        appraisalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Only stored here; submitWeaning does not send it.
                appraisalPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        notAntiepidemicRadio = formView.findViewById(R.id.not_antiepidemic_rbtn);
        antiepidemicRadio = formView.findViewById(R.id.antiepidemic_rbtn);
        antiepidemicList = formView.findViewById(R.id.antiepidemic_list);
        addAntiepidemicText = formView.findViewById(R.id.add_antiepidemic);
        epidemicWeaningLayout = formView.findViewById(R.id.epidemic_weaning_layout);
        addEpidemicDialog = new AddEpidemicProgrammeDialog();
        antiepidemicList.setLayoutManager(new LinearLayoutManager(context));

        // The adapter receives the shared list itself, so notifyDataSetChanged after each in-place
        // edit is enough to refresh it.
        epidemicAdapter = new EpidemicWeaningRecyclerViewAdapter(context, epidemicMessages);
        antiepidemicList.setAdapter(epidemicAdapter);

        notAntiepidemicRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notAntiepidemicRadio.isChecked()) {
                    epidemicWeaningLayout.setVisibility(View.GONE);
                }
            }
        });
        antiepidemicRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (antiepidemicRadio.isChecked()) {
                    epidemicWeaningLayout.setVisibility(View.VISIBLE);
                    // Choosing vaccination shows the section and replaces the current entries with
                    // the list saved after the last successful submit; if nothing was saved, the
                    // current entries stay.
                    EpidemicMessageList recentData = (EpidemicMessageList) ObjFileUtils.readFromFile("lastpidemic.per");
                    if (recentData!=null && recentData.getReturnData()!=null){
                        epidemicMessages.clear();
                        epidemicMessages.addAll(recentData.getReturnData());
                    }
                    epidemicAdapter.notifyDataSetChanged();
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
                // A dosage of zero or an empty batch id keeps the dialog open with a toast; only a
                // valid entry whose epidemic type is not already listed is added, and the dialog
                // closes.
                if (addEpidemicDialog.getDosage()==0){
                    showToast("填写正确剂量");
                }else if (TextUtils.isEmpty(addEpidemicDialog.getMaterialBranchId2())){
                    showToast("请选择药品批号");
                }else {
                    EpidemicMessage newMessage = new EpidemicMessage();
                    newMessage.setBatchId(addEpidemicDialog.getMaterialBranchId2());
                    newMessage.setBatchName(addEpidemicDialog.getGoodsName2());
                    newMessage.setEpidemicTypeId(addEpidemicDialog.getMedicineId2());
                    newMessage.setEpidemicTypeName(addEpidemicDialog.getMedicineName2());
                    newMessage.setDose(addEpidemicDialog.getDosage());
                    newMessage.setDosageCompany(addEpidemicDialog.getUnitCode2());
                    boolean isRepeat = false;
                    // The loop keeps going after a match; it only sets the flag.
                    for (EpidemicMessage epidemicMessages1 : epidemicMessages) {
                        if (TextUtils.equals(epidemicMessages1.getEpidemicTypeId(), newMessage.getEpidemicTypeId())) {
                            isRepeat = true;
                        }
                    }
                    if (isRepeat) {
                        showToast("此防疫类型已添加");
                    } else {
                        addEpidemicDialog.dismiss();
                        epidemicMessages.add(newMessage);
                        epidemicAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        epidemicAdapter.setListener(new EpidemicWeaningRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Removes by the clicked adapter position, which matches the index in
                // epidemicMessages because the adapter holds that list.
                epidemicMessages.remove(position);
                epidemicAdapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * The else-if chain shows at most one section: fold transfer takes priority over weight, and
     * weight over epidemic prevention.
     */
    private void showPermittedLayout() {
        if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_TURN.getCode())) {
            weaningTurnFoldLayout.setVisibility(View.VISIBLE);
        } else if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_WEIGHT.getCode())) {
            weaningWeightTopLayout.setVisibility(View.VISIBLE);
        } else if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_EP.getCode())) {
            whetherEpidemicLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
        // Without a fold id no request is made.
        if (TextUtils.isEmpty(foldId)) {
            showToast("数据有误！");
            return;
        }
        HttpMethods.getInstance().selectWeanedSheepList(stayWeaned, foldId, new ProgressSubscriber<WaitWeanLambNewListResult>(new SubscriberOnNextListener<WaitWeanLambNewListResult>() {
            @Override
            public void onNext(WaitWeanLambNewListResult param) {
                if (param == null) {
                    showToast("没有数据");
                    return;
                }
                // Picks the waiting or failed list by stayWeaned; a null or empty result leaves
                // the adapter unchanged and only shows a toast.
                sheepList = stayWeaned ? param.getStayWeanedSheep() : param.getFailWeanedSheep();
                if (sheepList == null || sheepList.isEmpty()) {
                    showToast("列表为空");
                    return;
                }
                sheepAdapter.addAll(sheepList);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        sheepAdapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(sheepAdapter);
        sheepAdapter.setOnItemSelectedListener(new BaseArrayRecyclerViewAdapter.OnItemSelectedListener<SheepCodeWithSheepCategoryParam>() {
            @Override
            public void onItemSelected2(View view, SheepCodeWithSheepCategoryParam sheep) {
                selectedSheep = sheep;
                // The form is rebuilt for each selection. Clearing the weight fires the watcher
                // with empty text, which treats the weight as meeting the standard and shows the
                // submit buttons.
                showWeaningForm();
                earTagView.setEarTag(EarTag.fromString(selectedSheep.getSheepCode()));
                weightEdit.setText("");

                // Three decimals, so a standard of 18.5 shows as 18.500kg.
                standardWeightText.setText(String.format(Locale.CHINA, "达标断奶重：%.3fkg", selectedSheep.getHeavy()));
                // A view that already has a parent cannot be added to the dialog, so it is
                // detached first.
                ViewGroup parent = (ViewGroup) formView.getParent();
                if (parent != null) {
                    parent.removeView(formView);
                }
                showDialog(formView);
            }
        });

        Intent intent = getIntent();
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");
        foldId = intent.getStringExtra("foldId");
        foldName = intent.getStringExtra("foldName");
        // A missing shed or fold extra appears as "null" in the title, because Java string
        // concatenation writes null that way.
        setTitle(shedName + " " + foldName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weaning_form_btn_success:
                submitWeaning(true);
                break;
            case R.id.weaning_form_btn_failed:
                submitWeaning(false);
                break;
            case R.id.fore_weaning:
                // Lets the user submit despite the low-weight warning.
                actionLayout.setVisibility(View.VISIBLE);
                foreWeaningButton.setVisibility(View.GONE);
                break;
            case R.id.btn_date:
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: a lamb is selected, the text passes EditContentUtil.judgeNum(5, 50.0f,
     * ...), the weight parses to a nonzero value, and a target fold is present when transfers are
     * permitted.
     */
    private void submitWeaning(boolean isSuccess) {

        if (selectedSheep == null) {
            showToast("出现错误");
            return;
        }
        if (!EditContentUtil.judgeNum(5, 50.0f, weightEdit.getText().toString())) {
            showToast("请输入正确体重");
            return;
        }
        // A parse failure leaves weight at 0, which the next check rejects.
        float weight = 0;
        try {
            weight = Float.valueOf(weightEdit.getText().toString());
        } catch (NumberFormatException ignored) {

        }
        if (weight == 0) {
            showToast("请输入断奶重");
            return;
        }
        // A fold picked in the dialog always wins over the restored or intent value.
        if (shedDialog != null && shedDialog.getFold() != null) {
            foldId = shedDialog.getFold().getFoldId();
        }

        if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.LAMB_WEANING_TURN.getCode()) && TextUtils.isEmpty(foldId)) {
            showToast("请输入羊羔需要转至的栏舍！");
            return;
        }

            // The date is sent as epoch milliseconds. The epidemic list is sent as it stands,
            // unless the not-vaccinated option is checked, in which case an empty list is sent.
            HttpMethods.getInstance().requestWeaningNew(foldId, selectedSheep.getSheepCode(), weight, isSuccess, date.getTime(),
                notAntiepidemicRadio.isChecked() ? new ArrayList<EpidemicMessage>() : epidemicMessages,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String s) {
                    // The epidemic list is saved as it stands, even when not-vaccinated was
                    // checked, so the next vaccination choice can reload it. The dialog closes,
                    // RESULT_OK is set, and the lamb is removed from the adapter if it is found in
                    // sheepList by equals.
                    showToast("操作成功");
                    EpidemicMessageList epidemicMessageList = new EpidemicMessageList();
                    epidemicMessageList.setReturnData(epidemicMessages);
                    if (ObjFileUtils.writeToFile("lastpidemic.per",epidemicMessageList))
                        LogUtils.i("--写入成功");
                    dismissDialog();
                    setResult(RESULT_OK);
                    if (sheepList.indexOf(selectedSheep) >= 0) {
                        sheepAdapter.remove2(selectedSheep);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
    }

    /**
     * Binds each row: ear tag with info click, the pre-weaning weight only in failed-weaning mode,
     * and the time left until weaning, or "时间未知" when that time is null.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithSheepCategoryParam> {
        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithSheepCategoryParam sheepCode) {
            holder.earTag.setEarTag(EarTag.fromString(sheepCode.getSheepCode()));
            holder.earTag.enableInfoClick();
            if (!stayWeaned) {
                holder.centerText.setText("断奶前重:" + sheepCode.getLastHeavy() + "kg");
            }
            Long surplusWeaningTime = sheepCode.getSurplusWeaningTime();
            holder.rightText.setText(surplusWeaningTime == null ? "时间未知"
                    : TimeFormatUtils.formatNextTime(surplusWeaningTime,"请断奶"));
        }
    }
}
