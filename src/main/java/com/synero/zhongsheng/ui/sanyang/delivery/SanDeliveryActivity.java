/*
 * Records a ewe's lambing event and sends it to the server. The ewe tag comes from an NFC read or
 * from typing, and it triggers a server lookup that fills in the ram tag and the lamb breed. Lambs
 * are added or edited through one inflated dialog view that is reused each time, and they are kept
 * in a list shared by the adapter and the submitted form object. Boolean flags mute the tag-change
 * listeners while the code itself sets a tag. After a successful submit the form, list, pickers
 * and tag fields are reset for the next ewe.
 */
package com.synero.zhongsheng.ui.sanyang.delivery;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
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
import com.synero.zhongsheng.ui.delivery.DystociaCleaTypeDialog;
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

/**
 * 产羔登记
 */
public class SanDeliveryActivity extends AbstractNFCActivity implements View.OnClickListener {

    //region 属性
    @BindView(R.id.delivery_btn_add_lamb)
    Button btnAddLamb;
    @BindView(R.id.delivery_btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_lambs)
    RecyclerView rvLambs;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.btn_date)
    TextView btnDate;
    @BindView(R.id.btn_time)
    TextView btnTime;
    /**
     * Ewe and ram tag inputs; their change listeners in initUI store the codes in delivery and
     * start server lookups.
     */
    @BindView(R.id.etv_ewe)
    EarTagView etvEwe;
    @BindView(R.id.etv_ram)
    EarTagView etvRam;
    /**
     * Parsed into delivery's dead count by the watcher set in initComponent; submit only requires
     * lambs and a breed when this count is 0.
     */
    @BindView(R.id.et_dead_count)
    EditText etDeadCount;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.dystocia_switch)
    SwitchCompat dystociaSwitch;
    @BindView(R.id.dystocia_cleaType)
    TextView dystociaCleaType;
    /**
     * Created in initUI; its right button sets dealWay and the label in dystociaCleaType, and its
     * left button cancels the dystocia switch.
     */
    private DystociaCleaTypeDialog dystociaDialog;

    /**
     * Form sent by submit. After a successful submit it is replaced, and the new instance is
     * linked to the same lambs list again.
     */
    private DeliveryEwe delivery = new DeliveryEwe(); // 产羔表单数据
    /**
     * The same list instance is held by the adapter and by delivery, so it is changed in place and
     * the adapter is notified after each change.
     */
    private List<DeliveryLamb> lambs = new ArrayList<>(); // 羔羊列表
    /**
     * Null means the dialog adds a new lamb on save; non-null means save overwrites this object,
     * which is already in lambs.
     */
    private DeliveryLamb editingLamb; // 正在编辑的羔羊
    private SelectVarietiesUtil varietiesUtil;
    /**
     * Lamb breed id, set by a manual choice or by loadDeliveryInfo; checkEarTagUnique does nothing
     * while it is blank.
     */
    private String categoryId;
    private DeliveryLambRecyclerViewAdapter lambAdapter;
    private DatePickerDialog datePicker;
    private TimePickerDialog timePicker;
    /**
     * Inflated once in initUI and shown again for every add or edit; it is detached from its old
     * parent before each showDialog.
     */
    private ViewGroup addLambView;
    private EarTagView addLambEarTag;
    private RadioGroup genderGroup;
    private RadioGroup bodyStatusGroup;
    private Spinner shedSpinner;
    private Spinner foldSpinner;
    private EditText birthWeightEdit;
    private TextView cancelButton;
    private TextView addButton;
    private Button birthdayButton;

    /**
     * Each flag is cleared while the code sets the matching tag itself, so that the change
     * listener skips its server lookup.
     */
    private boolean eweListenerEnabled = true;
    private boolean ramListenerEnabled = true;
    /**
     * The lamb-tag listener sets this back to true after every event, so clearing it skips only
     * the next event.
     */
    private boolean earTagListenerEnabled = true;
    private FlowRadioGroup birthAppraisalGroup;//出生鉴定弹窗布局radioGroup
    private LinearLayout birthAppraisalLayout;//出生鉴定弹窗布局
    /**
     * 0 means nothing is chosen; otherwise 1 to 4 for ok_radio, malformation_radio, flower_radio
     * and other_radio, as mapped in bindAppraisalListener.
     */
    private int birthDefect;//羊羔的出生鉴定结果
    /**
     * Set when the weight warning dialog is confirmed; it lets the next add pass the 0–10 weight
     * check once, and onClick clears it again.
     */
    private boolean tipConfirmed;
    /**
     * 0 means no choice; 1 or 2 come from the dystocia dialog type. submit refuses to send while
     * the switch is on and this is 0.
     */
    private int dealWay;


    // 标记品种是否未知
    private boolean categoryUnknown = false;

    //endregion

    private TipBoxDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, so those views are null until this line has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_delivery;
    }

    @Override
    public void initComponent() {
        btnAddLamb.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        birthdayButton.setOnClickListener(this);
        // The shed and fold spinners belong to the lamb dialog, not to the activity layout.
        SpinnerInitUtils.initShedSpinner(context, shedSpinner, foldSpinner, null, null);

        // Keeps delivery's dead count in step with the field. Text that fails to parse counts as
        // 0, for example an empty field or "abc" gives 0 and "3" gives 3.
        etDeadCount.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    int num = 0;
                    try {
                        num = Integer.valueOf(s.toString());
                    } catch (NumberFormatException ignored) {
                    }
                    delivery.setDeadCount(num);
                }
            }
        });

        // A gender change asks for a new generated lamb tag, because checkEarTagUnique passes the
        // selected gender to the request.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkEarTagUnique();
            }
        });

        // Left cancels: dealWay goes back to 0 and the switch is turned off.
        dystociaDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                dystociaDialog.dismiss();
                dealWay = 0;
                dystociaSwitch.setChecked(false);
            }

            @Override
            public void rightClick() {
                dystociaDialog.dismiss();

                String dealWayStr = "";

                // Type 1 gives dealWay 1 and type 2 gives dealWay 2. For any other type, dealWay
                // keeps its previous value and the label is blanked.
                if (dystociaDialog.getDystociaType() == 1) {
                    dealWay = 1;
                    dealWayStr = "处理方式：人工助产";
                } else if (dystociaDialog.getDystociaType() == 2) {
                    dealWay = 2;
                    dealWayStr = "处理方式：剖腹产";
                } else {
                    dealWayStr = "";
                }

                dystociaCleaType.setText(dealWayStr);
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void onNfcTagRead(final boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            if (!StringUtils.equals(sheepCode, delivery.getEweCode())) {
                lambs.clear();
                lambAdapter.notifyDataSetChanged();
            }
            eweListenerEnabled = false;
            etvEwe.setEarTag(EarTag.fromString(sheepCode));
            delivery.setEweCode(sheepCode);
            loadDeliveryInfo();
        } else {
            delivery.setEweCode(null);
            eweListenerEnabled = false;
            etvEwe.setEarTag(EarTag.fromString(""));
        }
        // Turned back on after either branch, so manual edits trigger lookups again.
        eweListenerEnabled = true;
    }

    @Override
    public void initUI() {
        // From here on, delivery and the adapter hold the same list.
        delivery.setLambs(lambs);
        dystociaDialog=new DystociaCleaTypeDialog();

        //品种初始化
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();
        sheepVarietiesContent.setText("请选择");

        //品种 选择后的品种id
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                if (farmCategory != null) {
                    categoryUnknown = false;
                    categoryId = farmCategory.getCategoryId();
                    delivery.setLambCategoryId(categoryId);
                }
            }
        });
        // One dialog view is reused for every lamb, so its fields keep their last values unless
        // showAddLambDialog or showLambForEdit overwrites them.
        addLambView = (ViewGroup) View.inflate(context, R.layout.view_add_lamb, null);
        addLambEarTag = (EarTagView) addLambView.findViewById(R.id.add_lamb_ear_tag);
        genderGroup = (RadioGroup) addLambView.findViewById(R.id.add_lamb_gender);
        birthAppraisalLayout = (LinearLayout) addLambView.findViewById(R.id.birth_appriasal_layout);
        // The birth appraisal section is shown only with the P_DELIVERY_APPR permission;
        // showLambForEdit checks this visibility before asking for a result.
        birthAppraisalLayout.setVisibility(ApiPermission.hasPermissionCode(ApiPermission.P_DELIVERY_APPR.getCode()) ? View.VISIBLE : View.GONE);
        birthAppraisalGroup = (FlowRadioGroup) addLambView.findViewById(R.id.bitrh_appriasal_gp);
        bodyStatusGroup = (RadioGroup) addLambView.findViewById(R.id.add_lamb_body_status);
        shedSpinner = (Spinner) addLambView.findViewById(R.id.add_lamb_shed);
        foldSpinner = (Spinner) addLambView.findViewById(R.id.add_lamb_fold);
        birthWeightEdit = (EditText) addLambView.findViewById(R.id.add_lamb_birth_weight);
        cancelButton = (TextView) addLambView.findViewById(R.id.add_lamb_btn_cancel);
        addButton = (TextView) addLambView.findViewById(R.id.add_lamb_btn_add);
        birthdayButton = (Button) addLambView.findViewById(R.id.add_lamb_btn_birthday);

        rvLambs.setLayoutManager(new LinearLayoutManager(context));
        lambAdapter = new DeliveryLambRecyclerViewAdapter(context, lambs);
        //点击后编辑-页内不需要删除
        lambAdapter.setOnItemClickedListener(new DeliveryLambRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemDeleted(DeliveryLamb record) {
            }

            @Override
            public void onItemClicked(DeliveryLamb lamb) {
                showLambForEdit(lamb);
            }
        });
        rvLambs.setAdapter(lambAdapter);
        rvLambs.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The typed ewe code is always stored, but the server lookup runs only for a non-blank
        // code while eweListenerEnabled is true.
        etvEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String eweCode = etvEwe.getEarTag().toString();
                delivery.setEweCode(eweCode);
                if (StringUtils.isNotBlank(eweCode) && eweListenerEnabled) {
                    loadDeliveryInfo();
                }
            }
        });
        etvRam.setDefaultText("输入/获取");
        // Stores the ram code and, when it is non-blank and not muted, checks it on the server. A
        // tag that belongs to a ewe is blanked with the listener muted, so the blank value starts
        // no new lookup.
        etvRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String ramCode = etvRam.getEarTag().toString();
                delivery.setRamCode(ramCode);
                if (StringUtils.isNotBlank(ramCode) && ramListenerEnabled) {
                    HttpMethods.getInstance().getSheepBySheepCode(ramCode, true, new ProgressSubscriber<SheepResult>(new SubscriberOnNextListener<SheepResult>() {
                        @Override
                        public void onNext(SheepResult result) {
                            List<Sheep> sheeps = result.getSheeps();
                            if (sheeps != null && !sheeps.isEmpty()) {
                                Sheep sheep = sheeps.get(0);
                                if (Objects.equals(sheep.getGender(), SheepGender.EWE.getCode())) {
                                    showToast("这只羊是母羊！");
                                    ramListenerEnabled = false;
                                    etvRam.setEarTag(EarTag.fromString(""));
                                    ramListenerEnabled = true;
                                } else {
                                    showToast("系统中查找到这只公羊");
                                }
                            } else {
                                showToast("没有这只羊，系统将新增这只羊");
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Error code 110004 is shown as "sheep not found", just like an empty
                            // result.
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
        // Tells the user whether the typed lamb tag already exists. Code 110004, or an empty
        // result, means the tag is free.
        addLambEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                if (earTagListenerEnabled) {
                    String earTag = addLambEarTag.getEarTag().toString();
                    if (StringUtils.isNotBlank(earTag)) {
                        HttpMethods.getInstance().getSheepBySheepCode(earTag, true, new ProgressSubscriber<SheepResult>(new SubscriberOnNextListener<SheepResult>() {
                            @Override
                            public void onNext(SheepResult result) {
                                List<Sheep> sheeps = result.getSheeps();
                                if (sheeps != null && !sheeps.isEmpty()) {
                                    showToast("此耳标号已存在");
                                } else {
                                    showToast("此耳标号可用");
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                if (e.code == 110004) {
                                    showToast("此耳标号可用");
                                } else {
                                    showToast(e.message);
                                }
                            }
                        }, context));
                    }
                }
                earTagListenerEnabled = true;
            }
        });

        dateLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        // delivery's birth time must be non-null here; it supplies the first display and the
        // picker defaults.
        calendar.setTime(delivery.getBirthTime());
        btnDate.setText(DateFormatUtils.format(calendar, "yy/MM/dd"));
        btnTime.setText(DateFormatUtils.format(calendar, "HH:mm"));
        // Replaces only the year, month and day and keeps the time of day. The month is 0-based,
        // as in Calendar, so picking May passes 4.
        datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Date birthTime = delivery.getBirthTime();
                Calendar birthCalendar = Calendar.getInstance();
                birthCalendar.setTime(birthTime);
                birthCalendar.set(year, month, dayOfMonth);
                birthTime = birthCalendar.getTime();
                delivery.setBirthTime(birthTime);
                btnDate.setText(DateFormatUtils.format(birthTime, "yy/MM/dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Replaces only the hour and minute and keeps the date; DateUtils returns new Date
        // objects, which are stored back in delivery.
        timePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Date birthTime = delivery.getBirthTime();
                birthTime = DateUtils.setHours(birthTime, hourOfDay);
                birthTime = DateUtils.setMinutes(birthTime, minute);
                delivery.setBirthTime(birthTime);
                btnTime.setText(DateFormatUtils.format(birthTime, "HH:mm"));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        //出生鉴定弹窗
        bindAppraisalListener();
    }

    /**
     * Maps the appraisal radio choice to birthDefect. clearCheck reports id -1, which matches no
     * case, so resetBirthAppraisal has to zero birthDefect itself.
     */
    private void bindAppraisalListener() {
        birthAppraisalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    //正常
                    case R.id.ok_radio:
                        birthDefect = 1;
                        break;
                    //畸形
                    case R.id.malformation_radio:
                        birthDefect = 2;
                        break;
                    case R.id.flower_radio:
                        birthDefect = 3;
                        break;
                    case R.id.other_radio:
                        birthDefect = 4;
                        break;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_lamb_btn_add:
                // The lamb is saved only when checkBirthWeight passes or the user has already
                // confirmed the range warning. Example: weight "12" shows the warning and returns
                // false; after confirm, a second tap saves the lamb and clears tipConfirmed.
                if (checkBirthWeight() || tipConfirmed) {
                    tipConfirmed = false;
                    saveLamb();
                }
                break;
            case R.id.add_lamb_btn_birthday:
                // This button only shows a notice; no birthday is stored on the lamb.
                showToast("暂不支持手动设置，系统会自动将出生时间设置为提交时间");
                break;
            case R.id.add_lamb_btn_cancel:
                dismissDialog();
                break;
            case R.id.delivery_btn_add_lamb:
                showAddLambDialog();
                break;
            case R.id.delivery_btn_submit:
                submit();
                break;
            case R.id.date_layout:
                datePicker.show();
                break;
            case R.id.time_layout:
                timePicker.show();
                break;
        }
    }

    /**
     * Loads a lamb into the shared dialog and sets editingLamb, so that saveLamb updates this lamb
     * instead of adding a new one. The tag is set with the lamb-tag lookup muted.
     */
    private void showLambForEdit(DeliveryLamb lamb) {
        editingLamb = lamb;
        earTagListenerEnabled = false;
        addLambEarTag.setEarTag(EarTag.fromString(lamb.getSheepCode()));
        Float birthWeight = lamb.getBirthWeight();
        if (birthWeight == null) {
            birthWeightEdit.setText(null);
        } else {
            // Three decimals with a fixed locale, so 3.5 shows as "3.500" with a point as
            // separator.
            birthWeightEdit.setText(String.format(Locale.CHINA, "%.3f", birthWeight));
        }
        addButton.setText("修改");
        // The radio group is not set from the lamb; the current birthDefect value is copied onto
        // the lamb, or the user is prompted if none is chosen.
        if (birthAppraisalLayout != null && birthAppraisalLayout.getVisibility() == View.VISIBLE) {
            //出生鉴定的单选按钮调节
            if (birthDefect == 0) {
                showToast("请选择出生鉴定");
            } else {
                editingLamb.setBirthDefect(birthDefect);
            }
        }

        // Any gender other than RAM selects the ewe button.
        if (lamb.getGender() == SheepGender.RAM.getCode()) {
            genderGroup.check(R.id.add_lamb_gender_ram);
        } else {
            genderGroup.check(R.id.add_lamb_gender_ewe);
        }

        //新增弹窗里的体况选择
        Byte bodyStatus = lamb.getBodyStatus();
        // A status matching neither code leaves the group's previous check unchanged.
        if (bodyStatus == LambBodyStatus.EXCELLENT.getCode()) {
            bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
        } else if (bodyStatus == LambBodyStatus.WEAK.getCode()) {
            bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
        }
        // A View can have only one parent, so the reused view is detached before it is shown
        // again.
        ViewGroup parent = (ViewGroup) addLambView.getParent();
        if (parent != null) {
            parent.removeView(addLambView);
        }
        showDialog(addLambView);
    }

    /**
     * Asks the server about the current ewe. It fills the ram tag with the ram lookup muted,
     * stores the lamb breed id in delivery, and tries to show that breed from the local list.
     */
    private void loadDeliveryInfo() {
        LogUtils.d("请求服务器获取LambCategory : " + delivery.getEweCode());

        HttpMethods.getInstance().getSanDeliveryMessage(delivery.getEweCode(), new ProgressSubscriber<>(new SubscriberOnNextListener<DeliveryInfoResult>() {
            @Override
            public void onNext(DeliveryInfoResult result) {
                if (result == null || result.getDeliveryInfo() == null) {
                    showToast("无法计算羊羔品种，请手动选择");
                } else {
                    //设置公羊的耳标
                    ramListenerEnabled = false;
                    etvRam.setEarTag(EarTag.fromString(result.getDeliveryInfo().getRamCode()));
                    ramListenerEnabled = true;
                    // 设置品种Id
                    String lambCategoryId = result.getDeliveryInfo().getLambCategoryId();
                    if (lambCategoryId == null) {
                        showToast("无法计算羊羔品种，请手动选择");
                    } else {
                        delivery.setLambCategoryId(lambCategoryId);
                        // 设置品种信息
                        if (varietiesUtil == null || varietiesUtil.getFarmCategories().size() == 0) {
                            showToast("初始化羊品种出错，请重新进入此页面");
                            return;
                        }
                        if (varietiesUtil != null) {
                            for (int i = 0; i < varietiesUtil.getFarmCategories().size(); i++) {
                                FarmCategory farmCategory = varietiesUtil.getFarmCategories().get(i);
                                // The first match shows the breed name and sets categoryId; the
                                // return ends the method, so the code after the loop runs only
                                // when there is no match.
                                if (StringUtils.equals(farmCategory.getCategoryId(), lambCategoryId)) {
                                    sheepVarietiesContent.setText(farmCategory.getCategoryName());
                                    categoryId = farmCategory.getCategoryId();
                                    categoryUnknown = false;
                                    showToast("羊羔品种：" + farmCategory.getCategoryName());
                                    return;
                                }
                            }
                        }
                        // The server's breed id stays in delivery, but it is flagged as missing
                        // from the local list.
                        categoryUnknown = true;
                        showToast("无法计算羊羔品种，请手动选择");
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
     * Checks that tag and weight are present, then writes the dialog's values into editingLamb or
     * into a new lamb, notifies the adapter, and resets the dialog state.
     */
    private void saveLamb() {
        String earTag = addLambEarTag.getEarTag().toString();
        String birthWeightStr = birthWeightEdit.getText().toString();
        if (StringUtils.isBlank(earTag)) {
            showToast("请填写耳标");
            return;
        }
        if (StringUtils.isBlank(birthWeightStr)) {
            showToast(getResources().getString(R.string.weight_not_empty));
            return;
        }
        boolean isNew = false;
        if (editingLamb == null) {
            editingLamb = new DeliveryLamb();
            isNew = true;
        }

        editingLamb.setSheepCode(earTag);
        SheepGender sheepGender;
        // Only the ram button gives RAM; anything else, including no selection, gives EWE. Body
        // status below works the same way, with EXCELLENT as the default.
        switch (genderGroup.getCheckedRadioButtonId()) {
            case R.id.add_lamb_gender_ram:
                sheepGender = SheepGender.RAM;
                break;
            default:
                sheepGender = SheepGender.EWE;
                break;
        }
        editingLamb.setGender(sheepGender.getCode());
        LambBodyStatus bodyStatus;
        switch (bodyStatusGroup.getCheckedRadioButtonId()) {
            case R.id.add_lamb_body_status_weak:
                bodyStatus = LambBodyStatus.WEAK;
                break;
            default:
                bodyStatus = LambBodyStatus.EXCELLENT;
                break;
        }
        editingLamb.setBodyStatus(bodyStatus.getCode());
        // A weight that does not parse is stored as null, and submit then refuses to send with
        // "请检查羊羔出生重".
        Float fWeight = null;
        try {
            fWeight = Float.valueOf(birthWeightStr);
        } catch (NumberFormatException ignored) {

        }
        editingLamb.setBirthWeight(fWeight);
        // With no appraisal chosen, the lamb keeps any value it already had.
        if (birthDefect != 0) {
            editingLamb.setBirthDefect(birthDefect);
        }
        if (isNew) {
            lambs.add(editingLamb);
            lambAdapter.notifyItemInserted(lambs.size() - 1);
        } else {
            // An edited lamb is already in the list as the same object, so only its row is
            // refreshed.
            int position = lambs.indexOf(editingLamb);
            lambAdapter.notifyItemChanged(position);
        }
        // Clearing editingLamb makes the next dialog an add unless showLambForEdit sets it again.
        editingLamb = null;
        bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
        dismissDialog();
        //编辑弹窗关闭后就使出生鉴定的radioGroup状态重置
        resetBirthAppraisal();

    }

    /**
     * Zeroes the appraisal result and unchecks the radio group.
     */
    private void resetBirthAppraisal() {
        if (birthAppraisalGroup != null) {
            birthDefect = 0;
            birthAppraisalGroup.getChildCount();
            //清空所有的check状态，包括弹窗打开时选中的状态
            birthAppraisalGroup.clearCheck();
        }
    }

    /**
     * Returns true only for a non-blank weight that is inside 0–10 according to judgeNum, or for
     * any non-blank weight once tipConfirmed is set.
     */
    private boolean checkBirthWeight() {
        String birthWeightStr = birthWeightEdit.getText().toString();
        if (StringUtils.isBlank(birthWeightStr)) {
            showToast(getResources().getString(R.string.weight_not_empty));
            return false;
        }
        //体重超出0-10范围且未确认时弹窗提示
        if (!EditContentUtil.judgeNum(0.0F, 10.0F, birthWeightStr) && !tipConfirmed) {
            // The warning dialog is built once and then reused. Confirming only sets tipConfirmed,
            // so the user has to tap add again.
            if (tipDialog == null) {
                tipDialog = new TipBoxDialog();
                tipDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
                    @Override
                    public void onConfirm() {
                        tipConfirmed = true;
                    }
                });
                tipDialog.setTipContent("此羔羊体重超范围了（0-10kg），请您核实输入的准确性！");
            }
            tipDialog.show(getSupportFragmentManager(), "tipBox");
            return false;
        }
        return true;
    }

    private void showAddLambDialog() {
        // Resets the dialog for a new lamb: no appraisal, blank tag and weight, "添加" label.
        // editingLamb is cleared so that saving adds a new lamb.
        editingLamb = null;
        birthDefect = 0;//弹出弹窗时先重置出生鉴定结果
        addButton.setText("添加");
        addLambEarTag.setEarTag(EarTag.fromString(""));
        birthWeightEdit.setText("");
        ViewGroup parent = (ViewGroup) addLambView.getParent();
        if (parent != null) {
            parent.removeView(addLambView);
        }
        showDialog(addLambView);
        // Asks for a generated lamb tag after the dialog is shown; it does nothing while no breed
        // is known.
        checkEarTagUnique();
    }

    /**
     * Collects the tags of lambs already added and passes them, along with breed, selected gender
     * and delivery's core value, to requestSheepCode. The lamb-tag listener is muted first, so the
     * tag that arrives skips the existence lookup once.
     */
    private void checkEarTagUnique() {
        if (StringUtils.isBlank(categoryId)) {
            return;
        }
        ArrayList<String> codes = new ArrayList<>();
        for (DeliveryLamb lamb : lambs) {
            codes.add(lamb.getSheepCode());
        }
        byte gender;
        switch (genderGroup.getCheckedRadioButtonId()) {
            case R.id.add_lamb_gender_ram:
                gender = SheepGender.RAM.getCode();
                break;
            default:
                gender = SheepGender.EWE.getCode();
        }
        earTagListenerEnabled = false;
        byte core = delivery.getCore();
        addLambEarTag.requestSheepCode(categoryId, gender, codes, false, core, "");
    }

    /**
     * Checks the form in order (ewe, ram, lambs and breed when none died, each lamb's weight,
     * dystocia choice), then sends it. The first failure shows a message and stops.
     */
    private void submit() {
        // 判断数据
        if (StringUtils.isBlank(delivery.getEweCode())) {
            showToast("请先选择母羊");
            return;
        }
        if (StringUtils.isBlank(delivery.getRamCode())) {
            showToast("请先选择公羊");
            return;
        }
        // A non-zero dead count lets the form go out with no lambs and no breed; for example, dead
        // count 2 with an empty list passes this block.
        if (delivery.getDeadCount() == 0) {
            List<DeliveryLamb> lambs = delivery.getLambs();
            if (lambs == null || lambs.isEmpty()) {
                showToast("请添加羊羔");
                return;
            }
            if (StringUtils.isBlank(delivery.getLambCategoryId())) {
                showToast("请先获取羊羔品种");
                return;
            }
        }
        // This refers to the field; the local lambs above exists only inside the previous block.
        if (lambs != null && !lambs.isEmpty()) {
            for (DeliveryLamb lamb : lambs) {
                if (lamb.getBirthWeight() == null) {
                    showToast("请检查羊羔出生重");
                    return;
                }
            }
        }
        // 发送数据
        if (dystociaSwitch != null && dystociaSwitch.isChecked()) {
            if (dealWay == 0) {
                showToast("请选择难产处理方式");
                return;
            }
            delivery.setDealWay(dealWay);
            delivery.setDystocia(1);//0:没有难产；1：有难产
        }
        HttpMethods.getInstance().executeDeliveryRecord(delivery, categoryUnknown,
                new ProgressSubscriber<DeliveryResult>(new SubscriberOnNextListener<DeliveryResult>() {
                    @Override
                    public void onNext(DeliveryResult result) {
                        //提交成功后清空羊羔列表并重置表单

                        showToast("提交成功");
                        // The size is read before clearing, so the removed range is reported
                        // correctly; for example, 3 lambs give notifyItemRangeRemoved(0, 3).
                        int count = lambs.size();
                        lambs.clear();
                        lambAdapter.notifyItemRangeRemoved(0, count);
                        // The fresh form takes its own birth time, which then drives the labels
                        // and both pickers.
                        delivery = new DeliveryEwe();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(delivery.getBirthTime());
                        btnDate.setText(DateFormatUtils.format(calendar, "yy/MM/dd"));
                        btnTime.setText(DateFormatUtils.format(calendar, "HH:mm"));
                        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        timePicker.updateTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

                        // The new form has to be linked to the shared list again, otherwise later
                        // lambs would not be submitted.
                        delivery.setLambs(lambs);
                        addLambEarTag.setEarTag(EarTag.fromString(""));
                        etvEwe.setEarTag(EarTag.fromString(""));
                        etvRam.setEarTag(EarTag.fromString(""));
                        categoryUnknown = false;
                        // Goes through the dead-count watcher, which sets the new form's dead
                        // count to 0.
                        etDeadCount.setText("0");
                        sheepVarietiesContent.setText("请选择");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Code 1 carries a DeliveryResult listing tags that already exist. For
                        // example, A1 and B2 give "以下耳标号已存在：A1 B2 ".
                        if (e.code == 1) {
                            DeliveryResult result = (DeliveryResult) e.getData();
                            if (result == null) {
                                showToast(e.message);
                            } else {
                                List<String> haveSheepCodeList = result.getHaveSheepCodeList();
                                StringBuilder message = new StringBuilder("以下耳标号已存在：");
                                if (haveSheepCodeList != null) {
                                    for (String eartag : haveSheepCodeList) {
                                        message.append(eartag).append(" ");
                                    }
                                }
                                showToast(message.toString());
                            }
                        } else {
                            showToast(e.message);
                        }
                    }
                }, context));
    }

    @OnClick(R.id.dystocia_switch)
    public void onViewClicked() {
        if(dystociaSwitch.isChecked()){
            showDialog(getSupportFragmentManager(),dystociaDialog,"dystocialDialog");
        }else{
            dealWay=0;
            if(dystociaDialog!=null){
                dystociaDialog.resetState();
            }
            dystociaCleaType.setText("");
        }
    }
}
