/*
 * Records one ewe's delivery, with its ear tags, birth time, dead count, dystocia handling, fold,
 * lamb category and lambs, in a DeliveryEwe and posts it with executeDelivery. The ewe and the
 * lambs list are shared: initUI links the list into the ewe, the add/edit lamb form writes into
 * the list, and submit checks and sends both. A new ewe tag, typed or read by NFC, runs
 * loadDeliveryInfo, which fills in the ram, lamb category and core. The category then lets
 * requestAvailableEarTag suggest lamb tags. initUI must run before initComponent, which wires
 * views and dialogs that only initUI creates.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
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
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;
import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.p_whole.model.SelectSheep;
import com.synero.zhongsheng.p_whole.model.StringListResult;
import com.synero.zhongsheng.p_whole.ui.weaklamb.WeakLambSheepListDialog;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class P_DeliveryPageActivity extends AbstractNFCActivity implements View.OnClickListener {
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.ra_btn_date)
    TextView btnDate;
    @BindView(R.id.ra_btn_time)
    TextView btnTime;
    /**
     * The add/edit lamb form, inflated once in initUI and reused for every add and edit; it is
     * detached from its old parent each time it is shown.
     */
    private ViewGroup addLambView;
    @BindView(R.id.delivery_use_etv_ewe)
    EarTagView etvEwe;
    @BindView(R.id.delivery_use_etv_ram)
    EarTagView etvRam;
    @BindView(R.id.delivery_edt_dead)
    EditText etDeadCount;
    @BindView(R.id.delivery_rv_lambs)
    RecyclerView rvLambs;
    @BindView(R.id.delivery_btn_add_lamb)
    Button btnAddLamb;
    @BindView(R.id.delivery_btn_submit)
    Button btnSubmit;
    @BindView(R.id.dialog_switch_bpf_shed)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.dialog_select_sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.dialog_sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.delivery_dystocia_switch) SwitchCompat dystociaSwitch;
    @BindView(R.id.delivery_dystocia_way) TextView dystociaCleaType;
    @BindView(R.id.dialog_select_sheep_varieties) LinearLayout selectVarietiesLayout;
    private String categoryId;    //选择的分娩之后羔羊的品种，由公用dialog返回
    private SelectVarietiesUtil varietiesUtil;
    private SelectSheepShedDilaog shedDialog;
    /**
     * Fold id taken from the shed dialog; submit reads it again from the dialog just before
     * sending.
     */
    private String foldId;
    /**
     * Lamb currently loaded in the form; null means the next addLamb creates a new lamb.
     * showEditLambDialog sets it, and a save or a failed add clears it.
     */
    private DeliveryLamb editingLamb;
    private DeliveryLambRecyclerViewAdapter lambAdapter;
    private DystociaCleaTypeDialog dystociaDialog;
    private int dystociaWay;  //难产处理方式 1人工助产 2剖腹产
    private WeakLambSheepListDialog weakLambDialog;
    /**
     * Code taken from the weak-lamb dialog on confirm or dismiss and shown in weakLambTag, which
     * is where addLamb reads it from.
     */
    private String weakSheepCode;
    @BindView(R.id.delivery_breast_type_layout)
    LinearLayout breastTypeLayout;
    @BindView(R.id.p_delivery_breast_type_sp)
    AppCompatSpinner breastTypeSp;

    private DatePickerDialog datePicker;
    private TimePickerDialog timePicker;

    private EarTagView weakLambTag;
    private EarTagView lambEarTag;
    private RadioGroup genderGroup;
    private RadioGroup bodyStatusGroup;
    private RadioButton excellentRadio;
    private RadioButton weakRadio;
    private Spinner shedSpinner;
    private Spinner foldSpinner;
    private EditText birthWeightEdit;
    private TextView cancelText;
    private TextView addText;
    private Button birthdayButton;
    /**
     * Delivery being built; a successful submit replaces it with a fresh instance, so every
     * listener reaches the current one through this field.
     */
    private DeliveryEwe ewe = new DeliveryEwe();
    /**
     * Lambs shown in rvLambs; the same list object is set into ewe, so adding to it also adds to
     * the data that is submitted.
     */
    private List<DeliveryLamb> lambs = new ArrayList<>();
    /**
     * When false, a change in the ewe tag view does not start loadDeliveryInfo; onNfcTagRead turns
     * it off while it sets the tag and loads the info itself.
     */
    private boolean eweChangeEnabled = true;
    /**
     * When false, a change in the ram tag view stores the code without looking the sheep up; it is
     * turned off while the code fills the ram tag itself.
     */
    private boolean ramChangeEnabled = true;
    /**
     * When false, the next lamb tag change skips the "already exists" lookup, and the listener
     * then turns it back on. It is lowered before a suggested tag or an edited lamb's own tag is
     * put into the view.
     */
    private boolean earTagCheckEnabled = true;
    /**
     * Sent with the delivery; true after loadDeliveryInfo got a lamb category id from the server
     * that matches none of the loaded categories.
     */
    private boolean categoryUnresolved = false;
    private LinearLayout backHairLayout,tailTypeLayout,earTagLayout;
    private AppCompatSpinner backHairSpinner,tailTypeSpinner;
    private LinearLayout weakLambLayout;
    private FlowRadioGroup birthAppraisalGroup;
    private LinearLayout birthAppraisalLayout;
    /**
     * Birth appraisal of the lamb in the form: 0 means none chosen, and 1 to 4 follow the radio
     * buttons in bindAppraisalListener. addLamb refuses 0 while the appraisal layout is visible.
     */
    private int birthAppraisal = 1;

    /**
     * Last saved lamb code for each gender code and weak/not-weak pair, written by
     * rememberLastEarTag and passed by getLastEarTag as a hint when the next code is requested.
     */
    private String eweExcellentCode;
    private String ramExcellentCode;
    private String ramWeakCode;
    private String eweWeakCode;
    private TextWatcher weightWatcher;
    /**
     * Pool of weak-lamb codes that can still be chosen. It is filled from the server, shrinks when
     * addLamb uses a code, and grows back when a lamb is deleted or the ewe changes.
     * loadWeakSheepCodes hands it to the weak-lamb dialog.
     */
    private ArrayList<SelectSheep> selectedWeakSheeps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick methods below to the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Relies on shedDialog, dystociaDialog, cancelText, addText, birthdayButton, genderGroup and
     * birthWeightEdit. These are assigned only in initUI, so initUI must have run first.
     */
    @Override
    public void initComponent() {
        // A fold picked in the shed dialog goes straight into the current ewe; submit still reads
        // the dialog's fold again before sending.
        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                ewe.setFoldId(fold.getFoldId());
            }
        });
        // Left button cancels dystocia: it clears the way and unchecks the switch, so submit sends
        // no dystocia. Right button copies the dialog's type; a type other than 1 or 2 leaves
        // dystociaWay unchanged and blanks the label.
        dystociaDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                dystociaDialog.dismiss();
                dystociaWay = 0;
                dystociaSwitch.setChecked(false);
            }

            @Override
            public void rightClick() {
                dystociaDialog.dismiss();
                String text = "";
                if(dystociaDialog.getDystociaType() == 1){
                    dystociaWay = 1;
                    text = "处理方式：人工助产";
                }else if(dystociaDialog.getDystociaType() == 2){
                    dystociaWay = 2;
                    text = "处理方式：剖腹产";
                }
                dystociaCleaType.setText(text);
            }
        });
        btnAddLamb.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        addText.setOnClickListener(this);
        birthdayButton.setOnClickListener(this);
        SpinnerInitUtils.initShedSpinner(context, shedSpinner, foldSpinner, null, null);
        //死淘
        etDeadCount.addTextChangedListener(new TextWatcherHelper(){
            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is empty or not an integer counts as 0, e.g. "" or "2a" both give 0. A
                // dead count of 0 makes submit require at least one lamb and a lamb category.
                if(editable != null){
                    int deadCount = 0;
                    try {
                        deadCount = Integer.valueOf(editable.toString());
                    } catch (NumberFormatException e) {}
                    ewe.setDeadCount(deadCount);
                }
            }
        });
        // Tag suggestions depend on gender, so changing the gender asks for a new suggestion.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                requestAvailableEarTag();
            }
        });
        // 传入的母羊耳号
        String sheepCode = getIntent().getStringExtra("sheepCode");
        // Only a non-empty extra pre-fills the ewe tag; otherwise the ewe is entered by hand or by
        // NFC.
        if (!TextUtils.isEmpty(sheepCode)) {
            etvEwe.setEarTag(EarTag.fromString(sheepCode));
        }
        weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The weight check only warns with a toast. The text stays in the field, and
                // addLamb still parses it.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!EditContentUtil.judgeNum(0, 10, s.toString())) {
                        P_DeliveryPageActivity.this.showToast("请输入正确体重");
                    }
                }
            }
        };
        birthWeightEdit.addTextChangedListener(weightWatcher);
    }

    /**
     * Checks, in this order, the ewe tag, the ram tag, lambs and category when no lamb died, lamb
     * weights and weak codes, the fold, and dystocia. The first failed check shows a toast and
     * returns without sending anything.
     */
    private void submit() {
        String ramCode = ewe.getRamCode();
        if (StringUtils.isBlank(ewe.getEweCode())) {
            showToast("请先选择母羊");
            return;
        }
        if (StringUtils.isBlank(ramCode)) {
            showToast("请先选择公羊");
            return;
        }
        // With a dead count of 0, at least one lamb and a lamb category are required; with any
        // other count the delivery may be sent without lambs.
        if (ewe.getDeadCount() == 0) {
            // ewe.getLambs() is the same list as the lambs field, linked in initUI and linked
            // again after each successful submit.
            List<DeliveryLamb> lambs = ewe.getLambs();

            if (lambs == null || lambs.isEmpty()) {
                showToast("请添加羔羊");
                return;
            }
            if(StringUtils.isBlank(ewe.getLambCategoryId())){
                showToast("请先获取羔羊品种");
                return;
            }
        }
        if(lambs != null && !lambs.isEmpty()){
            // 提交数据前对数据进行完整性检验
            for (DeliveryLamb lamb : lambs) {
                // A null weight comes from addLamb when the weight text was not a valid float.
                if (lamb.getBirthWeight() == null) {
                    showToast("请检查羔羊出生重");
                    return;
                }
                // Byte 2 is the status addLamb stores for a weak lamb; such a lamb must carry a
                // weak sheep code.
                if (lamb.getBodyStatus() == (byte) 2 && TextUtils.isEmpty(lamb.getWeakSheepCode())) {
                    showToast("请选择弱羔耳号！");
                    return;
                }
            }
        }
        // The fold comes from the shed dialog's current selection, so the latest pick wins. No
        // selection or an empty fold id stops the submit.
        if(shedDialog != null && shedDialog.getFold() != null){
            foldId = shedDialog.getFold().getFoldId();
            ewe.setFoldId(foldId);
            if(TextUtils.isEmpty(foldId)){
                showToast("请选择定位栏");
                return;
            }
        }else {
            showToast("请选择定位栏");
            return;
        }
        // The dystocia fields on ewe are marked only when the switch is on and a handling way of
        // 1 or 2 was chosen; they are cleared when the switch is off.
        if(dystociaSwitch != null){
            //检查是否选了处理方式
            if(dystociaSwitch.isChecked()){
                if(dystociaWay == 0){
                    showToast("请选择难产处理方式");
                    return;
                }else {
                    ewe.setDealWay(dystociaWay);
                    ewe.setDystocia((byte)1);  //难产
                }
            }else {
                ewe.setDealWay(0);
                ewe.setDystocia((byte)0);
            }
        }
        // Breast type is sent only with DELIVERY_UI_ONE permission, the same permission that shows
        // its layout in initUI.
        if(ApiPermission.hasPermission(context,ApiPermission.DELIVERY_UI_ONE.getCode())){ //新增乳房类型
            if(breastTypeSp != null){
                Object breastType = breastTypeSp.getSelectedItem();
                ewe.setBreastType((String)breastType);
            }
        }
        // 访问服务器，提交数据
        HttpMethods.getInstance().executeDelivery(ewe, categoryUnresolved, new ProgressSubscriber<>(new SubscriberOnNextListener<DeliveryResult>() {
            @Override
            public void onNext(DeliveryResult deliveryResult) {
                showToast("提交成功");
                // 提交成功之后，清空羔羊列表并重置输入
                int noteCount = lambs.size();
                lambs.clear();
                setResult(RESULT_OK);
                lambAdapter.notifyItemRangeRemoved(0, noteCount);
                // Values set on the old ewe are not carried over to the new one; only the shared
                // lambs list is linked again below, and the date and time pickers are reset from
                // the new ewe's birth time.
                ewe = new DeliveryEwe();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(ewe.getBirthTime());
                btnDate.setText(DateFormatUtils.format(calendar, "yy/MM/dd"));
                btnTime.setText(DateFormatUtils.format(calendar, "HH:mm"));
                datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                timePicker.updateTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

                // Links the now empty shared list again so that later adds reach the new ewe.
                ewe.setLambs(lambs);
                lambEarTag.setEarTag(EarTag.fromString(""));
                etvEwe.setEarTag(EarTag.fromString(""));
                etvRam.setEarTag(EarTag.fromString(""));
                categoryUnresolved = false;
                etDeadCount.setText("0");
                sheepVarietiesContent.setText("请选择");
            }

            @Override
            public void onError(ApiException e) {
                // Code 1 may carry a DeliveryResult that lists tags which already exist. They are
                // joined with trailing spaces into one toast, e.g. A1 and A2 give "以下耳标号已存在：A1 A2
                // ". A missing result shows the server message instead.
                if (e.code == 1) {
                    DeliveryResult data = (DeliveryResult) e.getData();
                    if (data == null) {
                        showToast(e.message);
                    } else {
                        List<String> haveSheepCodeList = data.getHaveSheepCodeList();
                        StringBuilder msg = new StringBuilder("以下耳标号已存在：");
                        if (haveSheepCodeList != null) {
                            for (String code : haveSheepCodeList) {
                                msg.append(code).append(" ");
                            }
                        }
                        showToast(msg.toString());
                    }
                } else {
                    showToast(e.message);
                }
            }
        }, this.context));
    }

    @Override
    public void initData() {

    }

    /**
     * Creates every dialog and looks up every form view before the listeners are wired.
     * weakLambDialog must exist before the reply to loadWeakSheepCodes calls setSheepData on it.
     */
    @Override
    public void initUI() {
        //弱羔dialog
        weakLambDialog = new WeakLambSheepListDialog();
        loadWeakSheepCodes();
        //难产dialog
        dystociaDialog = new DystociaCleaTypeDialog();
        // 提交对象与羔羊列表共用同一个集合
        ewe.setLambs(lambs);

        // 初始化羊只品种选择Helper类
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();
        //加载默认的
        sheepVarietiesContent.setText("请选择");
        // A picked category is stored in categoryId, which requestAvailableEarTag needs, and on
        // the ewe; a null pick changes nothing.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                if (farmCategory != null) {
                    categoryId = farmCategory.getCategoryId();
                    ewe.setLambCategoryId(categoryId);
                }
            }
        });
        // When the loaded list holds exactly one category, it is selected automatically. In every
        // case the current categoryId, which may still be null, is written to the ewe.
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> categoryForVariesResultList) {
                if (categoryForVariesResultList != null && categoryForVariesResultList.size() == 1) {
                    sheepVarietiesContent.setText(categoryForVariesResultList.get(0).getCategoryName());
                    categoryId = categoryForVariesResultList.get(0).getCategoryId();
                }
                ewe.setLambCategoryId(categoryId);
            }
        });


        //初始化新增羊羔
        addLambView = (ViewGroup) View.inflate(context, R.layout.view_add_lamb, null);
        backHairLayout = addLambView.findViewById(R.id.back_hair_layout);
        earTagLayout = addLambView.findViewById(R.id.ear_tag_layout);
        tailTypeLayout = addLambView.findViewById(R.id.tail_type_layout);
        backHairSpinner = addLambView.findViewById(R.id.back_hair_sp);
        tailTypeSpinner = addLambView.findViewById(R.id.tail_type_sp);
        // DELIVERY_UI_ONE shows the back hair, tail type and breast type inputs; addLamb and
        // submit read those spinners only under the same permission.
        if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {
            backHairLayout.setVisibility(View.VISIBLE);
            tailTypeLayout.setVisibility(View.VISIBLE);
            breastTypeLayout.setVisibility(View.VISIBLE);

        } else {
            backHairLayout.setVisibility(View.GONE);
            tailTypeLayout.setVisibility(View.GONE);
            breastTypeLayout.setVisibility(View.GONE);

        }
        weakLambLayout = addLambView.findViewById(R.id.weak_lamb_layout) ;
        weakLambTag = addLambView.findViewById(R.id.weak_lamb_tag);
        lambEarTag = addLambView.findViewById(R.id.add_lamb_ear_tag);
        birthAppraisalLayout = addLambView.findViewById(R.id.birth_appriasal_layout);  //出生鉴定
        // The appraisal input shows only with P_DELIVERY_APPR; while it is hidden, addLamb skips
        // the check that a choice was made.
        if(ApiPermission.hasPermissionCode(ApiPermission.P_DELIVERY_APPR.getCode())){
            birthAppraisalLayout.setVisibility(View.VISIBLE);
        }else {
            birthAppraisalLayout.setVisibility(View.GONE);
        }
        birthAppraisalGroup = addLambView.findViewById(R.id.bitrh_appriasal_gp);
        genderGroup = addLambView.findViewById(R.id.add_lamb_gender);
        bodyStatusGroup = addLambView.findViewById(R.id.add_lamb_body_status);
        excellentRadio = addLambView.findViewById(R.id.add_lamb_body_status_excellent);
        weakRadio = addLambView.findViewById(R.id.add_lamb_body_status_weak);
        shedSpinner = addLambView.findViewById(R.id.add_lamb_shed);
        foldSpinner = addLambView.findViewById(R.id.add_lamb_fold);
        birthWeightEdit = addLambView.findViewById(R.id.add_lamb_birth_weight);
        cancelText = addLambView.findViewById(R.id.add_lamb_btn_cancel);
        addText = addLambView.findViewById(R.id.add_lamb_btn_add);
        birthdayButton = addLambView.findViewById(R.id.add_lamb_btn_birthday);

        // 初始化羔羊的列表信息
        rvLambs.setLayoutManager(new LinearLayoutManager(context));
        lambAdapter = new DeliveryLambRecyclerViewAdapter(context, lambs);
        // 设置删除事件监听器
        lambAdapter.setOnItemClickedListener(new DeliveryLambRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemDeleted(DeliveryLamb lamb) {
                // Deleting a lamb returns its weak code to the pool, so another lamb can use it
                // again.
                if(!TextUtils.isEmpty(lamb.getWeakSheepCode())){

                    SelectSheep selectSheep = new SelectSheep();
                    selectSheep.setSheepCode(lamb.getWeakSheepCode());
                    selectedWeakSheeps.add(selectSheep);

                }
            }

            @Override
            public void onItemClicked(DeliveryLamb lamb) {
                // Tapping a row opens the form on that same lamb object, so saving edits it in
                // place inside the list.
                showEditLambDialog(lamb);
            }
        });
        rvLambs.setAdapter(lambAdapter);
        rvLambs.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));


        etvEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // The ewe code is stored on every change, even when blank. Delivery info loads
                // only for a non-blank code while the flag is on; onNfcTagRead turns this path off
                // and calls loadDeliveryInfo itself.
                String eweCode = etvEwe.getEarTag().toString();
                ewe.setEweCode(eweCode);
                // 当前输入非空并且没有设置为不能更改，需要获取繁殖信息
                if(StringUtils.isNotBlank(eweCode) && eweChangeEnabled){
                    loadDeliveryInfo();
                }
            }
        });

        //没有这个耳标号之后系统就会新增这个耳标号
        etvRam.setDefaultText("输入/获取");

        etvRam.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // ramChangeEnabled gates only the lookup; the code is stored on the ewe either
                // way.
                String ramCode = etvRam.getEarTag().toString();
                ewe.setRamCode(ramCode);

                if (StringUtils.isNotBlank(ramCode) && ramChangeEnabled) {
                    HttpMethods.getInstance().getSheepBySheepCode(ramCode, true, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepResult>() {
                        @Override
                        public void onNext(SheepResult sheepResult) {

                            List<Sheep> sheeps = sheepResult.getSheeps();
                            if (sheeps != null && !sheeps.isEmpty()) {
                                Byte gender = sheeps.get(0).getGender();

                                // Only a gender equal to the EWE code is refused; any other value,
                                // null included, is accepted as a ram that was found.
                                if (Objects.equals(gender, SheepGender.EWE.getCode())) {
                                    //公羊输入框中输入了母羊
                                    showToast("这只羊是母羊！");
                                    // The flag stays off while the view is cleared, so clearing it
                                    // does not start another lookup.
                                    ramChangeEnabled = false;
                                    etvRam.setEarTag(EarTag.fromString(""));
                                    ramChangeEnabled = true;
                                }else {
                                    showToast("系统中查找到这只公羊");
                                }
                            } else {
                                showToast("没有这只羊，系统将新增这只羊");
                            }
                        }


                        @Override
                        public void onError(ApiException e) {
                            // Error 110004 gets the same message as an empty result; any other
                            // error shows the server's message.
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

        lambEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Checks whether a lamb tag entered in the form is already taken. After the code
                // has filled the tag itself, the check is skipped once.
                if (earTagCheckEnabled) {
                    String ramCode = lambEarTag.getEarTag().toString();

                    if (StringUtils.isNotBlank(ramCode)) {
                        HttpMethods.getInstance().getSheepBySheepCode(ramCode, true, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepResult>() {
                            @Override
                            public void onNext(SheepResult sheepResult) {
                                List<Sheep> sheeps = sheepResult.getSheeps();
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
                // Turned back on even when the check was skipped, so each suppression lasts for
                // exactly one change.
                earTagCheckEnabled = true;
            }
        });

        dateLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        // The date and time labels and both pickers start from the ewe's birth time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(ewe.getBirthTime());
        btnDate.setText(DateFormatUtils.format(calendar, "yy/MM/dd"));
        btnTime.setText(DateFormatUtils.format(calendar, "HH:mm"));
        datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DateUtils setters are not lenient and throw on an impossible date. The day is
                // therefore set to 1 before year and month change, and to the picked day last;
                // otherwise a birth time on the 31st moved into a 30-day month would fail.
                // monthOfYear is 0-based, as setMonths expects.
                Date date = DateUtils.setYears(DateUtils.setDays(ewe.getBirthTime(), 1), year);
                date = DateUtils.setMonths(date, monthOfYear);
                date = DateUtils.setDays(date, dayOfMonth);
                ewe.setBirthTime(date);
                btnDate.setText(DateFormatUtils.format(date, "yy/MM/dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        timePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute change; the date part chosen with the date picker is kept.
                Date date = DateUtils.setHours(ewe.getBirthTime(), hourOfDay);
                date = DateUtils.setMinutes(date, minute);
                ewe.setBirthTime(date);
                btnTime.setText(DateFormatUtils.format(date, "HH:mm"));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        bindAppraisalListener();

        //选择定位栏
        shedDialog = new SelectSheepShedDilaog();
        this.shedDialog.setShedTextView(sheepFoldContent);

        // Choosing excellent hides the weak-lamb input, clears its code and asks for a new tag
        // suggestion for a non-weak lamb.
        excellentRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weakLambLayout.setVisibility(View.GONE);
                earTagLayout.setVisibility(View.VISIBLE);
                weakLambTag.setEarTag(EarTag.fromString(""));
                requestAvailableEarTag();
            }
        });
        // Only with WEAK_LAMB_ATTRI does choosing weak swap the lamb tag input for the weak-lamb
        // code. requestAvailableEarTag uses the same permission and this radio to request a weak
        // tag.
        weakRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ApiPermission.hasPermission(context, ApiPermission.WEAK_LAMB_ATTRI.getCode())) {
                    weakLambLayout.setVisibility(View.VISIBLE);
                    earTagLayout.setVisibility(View.GONE);
                    bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
                    requestAvailableEarTag();
                }
            }
        });
        weakLambDialog.setClickItemListener(new WeakLambSheepListDialog.ClickItemListListener() {
            @Override
            public void onSheepSelected(SelectSheep object) {

            }

            @Override
            public void onDismiss() {
                // The first checked entry wins. weakSheepCode is overwritten on each pass, but it
                // is used only when a checked entry was found. Dismissing with nothing checked
                // reverts the form to excellent.
                boolean isCheckd = false;
                if (weakLambDialog.getSheepList() != null && weakLambDialog.getSheepList().size() != 0) {
                    for (SelectSheep sheep : weakLambDialog.getSheepList()) {
                        isCheckd = sheep.isCheckState();
                        weakSheepCode = sheep.getSheepCode();
                        if (isCheckd) break;
                    }
                }
                if (!isCheckd) {
                    bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
                    weakLambLayout.setVisibility(View.GONE);
                }else {
                    weakLambLayout.setVisibility(View.VISIBLE);
                    bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
                    weakLambTag.setEarTag(EarTag.fromString(weakSheepCode));
                }
            }
        });
        weakLambDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Cancel unchecks every pool entry and reverts the lamb to excellent with no weak
                // code.
                for(SelectSheep sheep : selectedWeakSheeps){
                    sheep.setCheckState(false);
                }
                weakLambTag.setEarTag(EarTag.fromString(""));
                lambAdapter.notifyDataSetChanged();
                bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);

                weakLambDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // Confirm needs a checked entry; without one the dialog stays open with a prompt.
                boolean isCheckd = false;
                if (weakLambDialog.getSheepList() != null && weakLambDialog.getSheepList().size() != 0) {
                    for (SelectSheep sheep : weakLambDialog.getSheepList()) {
                        isCheckd = sheep.isCheckState();
                        weakSheepCode = sheep.getSheepCode();
                        if (isCheckd) break;
                    }
                }
                if (!isCheckd) {
                    showToast("请选择弱羔");
                } else {
                    bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
                    weakLambDialog.dismiss();
                    weakLambLayout.setVisibility(View.VISIBLE);
                    weakLambTag.setEarTag(EarTag.fromString(weakSheepCode));
                }
            }
        });

    }
    @Override
    public int getContentViewId() {
        return R.layout.p_delivery_layout;
    }

    /**
     * Maps the four appraisal radio buttons to the values 1 to 4. The clearCheck in resetAppraisal
     * reports an id that matches no case, so birthAppraisal keeps the 0 that resetAppraisal set.
     */
    private void bindAppraisalListener(){
        birthAppraisalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch(id){
                    case R.id.ok_radio:
                        birthAppraisal = 1;
                        break;
                    case R.id.malformation_radio:
                        birthAppraisal = 2;
                        break;
                    case R.id.flower_radio:
                        birthAppraisal = 3;
                        break;
                    case R.id.other_radio:
                        birthAppraisal = 4;
                        break;
                }
            }
        });
    }

    /**
     * 加载繁殖信息结果
     */
    private void loadDeliveryInfo() {
        // Asks the server for this ewe's delivery info at the chosen birth time, then sets the
        // ram, lamb category and core on the ewe and shows the category name.
        LogUtils.d("请求服务器获取LambCategory : " + ewe.getEweCode());
        // The labels hold "yy/MM/dd" and "HH:mm" text, so joining them with no separator fits the
        // pattern "yy/MM/ddHH:mm". If parsing fails, birthTime stays null and the request goes out
        // without a time.
        String strTime = btnDate.getText().toString() + btnTime.getText().toString();
        Long birthTime = null;
        Date date= null;
        try {
            date=DateUtils.parseDate(strTime, "yy/MM/ddHH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date!= null) {
            birthTime = date.getTime();
        }
        HttpMethods.getInstance().getDeliveryInfo(ewe.getEweCode(), birthTime, new ProgressSubscriber<>(new SubscriberOnNextListener<DeliveryInfoResult>() {
            @Override
            public void onNext(DeliveryInfoResult deliveryInfoResult) {
                // The ram is filled with its lookup turned off, since the server supplied it.
                if(deliveryInfoResult != null && deliveryInfoResult.getDeliveryInfo() != null) {
                    ramChangeEnabled = false;
                    etvRam.setEarTag(EarTag.fromString(deliveryInfoResult.getDeliveryInfo().getRamCode()));
                    ramChangeEnabled = true;

                    String lambCategoryId = deliveryInfoResult.getDeliveryInfo().getLambCategoryId();
                    // 只有获取到羔羊品种才保存羔羊的品种
                    if(lambCategoryId == null) {
                        showToast("无法计算羔羊品种，请手动选择");
                        return;
                    }
                    ewe.setLambCategoryId(lambCategoryId);
                    ewe.setCore(deliveryInfoResult.getDeliveryInfo().getCore());

                    // With an empty local category list no name can be resolved, so the user is
                    // asked to reopen the page.
                    if (varietiesUtil != null && varietiesUtil.getFarmCategories().size() != 0) {

                    } else {
                        showToast("初始化羊品种出错，请重新进入此页面");
                        return;
                    }

                    // 从切换羔羊品种选择对话框中获取对应的羔羊品种信息
                    if (varietiesUtil != null) {
                        // A matching id shows its name, updates categoryId for tag requests and
                        // clears categoryUnresolved. The early return skips the failure toast
                        // below.
                        for (int j = 0; j < varietiesUtil.getFarmCategories().size(); j++) {
                            FarmCategory farmCategoryVariety = varietiesUtil.getFarmCategories().get(j);
                            if (StringUtils.equals(farmCategoryVariety.getCategoryId(), lambCategoryId)) {
                                sheepVarietiesContent.setText(farmCategoryVariety.getCategoryName());
                                categoryId = farmCategoryVariety.getCategoryId();
                                showToast("羔羊品种：" + farmCategoryVariety.getCategoryName());
                                categoryUnresolved = false;
                                return;
                            }
                        }
                    }
                    //当羊羔品种没有自动生成出来的时候需要将羊羔品种设置为手动选择
                    categoryUnresolved = true;
                }

                // Reached when the result or its info was null, or when no loaded category matched
                // the id. In the second case the ewe still carries the server's id.
                showToast("无法计算羔羊品种，请手动选择");

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
    // 获取上一条录入的对应性别和体况的羔羊耳标号
    private String getLastEarTag(int gender, boolean weaker){
        // Returns the code rememberLastEarTag saved for the same gender code and weak flag. Gender
        // codes other than 0 and 1 give an empty string, and a pair never saved gives null.
        String lastEarTag = "";
        if(gender == 1 && weaker){  //公弱羔
            lastEarTag = ramWeakCode;
        }else if(gender == 0 && weaker){ //母弱羔
            lastEarTag = eweWeakCode;
        }else if(gender == 1){ //公羔羊
            lastEarTag = this.ramExcellentCode;
        }else if(gender == 0){
            lastEarTag = this.eweExcellentCode;
        }
        LogUtils.i("--上次耳号=gender="+gender+"=weakState="+weaker+"=code="+lastEarTag);
        return lastEarTag;
    }


    /**
     * Appends each code from the server to the pool as a SelectSheep, then hands the pool to the
     * weak-lamb dialog. Errors are ignored, which leaves the pool as it was.
     */
    private void loadWeakSheepCodes() {
        HttpMethods.getInstance().loadWeakLambList(new ProgressSubscriber<>(new SubscriberOnNextListener<StringListResult>() {
            @Override
            public void onNext(StringListResult sheepResult) {
                if (sheepResult != null && sheepResult.getStringList() != null) {
                    for (String sheep : sheepResult.getStringList()) {
                        SelectSheep selectSheep = new SelectSheep();
                        selectSheep.setSheepCode(sheep);
                        selectedWeakSheeps.add(selectSheep);

                    }
                    weakLambDialog.setSheepData(selectedWeakSheeps, "弱羔耳号");
                }
            }


            @Override
            public void onError(ApiException e) {

            }
        }, this.context));


    }

    // 访问服务器获取可用的耳标号
    private void requestAvailableEarTag(){
        // 如果未获取到羔羊品种信息，不进行获取可用耳标号操作
        if(StringUtils.isBlank(categoryId)){
            // No tag can be requested without a lamb category, so this returns early;
            // loadDeliveryInfo or the variety picker must set categoryId first.
            return;
        }
        // 获取已经添加到列表中的羔羊耳标号
        ArrayList<String> earTags = new ArrayList<>();
        // Tags already in the list go with the request to requestSheepCode.
        for (DeliveryLamb lamb : lambs) {
            earTags.add(lamb.getSheepCode());
        }
        // If no gender is checked, the request is made for a ewe.
        int genderId = genderGroup.getCheckedRadioButtonId();
        SheepGender gender = SheepGender.EWE;
        switch (genderId){
            case R.id.add_lamb_gender_ewe:
                gender = SheepGender.EWE;
                break;
            case R.id.add_lamb_gender_ram:
                gender = SheepGender.RAM;
                break;
        }

        // Lowered so that the suggested tag arriving in lambEarTag skips the "already exists"
        // lookup in its listener.
        earTagCheckEnabled = false;
        // A weak tag is requested only with WEAK_LAMB_ATTRI and the weak radio checked.
        boolean weaker = (ApiPermission.hasPermission(context, ApiPermission.WEAK_LAMB_ATTRI.getCode()) && weakRadio != null && weakRadio.isChecked());
        byte core = ewe.getCore();
        String lastEarTag = getLastEarTag(gender.getCode(), weaker);
        // The core from loadDeliveryInfo and the last saved code for this gender and weak flag go
        // with the request.
        lambEarTag.requestSheepCode(categoryId, gender.getCode(), earTags, weaker, core, lastEarTag);

    }

    /**
     * Saves the form into editingLamb, either adding a new lamb or updating the edited one. Each
     * failed check shows a toast and, when adding, drops the half-built lamb so the next try
     * starts fresh.
     */
    private void addLamb() {
        String earTag = lambEarTag.getEarTag().toString();
        String weakCode = weakLambTag.getEarTag().toString();
        for (DeliveryLamb lamb : lambs) {
            // The edited lamb is skipped, so saving it with its own tag does not count as a
            // duplicate.
            if (lamb != editingLamb && TextUtils.equals(earTag, lamb.getSheepCode())) {
                showToast("这只羊羔已添加！");
                return;
            }
        }
        String weightString = birthWeightEdit.getText().toString();
        if (StringUtils.isBlank(earTag)) {
            showToast("请填写耳标");
            return;
        }
        if (StringUtils.isBlank(weightString)) {
            showToast(this.getResources().getString(R.string.weight_not_empty));
            return;
        }
        boolean isAdd = true;
        if (editingLamb == null) {
            this.editingLamb = new DeliveryLamb();
        } else {
            isAdd = false;
        }
        // Back hair and tail type come from spinners that are shown only under DELIVERY_UI_ONE.
        if(ApiPermission.hasPermission(this.context, ApiPermission.DELIVERY_UI_ONE.getCode())){
            if(backHairSpinner != null){
                editingLamb.setBackHair((String)backHairSpinner.getSelectedItem());
            }
            if(tailTypeSpinner != null){
                editingLamb.setTailType((String) tailTypeSpinner.getSelectedItem());
            }
        }
        editingLamb.setSheepCode(earTag);
        // birthAppraisal is 0 after showAddLambDialog or resetAppraisal until a radio is picked. A
        // new lamb therefore needs an explicit appraisal whenever the layout is visible.
        if(this.birthAppraisalLayout != null && birthAppraisalLayout.getVisibility() == View.VISIBLE && birthAppraisal == 0){
            showToast("请选择出生鉴定");
            if (isAdd) {
                editingLamb = null;
            }
            return;
        }

        editingLamb.setBirthDefect(birthAppraisal);
        // Same gender mapping as requestAvailableEarTag: with no gender checked, the lamb is saved
        // as a ewe.
        int genderId = genderGroup.getCheckedRadioButtonId();
        SheepGender gender = SheepGender.EWE;
        switch (genderId){
            case R.id.add_lamb_gender_ewe:
                gender = SheepGender.EWE;
                break;
            case R.id.add_lamb_gender_ram:
                gender = SheepGender.RAM;
                break;
        }
        editingLamb.setGender(gender.getCode());

        int bodyStatusId = bodyStatusGroup.getCheckedRadioButtonId();
        LambBodyStatus bodyStatus = LambBodyStatus.EXCELLENT;
        switch (bodyStatusId){
            case R.id.add_lamb_body_status_excellent:
                bodyStatus = LambBodyStatus.EXCELLENT;
                break;
            case R.id.add_lamb_body_status_weak:
                bodyStatus = LambBodyStatus.WEAK;
                if (!TextUtils.isEmpty(weakCode)) {
                    // Starts true for a new lamb, or for an edit whose weak code changed; only a
                    // code still in the pool then clears it. Example: an edit that keeps the
                    // lamb's own code, already removed from the pool, starts false and passes.
                    boolean isNonCrossedWeanSheep = isAdd || !TextUtils.equals(weakCode, editingLamb.getWeakSheepCode());
                    // A weak code is accepted if it is still in the selectable pool, which means
                    // it is loaded and not yet used by another lamb here, or if it is the edited
                    // lamb's own code.
                    for (SelectSheep weakSheep : selectedWeakSheeps) {
                        if (TextUtils.equals(weakSheep.getSheepCode(), weakCode)) {
                            isNonCrossedWeanSheep = false;
                            break;
                        }
                    }

                    if (isNonCrossedWeanSheep) {
                        showToast("请输入合法弱羔耳号！");
                        if (isAdd) {
                            editingLamb = null;
                        }
                        return;
                    } else {
                        editingLamb.setWeakSheepCode(weakCode);
                    }
                } else {
                    showToast("请填写弱羔耳号！");
                    if (isAdd) {
                        editingLamb = null;
                    }
                    return;
                }
                break;
        }
       // Saved after the checks, so only accepted codes seed the next suggestion.
       rememberLastEarTag(gender.getCode(), bodyStatus.getCode(), editingLamb.getSheepCode());
        // The used weak code leaves the pool; every matching entry is removed, so repeated copies
        // loaded from the server all go.
        Iterator<SelectSheep> iterator = selectedWeakSheeps.iterator();
        while (iterator.hasNext()) {
            SelectSheep weakSheep = iterator.next();
            if (TextUtils.equals(weakCode, weakSheep.getSheepCode())) {
                iterator.remove();
            }
        }
        editingLamb.setBodyStatus(bodyStatus.getCode());
        // A weight that does not parse as a float is stored as null, which submit later refuses
        // with a weight prompt; e.g. "3.2" gives 3.2f.
        Float birthWeight = null;
        try {
            birthWeight = Float.valueOf(weightString);
        } catch (NumberFormatException e) {}
        editingLamb.setBirthWeight(birthWeight);
        // A new lamb is appended and one row inserted. An edited lamb is already in the list, so
        // only its row is refreshed by position.
        if (isAdd) {
            lambs.add(editingLamb);
            lambAdapter.notifyItemInserted(lambs.size() - 1);
        } else {
            int position = lambs.indexOf(editingLamb);
            lambAdapter.notifyItemChanged(position);
        }
        // After saving, the form returns to add mode with an excellent lamb and no weak code.
        editingLamb = null;
        bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
        weakLambLayout.setVisibility(View.GONE);
        weakLambTag.setEarTag(EarTag.fromString(""));


        dismissDialog();
        resetAppraisal();

    }

    /**
     * 0 marks that no appraisal was chosen, which addLamb refuses while the appraisal layout is
     * visible.
     */
    private void resetAppraisal() {
        if(this.birthAppraisalGroup != null){
            birthAppraisal = 0;
            birthAppraisalGroup.clearCheck();
            birthAppraisalGroup.getChildCount();
        }
    }

    // 记录最后一次录入的耳标号
    private void rememberLastEarTag(int gender, int status, String code){
        // Stores the code under the gender code and status pair that getLastEarTag reads back:
        // status 2 pairs with weak and status 1 with not weak. Other values store nothing.
        if(gender == 1 && status == 2){
            ramWeakCode = code;
        }else if(gender == 0 && status == 2){
            eweWeakCode = code;
        }else if(gender == 1 && status == 1){
            ramExcellentCode = code;
        }else if(gender == 0 && status == 1){
            eweExcellentCode = code;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from both the page and the inflated lamb form, since initComponent and
        // initUI register this activity as the listener on both.
        switch (v.getId()) {
            case R.id.date_layout:
                datePicker.show();
                break;
            case R.id.time_layout:
                timePicker.show();
                break;
            case R.id.delivery_btn_add_lamb:
                showAddLambDialog();
                break;
            case R.id.delivery_btn_submit:
                submit();
                break;
            case R.id.add_lamb_btn_cancel:
                dismissDialog();
                break;
            case R.id.add_lamb_btn_add:
                addLamb();
                break;
            case R.id.add_lamb_btn_birthday:
                // The birthday button only shows a notice; lambs get no birth time from the form.
                showToast("暂不支持手动设置，系统会自动将出生时间设置为提交时间");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the form in add mode with no edited lamb, no appraisal, and a blank tag and weight,
     * then asks for a suggested tag.
     */
    private void showAddLambDialog() {
        editingLamb = null;
        birthAppraisal= 0 ;
        addText.setText("添加");
        lambEarTag.setEarTag(EarTag.fromString(""));
        birthWeightEdit.setText("");
        // A view can have only one parent, so the reused form is removed from its previous
        // container before it is shown again.
        ViewGroup parent = (ViewGroup) addLambView.getParent();
        if (parent != null) {
            parent.removeView(addLambView);
        }
        showDialog(addLambView);
        if(earTagLayout != null){
            earTagLayout.setVisibility(View.VISIBLE);
        }
        lambEarTag.setEarTag(EarTag.fromString(""));
        requestAvailableEarTag();
    }

    /**
     * Loads an existing lamb into the form; addLamb then updates this same object instead of
     * creating a new one.
     */
    private void showEditLambDialog(DeliveryLamb lamb) {
        editingLamb = lamb;
        // Lowered so that filling in the lamb's own tag does not report it as already existing.
        earTagCheckEnabled = false;
        lambEarTag.setEarTag(EarTag.fromString(lamb.getSheepCode()));
        Float weight = lamb.getBirthWeight();
        if (weight == null) {
            birthWeightEdit.setText(null);
        } else {
            // The weight shows with two decimals, e.g. 3.5 becomes "3.50".
            birthWeightEdit.setText(String.format(Locale.CHINA, "%.2f", weight));
        }
        addText.setText("修改");
        // Any gender code other than RAM's opens the form as a ewe.
        if (lamb.getGender() == SheepGender.RAM.getCode()) {
            genderGroup.check(R.id.add_lamb_gender_ram);
        } else {
            genderGroup.check(R.id.add_lamb_gender_ewe);
        }
        Byte bodyStatus = lamb.getBodyStatus();
        // A status that is neither excellent nor weak leaves the radio group and the weak layout
        // as they were.
        if (bodyStatus == LambBodyStatus.EXCELLENT.getCode()) {
            bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
            weakLambLayout.setVisibility(View.GONE);
        } else if (bodyStatus == LambBodyStatus.WEAK.getCode()) {
            weakLambLayout.setVisibility(View.VISIBLE);
            weakLambTag.setEarTag(EarTag.fromString(lamb.getWeakSheepCode()));
            bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
        }
        ViewGroup parent = (ViewGroup) addLambView.getParent();
        if (parent != null) {
            parent.removeView(addLambView);
        }

        showDialog(addLambView);
    }


    /**
     * A successful read sets the ewe tag and loads its delivery info directly, with the tag
     * listener's own load turned off. If the ewe differs from the current one, the lambs are
     * discarded first and their weak codes go back into the pool.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            // 母羊耳号变化时清空已添加的羔羊
            if (!StringUtils.equals(sheepCode, ewe.getEweCode())) {
                for (DeliveryLamb lamb : lambs) {
                    if (!TextUtils.isEmpty(lamb.getWeakSheepCode())) {
                        SelectSheep selectSheep = new SelectSheep();
                        selectSheep.setSheepCode(lamb.getWeakSheepCode());
                        selectedWeakSheeps.add(selectSheep);
                    }
                }
                lambs.clear();
                lambAdapter.notifyDataSetChanged();
            }
            eweChangeEnabled = false;
            etvEwe.setEarTag(EarTag.fromString(sheepCode));
            ewe.setEweCode(sheepCode);
            loadDeliveryInfo();
        } else {
            // A failed read clears the ewe.
            ewe.setEweCode(null);
            eweChangeEnabled = false;
            etvEwe.setEarTag(EarTag.fromString(""));
        }
        // Turned back on in both branches once the tag view has been set.
        eweChangeEnabled = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the weight watcher so that the anonymous class no longer links the view to this
        // activity after destroy.
        this.birthWeightEdit.removeTextChangedListener(weightWatcher);
        weightWatcher = null;
        this.birthWeightEdit.setOnEditorActionListener(null);
    }

    /**
     * Checking the switch opens the dialog for the handling way, whose buttons set or cancel
     * dystociaWay. Unchecking clears the way, the dialog's state and the label, so submit sends no
     * dystocia.
     */
    @OnClick(R.id.delivery_dystocia_switch)
    public void onViewClicked() {
        //难产
        if(dystociaSwitch.isChecked()){
            showDialog(getSupportFragmentManager(), dystociaDialog,"dystocialDialog");
        }else {
            dystociaWay = 0;
            if(dystociaDialog != null){
                dystociaDialog.resetState();
            }
            dystociaCleaType.setText("");
        }
    }

    @OnClick({R.id.dialog_switch_bpf_shed})
    public void selectShedData() {
        // The fold picked here is written to the ewe right away through the listener set in
        // initComponent, and submit reads it again from the dialog.
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }
}
