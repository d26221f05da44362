/*
 * Records lambing for several ewes at once. An ewe tag, whether scanned by NFC, typed, or passed
 * in the launching intent, triggers a server lookup whose delivery info becomes a row in eweList,
 * which a RecyclerView adapter shows from that same list. Each row's add action verifies the ewe
 * against the server, then opens one reused lamb form; every lamb entered there goes into that
 * ewe's lamb list and into the flat addedLambs list, which is used for duplicate checks and
 * ear-number generation. Submitting copies every ewe and lamb into a request, trims and validates
 * the copies, and then either asks about lambs without electronic tags or sends the request at
 * once. Server settings loaded in initData decide which form fields, tag binding and automatic
 * numbering are active, and initUI must build the dialogs and form before initComponent wires
 * their buttons.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.LambBodyStatus;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Delivery;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;
import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.model.DeliveryEweV2Vo;
import com.synero.zhongsheng.p_whole.model.SelectSheep;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.MultipleDeliveryRecyclerViewAdapter;
import com.synero.zhongsheng.p_whole.ui.weaklamb.WeakLambSheepListDialog;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.ui.delivery.DystociaCleaTypeDialog;
import com.synero.zhongsheng.ui.util.BooleUtil;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.util.EditContentUtil;
import com.synero.zhongsheng.util.LogUtils;
import java.util.Objects;
import com.synero.zhongsheng.util.PublicGetParamValueUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.FlowRadioGroup;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.synero.zhongsheng.vo.production.DeliveryInfo;
import com.synero.zhongsheng.vo.production.DeliveryInfoResult;
import com.synero.zhongsheng.vo.production.DeliveryResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 多羔接产界面
 */
public class P_MultipleDeliveryPageActivity extends AbstractNFCActivity  {
    /**
     * Ewe ear-tag field. Every change to it, whether typed, filled by onNfcTagRead or set from the
     * intent extra, runs its change listener, which looks the ewe up and adds it as a row.
     */
    @BindView(R.id.et_ewe)
    EarTagView etvEwe;

    /**
     * Shows eweList; the layout manager, adapter and divider are attached in initAddLambView.
     */
    @BindView(R.id.rv_lambs)
    RecyclerView rvLambs;

    /**
     * Holds the count text written by updateEweCount after each add, delete or submit.
     */
    @BindView(R.id.num_tv)
    TextView numTv;

    @BindView(R.id.submit)
    Button btnSubmit;

    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;

    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;

    /**
     * Tapping this empty-state layout opens the shed/fold picker, whose chosen fold submit
     * requires before it sends anything.
     */
    @BindView(R.id.empty_select_sheep_layout)
    LinearLayout selectShedFoldLayout;

    /**
     * These three views live in the inflated lamb form and are assigned in initAddLambView, so
     * initDateSelect and initVarietiesSelect must run after initDialogs.
     */
    private TextView dateText;

    private LinearLayout dateLayout;

    private TextView varietiesText;

    /**
     * Shows one ewe's lambs; each of its close paths rebuilds addedLambs from every ewe, because
     * deletions made there change an ewe's list directly.
     */
    private ShowLambSheepListDialog lambSheepListDialog;

    private DystociaCleaTypeDialog dystociaDialog;

    private ConfirmErrorListTipBoxDialog errorListDialog;//无电子标签羔羊提示弹框

    private TipBoxDialog weightTipDialog;//羔羊体重提示弹框

    private WeakLambSheepListDialog weakLambListDialog;//弱羔羊弹框器

    private SelectSheepShedDilaog shedFoldDialog;//圈舍栏选择弹框

    private MultipleDeliveryRecyclerViewAdapter adapter;

    //出生体重范围,默认0~10
    private Float minWeight = 0f, maxWeight = 10f;
    /**
     * Owns the lamb form's birth-date picker. addLamb refuses to add while its value is null or 0,
     * and otherwise stores it on the ewe as the birth time.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Holds the farm's lamb categories. addEweByCode takes its first entry as the default, and the
     * add button requires a selected category with a non-empty id.
     */
    private SelectVarietiesUtil varietiesUtil;
    private SelectVariestiesUtilImpl varietiesListener;
    /**
     * Fetches the "range_birth_weight" farm parameter whose "min,max" value replaces the default
     * 0–10 range.
     */
    private PublicGetParamValueUtil paramUtil;

    /**
     * Shown when a scanned electronic tag already belongs to a sheep; its confirm copies the
     * scanned UID into the lamb's UID field.
     */
    private ConfirmEartagTipDialog eartagTipDialog;//电子耳标已绑定提示框
    private FlowRadioGroup birthAppraisalGroup;//出生点评
    /**
     * Fields of the lamb form, looked up once in initAddLambView and reused for every lamb.
     */
    private LinearLayout backHairLayout, earTagLayout, tailTypeLayout, weakLambLayout, birthAppraisalLayout;
    private AppCompatSpinner backHairSpinner, tailTypeSpinner;
    private EarTagView lambEarTag, weakLambTag;
    private LinearLayout lambUidLayout;//羔羊电子耳标布局
    private TextView lambUidNumText;//羔羊电子耳标号
    private EditText birthWeightEdit;
    private TextView cancelButton, addButton;
    private RadioGroup genderGroup;
    private RadioGroup bodyStatusGroup;
    private RadioButton excellentRadio, weakRadio;
    private Spinner shedSpinner;
    private Spinner foldSpinner;
    /**
     * Holds codes 1 to 4 from bindBirthAppraisal. A value of 0 means nothing is chosen, which
     * addLamb rejects while the appraisal layout is visible.
     */
    private int birthDefect = 0; //出生点评选择
    /**
     * Set by the dystocia dialog to 1 or 2 from its type, or to 0 on cancel or uncheck, and then
     * copied onto the ewe at dystociaPosition.
     */
    private int dealWay;//难产处理方式

    private boolean hasCategory;//是否存在有品种

    /**
     * Holds the same lamb objects as the ewes' lamb lists, gathered in one list. addLamb rejects
     * sheep codes already present here, autoAddSheepCode sends these codes when requesting a
     * number, and submit checks their birth weights.
     */
    private List<DeliveryLamb> addedLambs = new ArrayList<>();//列表中已添加的所有羔羊
    private List<DeliveryEwe> eweList = new ArrayList<>();//列表中的母羊
    private String foldId;//产羔后栏位
    /**
     * Index in eweList of the ewe whose add action was tapped. addLamb, autoAddSheepCode and the
     * variety click listener all act on this ewe, so it has to stay in range while the form is
     * open.
     */
    private int currentPosition;//当前操作的母羊位置
    /**
     * Inflated once and shown again for each lamb; showAddLambDialog detaches it from any earlier
     * parent first.
     */
    private ViewGroup lambView;//添加产羔的弹框视图
    /**
     * While true, onNfcTagRead sends reads to the lamb's electronic-tag UID instead of the ewe
     * field.
     */
    private boolean dialogShowing;
    /**
     * Pool of weak-lamb codes. addLamb removes a code once it is used, and deleting a weak lamb in
     * the lamb list dialog puts its code back.
     */
    private ArrayList<SelectSheep> selectedSheeps = new ArrayList<>();//可用的弱羔耳号
    /**
     * The code last picked in the weak-lamb dialog, which is then written into the weak tag field.
     */
    private String weakSheepCode;

    /**
     * 是否启用自动查询耳标号是否可用
     */
    private boolean autoCheckEnabled = true;

    /**
     * Comes from the "unqualifiedLamb" server setting and decides whether the birth-appraisal
     * section shows. initAddLambView reads its value at the moment the form is built.
     */
    private boolean unqualifiedLambEnabled;

    /**
     * Remembers the row whose dystocia box changed, so that the dialog result handled in
     * initComponent is written to that ewe.
     */
    private int dystociaPosition; //记录助产、拉败血选择的第几行

    /**
     * Set from the "lambDeliveryTagUid" setting. It controls the UID field, whether
     * onShowDialogListener routes NFC reads to lambs, and the untagged and duplicate tag handling
     * in submit.
     */
    private boolean lambTagUidEnabled = false;//是否启用羔羊电子耳标绑定

    /**
     * Set by confirming the out-of-range weight prompt. It lets the next add tap pass, and the add
     * button then clears it.
     */
    private boolean weightConfirmed;//体重是否确认

    private boolean forceBind = false;//是否强制绑定标识

    /**
     * Hook from the base class when a dialog shows. It marks dialogShowing only when UID binding
     * is enabled, so with binding off, NFC reads keep filling the ewe field even while the lamb
     * form is open.
     */
    @Override
    protected void onShowDialogListener() {
        super.onShowDialogListener();
        if(lambTagUidEnabled){
            dialogShowing = true;
        }
        LogUtils.i("--11onShowDialogListener");
    }

    /**
     * Clears the flag on every dialog close, which sends NFC reads back to the ewe field.
     */
    @Override
    protected void onDismissDialogListener() {
        super.onDismissDialogListener();
        dialogShowing = false;
        LogUtils.i("--11onDismissDialogListener");
    }

    @OnClick(R.id.empty_select_sheep_layout)
    public void selectShedData(){
        shedFoldDialog.show(getSupportFragmentManager(),"selectShed");
    }

    /**
     * Connects the variety picker to this screen. A data change shows the first category's name,
     * and an item click assigns the chosen category to the ewe at currentPosition.
     */
    public class SelectVariestiesUtilImpl implements SelectVarietiesUtil.OnClickItemVarieties, SelectVarietiesUtil.OnDataChangeListener{
        @Override
        public void setOnChangeListener(List<FarmCategory> categories) {
            if(categories!=null && categories.size() >= 1){
                varietiesText.setText(categories.get(0).getCategoryName());
            }
        }

        @Override
        public void setOnClickItem(FarmCategory farmCategory) {
            // Needs currentPosition to point at an existing row, which onAddLambClick sets before
            // the form can open.
            DeliveryEwe eweData = eweList.get(currentPosition);
            if (farmCategory != null) {
                eweData.setLambCategoryId(farmCategory.getCategoryId());
            }
        }
    }

    /**
     * Called after each added lamb, so that the next lamb needs its own appraisal choice.
     */
    private void clearBirthDefect(){
        if(birthAppraisalGroup != null) {
            birthDefect = 0;
            birthAppraisalGroup.clearCheck();
        }
    }

    private void resetForm(){
    }

    /**
     * Runs on the submit copies. It counts each non-empty tag UID across all lambs, keeps the
     * first lamb holding a repeated UID, and clears the UID on the later ones, adding them to
     * untaggedLambs. For example, the UIDs A, B, A, A keep the first A, clear the second and third
     * A and list those two lambs, and leave B unchanged.
     */
    private void clearDuplicateTags(List<DeliveryEwe> eweList) {
        if(eweList == null){
            return;
        }
        // Maps each UID to the number of lambs carrying it, across every ewe.
        Map<String, Integer> distinct = new HashMap<>();
        for (DeliveryEwe ewe : eweList) {
            if(ewe.getLambs() == null){
                continue;
            }
            for (DeliveryLamb lamb : ewe.getLambs()) {
                if (distinct.containsKey(lamb.getTagUid())) {
                    Integer value = distinct.get(lamb.getTagUid());
                    distinct.put(lamb.getTagUid(), value + 1);
                } else {
                    distinct.put(lamb.getTagUid(), 1);
                }
            }
        }

        // Empty and null UIDs both mean "no tag", so they are removed here and are never treated
        // as duplicates.
        if (distinct.size() != 0) {
            distinct.remove("");
            distinct.remove(null);
        }

        for (Map.Entry<String, Integer> entry : distinct.entrySet()) {
            int value = entry.getValue();
            if (value >= 2) {
                // The count runs in ewe order and then lamb order, so the first occurrence keeps
                // its UID and each later one is cleared.
                int count = 0;
                for (DeliveryEwe ewe : eweList) {
                    if(ewe.getLambs() == null){
                        continue;
                    }
                    for (DeliveryLamb lamb : ewe.getLambs()) {
                        if(TextUtils.equals(entry.getKey(),lamb.getTagUid())){
                            count++;
                            if(count >= 2){
                                lamb.setTagUid("");
                                untaggedLambs.add(lamb);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Blocks a code already listed before it makes any request, then loads the ewe's breeding and
     * delivery record to build a new row.
     */
    private void addEweByCode(String eweCode){
        LogUtils.d("请求服务器获取LambCategory : " + eweCode);

        for (DeliveryEwe deliveryEwe : eweList) {
            if (TextUtils.equals(eweCode, deliveryEwe.getEweCode())) {
                showToast("列表中已存在此母羊");
                return;
            }
        }

        HttpMethods.getInstance().getDeliveryInfo(eweCode, null, new ProgressSubscriber<DeliveryInfoResult>(new SubscriberOnNextListener<DeliveryInfoResult>() {
            @Override
            public void onNext(DeliveryInfoResult deliveryInfoResult) {
                //默认拿到第一个产羔品种
                String eweCagetoryId = "";
                String eweCagetoryName = "";
                // Starts from the first farm category as a default and shows it in the picker.
                if (varietiesUtil.getFarmCategories() != null && varietiesUtil.getFarmCategories().size() >= 1) {
                    varietiesText.setText(varietiesUtil.getFarmCategories().get(0).getCategoryName());
                    eweCagetoryName = varietiesUtil.getFarmCategories().get(0).getCategoryName();
                    eweCagetoryId = varietiesUtil.getFarmCategories().get(0).getCategoryId();
                }

                String ramCode = "";
                // Without a breeding record the ram code stays empty, and submit will refuse this
                // ewe until a ram is entered on its row.
                if(deliveryInfoResult == null || deliveryInfoResult.getDeliveryInfo() == null){
                    showToast("没有配种记录，请手动添加公羊");
                }else{
                    ramCode = deliveryInfoResult.getDeliveryInfo().getRamCode();
                    eweCagetoryId = deliveryInfoResult.getDeliveryInfo().getLambCategoryId();
                }

                // The server record can carry no category. In that case the first farm category's
                // id and name are used instead.
                if(TextUtils.isEmpty(eweCagetoryId)){
                    if (varietiesUtil.getFarmCategories() != null && varietiesUtil.getFarmCategories().size() >= 1) {
                        eweCagetoryName = varietiesUtil.getFarmCategories().get(0).getCategoryName();
                        eweCagetoryId = varietiesUtil.getFarmCategories().get(0).getCategoryId();
                    }
                }

                DeliveryInfo deliveryInfo = deliveryInfoResult == null ? null : deliveryInfoResult.getDeliveryInfo();
                DeliveryEwe deliveryEwe = new DeliveryEwe();

                // Finds the display name for the chosen id. When no category matches, the default
                // name taken earlier remains.
                if(varietiesUtil != null){
                    for (int i = 0; i < varietiesUtil.getFarmCategories().size(); i++) {
                        FarmCategory farmCategory = varietiesUtil.getFarmCategories().get(i);
                        if (StringUtils.equals(farmCategory.getCategoryId(), eweCagetoryId)) {
                            eweCagetoryName = farmCategory.getCategoryName();
                        }
                    }
                }

                FarmCategory farmCategory = new FarmCategory();
                farmCategory.setCategoryId(eweCagetoryId);
                farmCategory.setCategoryName(eweCagetoryName);

                // Puts the resolved category into the picker so that the lamb form opens with it
                // selected.
                varietiesUtil.initUiByFarmCategory(farmCategory);

                hasCategory = true;
                deliveryEwe.setEweCode(eweCode);
                deliveryEwe.setLambCategoryId(eweCagetoryId);
                deliveryEwe.setRamCode(ramCode);
                deliveryEwe.setLambCategoryStr(eweCagetoryName);
                if (deliveryInfo != null) {
                    deliveryEwe.setEweId(deliveryInfo.getEweId());
                    deliveryEwe.setRamId(deliveryInfo.getRamId());
                    deliveryEwe.setBreedingLogId(deliveryInfo.getBreedingLogId());
                    deliveryEwe.setSheepCoreType(deliveryInfo.getSheepCoreType());
                    deliveryEwe.setMensuration(deliveryInfo.isMensuration());
                }

                // Copies the earlier delivery record. deadCount and deadCountShow start equal, and
                // submit later sends their difference for ewes already delivered. A set delivery
                // time marks the ewe as already delivered and swaps in the ram recorded at
                // delivery.
                if (deliveryInfo != null && deliveryInfo.getDelivery() != null) {
                    Delivery delivery = deliveryInfo.getDelivery();
                    deliveryEwe.setDystocia(delivery.getIsDystocia() == null ? 0 : delivery.getIsDystocia().intValue());
                    deliveryEwe.setDealWay(delivery.getDealWay() == null ? 0 : delivery.getDealWay().intValue());
                    deliveryEwe.setDeadCount(delivery.getDeadCount() == null ? 0 : delivery.getDeadCount().intValue());
                    deliveryEwe.setDeadCountShow(delivery.getDeadCount() == null ? 0 : delivery.getDeadCount().intValue());
                    if (delivery.getDeliveryTime() != null) {
                        deliveryEwe.setRamCode(deliveryInfo.getDeliverRamCode());
                        deliveryEwe.setAlready(true);
                    }
                }

                // Existing lambs carry only gender, weight and code, and they are not added to
                // addedLambs. Only lambs added in this session get setUpdate(true), which is the
                // flag submit keeps for already-delivered ewes.
                List<DeliveryLamb> lambList = new ArrayList<>();
                if(deliveryInfo != null && deliveryInfo.getLambCodeList() != null){
                    for (Sheep lamb : deliveryInfo.getLambCodeList()) {
                        DeliveryLamb newLamb = new DeliveryLamb();
                        newLamb.setGender(lamb.getGender());
                        newLamb.setBirthWeight(lamb.getBirthWeight());
                        newLamb.setSheepCode(lamb.getSheepCode());
                        lambList.add(newLamb);
                    }
                }
                deliveryEwe.setLambs(lambList);

                // Checks again after the response, because the same ewe may have been added while
                // the request was pending. The older row is removed so that this row replaces it.
                if(eweList != null){
                    Iterator<DeliveryEwe> iterator = eweList.iterator();
                    while (iterator.hasNext()) {
                        DeliveryEwe eweData2 = iterator.next();
                        if (TextUtils.equals(deliveryEwe.getEweCode(), eweData2.getEweCode())) {
                            showToast("列表中已存在此母羊");
                            iterator.remove();
                        }
                    }
                }

                eweList.add(deliveryEwe);

                // Uses a full refresh because a row may have been removed as well as one appended.
                adapter.notifyDataSetChanged();

                updateEweCount();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Creates the dialogs and, through initAddLambView, the lamb form and list adapter. It must
     * run before initDateSelect, initVarietiesSelect and bindListeners, which use what it builds.
     */
    private void initDialogs() {
        errorListDialog = new ConfirmErrorListTipBoxDialog();
        eartagTipDialog = new ConfirmEartagTipDialog();
        weakLambListDialog = new WeakLambSheepListDialog();

        //left  取消,返回   right确定,通过
        confirmTipBoxDialog.setContent("您是否退出接产界面，退出后所填信息会清空？");
        // Exit confirmation, shown by onBackPressed while rows exist. Its right button finishes
        // the screen and discards everything entered.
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

        // Each close path of the lamb list dialog rebuilds addedLambs from all ewes' current
        // lambs, so lambs deleted in the dialog also drop out of the duplicate checks.
        lambSheepListDialog = new ShowLambSheepListDialog();
        lambSheepListDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                addedLambs.clear();
                for (DeliveryEwe ewe : eweList) {
                    if(ewe != null && ewe.getLambs() != null && ewe.getLambs().size() != 0){
                        List<DeliveryLamb> lambs = ewe.getLambs();
                        addedLambs.addAll(lambs);
                    }
                }
                adapter.notifyDataSetChanged();
                lambSheepListDialog.dismiss();
            }

            @Override
            public void rightClick() {
                addedLambs.clear();
                for (DeliveryEwe ewe : eweList) {

                    if(ewe != null && ewe.getLambs() != null && ewe.getLambs().size() != 0){
                        List<DeliveryLamb> lambs = ewe.getLambs();
                        addedLambs.addAll(lambs);
                    }
                }
                adapter.notifyDataSetChanged();
                lambSheepListDialog.dismiss();
            }
        });

        lambSheepListDialog.setItemListener(new ShowLambSheepListDialog.ClickItemListListener() {
            @Override
            public void onDismiss() {
                addedLambs.clear();
                for (DeliveryEwe ewe : eweList) {
                    if(ewe != null && ewe.getLambs() != null && ewe.getLambs().size() != 0){
                        List<DeliveryLamb> lambs = ewe.getLambs();
                        addedLambs.addAll(lambs);
                    }
                }
                adapter.notifyDataSetChanged();
                lambSheepListDialog.dismiss();
            }

            @Override
            public void onDeleteClick(DeliveryLamb lamb, List<DeliveryLamb> lambs, int position) {
                //删除的弱羔耳号重新放回可用列表
                if (lamb != null && !TextUtils.isEmpty(lamb.getWeakSheepCode())) {
                    SelectSheep selectSheep = new SelectSheep();
                    selectSheep.setSheepCode(lamb.getWeakSheepCode());
                    selectedSheeps.add(selectSheep);
                }

                // The position refers to the list given to setData, which is the ewe's own lamb
                // list, so the lamb leaves that ewe directly.
                if(lambs != null){
                    lambs.remove(position);
                }

                lambSheepListDialog.refreshList();
            }
        });

        // Asks how a dystocia was handled; initComponent writes its result to the ewe at
        // dystociaPosition.
        dystociaDialog = new DystociaCleaTypeDialog();

        shedFoldDialog = new SelectSheepShedDilaog();
        shedFoldDialog.setShedTextView(sheepFoldContent);
        initAddLambView();
    }

    private void initDateSelect() {
        // Starts the picker at the current time and sets the label directly, so it shows today's
        // date before any pick.
        dateSelectUtil = new PublicSingelSelectDataUtil(context,dateLayout,dateText);
        dateSelectUtil.setInitTime(System.currentTimeMillis());

        String currentDate = TimeFormatUtils.getStrTime(System.currentTimeMillis(),"yyy-MM-dd");
        dateText.setText(currentDate);
    }

    private void initVarietiesSelect() {
        // Loads the farm categories, resets the label to a prompt, and registers one object as
        // both click and data-change listener.
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, varietiesText);
        varietiesUtil.initListDatas();

        varietiesText.setText("请选择");

        varietiesListener = new SelectVariestiesUtilImpl();
        varietiesUtil.setListenerClickItem(varietiesListener);
        varietiesUtil.setDataChangeListener(varietiesListener);
    }

    /**
     * Wires the dialogs and form controls, all of which initDialogs must already have created.
     */
    private void bindListeners(){
        // Confirming forced binding copies the scanned UID into the lamb field. addLamb copies
        // forceBind onto the next lamb and clears it.
        eartagTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                eartagTipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                eartagTipDialog.dismiss();
                lambUidNumText.setText(eartagTipDialog.getExtraInfo());
                forceBind = true;
            }
        });
        // Handles the untagged-lamb prompt. Confirming sends the request stored in the dialog
        // exactly as submit built it.
        errorListDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                errorListDialog.dismiss();
            }

            @Override
            public void rightClick() {
                errorListDialog.dismiss();

                if (errorListDialog.getEweVo() != null) {
                    submitDelivery(errorListDialog.getEweVo());
                }
            }
        });

        // Each edit of the lamb ear number asks the server whether it is free, except the one
        // change that follows automatic generation.
        lambEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                checkEarTagAvailable();
            }
        });
        // Blank codes add nothing, which covers a failed NFC read that clears the field.
        etvEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String code = etvEwe.getEarTag().toString();
                if (StringUtils.isNotBlank(code)){
                    addEweByCode(code);
                }
            }
        });

        bindBirthAppraisal();

        // Normal body status hides the weak-lamb code, shows the ear-number field, clears both and
        // requests a freshly generated number.
        excellentRadio.setOnClickListener(new View.OnClickListener() {//正常
            @Override
            public void onClick(View v) {//正常
                weakLambLayout.setVisibility(View.GONE);
                earTagLayout.setVisibility(View.VISIBLE);

                weakLambTag.setEarTag(EarTag.fromString(""));
                lambEarTag.setEarTag(EarTag.fromString(""));
                autoAddSheepCode();
            }
        });
        // Weak body status shows the weak code field instead; addLamb then uses that code as the
        // lamb's sheep code.
        weakRadio.setOnClickListener(new View.OnClickListener() {//弱羔
            @Override
            public void onClick(View v) {
                weakLambLayout.setVisibility(View.VISIBLE);
                earTagLayout.setVisibility(View.GONE);
                bodyStatusGroup.check(R.id.add_lamb_body_status_weak);

                weakLambTag.setEarTag(EarTag.fromString(""));
                lambEarTag.setEarTag(EarTag.fromString(""));
            }
        });

        //弱羔耳号选择
        weakLambListDialog.setClickItemListener(new WeakLambSheepListDialog.ClickItemListListener() {
            // On dismiss, keeps the first checked code from the weak-lamb list. If nothing is
            // checked, the form returns to normal and the weak field is left as it was.
            @Override
            public void onDismiss() {
                boolean isChecked = false;
                if(weakLambListDialog.getSheepList() != null){
                    Iterator<SelectSheep> iterator = weakLambListDialog.getSheepList().iterator();
                    while (iterator.hasNext()){
                        SelectSheep selectSheep = iterator.next();
                        isChecked = selectSheep.isCheckState();
                        weakSheepCode = selectSheep.getSheepCode();
                        if(isChecked) {
                            break;
                        }
                    }
                }
                if(isChecked){
                    weakLambLayout.setVisibility(View.VISIBLE);
                    bodyStatusGroup.check(R.id.add_lamb_body_status_weak);

                    weakLambTag.setEarTag(EarTag.fromString(weakSheepCode));
                }else{
                    bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);//默认正常
                    weakLambLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSheepSelected(SelectSheep selectSheep) {

            }

        });
        // Cancel unchecks every code in the pool, clears the weak field and returns the form to
        // normal.
        weakLambListDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                //取消所有弱羔耳号选中状态
                Iterator<SelectSheep> iterator = selectedSheeps.iterator();
                while (iterator.hasNext()) {
                    SelectSheep selectSheep = iterator.next();
                    selectSheep.setCheckState(false);
                }
                weakLambTag.setEarTag(EarTag.fromString(""));

                adapter.notifyDataSetChanged();

                bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);

                weakLambListDialog.dismiss();
            }
            @Override
            public void rightClick() {
                // Takes the first checked code, or "" when none is checked, and switches the form
                // to weak in either case.
                boolean isChecked = false;
                weakSheepCode = "";
                if(weakLambListDialog.getSheepList() != null){
                    Iterator<SelectSheep> iterator = weakLambListDialog.getSheepList().iterator();
                    while (iterator.hasNext()){
                        SelectSheep selectSheep = iterator.next();
                        isChecked = selectSheep.isCheckState();
                        weakSheepCode = isChecked ? selectSheep.getSheepCode() : "";
                        if(isChecked) {
                            break;
                        }
                    }
                }

                weakLambLayout.setVisibility(View.VISIBLE);
                bodyStatusGroup.check(R.id.add_lamb_body_status_weak);

                weakLambListDialog.dismiss();

                weakLambTag.setEarTag(EarTag.fromString(weakSheepCode));
            }
        });
    }

    /**
     * 验证公羊是否存在
     * @param eweData
     */
    private void verifyRamCode(DeliveryEwe eweData) {
        // Empty ram codes are not checked. The result sets existenceRam, which submit sends with
        // the ewe. A found sheep of ewe gender is rejected and its code cleared, so submit will
        // ask for a ram.
        if(StringUtils.isNotBlank(eweData.getRamCode())){
            HttpMethods.getInstance().getSheepBySheepCode(eweData.getRamCode(), true, new ProgressSubscriber<SheepResult>(new SubscriberOnNextListener<SheepResult>() {
                @Override
                public void onNext(SheepResult sheepResult) {
                    if(sheepResult == null || sheepResult.getSheeps() == null || sheepResult.getSheeps().isEmpty()){
                        eweData.setRamCode(eweData.getRamCode());
                        eweData.setExistenceRam(false);
                    }else{
                        Sheep sheep = sheepResult.getSheeps().get(0);
                        // Compares the gender as a Byte with the ewe code. A null gender does not
                        // match, so such a sheep is accepted as a ram.
                        if (Objects.equals(sheep.getGender(), Byte.valueOf(SheepGender.EWE.getCode()))) {
                            showToast("这只羊是母羊！");
                            eweData.setRamCode("");
                            adapter.notifyDataSetChanged();
                        } else {
                            eweData.setRamCode(eweData.getRamCode());
                            eweData.setExistenceRam(true);
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Error 110004 is handled like an empty result: the code is kept and the ram
                    // is marked as not existing.
                    if(e.code == 110004){
                        eweData.setRamCode(eweData.getRamCode());
                        eweData.setExistenceRam(false);
                    }else{
                        showToast(e.message);
                    }
                }
            },context));
        }
    }

    /**
     * Checks that the row still matches the server. The sheep id found for the ewe code must equal
     * the eweId taken from the delivery info, and only then does the lamb form open.
     */
    private void verifyEweInfo(DeliveryEwe eweData) {
        String mCode = "";
        if (eweData != null) {
            mCode = eweData.getEweCode();
        }

        HttpMethods.getInstance().getSimpleSheepMessageByCode(mCode, new ProgressSubscriber<SheepMessageResult>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult result) {
                if(result == null || result.getSheepMessageVo() == null){
                    showToast("无此母羊");
                }else{
                    if(TextUtils.equals(result.getSheepMessageVo().getSheepId(),eweData.getEweId())){
                        showAddLambDialog();
                    }else{
                        showToast("此母羊信息有误，请重新扫描/录入添加");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        },context));
    }

    /**
     * Returns false for a blank weight. It also returns false for a weight that judgeNum rejects
     * against minWeight–maxWeight, unless that weight was already confirmed.
     */
    private boolean validateBirthWeight() {
        String text = birthWeightEdit.getText().toString();
        if (StringUtils.isBlank(text)) {
            showToast(getResources().getString(R.string.weight_not_empty));
            return false;
        }

        // For example, with range 0–10 and weight "12", the first tap shows the prompt and returns
        // false. After confirm, the add button passes and clears weightConfirmed, so the next
        // out-of-range lamb prompts again.
        if (!EditContentUtil.judgeNum(minWeight, maxWeight, text) && !weightConfirmed) {
            // The prompt and its text are created once, using the range in force at that moment.
            if(weightTipDialog == null) {
                weightTipDialog = new TipBoxDialog();
                weightTipDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
                    @Override
                    public void onConfirm() {
                        weightConfirmed = true;
                    }
                });

                weightTipDialog.setTipContent("此羔羊体重超范围了（" + minWeight +
                        "-" + maxWeight + "），请您核实输入的准确性！");
            }
            weightTipDialog.show(getSupportFragmentManager(), "tipBox");
            return false;
        }
        return true;
    }

    /**
     * 设置弹框中的体况,状态刷新
     */
    private void refreshBodyStatus(){
        // Makes the visible tag field match the checked body status, then clears both tag fields
        // before the form is shown.
        if(excellentRadio != null){
            if(excellentRadio.isChecked()) {
                weakLambLayout.setVisibility(View.GONE);
                earTagLayout.setVisibility(View.VISIBLE);
            }else{
                weakLambLayout.setVisibility(View.VISIBLE);
                earTagLayout.setVisibility(View.GONE);
                bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
            }
            weakLambTag.setEarTag(EarTag.fromString(""));
            lambEarTag.setEarTag(EarTag.fromString(""));
        }
    }

    /**
     * 更新母羊数量
     */
    private void updateEweCount(){
        // Writes the count followed by a fixed unit suffix.
        numTv.setText(eweList.size() + "只母羊");
    }

    //自动生成羔羊耳号
    private void autoAddSheepCode(){
        // Needs currentPosition in range. It does nothing when the ewe has no lamb category,
        // because generation is requested per category.
        DeliveryEwe eweData = eweList.get(currentPosition);

        if(eweData == null || StringUtils.isBlank(eweData.getLambCategoryId())){
            return;
        }

        // These codes are already in use this session and are sent with the request.
        ArrayList<String> codes = new ArrayList<>();
        for (DeliveryLamb lamb : addedLambs) {
            codes.add(lamb.getSheepCode());
        }

        //取当前性别作为参考
        int checkedId = genderGroup.getCheckedRadioButtonId();
        SheepGender sheepGender = SheepGender.EWE;
        switch (checkedId) {
                case R.id.add_lamb_gender_ewe:
                    sheepGender = SheepGender.EWE;
                    break;
                case R.id.add_lamb_gender_ram:
                    sheepGender = SheepGender.RAM;
                    break;
        }

        // Marks the next change to the lamb ear-tag field as generated, so checkEarTagAvailable
        // skips one server check and then sets the flag back.
        autoCheckEnabled = false;

        //取当前是否弱羔作为参考
        boolean weakState = false;
        // The weak state counts only with the weak-lamb permission; without it, numbers are
        // requested as for normal lambs.
        if (ApiPermission.hasPermission(context, ApiPermission.WEAK_LAMB_ATTRI.getCode())) {
            if (weakRadio != null && weakRadio.isChecked()) {
                weakState = true;
            }
        }

        //羔羊类型: 1 默认, 2 核心类型为2, 3 测定
        int type = 1;
        // The lamb type rule matches computeLambType: measured ewes give 3, then core type 2 gives
        // 2, otherwise 1. For example, a non-measured ewe of core type 2 gives type 2.
        if(eweData.isMensuration()){
            type = 3;
        }else{
            if(eweData.getSheepCoreType() == 2){
                type = 2;
            }
        }

        // Requests a number only when the stored sheepCodeIsAutomaticAdd setting is true. It
        // passes the last code recorded for the same gender, weak state and type.
        boolean sheepCodeIsAutomaticAdd = App.preferences.getBoolean("sheepCodeIsAutomaticAdd", false);

        String code = findLastSheepCode(sheepGender.getCode(), weakState, type, eweData.isMensuration());
        if(sheepCodeIsAutomaticAdd){
            lambEarTag.requestSheepCode(eweData.getLambCategoryId(), sheepGender.getCode(), codes, weakState, type, code);
        }
    }

    private void initAddLambView() {
        // Inflates the form with no parent. Each visibility below uses the flags as they are now,
        // and loadSheepCodeConfig may update them later.
        lambView = (ViewGroup) View.inflate(context, R.layout.multiple_add_lamb_view, null);

        backHairLayout = (LinearLayout) lambView.findViewById(R.id.back_hair_layout);
        earTagLayout = (LinearLayout) lambView.findViewById(R.id.ear_tag_layout);
        backHairLayout = (LinearLayout) lambView.findViewById(R.id.back_hair_layout);
        tailTypeLayout = (LinearLayout) lambView.findViewById(R.id.tail_type_layout);
        backHairSpinner = (AppCompatSpinner) lambView.findViewById(R.id.back_hair_sp);
        tailTypeSpinner = (AppCompatSpinner) lambView.findViewById(R.id.tail_type_sp);
        lambUidLayout = (LinearLayout) lambView.findViewById(R.id.ear_tag_uid_layout);
        lambUidNumText = (TextView) lambView.findViewById(R.id.lamb_uid_num_tv);
        varietiesText = (TextView) lambView.findViewById(R.id.sheep_varieties_content);
        dateText = (TextView) lambView.findViewById(R.id.public_single_date_select_contet_time);
        dateLayout = (LinearLayout) lambView.findViewById(R.id.public_single_date_select_layout);
        lambEarTag = (EarTagView) lambView.findViewById(R.id.add_lamb_ear_tag);


        // The DELIVERY_UI_ONE permission shows the back hair and tail type spinners; addLamb reads
        // them under the same permission.
        if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) { // 有权限时显示背毛和尾型
            backHairLayout.setVisibility(View.VISIBLE);
            tailTypeLayout.setVisibility(View.VISIBLE);
        } else {
            backHairLayout.setVisibility(View.GONE);
            tailTypeLayout.setVisibility(View.GONE);
        }

        //出生鉴定
        birthAppraisalLayout = (LinearLayout) lambView.findViewById(R.id.birth_appriasal_layout);
        if(unqualifiedLambEnabled){
            birthAppraisalLayout.setVisibility(View.VISIBLE);
        }else{
            birthAppraisalLayout.setVisibility(View.GONE);
        }

        //耳标号是否可以编辑
        if (App.preferences.getBoolean("sheepCodeIsAutomaticAddEdit", false)) {
            // setNotEditorEnable takes the inverse of the "sheepCodeIsAutomaticAddEdit"
            // preference.
            lambEarTag.setNotEditorEnable(false);
        } else {
            lambEarTag.setNotEditorEnable(true);
        }

        //是否显示电子耳标
        if(lambTagUidEnabled){
            lambUidLayout.setVisibility(View.VISIBLE);
        }else{
            lambUidLayout.setVisibility(View.GONE);
        }

        birthAppraisalGroup = (FlowRadioGroup) lambView.findViewById(R.id.bitrh_appriasal_gp);
        RadioButton okRadio = (RadioButton) lambView.findViewById(R.id.ok_radio);
        RadioButton malformationRadio = (RadioButton) lambView.findViewById(R.id.malformation_radio);
        RadioButton flowerRadio = (RadioButton) lambView.findViewById(R.id.flower_radio);
        RadioButton otherRadio = (RadioButton) lambView.findViewById(R.id.other_radio);

        genderGroup = (RadioGroup) lambView.findViewById(R.id.add_lamb_gender);
        bodyStatusGroup = (RadioGroup) lambView.findViewById(R.id.add_lamb_body_status);
        shedSpinner = (Spinner) lambView.findViewById(R.id.add_lamb_shed);
        foldSpinner = (Spinner) lambView.findViewById(R.id.add_lamb_fold);
        birthWeightEdit = (EditText) lambView.findViewById(R.id.add_lamb_birth_weight);
        cancelButton = (TextView) lambView.findViewById(R.id.add_lamb_btn_cancel);
        addButton = (TextView) lambView.findViewById(R.id.add_lamb_btn_add);
        Button birthdayButton = (Button) lambView.findViewById(R.id.add_lamb_btn_birthday);
        weakLambLayout = (LinearLayout) lambView.findViewById(R.id.weak_lamb_layout);
        weakLambTag = (EarTagView) lambView.findViewById(R.id.weak_lamb_tag);
        excellentRadio = (RadioButton) lambView.findViewById(R.id.add_lamb_body_status_excellent);
        weakRadio = (RadioButton) lambView.findViewById(R.id.add_lamb_body_status_weak);

        rvLambs.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds the same eweList object, so every change made here shows once a notify
        // call runs.
        adapter = new MultipleDeliveryRecyclerViewAdapter(context,eweList);

        adapter.setOnItemClickedListener(new MultipleDeliveryRecyclerViewAdapter.OnItemClickedListener() {

            @Override
            public void onDeleteClick(int position) {
                // Removes this ewe's lambs from addedLambs by matching sheep code before removing
                // the row, so their codes can be used again.
                if(eweList.size() > position){
                    DeliveryEwe eweData = eweList.get(position);
                    if (eweData != null) {
                        eweData.setShowDelete(false);
                    }
                    if(eweData.getLambs() != null && eweData.getLambs().size() != 0 && addedLambs != null){
                        Iterator<DeliveryLamb> iterator = addedLambs.iterator();
                        while (iterator.hasNext()){
                            DeliveryLamb addedLamb = iterator.next();
                            List<DeliveryLamb> lambList = eweData.getLambs();
                            for (DeliveryLamb lamb : lambList) {
                                if(TextUtils.equals(lamb.getSheepCode(),addedLamb.getSheepCode())){
                                    iterator.remove();
                                }
                            }
                        }
                    }

                    eweList.remove(position);
                    if(eweList.size() == 0){
                        resetForm();
                    }

                    updateEweCount();

                    // Rebinds every row below the removed one so they pick up their new positions.
                    // For example, deleting index 1 of 5 rows rebinds 3 rows starting at 1.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position,eweList.size() - position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                if(eweList.size() > position){
                    DeliveryEwe eweData = eweList.get(position);
                    if (eweData != null) {
                        eweData.setShowDelete(true);
                    }
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onEarTagChange2(int position, String earTag) {
                if(eweList.size() > position){
                    DeliveryEwe eweData = eweList.get(position);
                    if (eweData == null) {
                        return;
                    }
                    // Verifies only a real change, so rebinding a row with the same ram code does
                    // not query the server again.
                    if (!TextUtils.equals(eweData.getRamCode(), earTag)) {
                        eweData.setRamCode(earTag);
                        verifyRamCode(eweData);
                    }
                }
            }

            @Override
            public void onCancelClick(int position) {
                if(eweList.size() > position){
                    DeliveryEwe eweData = eweList.get(position);
                    if (eweData != null) {
                        eweData.setShowDelete(false);
                    }

                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onAddLambClick(int position) {
                // Stored before the asynchronous ewe check; the form opens only after
                // verifyEweInfo confirms the ewe.
                currentPosition = position;

                LogUtils.i("--add=mCurrentPosition="+currentPosition);

                DeliveryEwe eweData = eweList.get(currentPosition);
                verifyEweInfo(eweData);
            }

            @Override
            public void onDystociaChanged(int position, boolean isChecked) {
                // Checking the box opens the dialog, whose buttons decide the values. Unchecking
                // resets the ewe's dystocia and deal way, and resets the dialog's state.
                if(eweList.size() > position) {
                    dystociaPosition = position;

                    if (isChecked) {
                        showDialog(getSupportFragmentManager(),dystociaDialog,"dystocialDialog");
                    } else {
                        DeliveryEwe eweData = eweList.get(position);
                        if (eweData != null) {
                            eweData.setDystocia(0);
                            eweData.setDealWay(0);
                        }
                        dealWay = 0;
                        if(dystociaDialog != null) {
                            dystociaDialog.resetState();
                        }
                    }
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onLambNumClick(int position) {
                if(eweList.size() > position){
                    DeliveryEwe eweData = eweList.get(position);
                    // Opens nothing for an ewe without lambs.
                    if(eweData == null || eweData.getLambs() == null || eweData.getLambs().size() == 0){
                        return;
                    }
                    List<DeliveryLamb> lambList = eweData.getLambs();
                    lambSheepListDialog.setData(lambList,"产羔");
                    Bundle bundle = new Bundle();
                    // Tells the dialog whether to show tag UIDs.
                    bundle.putBoolean("bindLambTagUidBool",lambTagUidEnabled);
                    lambSheepListDialog.setArguments(bundle);
                    lambSheepListDialog.show(getSupportFragmentManager(),"lambs");
                }
            }

        });

        rvLambs.setAdapter(adapter);
        rvLambs.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * 获取耳号自动生成及电子耳标配置
     */
    private void loadSheepCodeConfig(){
        // Reads the delivery settings, stores the numbering flags and the UID flag in preferences
        // with commit, and updates the form views if they exist.
        HttpMethods.getInstance().getDeliveryLambStatus(new ProgressSubscriber<Map<String,String>>(new SubscriberOnNextListener<Map<String,String>>() {
            @Override
            public void onNext(Map<String,String> sheepCodeConfig) {
                if(sheepCodeConfig != null) {
                    App.preferences.edit()
                            .putBoolean("sheepCodeIsAutomaticAddEdit", BooleUtil.stringToBoolean(sheepCodeConfig.get("sheepCodeIsAutomaticAddEdit")))
                            .commit();
                    App.preferences.edit()
                            .putBoolean("sheepCodeIsAutomaticAdd", BooleUtil.stringToBoolean(sheepCodeConfig.get("sheepCodeIsAutomaticAdd")))
                            .commit();

                    // Makes the lamb ear-tag field editable when "sheepCodeIsAutomaticAddEdit" is
                    // true.
                    if(lambEarTag != null && BooleUtil.stringToBoolean(sheepCodeConfig.get("sheepCodeIsAutomaticAddEdit"))) {
                        lambEarTag.setNotEditorEnable(false);
                    }else{
                        lambEarTag.setNotEditorEnable(true);
                    }

                    // The new flags affect later form shows and submits. The layouts are switched
                    // below because the form may already be built.
                    unqualifiedLambEnabled = BooleUtil.stringToBoolean(sheepCodeConfig.get("unqualifiedLamb"));

                    //羔羊电子耳标绑定是否显示
                    lambTagUidEnabled = BooleUtil.stringToBoolean(sheepCodeConfig.get("lambDeliveryTagUid"));
                    App.preferences.edit()
                            .putBoolean("lambDeliveryTagUid", lambTagUidEnabled)
                            .commit();//全局保存

                    if(lambUidLayout != null) {
                        if (lambTagUidEnabled) {
                            lambUidLayout.setVisibility(View.VISIBLE);
                        } else {
                            lambUidLayout.setVisibility(View.GONE);
                        }
                    }

                    // Here the appraisal layout is only ever switched to visible.
                    if(birthAppraisalLayout != null && unqualifiedLambEnabled) {
                        if (unqualifiedLambEnabled) {
                            birthAppraisalLayout.setVisibility(View.VISIBLE);
                        } else {
                            birthAppraisalLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if(!TextUtils.isEmpty(e.message)){
                    showToast(e.message);
                }

                // On failure, the UID field follows the flag already held, which is false unless
                // an earlier load set it.
                if(lambUidLayout != null){
                    if (lambTagUidEnabled) {
                        lambUidLayout.setVisibility(View.VISIBLE);
                    } else {
                        lambUidLayout.setVisibility(View.GONE);
                    }
                }
            }
        },context));
    }

    /**
     * One remembered ear number for a key of gender, lamb type and weak state.
     */
    class LastLambSheepCode {
        private int gender;
        private int type;
        private boolean weakState;
        private String sheepCode;

        public int getGender2() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getSheepCode2() {
            return sheepCode;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isWeakState() {
            return weakState;
        }

        public void setWeakState(boolean weakState) {
            this.weakState = weakState;
        }
    }

    /**
     * 上次耳号
     */
    private List<LastLambSheepCode> lastLambCodes = new ArrayList<>();

    /**
     * 更新最近耳号
     */
    private void saveLastSheepCode(int genderValue, int bodyStatusValue, int sheepCoreType, boolean mensuration, String sheepCode) {
        // Records sheepCode as the latest code for its key. Every existing entry with the same key
        // gets the new code, and every entry with another key queues a new entry for this key.
        // Entries sharing a key therefore always hold the same code, the one from the latest save.
        int type = computeLambType(sheepCoreType, mensuration);

        if (lastLambCodes.size() == 0) {
            LastLambSheepCode lambSheepCode = new LastLambSheepCode();
            lambSheepCode.setGender(genderValue);
            lambSheepCode.setWeakState(bodyStatusValue == 2);
            lambSheepCode.setSheepCode(sheepCode);
            lambSheepCode.setType(type);
            lastLambCodes.add(lambSheepCode);
        } else {
            Iterator<LastLambSheepCode> iterator = lastLambCodes.iterator();
            List<LastLambSheepCode> pending = new ArrayList<>();
            while (iterator.hasNext()) {
                LastLambSheepCode lastLambCode = iterator.next();
                if (lastLambCode.getGender2() == genderValue && lastLambCode.getType() == type && lastLambCode.isWeakState() == (bodyStatusValue == 2)) {
                    lastLambCode.setSheepCode(sheepCode);
                } else {
                    LastLambSheepCode lambSheepCode = new LastLambSheepCode();
                    lambSheepCode.setGender(genderValue);
                    lambSheepCode.setWeakState(bodyStatusValue == 2);
                    lambSheepCode.setSheepCode(sheepCode);
                    lambSheepCode.setType(type);
                    pending.add(lambSheepCode);
                }
            }
            if (pending.size() != 0) {
                lastLambCodes.addAll(pending);
            }
        }
    }

    /**
     * A measured ewe gives type 3 whatever its core type, core type 2 gives 2, and anything else
     * gives 1.
     */
    private int computeLambType(int sheepCoreType, boolean mensuration) {
        int type = 1;
        if (mensuration) {
            type = 3;
        } else if (sheepCoreType == 2) {
            type = 2;
        }
        return type;
    }

    /**
     * 根据羔羊性别、类型、是否弱羔找到已经填写的耳号
     */
    private String findLastSheepCode(int genderValue, boolean weakState, int sheepCoreType, boolean mensuration) {
        // autoAddSheepCode passes an already computed type as sheepCoreType. With the same
        // mensuration flag, this maps 1, 2 and 3 back to themselves, so the key matches the one
        // saveLastSheepCode used. The last matching entry wins, and the result is "" when none
        // match.
        int type = computeLambType(sheepCoreType, mensuration);
        String code = "";
        for(LastLambSheepCode lastLambCode : lastLambCodes) {
            if(lastLambCode.getGender2() == genderValue && lastLambCode.getType() == type && lastLambCode.isWeakState() == weakState) {
                code = lastLambCode.getSheepCode2();
            }
        }

        LogUtils.i("--\u4e0a\u6b21\u8033\u53f7=gender="+genderValue+"=weakState="+weakState+"=code="+code);

        return code;
    }

    /**
     * 出生鉴定选择监听
     */
    private void bindBirthAppraisal(){
        // Maps the four appraisal radios to codes 1 to 4; any other id leaves birthDefect
        // unchanged.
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

    /**
     * 检查弱羔耳号是否已存在,不存在则添加羔羊
     * @param earTag
     */
    private void checkWeakTagExists(String earTag) {
        // Returns silently for an empty code. Any existing sheep with this code blocks the weak
        // lamb, and addLamb runs only after the lookup returns, so the form stays open while it
        // waits.
        if(TextUtils.isEmpty(earTag)){
            return;
        }
        HttpMethods.getInstance().getSimpleSheepMessageByCode(earTag, new ProgressSubscriber<SheepMessageResult>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                if (sheepMessageResult != null && sheepMessageResult.getSheepMessageVo() != null) {
                    showToast("已有此弱羔耳号！");
                }else{
                    addLamb();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context));
    }

    /**
     * 检测耳标号是否可用
     */
    private void checkEarTagAvailable() {
        // Skips exactly one check after generation and restores the flag, so that later edits are
        // checked again.
        if(!autoCheckEnabled){
            autoCheckEnabled = true;
            return;
        }

        String earTagCode = lambEarTag.getEarTag().toString();
        if (StringUtils.isNotBlank(earTagCode)) {
            // Only shows a toast. Whatever it finds, it does not stop addLamb.
            HttpMethods.getInstance().getSheepBySheepCode(earTagCode, true, new ProgressSubscriber<SheepResult>(new SubscriberOnNextListener<SheepResult>() {
                @Override
                public void onNext(SheepResult sheepResult) {
                    List<Sheep> sheeps = sheepResult.getSheeps();
                    if (sheeps == null || sheeps.isEmpty()) {
                        showToast("此耳标号可用");
                    } else {
                        showToast("此耳标号已存在");
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Error 110004 counts as free, just as an empty result does.
                    if(e.code == 110004){ // 可以被分配
                        showToast("此耳标号可用");
                    }else{
                        showToast(e.message);
                    }
                }
            }, context));
        }
    }

    /**
     * 提交多羔接产
     */

    private void submitDelivery(DeliveryEweV2Vo eweV2Vo) {
        // Sends the request. On success it clears the rows, lambs and weak pool, empties the ewe
        // field and reports RESULT_OK to the caller.
        HttpMethods.getInstance().executeMulti(eweV2Vo, new ProgressSubscriber<DeliveryResult>(new SubscriberOnNextListener<DeliveryResult>() {
            @Override
            public void onNext(DeliveryResult deliveryResult) {
                showToast("提交成功");

                addedLambs.size();
                eweList.clear();
                adapter.notifyDataSetChanged();

                selectedSheeps.clear();
                // Setting the field to empty runs its change listener, but the blank code adds no
                // ewe.
                etvEwe.setEarTag(EarTag.fromString(""));
                addedLambs.clear();
                updateEweCount();

                setResult(RESULT_OK);

                resetForm();
            }

            @Override
            public void onError(ApiException e) {
                // Error code 1 carries a DeliveryResult listing ear numbers that already exist,
                // and they are shown in one toast. The rows are kept so they can be corrected and
                // sent again.
                if (e.code == 1) {
                    DeliveryResult deliveryResult = (DeliveryResult) e.getData();
                    if (deliveryResult == null) {
                        showToast(e.message);
                    } else {
                        List<String> haveSheepCodeList = deliveryResult.getHaveSheepCodeList();

                        StringBuilder errorMsg = new StringBuilder("以下耳标号已存在：");
                        if (haveSheepCodeList != null) {
                            for (String code : haveSheepCodeList) {
                                errorMsg.append(code).append(" ");
                            }
                        }
                        showToast(errorMsg.toString());
                    }
                } else {
                    showToast(e.message);
                }

                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }
        }, context));
    }

    /**
     * Lambs reported in the untagged prompt. submit adds lambs without a UID and
     * clearDuplicateTags adds lambs whose repeated UID it cleared.
     */
    private List<DeliveryLamb> untaggedLambs = new ArrayList<>();

    /**
     * 提交多羔接产
     */
    private void submit() {
        DeliveryEweV2Vo eweV2Vo = new DeliveryEweV2Vo();
        // Requires a fold picked in the shed dialog with a non-empty id; both checks show the same
        // toast.
        if(shedFoldDialog == null || shedFoldDialog.getFold() == null) {
            showToast("请选择定位栏");
            return;
        }

        foldId = shedFoldDialog.getFold().getFoldId();
        eweV2Vo.setFoldId(foldId);
        //圈舍栏位判空验证
        if (TextUtils.isEmpty(foldId)) {
            showToast("请选择定位栏");
            return;
        }

        // Cleared on every attempt so that earlier attempts leave nothing behind.
        untaggedLambs.clear();

        // Works on copies of each ewe and lamb, so that trimming lambs, rewriting dead counts and
        // clearing UIDs never change the displayed rows. An early return leaves the screen as it
        // was.
        List<DeliveryEwe> deliveryEweCopyList = new ArrayList<>();
        deliveryEweCopyList.clear();
        for (DeliveryEwe deliveryEwe : eweList) {
            DeliveryEwe deliveryEweCopy = new DeliveryEwe();
            deliveryEweCopy.setDeadCountShow(deliveryEwe.getDeadCountShow());
            deliveryEweCopy.setDeadCount(deliveryEwe.getDeadCount());
            deliveryEweCopy.setEweId(deliveryEwe.getEweId());
            deliveryEweCopy.setRamId(deliveryEwe.getRamId());
            deliveryEweCopy.setRepeatIs(deliveryEwe.isAlready());
            deliveryEweCopy.setAlready(deliveryEwe.isAlready());
            deliveryEweCopy.setDealWay(deliveryEwe.getDealWay());
            deliveryEweCopy.setDystocia(deliveryEwe.getIsDystocia());
            deliveryEweCopy.setLambCategoryId(deliveryEwe.getLambCategoryId());
            deliveryEweCopy.setBirthTime(deliveryEwe.getBirthTime());
            deliveryEweCopy.setExistenceRam(deliveryEwe.isExistenceRam());
            deliveryEweCopy.setRamCode(deliveryEwe.getRamCode());
            deliveryEweCopy.setShedFoldStr(deliveryEwe.getShedFoldStr());
            deliveryEweCopy.setEweCode(deliveryEwe.getEweCode());
            deliveryEweCopy.setShowDelete(deliveryEwe.isShowDelete());
            deliveryEweCopy.setBreedingLogId(deliveryEwe.getBreedingLogId());
            deliveryEweCopy.setBreastType(deliveryEwe.getBreastType());
            deliveryEweCopy.setLambCategoryStr(deliveryEwe.getLambCategoryStr());
            deliveryEweCopy.setFoldId(deliveryEwe.getFoldId());
            deliveryEweCopy.setIsDystocia(deliveryEwe.getIsDystocia());
            List<DeliveryLamb> lambList = new ArrayList<>();
            for (DeliveryLamb lamb : deliveryEwe.getLambs()) {
                DeliveryLamb deliveryLamb = new DeliveryLamb();
                deliveryLamb.setBirthDefect(lamb.getBirthDefect());
                deliveryLamb.setBackHair(lamb.getBackHair());
                deliveryLamb.setSheepCode(lamb.getSheepCode());
                deliveryLamb.setWeakSheepCode(lamb.getWeakSheepCode());
                deliveryLamb.setBodyStatus(lamb.getBodyStatus());
                deliveryLamb.setGender(lamb.getGender());
                deliveryLamb.setBirthWeight(lamb.getBirthWeight());
                deliveryLamb.setTailType(lamb.getTailType());
                deliveryLamb.setUpdate(lamb.isUpdate());
                deliveryLamb.setTagUid(lamb.getTagUid());
                deliveryLamb.setForce(lamb.getForce());
                lambList.add(deliveryLamb);

                // Collects the lamb objects without a UID, not their copies, while binding is
                // enabled.
                if (TextUtils.isEmpty(lamb.getTagUid()) && lambTagUidEnabled) {
                    untaggedLambs.add(lamb);
                }
            }
            deliveryEweCopy.setLambs(lambList);
            deliveryEweCopyList.add(deliveryEweCopy);
        }
        // Duplicate UIDs are cleared on the copies only, so the rows still show the scanned
        // values.
        if(lambTagUidEnabled) {
            clearDuplicateTags(deliveryEweCopyList);
        }
        eweV2Vo.setDeliveryEweV2List(deliveryEweCopyList);

        for (DeliveryEwe ewe : eweV2Vo.getDeliveryEweV2List()) {
                // For an already-delivered ewe, sends the change in dead count and only lambs
                // marked updated. For example, deadCountShow 3 and deadCount 1 send 2. A new ewe
                // sends deadCountShow as its dead count.
                if (ewe.getLambs() != null && ewe.isAlready()) {
                    ewe.setDeadCount(ewe.getDeadCountShow() - ewe.getDeadCount());
                    Iterator<DeliveryLamb> iterator = ewe.getLambs().iterator();
                    while (iterator.hasNext()) {
                        DeliveryLamb lamb = iterator.next();
                        if (!lamb.isUpdate()) {
                            iterator.remove();
                        }
                    }
                } else {
                    ewe.setDeadCount(ewe.getDeadCountShow());
                }

                // A new ewe with no dead lambs needs at least one lamb. A missing category falls
                // back to a fixed category id.
                if(ewe.getDeadCount() == 0 &&  !ewe.isAlready()) {
                    List<DeliveryLamb> lambList = ewe.getLambs();
                    if (lambList == null || lambList.isEmpty()) {
                        showToast("请添加羊羔");
                        return;
                    } else {
                        if(TextUtils.isEmpty(ewe.getLambCategoryId())){
                            ewe.setLambCategoryId("284ce49e3bb84a9db2f4ac7fdc889560");
                        }
                    }
                }

                // Every ewe still in the list, already delivered or not, needs a ram code.
                if (TextUtils.isEmpty(ewe.getRamCode())) {//公羊号必须都要
                    showToast("请添加配种公羊");
                    return;
                }

                if(ewe.getLambs() == null || ewe.getLambs().isEmpty()) {
                    continue;
                }

                // Checks every lamb added this session for each ewe that has lambs. A null weight,
                // left by unparsable input in addLamb, stops the submit.
                for (DeliveryLamb lamb : addedLambs) {
                    if(lamb.getBirthWeight() == null) {
                        showToast("请检查羊羔出生重");
                        return;
                    }
                    if (lamb.getBodyStatus() != null) {
                        lamb.getBodyStatus().byteValue();
                    }
                }
        }

        if(eweV2Vo.getDeliveryEweV2List() != null){
            // Drops already-delivered ewes that have no dead-count change and no new lambs, since
            // they have nothing to send.
            Iterator<DeliveryEwe> eweIterator = eweV2Vo.getDeliveryEweV2List().iterator();
            while (eweIterator.hasNext()){
                DeliveryEwe ewe = eweIterator.next();
                if(ewe.getDeadCount() == 0 && ewe.isAlready()) {
                    if(ewe.getLambs() == null || ewe.getLambs().size() == 0){
                        eweIterator.remove();
                    }
                }
            }
        }

        eweV2Vo.setFoldId(foldId);

        // With binding enabled and lambs lacking tags, the prompt holds the request until it is
        // confirmed; otherwise the request is sent now.
        if (untaggedLambs.size() != 0 && lambTagUidEnabled) {
            errorListDialog.setDeliveryLambs(untaggedLambs);
            errorListDialog.setMessage("以下羊只:   " + untaggedLambs.size() + " 只羊羔<无>电子标签； 请提交后，重新绑定羊羔电子标签！ ");
            errorListDialog.show(getSupportFragmentManager(), "lambDialog");
            errorListDialog.setEweVo(eweV2Vo);
        } else {
            submitDelivery(eweV2Vo);
        }
    }

    private void addLamb() {
        // Does nothing when currentPosition no longer points at a row, for example after rows were
        // deleted.
        if(eweList == null || eweList.size() == 0 || eweList.size() <= currentPosition){
            return;
        }

        DeliveryEwe eweData = eweList.get(currentPosition);
        List<DeliveryLamb> lambList;
        // An ewe with no lamb list gets a new one, which is stored on the ewe below.
        if(eweData != null &&  eweData.getLambs() == null){
            lambList = new ArrayList<>();
        }else {
            lambList = eweData.getLambs();//羊信息
        }

        String earTagCode = lambEarTag.getEarTag().toString();//耳标号
        String weakTagCode = weakLambTag.getEarTag().toString();//弱羔耳标
        String birthWeight = birthWeightEdit.getText().toString();
        String uiTagCode = lambUidNumText.getText().toString();

        // Requires a picked date; 0 and null both count as unset.
        if( dateSelectUtil == null ||  dateSelectUtil.getDateLong()==null ||  dateSelectUtil.getDateLong() == 0 ){
            ToastUtils.showToast(getApplicationContext(),"请选择时间");
            return;
        }

        DeliveryLamb lamb = new DeliveryLamb();

        //出生鉴定
        if(birthAppraisalLayout != null && birthAppraisalLayout.getVisibility() == View.VISIBLE){
            // While the appraisal section is visible, a choice is required.
            if(birthDefect == 0){
                showToast("请选择出生鉴定");
                return;
            }
            lamb.setBirthDefect(birthDefect);
        }

        if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {
            if (backHairSpinner != null) {
                String selectedItem = (String) backHairSpinner.getSelectedItem();
                lamb.setBackHair(selectedItem);
            }
            if (tailTypeSpinner != null) {
                String selectedItem = (String) tailTypeSpinner.getSelectedItem();
                lamb.setTailType(selectedItem);
            }
        }

        // Always stores birthDefect, which stays 0 when the section is hidden.
        lamb.setBirthDefect(birthDefect);

        SheepGender sheepGender = SheepGender.EWE;
        // Falls back to ewe when neither gender radio is checked.
        switch (genderGroup.getCheckedRadioButtonId()) {
            case R.id.add_lamb_gender_ewe:
                sheepGender = SheepGender.EWE;
                break;
            case R.id.add_lamb_gender_ram:
                sheepGender = SheepGender.RAM;
                break;
        }
        lamb.setGender(sheepGender.getCode());
        LambBodyStatus lambBodyStatus = LambBodyStatus.EXCELLENT;
        switch (bodyStatusGroup.getCheckedRadioButtonId()) {
            // A normal lamb needs an ear number. A weak lamb uses its weak code as both the sheep
            // code and the weak code.
            case R.id.add_lamb_body_status_excellent:
                lambBodyStatus = LambBodyStatus.EXCELLENT;
                if (StringUtils.isBlank(earTagCode)) {
                    showToast("请填写耳号");
                    return;
                }
                lamb.setSheepCode(earTagCode);
                break;
            case R.id.add_lamb_body_status_weak:
                lambBodyStatus = LambBodyStatus.WEAK;
                if(!TextUtils.isEmpty(weakTagCode)){
                    lamb.setSheepCode(weakTagCode);
                    lamb.setWeakSheepCode(weakTagCode);
                }else{
                    showToast("请填写弱羔耳号！");
                    return;
                }
                break;
        }

        // Records this code as the latest for the lamb's key, which autoAddSheepCode uses for the
        // next lamb of that kind.
        saveLastSheepCode(sheepGender.getCode(), lambBodyStatus.getCode(), eweData.getSheepCoreType(), eweData.isMensuration(), lamb.getSheepCode());

        //电子耳标为空时提示
        if(TextUtils.isEmpty(uiTagCode) && lambTagUidEnabled){
            showLongToast("此羊羔，暂无电子耳标!");
        }
        // The UID may be empty; submit reports such lambs when binding is enabled.
        lamb.setTagUid(uiTagCode);

        // Marks the lamb for forced binding when the prompt for an already-bound tag was
        // confirmed.
        lamb.setForce(forceBind);
        forceBind = false;

        if(selectedSheeps != null){
            // A used weak code leaves the pool so it cannot be picked for another lamb.
            Iterator<SelectSheep> iterator = selectedSheeps.iterator();
            while (iterator.hasNext()) {
                SelectSheep selectSheep = iterator.next();
                if(TextUtils.equals(weakTagCode,selectSheep.getSheepCode())){
                    iterator.remove();
                }
            }
        }

        lamb.setBodyStatus(lambBodyStatus.getCode());//体况

        Float birthWeight2 = null;
        try {
            // Unparsable text leaves the weight null, and submit then refuses the request.
            birthWeight2 = Float.valueOf(birthWeight);//出生体重
        } catch (NumberFormatException e) {
        }

        //同一耳号的羔羊不能重复添加
        if(addedLambs != null){
            // Rejects a sheep code already used by any lamb in this session, under any ewe.
            Iterator<DeliveryLamb> iterator = addedLambs.iterator();
            while (iterator.hasNext()){
                DeliveryLamb addedlamb = iterator.next();
                if(TextUtils.equals(addedlamb.getSheepCode(),lamb.getSheepCode())){
                    showToast("这只羊羔已添加！");
                    return;
                }
            }
        }

        addedLambs.add(lamb);
        // Marks lambs added to an already-delivered ewe, because submit sends only marked lambs
        // for such ewes.
        if(eweData.isAlready()) {
            lamb.setUpdate(true);
        }
        lambList.add(lamb);

        eweData.setLambs(lambList);
        lamb.setBirthWeight(birthWeight2);
        // Each added lamb sets the ewe's birth time to the picked date, so the last lamb's date
        // wins.
        eweData.setBirthTime(new Date(dateSelectUtil.getDateLong()));

        adapter.notifyDataSetChanged();

        // Resets the form to a normal lamb with no weak code before closing it.
        bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);

        weakLambLayout.setVisibility(View.GONE);//不显示弱羔耳号
        weakLambTag.setEarTag(EarTag.fromString(""));
        dismissDialog();

        clearBirthDefect();
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Ignores reads that arrive before ButterKnife has bound the views.
        if (etvEwe == null ) //判空
            return;

        // While the form is open with binding enabled, an unbound tag fills the lamb's UID. A tag
        // already bound to a sheep asks first, keeping the UID as extra info for the confirm.
        if (dialogShowing) {
            if(TextUtils.isEmpty(sheepCode)){
                if(lambUidNumText != null){
                    lambUidNumText.setText(nfcUid);
                }
            }else{
                eartagTipDialog.setEarTagCode(sheepCode);
                eartagTipDialog.setExtraInfo(nfcUid);
                eartagTipDialog.setMessage("<"+nfcUid+">" + "此电子耳标已绑定羊只，是否强制绑定？");
                eartagTipDialog.show(getSupportFragmentManager(),"lambTagUidDialog");
            }
        } else {
            // Outside the form, a read sets the ewe field; a failed read clears it, which adds
            // nothing.
            etvEwe.setEarTag(success ? EarTag.fromString(sheepCode) : EarTag.fromString(""));
        }
    }

    private void showAddLambDialog() {
        // Resets the date, body status, appraisal and inputs so each lamb starts from a clean
        // form.
        dateSelectUtil.setInitTime(System.currentTimeMillis());

        refreshBodyStatus();
        birthDefect = 0;
        addButton.setText("添加");

        lambEarTag.setEarTag(EarTag.fromString(""));
        birthWeightEdit.setText("");

        // An Android View can have only one parent, so the reused form is detached from its last
        // dialog before it is shown again.
        ViewGroup viewGroup = (ViewGroup) lambView.getParent();
        if (viewGroup != null){
            viewGroup.removeView(lambView);
        }

        showDialog(lambView);

        // Clears the ear number again after showing, then requests a generated one for the current
        // gender.
        lambEarTag.setEarTag(EarTag.fromString(""));
        autoAddSheepCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields; onNfcTagRead checks etvEwe so that reads before this are
        // ignored.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the editor-action listener from the weight field as the screen is destroyed.
        birthWeightEdit.setOnEditorActionListener(null);

        resetForm();
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving while rows exist, because leaving discards them.
        if(eweList.size() != 0){
            confirmTipBoxDialog.show(getSupportFragmentManager(),"showtripDialog");
        }else{
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.multiple_delivery_layout;
    }

    @Override
    public void initComponent() {

        // Picking a fold needs no extra work here; submit reads the fold from the dialog.
        shedFoldDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
            }
        });

        // Cancel clears dystocia and deal way on the recorded row.
        dystociaDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                //取消
                dystociaDialog.dismiss();

                if(eweList.size() > dystociaPosition){
                    dealWay = 0;
                    if(eweList.get(dystociaPosition) != null){
                        eweList.get(dystociaPosition).setDealWay(dealWay);
                        eweList.get(dystociaPosition).setDystocia(0);
                    }

                    adapter.notifyItemChanged(dystociaPosition);
                }
            }

            @Override
            public void rightClick() {
                //助产
                dystociaDialog.dismiss();
                // Types 1 and 2 set dealWay; any other type leaves dealWay at its previous value
                // before it is copied with dystocia set to 1.
                if(dystociaDialog.getDystociaType() == 1){
                    dealWay = 1;
                }else if(dystociaDialog.getDystociaType() == 2){
                    dealWay = 2;
                }

                if(eweList.size() > dystociaPosition){
                    if(eweList.get(dystociaPosition) != null){
                        eweList.get(dystociaPosition).setDealWay(dealWay);
                        eweList.get(dystociaPosition).setDystocia(1);
                    }

                    adapter.notifyItemChanged(dystociaPosition);
                }
            }
        });

        // Every submit goes through submit's checks; the handlers below are wrapped the same way.
        btnSubmit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        }));

        cancelButton.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        }));
        addButton.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes when the weight is valid or was confirmed out of range, then clears the
                // confirmation so it covers this tap only.
                if (validateBirthWeight() || weightConfirmed) {
                    weightConfirmed = false;

                    int statusId = bodyStatusGroup.getCheckedRadioButtonId();

                    // Every lamb needs a category selected in the picker.
                    if(varietiesUtil.getFarmCategory() == null || TextUtils.isEmpty(varietiesUtil.getFarmCategory().getCategoryId())){
                        showToast("请选择羔羊品种");
                        return;
                    }

                    switch (statusId) {
                        case R.id.add_lamb_body_status_excellent:
                            addLamb();
                            break;
                        // A weak lamb first needs a server check that its code is unused; addLamb
                        // runs from that check's response.
                        case R.id.add_lamb_body_status_weak: {
                            String weakTagCode = weakLambTag.getEarTag().toString();
                            checkWeakTagExists(weakTagCode);
                            break;
                        }
                    }
                }
            }
        }));

        // Fills the shed and fold spinners of the lamb form.
        SpinnerInitUtils.initShedSpinner(context, shedSpinner, foldSpinner, null, null);
        // Generated numbers depend on gender, so a gender change requests a new one.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                autoAddSheepCode();
            }
        });

        // A code passed by the caller goes into the ewe field, whose listener then adds that ewe.
        String sheepCode = getIntent().getStringExtra("sheepCode");
        if(!TextUtils.isEmpty(sheepCode)){
            etvEwe.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void initData() {
        // Loads the delivery settings and the birth-weight range.
        loadSheepCodeConfig();
        paramUtil = new PublicGetParamValueUtil<>(context);
        paramUtil.getDataValue("range_birth_weight");
        paramUtil.setOnListener(new PublicGetParamValueUtil.HttpDataChange() {
            @Override
            public void onHttpDataListenerChange(Object object) {
                FarmParam farmParam = (FarmParam) object;
                if(farmParam == null || TextUtils.isEmpty(farmParam.getParamValue())){
                    return;
                }

                // Needs exactly two comma-separated parts; each bound is parsed separately and
                // keeps its default if parsing fails. For example, "0.5,8" gives the range 0.5 to
                // 8.
                String[] strings = farmParam.getParamValue().split(",");
                if(strings!=null && strings.length == 2){
                    try {
                        minWeight = Float.valueOf(strings[0]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    try {
                        maxWeight = Float.valueOf(strings[1]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initUI() {
        // Runs in this order because the date, variety and listener setup use views and dialogs
        // created in initDialogs.
        initDialogs();
        initDateSelect();
        initVarietiesSelect();

        bindListeners();
    }
}
