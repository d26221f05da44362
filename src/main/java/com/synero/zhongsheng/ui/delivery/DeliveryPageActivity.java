/*
 * Records one ewe's delivery, meaning the lambing event: the ewe and ram, dead-lamb count, birth
 * date and time, any dystocia handling and a list of live lambs, all submitted in one request. The
 * ewe's ear tag comes from an NFC read or from typing; either path calls loadLambCategory, which
 * fills in the ram and the lamb category from the server. Lambs are added or edited in one
 * inflated view reused as a dialog, and generateLambCode proposes tag numbers from the chosen
 * category and gender. All input collects in the shared DeliveryEwe `delivery`, whose lamb list is
 * the same `lambs` list the RecyclerView adapter shows. Boolean flags mute tag-change listeners
 * while the code itself sets a tag.
 */
package com.synero.zhongsheng.ui.delivery;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.LambBodyStatus;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;
import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.ui.delivery.adapter.DeliveryLambRecyclerViewAdapter;
import com.synero.zhongsheng.util.EditContentUtil;
import com.synero.zhongsheng.util.LogUtils;
import java.util.Objects;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.FlowRadioGroup;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.synero.zhongsheng.vo.production.DeliveryInfoResult;
import com.synero.zhongsheng.vo.production.DeliveryResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class DeliveryPageActivity extends AbstractNFCActivity implements View.OnClickListener {
    @BindView(R.id.delivery_sheep_variety_content)
    TextView sheepVarietiesContent;

    @BindView(R.id.layout_dystocia_switch)
    SwitchCompat dystociaSwitch;
    @BindView(R.id.layout_dystocia_clea_type)
    TextView dystociaCleaType;
    @BindView(R.id.layout_select_varieties)
    LinearLayout selectVarietiesLayout;
    /**
     * Chooses between assisted delivery (type 1) and caesarean (type 2); its result is copied into
     * dystociaType, where 0 means no handling method chosen.
     */
    private DystociaCleaTypeDialog dystociaDialog;
    private int dystociaType;

    @BindView(R.id.delivery_btn_add_lamb)
    Button btnAddLamb;
    @BindView(R.id.delivery_btn_submit)
    Button btnSubmit;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.delivery_btn_date)
    TextView btnDate;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.delivery_btn_time)
    TextView btnTime;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    @BindView(R.id.delivery_et_ewe)
    EarTagView etvEwe;
    @BindView(R.id.delivery_et_ram)
    EarTagView etvRam;
    /**
     * Tag field inside addLambView, not part of the bound layout, so it is looked up in initUI
     * rather than bound by ButterKnife.
     */
    private EarTagView lambEarTagView;
    @BindView(R.id.delivery_et_dead_count)
    EditText etDeadCount;
    @BindView(R.id.delivery_rv_lambs)
    RecyclerView rvLambs;
    /**
     * Single inflated form reused for every add or edit; the widgets below all belong to it and
     * are assigned in initUI.
     */
    private ViewGroup addLambView;
    private RadioGroup genderGroup;
    private RadioGroup bodyStatusGroup;
    private Spinner shedSp;
    private Spinner foldSp;
    private EditText birthWeightEt;
    private TextView cancelBtn;
    private TextView addBtn;
    private Button birthdayBtn;

    // 添加接产操作信息方面的功能
    private LinearLayout backHairLayout;
    private LinearLayout tailTypeLayout;
    @BindView(R.id.layout_breast_type)
    LinearLayout breastTypeLayout;
    @BindView(R.id.layout_breast_type_spinner)
    AppCompatSpinner breastTypeSp;
    private AppCompatSpinner backHairSp;
    private AppCompatSpinner tailTypeSp;
    private String lambCategoryId;

    /**
     * Built once per ewe; submit replaces it after success and reattaches `lambs`, so the adapter
     * and the record keep sharing one list.
     */
    private DeliveryEwe delivery = new DeliveryEwe();
    private List<DeliveryLamb> lambs = new ArrayList<>();
    private DeliveryLambRecyclerViewAdapter lambAdapter;
    /**
     * Null while adding a new lamb; otherwise the very object held in `lambs`, so saveLamb edits
     * it in place.
     */
    private DeliveryLamb editingLamb;
    /**
     * These three flags are set false just before code sets a tag, so the matching change listener
     * skips its lookup and a user edit still triggers one.
     */
    private boolean eweListenerEnabled = true;
    private boolean ramListenerEnabled = true;
    private boolean lambTagListenerEnabled = true;
    /**
     * Set by the out-of-range weight dialog's confirm button; lets the next Add click through once
     * and is then cleared.
     */
    private boolean weightConfirmed;
    private SelectVarietiesUtil selectVarietiesUtil;

    private TipBoxDialog weightTipDialog;
    //判断是品种是否不存在 默认为false
    private boolean categoryMissing = false;

    //接产鉴定
    private LinearLayout birthAppraisalLayout;
    private FlowRadioGroup birthAppraisalGroup;
    //默认为1，为无缺陷，0为缺失，需要，必须给默认值
    private int birthDefect = 1;

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            // Lambs recorded for a different ewe would be submitted under the wrong mother, so a
            // new ewe code empties the list first; a repeat read of the same ewe keeps them.
            if (!StringUtils.equals(sheepCode, delivery.getEweCode())) {
                lambs.clear();
                lambAdapter.notifyDataSetChanged();
            }

            // Mutes the ewe listener so setting the tag does not start a second loadLambCategory
            // on top of the explicit call below.
            eweListenerEnabled = false;
            etvEwe.setEarTag(EarTag.fromString(sheepCode));
            delivery.setEweCode(sheepCode);
            // 获取羔羊品种
            loadLambCategory();
        } else {
            delivery.setEweCode(null);
            eweListenerEnabled = false;
            etvEwe.setEarTag(EarTag.fromString(""));
        }
        // Turned back on in both branches, so typed changes to the ewe tag trigger lookups again.
        eweListenerEnabled = true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_delivery;
    }

    @Override
    public void initComponent() {
        dystociaDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Cancelling the dystocia dialog turns the switch back off and clears the type, so
                // an unanswered dialog never leaves the switch on without a method.
                dystociaDialog.dismiss();
                dystociaType = 0;
                dystociaSwitch.setChecked(false);
            }

            @Override
            public void rightClick() {
                dystociaDialog.dismiss();
                // dealWay stays empty and dystociaType keeps its old value if the dialog returns
                // any type other than 1 or 2.
                String dealWay = "";
                if (dystociaDialog.getDystociaType() == 1) {
                    dystociaType = 1;
                    dealWay = "处理方式：人工助产";
                } else if (dystociaDialog.getDystociaType() == 2) {
                    dystociaType = 2;
                    dealWay = "处理方式：剖腹产";
                }
                dystociaCleaType.setText(dealWay);
            }
        });

        btnAddLamb.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        addBtn.setOnClickListener(this);
        birthdayBtn.setOnClickListener(this);
        // Fills the shed and fold spinners of the add-lamb form.
        SpinnerInitUtils.initShedSpinner(context, shedSp, foldSp, null, null);
        // Keeps delivery's dead count in step with the field; empty or non-numeric text counts as
        // 0, so "3" gives 3 while "" or "abc" give 0.
        etDeadCount.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    int i = 0;
                    try {
                        i = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        // do nothing
                    }
                    delivery.setDeadCount(i);
                }
            }
        });
        // A generated tag depends on gender, so switching gender asks for a new code.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                generateLambCode();
            }
        });
        // A caller may pass the ewe's tag as the "sheepCode" extra; setting it here goes through
        // the ewe change listener, which loads the lamb category when the text is not blank.
        Intent intent = getIntent();
        String sheepCode = intent.getStringExtra("sheepCode");
        if (!TextUtils.isEmpty(sheepCode)) {
            etvEwe.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        confirmTipBoxDialog.setContent("您是否退出接产界面，退出后所填信息会清空？");
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                finish();
            }
        });
        dystociaDialog = new DystociaCleaTypeDialog();

        // Shares the list with the record, so lambs added to the adapter's list are the ones that
        // get submitted.
        delivery.setLambs(lambs);

        selectVarietiesUtil = new SelectVarietiesUtil();
        selectVarietiesUtil.initData(context, sheepVarietiesContent);
        selectVarietiesUtil.initListDatas();
        sheepVarietiesContent.setText("请选择");
        // A manual pick sets both the local id used for tag generation and the id sent with the
        // delivery; a null pick changes neither.
        selectVarietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                if (farmCategory != null) {
                    lambCategoryId = farmCategory.getCategoryId();
                    delivery.setLambCategoryId(lambCategoryId);
                }
            }
        });
        // Inflated with no parent, so the form stays detached until showDialog places it.
        addLambView = (ViewGroup) View.inflate(context, R.layout.view_add_lamb, null);
        backHairLayout = (LinearLayout) addLambView.findViewById(R.id.back_hair_layout);
        tailTypeLayout = (LinearLayout) addLambView.findViewById(R.id.tail_type_layout);
        backHairSp = (AppCompatSpinner) addLambView.findViewById(R.id.back_hair_sp);
        tailTypeSp = (AppCompatSpinner) addLambView.findViewById(R.id.tail_type_sp);

        // One permission controls both whether back hair, tail type and breast type are shown and,
        // in saveLamb and submit, whether their values are read.
        if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {
            backHairLayout.setVisibility(View.VISIBLE);
            tailTypeLayout.setVisibility(View.VISIBLE);
            breastTypeLayout.setVisibility(View.VISIBLE);
        } else {
            backHairLayout.setVisibility(View.GONE);
            tailTypeLayout.setVisibility(View.GONE);
            breastTypeLayout.setVisibility(View.GONE);
        }

        lambEarTagView = (EarTagView) addLambView.findViewById(R.id.add_lamb_ear_tag);

        birthAppraisalGroup = (FlowRadioGroup) addLambView.findViewById(R.id.bitrh_appriasal_gp);

        genderGroup = (RadioGroup) addLambView.findViewById(R.id.add_lamb_gender);
        bodyStatusGroup = (RadioGroup) addLambView.findViewById(R.id.add_lamb_body_status);
        shedSp = (Spinner) addLambView.findViewById(R.id.add_lamb_shed);
        foldSp = (Spinner) addLambView.findViewById(R.id.add_lamb_fold);
        birthWeightEt = (EditText) addLambView.findViewById(R.id.add_lamb_birth_weight);
        cancelBtn = (TextView) addLambView.findViewById(R.id.add_lamb_btn_cancel);
        addBtn = (TextView) addLambView.findViewById(R.id.add_lamb_btn_add);
        birthdayBtn = (Button) addLambView.findViewById(R.id.add_lamb_btn_birthday);

        //接产鉴定
        birthAppraisalLayout = (LinearLayout) addLambView.findViewById(R.id.birth_appriasal_layout);
        // Visibility of the appraisal section is what saveLamb checks to decide whether an
        // appraisal is required.
        if (ApiPermission.hasPermissionCode(ApiPermission.P_DELIVERY_APPR.getCode())) {
            birthAppraisalLayout.setVisibility(View.VISIBLE);
        } else {
            birthAppraisalLayout.setVisibility(View.GONE);
        }

        rvLambs.setLayoutManager(new LinearLayoutManager(context));
        lambAdapter = new DeliveryLambRecyclerViewAdapter(context, lambs);
        lambAdapter.setOnItemClickedListener(new DeliveryLambRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(DeliveryLamb lamb) {
                showEditLambDialog(lamb);
            }

            @Override
            public void onItemDeleted(DeliveryLamb lamb) {

            }
        });
        rvLambs.setAdapter(lambAdapter);
        rvLambs.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // The ewe code is written to delivery on every change, blank included, but the category is
        // only fetched for a non-blank code while the listener is enabled.
        etvEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String eweCode = etvEwe.getEarTag().toString();
                delivery.setEweCode(eweCode);
                if (StringUtils.isNotBlank(eweCode) && eweListenerEnabled) {
                    loadLambCategory();
                }
            }
        });

        etvRam.setDefaultText("输入/获取");

        // Looks up the typed ram: no record means the server will create it, and a record whose
        // gender is ewe is rejected by clearing the field.
        etvRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String ramCode = etvRam.getEarTag().toString();
                delivery.setRamCode(ramCode);
                if (StringUtils.isNotBlank(ramCode) && ramListenerEnabled) {
                    HttpMethods.getInstance().getSheepBySheepCode(ramCode, true,
                            new ProgressSubscriber<>(new SubscriberOnNextListener<SheepResult>() {
                                @Override
                                public void onNext(SheepResult sheepResult) {
                                    List<Sheep> list = sheepResult.getSheeps();
                                    if (list == null || list.isEmpty()) {
                                        showToast("没有这只羊，系统将新增这只羊");
                                    } else if (Objects.equals(list.get(0).getGender(), SheepGender.EWE.getCode())) {
                                        showToast("这只羊是母羊！");
                                        // Muted while clearing so the blank tag is not looked up;
                                        // delivery's ram code still becomes the blank text because
                                        // it is written before the flag is checked.
                                        ramListenerEnabled = false;
                                        etvRam.setEarTag(EarTag.fromString(""));
                                        ramListenerEnabled = true;
                                    } else {
                                        showToast("系统中查找到这只公羊");
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    // Error code 110004 is handled the same as an empty result:
                                    // the ram is taken to be new.
                                    if (e.code == 110004) {
                                        showToast("没有这只羊，系统将新增这只羊");
                                    } else {
                                        showToast(e.message);
                                    }
                                }
                            }, context));
                }
            }
        });

        // Tells the user whether a typed lamb tag is free; a tag already in the system is only
        // reported, not blocked.
        lambEarTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                if (lambTagListenerEnabled) {
                    String lambCode = lambEarTagView.getEarTag().toString();
                    if (StringUtils.isNotBlank(lambCode)) {
                        HttpMethods.getInstance().getSheepBySheepCode(lambCode, true,
                                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepResult>() {
                                    @Override
                                    public void onNext(SheepResult sheepResult) {
                                        List<Sheep> list = sheepResult.getSheeps();
                                        if (list == null || list.isEmpty()) {
                                            showToast("此耳标号可用");
                                        } else {
                                            showToast("此耳标号已存在");
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        // As with the ram, 110004 means no such sheep, so the tag
                                        // counts as available.
                                        if (e.code == 110004) {
                                            showToast("此耳标号可用");
                                        } else {
                                            showToast(e.message);
                                        }
                                    }
                                }, context));
                    }
                }
                // Re-enabled after every change, so one muting call skips exactly one change
                // event.
                lambTagListenerEnabled = true;
            }
        });

        dateLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);

        // Both pickers start from the record's current birth time, and the labels show it as
        // yy/MM/dd and HH:mm.
        Calendar c = Calendar.getInstance();
        c.setTime(delivery.getBirthTime());
        btnDate.setText(DateFormatUtils.format(c, "yy/MM/dd"));
        btnTime.setText(DateFormatUtils.format(c, "HH:mm"));
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The day is set to 1 before year and month because the old day may not exist in
                // the new month; for example the 31st carried into February gives an invalid date,
                // and the picked day is set last.
                Date date = DateUtils.setDays(delivery.getBirthTime(), 1);
                date = DateUtils.setYears(date, year);
                // DatePicker months are 0-based like Calendar months, so the value passes through
                // unchanged.
                date = DateUtils.setMonths(date, month);
                date = DateUtils.setDays(date, dayOfMonth);
                delivery.setBirthTime(date);
                btnDate.setText(DateFormatUtils.format(date, "yy/MM/dd"));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute change; the date part already chosen is kept.
                Date date = delivery.getBirthTime();
                date = DateUtils.setHours(date, hourOfDay);
                date = DateUtils.setMinutes(date, minute);
                delivery.setBirthTime(date);
                btnTime.setText(DateFormatUtils.format(date, "HH:mm"));
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);

        //初始化接产鉴定监听
        bindBirthDefectListener();
    }


    @Override
    public void onBackPressed() {
        if (lambs.size() != 0) {
            confirmTipBoxDialog.show(getSupportFragmentManager(), "showtripDialog");
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_layout:
                datePickerDialog.show();
                break;
            case R.id.time_layout:
                timePickerDialog.show();
                break;
            case R.id.delivery_btn_add_lamb:
                showAddLambDialog();
                break;
            case R.id.delivery_btn_submit:
                submit();
                break;
            case R.id.add_lamb_btn_add:
                // validateBirthWeight runs first; after the user confirms an out-of-range weight,
                // it returns true on the next click because weightConfirmed skips the dialog, and
                // the flag is cleared so the following lamb is checked again.
                if (validateBirthWeight() || weightConfirmed) {
                    weightConfirmed = false;
                    saveLamb();
                }
                break;
            case R.id.add_lamb_btn_cancel:
                dismissDialog();
                break;
            case R.id.add_lamb_btn_birthday:
                // Birth date on the lamb form is not editable; the button only shows this message.
                showToast("暂不支持手动设置，系统会自动将出生时间设置为提交时间");
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form and writes it into a new lamb or into the one being edited, then updates
     * the list and closes the form.
     */
    private void saveLamb() {
        String sheepCode = lambEarTagView.getEarTag().toString();
        String weightStr = birthWeightEt.getText().toString();
        if (StringUtils.isBlank(sheepCode)) {
            showToast("请填写耳标");
        } else if (StringUtils.isBlank(weightStr)) {
            showToast(getResources().getString(R.string.weight_not_empty));
        } else {
            boolean isNew = false;
            // A null editingLamb means this is an add, so a fresh lamb is created and appended
            // below.
            if (editingLamb == null) {
                isNew = true;
                editingLamb = new DeliveryLamb();
            }
            // 判断出生鉴定部分时候存在，如果存在，但是没有选择，提示出生鉴定
            if (birthAppraisalLayout != null && birthAppraisalLayout.getVisibility() == View.VISIBLE) {
                if (birthDefect == 0) {
                    showToast("请选择出生鉴定");
                    // A lamb created just for this attempt is dropped, so the retry is still
                    // treated as an add instead of editing an object that is not in the list.
                    if (isNew) {
                        editingLamb = null;
                    }
                    return;
                } else {
                    editingLamb.setBirthDefect(birthDefect);
                }
            }
            if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {
                if (backHairSp != null) {
                    String backStr = (String) backHairSp.getSelectedItem();
                    editingLamb.setBackHair(backStr);
                }
                if (tailTypeSp != null) {
                    String tailStr = (String) tailTypeSp.getSelectedItem();
                    editingLamb.setTailType(tailStr);
                }
            }

            editingLamb.setSheepCode(sheepCode);
            // birthDefect is stored whether or not the appraisal section is visible.
            editingLamb.setBirthDefect(birthDefect);

            SheepGender gender;
            // No checked radio button, or an unknown id, falls back to ewe.
            switch (genderGroup.getCheckedRadioButtonId()) {
                case R.id.add_lamb_gender_ram:
                    gender = SheepGender.RAM;
                    break;
                case R.id.add_lamb_gender_ewe:
                default:
                    gender = SheepGender.EWE;
                    break;
            }
            editingLamb.setGender(gender.getCode());
            LambBodyStatus status;
            // Anything other than the weak button is stored as excellent.
            switch (bodyStatusGroup.getCheckedRadioButtonId()) {
                case R.id.add_lamb_body_status_weak:
                    status = LambBodyStatus.WEAK;
                    break;
                case R.id.add_lamb_body_status_excellent:
                default:
                    status = LambBodyStatus.EXCELLENT;
                    break;
            }
            editingLamb.setBodyStatus(status.getCode());
            Float weight;
            try {
                // Text that is not a number is stored as a null weight; submit refuses any lamb
                // with a null weight.
                weight = Float.valueOf(weightStr);
            } catch (NumberFormatException e) {
                weight = null;
            }
            editingLamb.setBirthWeight(weight);
            if (isNew) {
                lambs.add(editingLamb);
                lambAdapter.notifyItemInserted(lambs.size() - 1);
            } else {
                // The lamb was changed in place, so only the adapter needs telling which row to
                // redraw.
                int index = lambs.indexOf(editingLamb);
                lambAdapter.notifyItemChanged(index);
            }
            editingLamb = null;
            dismissDialog();
            resetBirthDefect();
        }
    }

    /**
     * Puts the appraisal back to the unchosen state 0 and clears the buttons; clearCheck reports
     * id -1, which the listener's default branch ignores, so the value stays 0.
     */
    private void resetBirthDefect() {
        if (birthAppraisalGroup != null) {
            birthDefect = 0;
            //取得所有子元素的个数
            int count = birthAppraisalGroup.getChildCount();

            birthAppraisalGroup.clearCheck();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking up their ids in the activity's views, so it must
        // run after the content view exists.
        ButterKnife.bind(this);
    }

    // 点击选择难产选项
    @OnClick(R.id.layout_dystocia_switch)
    public void onViewClicked() {
        if (dystociaSwitch.isChecked()) {
            showDialog(getSupportFragmentManager(), dystociaDialog, "dystocialDialog");
        } else {
            dystociaType = 0;
            if (dystociaDialog != null) {
                dystociaDialog.resetState();
            }
            dystociaCleaType.setText("");
        }
    }


    /**
     * 获取母羊的羔羊品种信息
     */
    private void loadLambCategory() {
        LogUtils.d("请求服务器获取LambCategory : " + delivery.getEweCode());
        HttpMethods.getInstance().getDeliveryMessage(delivery.getEweCode(), new ProgressSubscriber<>(new SubscriberOnNextListener<DeliveryInfoResult>() {
            @Override
            public void onNext(DeliveryInfoResult deliveryInfoResult) {
                // Each ewe starts from no category, so nothing of the ewe looked up before is kept.
                categoryMissing = false;
                DeliveryPageActivity.this.lambCategoryId = null;
                delivery.setLambCategoryId(null);
                sheepVarietiesContent.setText("请选择");
                if (deliveryInfoResult != null && deliveryInfoResult.getDeliveryInfo() != null) {
                    // The ram listener is muted while the server's ram is filled in, so a known
                    // ram is not looked up again.
                    ramListenerEnabled = false;
                    etvRam.setEarTag(EarTag.fromString(deliveryInfoResult.getDeliveryInfo().getRamCode()));
                    ramListenerEnabled = true;
                    String lambCategoryId = deliveryInfoResult.getDeliveryInfo().getLambCategoryId();
                    if (lambCategoryId == null) {
                        showToast("无法计算羊羔品种，请手动选择");
                    } else {
                        // The server's id goes into the record even if it is not found locally;
                        // the local lambCategoryId stays null in that case, so generateLambCode
                        // will not propose codes.
                        delivery.setLambCategoryId(lambCategoryId);
                        // Core is taken only when a category id was returned, and generateLambCode
                        // passes it along when requesting codes.
                        delivery.setCore(deliveryInfoResult.getDeliveryInfo().getCore());
                        // An empty category list means the local list was never filled, so
                        // matching is abandoned and the user is told to reopen the page.
                        if (selectVarietiesUtil == null || selectVarietiesUtil.getFarmCategories().size() == 0) {
                            showToast("初始化羊品种出错，请重新进入此页面");
                            return;
                        }
                        if (selectVarietiesUtil != null) {
                            int  count = selectVarietiesUtil.getFarmCategories().size();
                            for (int i = 0; i < count; i++) {
                                FarmCategory farmCategory = selectVarietiesUtil.getFarmCategories().get(i);
                                // The first category whose id matches supplies the name shown and
                                // the id used for tag generation; returning here skips the
                                // missing-category marker below.
                                if (StringUtils.equals(farmCategory.getCategoryId(), lambCategoryId)) {
                                    sheepVarietiesContent.setText(farmCategory.getCategoryName());
                                    DeliveryPageActivity.this.lambCategoryId = farmCategory.getCategoryId();
                                    showToast("羊羔品种：" + farmCategory.getCategoryName());
                                    return;
                                }
                            }
                        }
                        //没有找到对应品种时，标记品种缺失
                        categoryMissing = true;
                        showToast("无法计算羊羔品种，请手动选择");
                    }
                } else {
                    showToast("无法计算羊羔品种，请手动选择");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Opens the form empty for a new lamb: clears the edit target, appraisal, tag and weight, then
     * asks for a generated tag.
     */
    private void showAddLambDialog() {
        editingLamb = null;
        // Forces a fresh appraisal choice for each lamb when that section is shown.
        birthDefect = 0;
        addBtn.setText("添加");
        lambEarTagView.setEarTag(EarTag.fromString(""));
        birthWeightEt.setText("");
        // A view can have only one parent, so the form is detached from the previous dialog before
        // being shown again.
        ViewGroup parent = (ViewGroup) addLambView.getParent();
        if (parent != null) {
            parent.removeView(addLambView);
        }
        showDialog(addLambView);
        generateLambCode();
    }

    /**
     * 生成一个羔羊的耳标号
     */
    private void generateLambCode() {
        // Without a resolved lamb category no code can be requested, so the tag field is left as
        // is.
        if (StringUtils.isBlank(lambCategoryId)) {
            return;
        }
        ArrayList<String> lambCodes = new ArrayList<>();
        for (DeliveryLamb l : lambs) {
            lambCodes.add(l.getSheepCode());
        }
        SheepGender gender;
        switch (genderGroup.getCheckedRadioButtonId()) {
            case R.id.add_lamb_gender_ram:
                gender = SheepGender.RAM;
                break;
            case R.id.add_lamb_gender_ewe:
            default:
                gender = SheepGender.EWE;
                break;
        }
        // Muted so the generated tag does not trigger the existence lookup in the lamb tag
        // listener.
        lambTagListenerEnabled = false;
        lambEarTagView.requestSheepCode(lambCategoryId, gender.getCode(), lambCodes, false,
                delivery.getCore(), "");
    }

    /**
     * 显示修改羔羊dialog
     *
     * @param lamb 羔羊信息
     */
    private void showEditLambDialog(DeliveryLamb lamb) {
        editingLamb = lamb;
        // Muted so showing the lamb's own tag does not look it up as if newly typed.
        lambTagListenerEnabled = false;
        lambEarTagView.setEarTag(EarTag.fromString(lamb.getSheepCode()));
        Float weight = lamb.getBirthWeight();
        if (weight == null) {
            birthWeightEt.setText(null);
        } else {
            // Three decimals with a dot separator, so 3.5 shows as "3.500".
            birthWeightEt.setText(String.format(Locale.CHINA, "%.3f", weight));
        }
        addBtn.setText("修改");
        if (lamb.getGender() == SheepGender.RAM.getCode()) {
            genderGroup.check(R.id.add_lamb_gender_ram);
        } else {
            genderGroup.check(R.id.add_lamb_gender_ewe);
        }
        Byte bodyStatus = lamb.getBodyStatus();
        // If the stored status matches neither code, the radio group keeps whatever was checked
        // before.
        if (bodyStatus == LambBodyStatus.EXCELLENT.getCode()) {
            bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
        } else if (bodyStatus == LambBodyStatus.WEAK.getCode()) {
            bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
        }
        ViewGroup parent = (ViewGroup) addLambView.getParent();
        if (parent != null) {
            parent.removeView(addLambView);
        }
        showDialog(addLambView);
    }

    private void submit() {
        // Checks run in order: ewe, then ram, then lambs and category only when the dead count is
        // 0; with a dead count of 2 and no lambs the delivery still goes through.
        if (StringUtils.isBlank(delivery.getEweCode())) {
            showToast("请先选择母羊");
            return;
        } else if (StringUtils.isBlank(delivery.getRamCode())) {
            showToast("请先选择公羊");
            return;
        } else if (delivery.getDeadCount() == 0) {
            List<DeliveryLamb> deliveryLambs = delivery.getLambs();
            if (deliveryLambs == null || deliveryLambs.isEmpty()) {
                showToast("请添加羊羔");
                return;
            } else if (StringUtils.isBlank(delivery.getLambCategoryId())) {
                showToast("请先获取羊羔品种");
                return;
            }
        }
        // Every recorded lamb needs a weight; a null here comes from an unparseable weight in
        // saveLamb.
        if (!(lambs == null || lambs.isEmpty())) {
            for (DeliveryLamb lamb : lambs) {
                if (lamb.getBirthWeight() == null) {
                    showToast("请检查羊羔出生重");
                    return;
                }
            }
        }

        // 接产界面 - 增加难产信息
        if (dystociaSwitch != null && dystociaSwitch.isChecked()) {
            if (dystociaType == 0) {
                showToast("请选择难产处理方式");
                return;
            } else {
                delivery.setDealWay(dystociaType);
                delivery.setDystocia(1);
            }
        }
        if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {
            if (breastTypeSp != null) {
                String breastTypeStr = (String) breastTypeSp.getSelectedItem();
                delivery.setBreastType(breastTypeStr);
            }
        }

        // categoryMissing travels with the delivery so the server can tell a category it could not
        // find from one the user picked.
        HttpMethods.getInstance().executeDelivery(delivery, categoryMissing, new ProgressSubscriber<>(new SubscriberOnNextListener<DeliveryResult>() {
            @Override
            public void onNext(DeliveryResult deliveryResult) {
                showToast("提交成功");
                // The count is taken before clearing so the adapter can be told how many rows were
                // removed.
                int l = lambs.size();
                lambs.clear();
                setResult(RESULT_OK);
                lambAdapter.notifyItemRangeRemoved(0, l);
                // A fresh record replaces the submitted one; its birth time is pushed to the
                // labels and both pickers, and the lamb list is reattached so both still share it.
                delivery = new DeliveryEwe();
                Calendar c = Calendar.getInstance();
                c.setTime(delivery.getBirthTime());
                btnDate.setText(DateFormatUtils.format(c, "yy/MM/dd"));
                btnTime.setText(DateFormatUtils.format(c, "HH:mm"));
                datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                timePickerDialog.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
                delivery.setLambs(lambs);
                lambEarTagView.setEarTag(EarTag.fromString(""));
                etvEwe.setEarTag(EarTag.fromString(""));
                etvRam.setEarTag(EarTag.fromString(""));
                categoryMissing = false;
                etDeadCount.setText("0");
                sheepVarietiesContent.setText("请选择");
            }

            @Override
            public void onError(ApiException e) {
                // Code 1 carries a DeliveryResult naming the lamb tags that already exist; those
                // are listed in one message separated by spaces.
                if (e.code == 1) {
                    DeliveryResult result = (DeliveryResult) e.getData();
                    if (result == null) {
                        showToast(e.message);
                    } else {
                        List<String> l = result.getHaveSheepCodeList();
                        StringBuilder msg = new StringBuilder("以下耳标号已存在：");

                        if (l != null) {
                            for (String s : l) {
                                msg.append(s).append(" ");
                            }
                        }
                        showToast(msg.toString());
                    }
                } else {
                    showToast(e.message);
                }
            }
        }, context));

    }

    /**
     * 验证birthWeightEt,如果大于10kg或则小于0kg，弹出dialog，提示数据是否有问题。
     *
     * @return true - 成功。false - 失败或不确定
     */
    private boolean validateBirthWeight() {
        String weightStr = birthWeightEt.getText().toString();
        if (StringUtils.isBlank(weightStr)) {
            showToast(getResources().getString(R.string.weight_not_empty));
            return false;
        } else {
            boolean valid;
            // Any result other than true from judgeNum with bounds 0 and 10 counts as out of
            // range.
            valid = EditContentUtil.judgeNum(0f, 10f, weightStr);
            if (!valid && !weightConfirmed) {
                // The dialog is built once and reused; its confirm button sets the flag that
                // onClick reads on the next Add click.
                if (weightTipDialog == null) {
                    weightTipDialog = new TipBoxDialog();
                    weightTipDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
                        @Override
                        public void onConfirm() {
                            weightConfirmed = true;
                        }
                    });
                    weightTipDialog.setTipContent("此羔羊体重超范围了（0-10kg），请您核实输入的准确性！");
                }
                weightTipDialog.show(getSupportFragmentManager(), "tipBox");
                return false;
            }
            return true;
        }
    }

    /**
     * Maps the appraisal radio buttons to codes 1 to 4; any other id, including -1 from
     * clearCheck, leaves birthDefect unchanged.
     */
    private void bindBirthDefectListener() {
        birthAppraisalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ok_radio:
                        birthDefect = 1;
                        break;
                    case R.id.malformation_radio:
                        birthDefect = 2;
                        break;
                    case R.id.flower_radio:
                        birthDefect = 3;
                        break;
                    case R.id.other_radio:
                        birthDefect = 4;
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
