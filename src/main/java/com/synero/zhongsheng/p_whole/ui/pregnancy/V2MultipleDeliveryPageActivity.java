/*
 * Records lambing for a batch of ewes on one Android screen and sends the whole batch to the
 * server in one request. An ewe enters the list when its ear tag is typed or read by NFC.
 * loadEweByCode then fetches its breeding and earlier delivery data and appends a DeliveryEwe to
 * eweList, which the RecyclerView adapter draws. Tapping add on a row re-checks the ewe and opens
 * one reusable add-lamb form; addLamb validates it and saveLamb registers the lamb code on the
 * server before the lamb is attached to the ewe and to addedLambs. submit copies the ewes, strips
 * what was already recorded, validates, and posts through submitDelivery. The shared fields
 * eweList, addedLambs, currentPosition, selfEditCode and forceBind carry state between these
 * steps, and initComponent uses dialogs and views that initUI creates, so initUI must run first.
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
import com.synero.zhongsheng.util.CheckSheepSysExceptionUtil;
import com.synero.zhongsheng.util.EditContentUtil;
import com.synero.zhongsheng.util.LogUtils;
import java.util.Objects;
import com.synero.zhongsheng.util.PublicGetParamValueUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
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
 * Gets NFC tag reads through onNfcTagRead and its layout from getContentViewId. The add-lamb form
 * and the dialogs are built in code, while the fields marked with BindView are filled by
 * ButterKnife in onCreate.
 */
public class V2MultipleDeliveryPageActivity extends AbstractNFCActivity {

    /**
     * Ewe ear tag input. Its change listener loads the ewe into the list. An NFC read writes into
     * it only while the add-lamb form is not showing.
     */
    @BindView(R.id.et_ewe)
    EarTagView etvEwe;
    /**
     * Body-status radios inside the add-lamb form. Choosing weak hides earTagLayout and shows the
     * weak-lamb tag row; choosing excellent does the reverse and requests a generated code.
     */
    private RadioButton weakRadio;
    private RadioButton excellentRadio;
    private LinearLayout earTagLayout;

    private LinearLayout tailTypeLayout;
    private LinearLayout backHairLayout;
    private AppCompatSpinner backHairSpinner;
    private AppCompatSpinner tailTypeSpinner;
    /**
     * Electronic tag UID for the lamb being added. It is filled by an NFC read while the form is
     * showing, or by confirming the force-bind dialog, and addLamb copies it onto the lamb as its
     * tagUid.
     */
    private TextView lambUidNumText;
    private LinearLayout birthAppraisalLayout;
    /**
     * Birth appraisal radios. initBirthDefectListener maps each choice to birthDefect values 1 to
     * 4.
     */
    private FlowRadioGroup birthAppraisalGroup;

    @BindView(R.id.multiple_birth_creat_file_select_box)
    CheckBox selectFoldQrCode;

    @BindView(R.id.multiple_birth_creat_file_select_shed_layout)
    LinearLayout selectShedFoldLayout;

    @BindView(R.id.multiple_birth_varieties_select_layout)
    LinearLayout selectVarietiesLayout;
    private TextView varietiesText;

    @BindView(R.id.multiple_birth_creat_file_select_shed_fold)
    TextView sheepFoldContent;

    private TextView birthDateText;

    private LinearLayout birthDateLayout;
    @BindView(R.id.multiple_delivery_btn_submit)
    Button btnSubmit;
    /**
     * Shed and fold spinners inside the form, filled by SpinnerInitUtils in initComponent.
     */
    private Spinner shedSpinner;
    private Spinner foldSpinner;

    private EditText birthWeightEdit;

    private TextView cancelButton;
    private TextView addButton;

    private EarTagView lambEarTagView;

    @BindView(R.id.multiple_delivery_num_tv)
    TextView numTv;

    @BindView(R.id.multiple_delivery_rv_lamb)
    RecyclerView rvLambs;
    /**
     * Built over eweList itself, so each change to eweList in this class is followed by a notify
     * call to redraw the rows.
     */
    private MultipleDeliveryRecyclerViewAdapter deliveryAdapter;
    /**
     * Keeps the fold the user picks; submit reads it back with getFold and refuses to send without
     * one.
     */
    private SelectSheepShedDilaog selectShedDialog;

    private DystociaCleaTypeDialog dystociaDialog;
    /**
     * Dystocia handling code written onto the ewe: 0 for none, or 1 or 2 from the dystocia dialog
     * type.
     */
    private int dealWay;
    /**
     * Row index of the ewe whose dystocia box opened the dialog. The dialog's button listeners in
     * initComponent write their result to this row.
     */
    private int dystociaPosition;
    private ShowLambSheepListDialog lambSheepListDialog;
    private String foldId;
    private boolean categoryInitialized;
    private RadioGroup genderGroup;
    private RadioGroup bodyStatusGroup;
    private EarTagView weakLambTag;
    private LinearLayout weakLambLayout;
    /**
     * Index in eweList of the ewe whose add-lamb button was tapped last. addLamb,
     * autoGenerateEarTag and the variety listener all read it, and the last two index eweList with
     * it directly, so it must be in range when they run.
     */
    private int currentPosition;
    private WeakLambSheepListDialog weakLambSheepDialog;
    /**
     * Code of the weak lamb picked in weakLambSheepDialog, shown in weakLambTag.
     */
    private String weakSheepCode;
    private SelectVarietiesUtil varietiesUtil;
    private SelectVariestiesUtilImpl varietiesListener;
    private PublicSingelSelectDataUtil dateSelectUtil;
    private ViewGroup dialogView;
    private CheckSheepSysExceptionUtil sheepExceptionChecker;
    private LinearLayout earTagUidLayout;
    private ConfirmErrorListTipBoxDialog errorListDialog;
    private ConfirmEartagTipDialog eartagTipDialog;

    /**
     * Flat list of the lambs added across all ewes, used for the duplicate-code check and the
     * birth-weight check in submit. The lamb-list dialog callbacks rebuild it from the ewes' own
     * lists.
     */
    private List<DeliveryLamb> addedLambs;
    private List<DeliveryEwe> eweList;
    /**
     * Weak lambs that can still be picked. addLamb drops the one it uses, and removeLamb puts a
     * weak code back when its lamb is deleted.
     */
    private ArrayList<SelectSheep> selectedWeakSheeps;

    /**
     * Server flag that shows the birth appraisal row; when the row is visible, addLamb demands a
     * choice.
     */
    private boolean unqualifiedLambEnabled;
    private TipBoxDialog weightTipDialog;
    /**
     * Set when the user confirms the out-of-range weight tip. The next tap on add then passes
     * once, and the add handler clears it again.
     */
    private boolean weightConfirmed;
    private PublicGetParamValueUtil paramValueUtil;

    /**
     * When false, the next checkEarTagAvailable skips the server lookup; the method then sets it
     * back to true, so only one change is skipped. autoGenerateEarTag clears it when codes are
     * generated automatically.
     */
    private boolean checkEartag = true;
    /**
     * 0 means no appraisal chosen; 1 to 4 follow the radios.
     */
    private int birthDefect = 0;
    /**
     * Default weight range of 0 to 10. initData replaces it with the farm's range_birth_weight
     * parameter once that arrives.
     */
    private Float minBirthWeight = 0f;
    private Float maxBirthWeight = 10f;

    /**
     * Creates the lists up front so they are non-null before any lifecycle callback or server
     * reply touches them.
     */
    public V2MultipleDeliveryPageActivity() {
        addedLambs = new ArrayList<>();
        eweList = new ArrayList<>();
        selectedWeakSheeps = new ArrayList<>();
        duplicateLambs = new ArrayList<DeliveryLamb>();
    }

    /**
     * Lambs sent without an electronic tag UID, collected by submit and markDuplicateTagUids and
     * listed in errorListDialog before the final send.
     */
    private List<DeliveryLamb> duplicateLambs;

    /**
     * Server flag lambDeliveryTagUid. It decides whether the UID row shows, whether NFC reads are
     * routed to the form, and whether submit checks for missing UIDs.
     */
    private boolean tagUidEnabled = false;
    private boolean forceBind = false;

    /**
     * Builds one DeliveryLamb from the form for the ewe at currentPosition and validates it.
     * Nothing is attached here: saveLamb attaches the lamb only after the server accepts its code.
     * It returns without a message when the list is empty or currentPosition is past its end.
     */
    private void addLamb() {
        if (eweList == null || eweList.size() == 0) return;
        if (eweList.size() <= currentPosition) {
            return;
        }
        DeliveryEwe deliveryEwe = eweList.get(currentPosition);
        // When the ewe has no lamb list yet, a new list is used; saveLamb sets it on the ewe on
        // success.
        List<DeliveryLamb> deliveryLambs = deliveryEwe != null && deliveryEwe.getLambs() == null ?
                new ArrayList<DeliveryLamb>() : deliveryEwe.getLambs();
        String sheepCode = lambEarTagView.getEarTag().toString();
        String weakSheepCode = weakLambTag.getEarTag().toString();
        String sheepWeight = birthWeightEdit.getText().toString();
        String lambUidNum = lambUidNumText.getText().toString();
        DeliveryLamb deliveryLamb = new DeliveryLamb();

        // The appraisal is only required while its row is visible, and 0 means no radio is
        // checked.
        if (birthAppraisalLayout != null && birthAppraisalLayout.getVisibility() == View.VISIBLE) {
            if (birthDefect == 0) {
                showToast("请选择出生鉴定");
                return;
            }
            deliveryLamb.setBirthDefect(birthDefect);
        }

        // Back hair and tail type are only read under the DELIVERY_UI_ONE permission, which also
        // controls whether their rows are visible.
        if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {
            if (backHairSpinner != null) {
                deliveryLamb.setBackHair((String) backHairSpinner.getSelectedItem());
            }
            if (tailTypeSpinner != null) {
                deliveryLamb.setTailType((String) tailTypeSpinner.getSelectedItem());

            }
        }
        // Stores birthDefect even when the appraisal row is hidden, in which case it stays 0.
        deliveryLamb.setBirthDefect(birthDefect);
        // Any checked id other than the ram button, including no selection, gives an ewe lamb.
        int genderId = genderGroup.getCheckedRadioButtonId();
        SheepGender gender = SheepGender.EWE;
        switch (genderId) {
            case R.id.add_lamb_gender_ram:
                gender = SheepGender.RAM;
                break;
            default:
                break;
        }
        deliveryLamb.setGender(gender.getCode());
        // Excellent lambs need the main ear tag. Weak lambs use the weak-lamb code as both
        // sheepCode and weakSheepCode. With no status checked, no code is set and the status stays
        // excellent.
        int bodyStatusId = bodyStatusGroup.getCheckedRadioButtonId();
        LambBodyStatus bd = LambBodyStatus.EXCELLENT;
        switch (bodyStatusId) {
            case R.id.add_lamb_body_status_excellent:
                if (StringUtils.isBlank(sheepCode)) {
                    showToast("请填写耳号");
                    return;
                }
                deliveryLamb.setSheepCode(sheepCode);
                break;
            case R.id.add_lamb_body_status_weak:
                bd = LambBodyStatus.WEAK;
                if (!TextUtils.isEmpty(weakSheepCode)) {
                    deliveryLamb.setSheepCode(weakSheepCode);
                    deliveryLamb.setWeakSheepCode(weakSheepCode);
                } else {
                    showToast("请填写弱羔耳号！");
                    return;
                }
                break;
            default:
                break;
        }
        // A missing UID only warns; the lamb is still added with an empty UID, and submit later
        // lists such lambs in errorListDialog.
        if (TextUtils.isEmpty(lambUidNum) && tagUidEnabled) {
            showLongToast("此羊羔，暂无电子耳标!");
        }
        deliveryLamb.setTagUid(lambUidNum);
        // forceBind applies to this lamb only, so it is cleared straight after being copied.
        deliveryLamb.setForce(forceBind);
        forceBind = false;
        // Uses the local weak code read from the weak-lamb tag view, which hides the field of the
        // same name, so the picked weak lamb can't be chosen again.
        if (selectedWeakSheeps != null) {
            Iterator<SelectSheep> it = selectedWeakSheeps.iterator();
            while (it.hasNext()) {
                SelectSheep sheep = it.next();
                if (TextUtils.equals(weakSheepCode, sheep.getSheepCode())) {
                    it.remove();
                }
            }
        }
        deliveryLamb.setBodyStatus(bd.getCode());
        // A weight that fails to parse leaves null. submit's weight check over addedLambs then
        // reports it.
        Float weight = null;
        try {
            weight = Float.valueOf(sheepWeight);
        } catch (NumberFormatException e) {
        }
        // Rejects a code already used by any added lamb of any ewe. TextUtils.equals treats two
        // nulls as equal, so a second lamb without a code is also rejected.
        for (DeliveryLamb addedLamb : addedLambs) {
            if (TextUtils.equals(addedLamb.getSheepCode(), deliveryLamb.getSheepCode())) {
                showToast("这只羊羔已添加！");
                return;
            }
        }
        deliveryLamb.setBirthWeight(weight);
        // A lamb whose status code is 1 and whose code differs from the ewe's system-generated
        // code counts as hand-edited. Once set, selfEditCode stays true, so later lambs of any ewe
        // are flagged too until removeLamb recomputes it or a submit succeeds.
        if (!(TextUtils.equals(deliveryLamb.getSheepCode(), deliveryEwe.getSystemGenerateCode()))
                && bd.getCode() == 1) {

            selfEditCode = true;
        }
        if (selfEditCode) {
            deliveryLamb.setSelfEditCodeBool(true);
        }
        LogUtils.i("--->>>>>>耳号是否一致=systemCode=" + deliveryEwe.getSystemGenerateCode() + "=编辑器中的耳号=" +
                deliveryLamb.getSheepCode());
        // Passes status code 2 as the weak flag, along with the gender code, to the server call.
        saveLamb(deliveryLamb.getSheepCode(), bd.getCode() == 2, deliveryLamb, deliveryLambs, deliveryEwe, gender.getCode());

    }

    /**
     * Registers the lamb code on the server. An empty response string counts as success; any other
     * string leaves the lamb unadded without a message, and errors only show their message. On
     * success it attaches the lamb, stamps the birth time and resets the form for the next lamb.
     */
    private void saveLamb(String sheepCode, Boolean weak, DeliveryLamb deliveryLamb, List<DeliveryLamb> deliveryLambs, DeliveryEwe deliveryEwe, byte gender) {

        HttpMethods.getInstance().addGenerateLambSheepCode(sheepCode, weak, deliveryLamb.isSelfEditCodeBool(), gender, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    addedLambs.add(deliveryLamb);
                    // For an ewe with an earlier delivery, submit only sends lambs marked for
                    // update, so the new lamb gets that mark.
                    if (deliveryEwe.isAlready()) {
                        deliveryLamb.setUpdate(true);

                    }
                    deliveryLambs.add(deliveryLamb);
                    deliveryEwe.setLambs(deliveryLambs);
                    // The ewe's birth time follows the date picker each time a lamb is saved, so
                    // the last save wins.
                    deliveryEwe.setBirthTime(new Date(dateSelectUtil.getDateLong()));
                    deliveryAdapter.notifyDataSetChanged();
                    // Puts the form back to excellent status with an empty weak tag and cleared
                    // appraisal before it closes.
                    bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
                    weakLambLayout.setVisibility(View.GONE);
                    weakLambTag.setEarTag(EarTag.fromString(""));
                    dismissDialog();
                    clearBirthDefectChecked();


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
     * Asks the server whether the lamb ear tag already belongs to a sheep and only shows the
     * answer. An empty result, or error code 110004, counts as available. A blank code sends no
     * request.
     */
    private void checkEarTagAvailable() {
        if (checkEartag) {
            String earTagCode = lambEarTagView.getEarTag().toString();
            if (StringUtils.isNotBlank(earTagCode)) {
                HttpMethods.getInstance()
                        .getSheepBySheepCode(earTagCode, true, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepResult>() {

                            @Override
                            public void onNext(SheepResult sheepResult) {
                                List<Sheep> sheepList = sheepResult.getSheeps();
                                if (sheepList == null || sheepList.isEmpty()) {
                                    showToast("此耳标号可用");
                                } else {
                                    showToast("此耳标号已存在");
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
        checkEartag = true;
    }

    /**
     * Calls the server's clearBeforeGenerateCode when the screen loads data. A successful reply is
     * ignored, and only error messages are shown.
     */
    private void loadCommonData() {
        HttpMethods.getInstance().clearBeforeGenerateCode(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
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
     * Resets birthDefect to 0 before clearCheck. The check-change listener gets no matching id
     * then, so the 0 stays.
     */
    private void clearBirthDefectChecked() {
        if (birthAppraisalGroup != null) {
            birthDefect = 0;
            birthAppraisalGroup.clearCheck();
        }
    }

    /**
     * Binds the annotated view fields and the click handler for select_shed_fold_layout after the
     * base class has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the editor listener from the weight field when the screen is destroyed.
        birthWeightEdit.setOnEditorActionListener(null);
        resetState();
    }

    private void resetState() {

    }

    /**
     * Keeps the first lamb for each repeated tag UID and blanks the UID on every later lamb with
     * the same value, adding those lambs to duplicateLambs. For example, lambs A, B and C all
     * holding UID X give a count of 3 for X: A keeps X, while B and C get an empty UID and are
     * listed. submit calls it on the copied ewes, so the lambs in eweList keep their UIDs.
     */
    private void markDuplicateTagUids(List<DeliveryEwe> eweList) {
        if (eweList == null) {
            return;
        }
        Map<String, Integer> lambUidNumMap = new HashMap<>();
        for (DeliveryEwe deliveryEwe : eweList) {
            if (deliveryEwe.getLambs() == null) {
                continue;
            }
            for (DeliveryLamb lamb : deliveryEwe.getLambs()) {
                // HashMap accepts a null key, so lambs without a UID are counted under null here
                // and dropped below.
                if (lambUidNumMap.containsKey(lamb.getTagUid())) {
                    int value = lambUidNumMap.get(lamb.getTagUid()) + 1;
                    lambUidNumMap.put(lamb.getTagUid(), value);
                } else {
                    lambUidNumMap.put(lamb.getTagUid(), 1);
                }
            }
        }
        // Empty and null UIDs are removed so that lambs lacking a tag are not treated as
        // duplicates of one another; submit lists those lambs separately.
        if (lambUidNumMap != null && lambUidNumMap.size() != 0) {
            lambUidNumMap.remove("");
            lambUidNumMap.remove(null);
        }
        Iterator iterator = lambUidNumMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = (Map.Entry) iterator.next();
            if (entry.getValue() >= 2) {
                ///重复的耳号
                int count = 0;

                for (DeliveryEwe deliveryEwe : eweList) {
                    if (deliveryEwe.getLambs() == null) {
                        continue;
                    }
                    for (DeliveryLamb lamb : deliveryEwe.getLambs()) {
                        if (TextUtils.equals(entry.getKey(), lamb.getTagUid())) {
                            count++;
                            // The first lamb met with this UID keeps it; from the second one on,
                            // each is blanked.
                            if (count >= 2) {
                                lamb.setTagUid("");
                                duplicateLambs.add(lamb);
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Adds one ewe to the list from the server's delivery info. The lamb category comes from the
     * breeding record, or else from the farm's first category. An earlier delivery is copied in
     * and marks the ewe as already delivered. Codes already in the list are refused before the
     * request is sent.
     */
    private void loadEweByCode(String earTagCode) {
        LogUtils.d("请求服务器获取LambCategory : " + earTagCode);
        for (DeliveryEwe deliveryEwee : eweList) {
            if (TextUtils.equals(earTagCode, deliveryEwee.getEweCode())) {
                showToast("列表中已存在此母羊");
                return;
            }
        }
        HttpMethods.getInstance().getDeliveryInfo(earTagCode, null, new ProgressSubscriber<DeliveryInfoResult>(new SubscriberOnNextListener<DeliveryInfoResult>() {
            @Override
            public void onNext(DeliveryInfoResult deliveryInfoResult) {
                String lambCategoryId = "";
                String lambCategoryName = "";
                String ramSheepCode = "";
                // Shows the farm's first category name at once, before the ewe's own category is
                // known.
                if (varietiesUtil.getFarmCategories() != null && varietiesUtil.getFarmCategories().size() >= 1) {
                    varietiesText.setText(varietiesUtil.getFarmCategories().get(0).getCategoryName());
                    lambCategoryName = varietiesUtil.getFarmCategories().get(0).getCategoryName();
                    lambCategoryId = varietiesUtil.getFarmCategories().get(0).getCategoryId();
                }

                // Without delivery info there is no breeding record, so the ram code stays empty.
                // submit refuses to send until one is entered on the row.
                if (deliveryInfoResult != null && deliveryInfoResult.getDeliveryInfo() != null) {
                    ramSheepCode = deliveryInfoResult.getDeliveryInfo().getRamCode();
                    lambCategoryId = deliveryInfoResult.getDeliveryInfo().getLambCategoryId();

                } else {
                    showToast("没有配种记录，请手动添加公羊");
                }
                // 没有品种时默认为第一个品种
                if (TextUtils.isEmpty(lambCategoryId)) {
                    if (varietiesUtil.getFarmCategories() != null && varietiesUtil.getFarmCategories().size() >= 1) {
                        lambCategoryName = varietiesUtil.getFarmCategories().get(0).getCategoryName();
                        lambCategoryId = varietiesUtil.getFarmCategories().get(0).getCategoryId();
                    }
                }
                DeliveryInfo deliveryInfo = deliveryInfoResult != null ? deliveryInfoResult.getDeliveryInfo() : null;
                DeliveryEwe deliveryEwe = new DeliveryEwe();

                // Finds the display name for the chosen category id. If several categories match,
                // the last one wins.
                if (varietiesUtil != null) {
                    for (int i = 0; i < varietiesUtil.getFarmCategories().size(); i++) {
                        FarmCategory category = varietiesUtil.getFarmCategories().get(i);
                        if (StringUtils.equals(category.getCategoryId(), lambCategoryId)) {
                            lambCategoryName = category.getCategoryName();

                        }
                    }
                }
                FarmCategory farmCategory = new FarmCategory();
                farmCategory.setCategoryId(lambCategoryId);
                farmCategory.setCategoryName(lambCategoryName);
                // Updates the variety selector so it shows this ewe's category.
                varietiesUtil.initUiByFarmCategory(farmCategory);
                categoryInitialized = true;

                deliveryEwe.setEweCode(earTagCode);
                deliveryEwe.setLambCategoryId(lambCategoryId);
                deliveryEwe.setRamCode(ramSheepCode);
                deliveryEwe.setLambCategoryStr(lambCategoryName);
                if (deliveryInfo != null) {
                    // Runs the sheep exception check for the ewe with type 3; the listener set in
                    // initListeners does nothing in any of its callbacks.
                    sheepExceptionChecker.checkSheepBySheepId(getSupportFragmentManager(), deliveryInfo.getEweId(), null, 3);
                    deliveryEwe.setEweId(deliveryInfo.getEweId());
                    deliveryEwe.setRamId(deliveryInfo.getRamId());
                    deliveryEwe.setBreedingLogId(deliveryInfo.getBreedingLogId());
                    deliveryEwe.setSheepCoreType(deliveryInfo.getSheepCoreType());
                    deliveryEwe.setMensuration(deliveryInfo.isMensuration());
                }

                if (deliveryInfo != null) {
                    if (deliveryInfo.getDelivery() != null) {
                        Delivery delivery = deliveryInfo.getDelivery();
                        // Null values from the earlier delivery become 0.
                        deliveryEwe.setDystocia(delivery.getIsDystocia() == null ? 0 : delivery.getIsDystocia());
                        deliveryEwe.setDealWay(delivery.getDealWay() == null ? 0 : delivery.getDealWay());
                        deliveryEwe.setDeadCount(delivery.getDeadCount() == null ? 0 : delivery.getDeadCount());
                        // deadCount and deadCountShow both start at the recorded dead count. For
                        // an already-delivered ewe, submit sends the difference: if deadCountShow
                        // is raised to 3 while deadCount stays 1, it sends 2.
                        deliveryEwe.setDeadCountShow(delivery.getDeadCount() == null ? 0 : delivery.getDeadCount());
                        // A recorded delivery time marks the ewe as already delivered and swaps in
                        // the ram code from that delivery.
                        if (delivery.getDeliveryTime() != null) {
                            deliveryEwe.setRamCode(deliveryInfo.getDeliverRamCode());
                            deliveryEwe.setAlready(true);
                        }
                    }

                    List<DeliveryLamb> deliveryLambList = new ArrayList<>();
                    if (deliveryInfo.getLambCodeList() != null) {
                        // Lambs from the earlier delivery are loaded with lastDeliveryBool set and
                        // without the update mark, so submit drops them for already-delivered
                        // ewes. They are not put into addedLambs here.
                        for (Sheep sheep : deliveryInfo.getLambCodeList()) {
                            DeliveryLamb deliveryLamb = new DeliveryLamb();
                            deliveryLamb.setGender(sheep.getGender());
                            deliveryLamb.setLastDeliveryBool(true);
                            deliveryLamb.setBirthWeight(sheep.getBirthWeight());
                            deliveryLamb.setSheepCode(sheep.getSheepCode());
                            deliveryLambList.add(deliveryLamb);
                        }
                    }
                    deliveryEwe.setLambs(deliveryLambList);
                }
                // Requests run asynchronously, so a reply for the same code may already have added
                // this ewe; the old entry is replaced so each code appears only once.
                if (eweList != null) {
                    Iterator<DeliveryEwe> it = eweList.iterator();
                    while (it.hasNext()) {
                        DeliveryEwe ewe = it.next();
                        if (TextUtils.equals(deliveryEwe.getEweCode(), ewe.getEweCode())) {
                            showToast("列表中已存在此母羊");
                            ///移除已存在母羊，更新母羊信息
                            it.remove();
                        }
                    }
                }
                eweList.add(deliveryEwe);
                deliveryAdapter.notifyDataSetChanged();
                updateEweCount();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    /**
     * Accepts a weak-lamb code only if no sheep with that code exists, and then runs addLamb; an
     * existing sheep only gives a message. An empty code returns without a request.
     */
    private void checkWeakLambTag(String sheepCode) {
        if (TextUtils.isEmpty(sheepCode)) {
            return;
        }
        HttpMethods.getInstance().getSimpleSheepMessageByCode(sheepCode, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                if (sheepMessageResult == null || sheepMessageResult.getSheepMessageVo() == null) {
                    addLamb();
                } else {
                    showToast("已有此弱羔耳号！");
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
     * Loads the lambing switches from the server. The automatic-code flags and the tag-UID flag
     * are saved to preferences, where initAddLambView and autoGenerateEarTag read them. The reply
     * may come after initAddLambView has built the form, so this also updates the views that
     * already exist.
     */
    private void loadAutoAddConfig() {
        HttpMethods.getInstance().getDeliveryLambStatus(new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                if (stringStringMap == null) return;
                // Missing keys go through BooleUtil.stringToBoolean as null values.
                App.preferences.edit().putBoolean("sheepCodeIsAutomaticAddEdit", BooleUtil.stringToBoolean(stringStringMap.get("sheepCodeIsAutomaticAddEdit"))).commit();
                App.preferences.edit().putBoolean("sheepCodeIsAutomaticAdd", BooleUtil.stringToBoolean(stringStringMap.get("sheepCodeIsAutomaticAdd"))).commit();
                // With automatic add-and-edit on, the lamb tag view opens a picker on click;
                // otherwise it is a plain text field.
                if (lambEarTagView != null && BooleUtil.stringToBoolean(stringStringMap.get("sheepCodeIsAutomaticAddEdit"))) {
                    lambEarTagView.setPickerClickListener();
                } else {
                    lambEarTagView.setTextClickable();
                }
                unqualifiedLambEnabled = BooleUtil.stringToBoolean(stringStringMap.get("unqualifiedLamb"));
                tagUidEnabled = BooleUtil.stringToBoolean(stringStringMap.get("lambDeliveryTagUid"));
                App.preferences.edit().putBoolean("lambDeliveryTagUid", tagUidEnabled).commit();
                if (earTagUidLayout != null) {
                    if (tagUidEnabled) {
                        earTagUidLayout.setVisibility(View.VISIBLE);
                    } else {
                        earTagUidLayout.setVisibility(View.GONE);
                    }
                }
                // When the unqualified-lamb flag is on, the appraisal row is made visible.
                if (birthAppraisalLayout != null) {
                    if (unqualifiedLambEnabled) {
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
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
                // On failure the UID row follows the current tagUidEnabled value, which is false
                // until a reply has set it.
                if (earTagUidLayout != null) {
                    earTagUidLayout.setVisibility(tagUidEnabled ? View.VISIBLE : View.GONE);
                }

            }
        }, context));
    }

    /**
     * Inflates the add-lamb form once into dialogView, which showAddLambDialog reuses for every
     * lamb. It looks up the form's views, sets their visibility from the permission and the flags,
     * and builds the ewe list adapter with its row callbacks.
     */
    private void initAddLambView() {

        // Inflated without a parent; showAddLambDialog takes it out of any earlier parent before
        // showing it again.
        dialogView = (ViewGroup) View.inflate(context, R.layout.multiple_add_lamb_view, null);
        earTagLayout = dialogView.findViewById(R.id.ear_tag_layout);
        backHairLayout = dialogView.findViewById(R.id.back_hair_layout);
        tailTypeLayout = dialogView.findViewById(R.id.tail_type_layout);
        backHairSpinner = dialogView.findViewById(R.id.back_hair_sp);
        tailTypeSpinner = dialogView.findViewById(R.id.tail_type_sp);
        earTagUidLayout = dialogView.findViewById(R.id.ear_tag_uid_layout);
        lambUidNumText = dialogView.findViewById(R.id.lamb_uid_num_tv);
        varietiesText = dialogView.findViewById(R.id.sheep_varieties_content);
        birthDateText = dialogView.findViewById(R.id.public_single_date_select_contet_time);
        birthDateLayout = dialogView.findViewById(R.id.public_single_date_select_layout);
        lambEarTagView = dialogView.findViewById(R.id.add_lamb_ear_tag);

        if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {
            backHairLayout.setVisibility(View.VISIBLE);
            tailTypeLayout.setVisibility(View.VISIBLE);
        } else {
            backHairLayout.setVisibility(View.GONE);
            tailTypeLayout.setVisibility(View.GONE);
        }
        birthAppraisalLayout = dialogView.findViewById(R.id.birth_appriasal_layout);
        if (unqualifiedLambEnabled) {
            birthAppraisalLayout.setVisibility(View.VISIBLE);
        } else {
            birthAppraisalLayout.setVisibility(View.GONE);
        }
        // Reads the value saved by an earlier loadAutoAddConfig reply, with false as the default.
        if (App.preferences.getBoolean("sheepCodeIsAutomaticAddEdit", false)) {
            lambEarTagView.setPickerClickListener();
        } else {
            lambEarTagView.setTextClickable();
        }
        if (tagUidEnabled) {
            earTagUidLayout.setVisibility(View.VISIBLE);
        } else {
            earTagUidLayout.setVisibility(View.GONE);
        }
        birthAppraisalGroup = dialogView.findViewById(R.id.bitrh_appriasal_gp);
        RadioButton okRadio = dialogView.findViewById(R.id.ok_radio);
        RadioButton malformationRadio = dialogView.findViewById(R.id.malformation_radio);
        RadioButton flowerRadio = dialogView.findViewById(R.id.flower_radio);
        RadioButton otherRadio = dialogView.findViewById(R.id.other_radio);
        genderGroup = dialogView.findViewById(R.id.add_lamb_gender);
        bodyStatusGroup = dialogView.findViewById(R.id.add_lamb_body_status);
        shedSpinner = dialogView.findViewById(R.id.add_lamb_shed);
        foldSpinner = dialogView.findViewById(R.id.add_lamb_fold);
        birthWeightEdit = dialogView.findViewById(R.id.add_lamb_birth_weight);
        cancelButton = dialogView.findViewById(R.id.add_lamb_btn_cancel);
        addButton = dialogView.findViewById(R.id.add_lamb_btn_add);
        Button addlambBirthdayBtn = dialogView.findViewById(R.id.add_lamb_btn_birthday);
        weakLambLayout = dialogView.findViewById(R.id.weak_lamb_layout);
        weakLambTag = dialogView.findViewById(R.id.weak_lamb_tag);
        excellentRadio = dialogView.findViewById(R.id.add_lamb_body_status_excellent);
        weakRadio = dialogView.findViewById(R.id.add_lamb_body_status_weak);

        rvLambs.setLayoutManager(new LinearLayoutManager(context));
        deliveryAdapter = new MultipleDeliveryRecyclerViewAdapter(context, eweList);
        deliveryAdapter.setOnItemClickedListener(new MultipleDeliveryRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onDeleteClick(int position) {
                // Deleting an ewe also drops its lambs from addedLambs, matched by sheep code, so
                // their codes no longer count as taken.
                if (eweList.size() <= position) {
                    return;
                }
                DeliveryEwe deliveryEwe = eweList.get(position);
                if (deliveryEwe != null) {
                    deliveryEwe.setShowDelete(false);
                }
                if (deliveryEwe.getLambs() != null &&
                        deliveryEwe.getLambs().size() != 0) {
                    if (addedLambs != null) {
                        Iterator<DeliveryLamb> addLambIt = addedLambs.iterator();
                        while (addLambIt.hasNext()) {
                            DeliveryLamb removeLamb = addLambIt.next();
                            for (DeliveryLamb deliveryLamb : deliveryEwe.getLambs()) {
                                if (TextUtils.equals(deliveryLamb.getSheepCode(), removeLamb.getSheepCode())) {
                                    addLambIt.remove();
                                }
                            }
                        }
                    }
                }
                eweList.remove(position);
                if (eweList.size() == 0) {
                    resetState();
                }
                updateEweCount();
                // notifyItemRemoved is followed by a range change from the same position, so the
                // rows after it rebind with their new positions.
                deliveryAdapter.notifyItemRemoved(position);
                deliveryAdapter.notifyItemRangeChanged(position, eweList.size() - position);
            }

            @Override
            public void onItemLongClick(int position) {
                if (eweList.size() <= position) {
                    return;
                }
                DeliveryEwe deliveryEwe = eweList.get(position);
                if (deliveryEwe != null) {
                    deliveryEwe.setShowDelete(true);
                }
                deliveryAdapter.notifyItemChanged(position);
            }

            @Override
            public void onEarTagChange2(int position, String newEarTagCode) {
                if (eweList.size() <= position) {
                    return;
                }
                DeliveryEwe deliveryEwe = eweList.get(position);
                if (deliveryEwe == null) {
                    return;
                }
                if (!TextUtils.equals(deliveryEwe.getRamCode(), newEarTagCode)) {
                    deliveryEwe.setRamCode(newEarTagCode);
                    checkRamSex(deliveryEwe);
                }

            }


            @Override
            public void onCancelClick(int position) {
                if (eweList.size() <= position) {
                    return;
                }
                DeliveryEwe deliveryEwe = eweList.get(position);
                if (deliveryEwe != null) {
                    deliveryEwe.setShowDelete(false);
                }
                deliveryAdapter.notifyItemChanged(position);
            }

            // Saves the row index before the asynchronous ewe check, so addLamb and
            // autoGenerateEarTag later act on this ewe.
            @Override
            public void onAddLambClick(int position) {
                currentPosition = position;
                LogUtils.i("--add=mCurrentPosition=" + currentPosition);
                DeliveryEwe deliveryEwe = eweList.get(currentPosition);
                checkEweCode(deliveryEwe);
            }

            // Checking dystocia opens the dialog, whose buttons in initComponent set the handling
            // for dystociaPosition. Unchecking clears both the ewe's values and the dialog state.
            @Override
            public void onDystociaChanged(int position, boolean isChecked) {
                if (eweList.size() <= position) {
                    return;
                }
                dystociaPosition = position;
                if (isChecked) {
                    showDialog(getSupportFragmentManager(), dystociaDialog, "dystocialDialog");
                } else {
                    DeliveryEwe deliveryEwe = eweList.get(position);
                    if (deliveryEwe != null) {
                        deliveryEwe.setDystocia(0);
                        deliveryEwe.setDealWay(0);
                    }
                    dealWay = 0;
                    if (dystociaDialog != null) {
                        dystociaDialog.resetState();
                    }
                }
                deliveryAdapter.notifyItemChanged(position);
            }

            @Override
            public void onLambNumClick(int position) {
                if (eweList.size() <= position) {
                    return;
                }
                DeliveryEwe deliveryEwe = eweList.get(position);
                if (deliveryEwe != null && deliveryEwe.getLambs() != null && deliveryEwe.getLambs().size() != 0) {
                    List<DeliveryLamb> deliveryLambList = deliveryEwe.getLambs();
                    lambSheepListDialog.setData(deliveryLambList, "产羔");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("bindLambTagUidBool", tagUidEnabled);
                    lambSheepListDialog.setArguments(bundle);
                    lambSheepListDialog.show(getSupportFragmentManager(), "lambs");
                }
            }
        });
        rvLambs.setAdapter(deliveryAdapter);
        rvLambs.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
    }


    /**
     * Creates the dialogs and attaches their listeners, then builds the add-lamb form, so
     * initAddLambView runs after the dialogs exist.
     */
    private void initDialogs() {
        sheepExceptionChecker = new CheckSheepSysExceptionUtil(context);
        errorListDialog = new ConfirmErrorListTipBoxDialog();
        eartagTipDialog = new ConfirmEartagTipDialog();
        weakLambSheepDialog = new WeakLambSheepListDialog();
        confirmTipBoxDialog.setContent("您是否退出接产界面，退出后所填信息会清空？");
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            // Confirming the exit prompt closes the screen and drops everything entered.
            @Override
            public void rightClick() {
                finish();
            }
        });
        lambSheepListDialog = new ShowLambSheepListDialog();
        lambSheepListDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            // Each way of closing the lamb list rebuilds addedLambs from the lambs now held by the
            // ewes, so removals made in the dialog count in later duplicate checks. Lambs from
            // earlier deliveries are included as well.
            @Override
            public void leftClick() {
                addedLambs.clear();
                for (DeliveryEwe deliveryEwe : eweList) {
                    if (deliveryEwe != null && deliveryEwe.getLambs() != null && deliveryEwe.getLambs().size() != 0) {
                        List<DeliveryLamb> tempList = deliveryEwe.getLambs();
                        addedLambs.addAll(tempList);
                    }
                }
                deliveryAdapter.notifyDataSetChanged();
                lambSheepListDialog.dismiss();
            }

            @Override
            public void rightClick() {
                addedLambs.clear();
                for (DeliveryEwe deliveryEwe : eweList) {
                    if (deliveryEwe != null && deliveryEwe.getLambs() != null && deliveryEwe.getLambs().size() != 0) {
                        List<DeliveryLamb> tempList = deliveryEwe.getLambs();
                        addedLambs.addAll(tempList);
                    }
                }
                deliveryAdapter.notifyDataSetChanged();
                lambSheepListDialog.dismiss();
            }
        });
        lambSheepListDialog.setItemListener(new ShowLambSheepListDialog.ClickItemListListener() {

            @Override
            public void onDeleteClick(DeliveryLamb lamb, List<DeliveryLamb> lambs, int pos) {
                removeLamb(lamb.getSheepCode(), lamb.getBodyStatus() == 2, lamb, lambs, pos);
            }

            @Override
            public void onDismiss() {
                addedLambs.clear();
                for (DeliveryEwe deliveryEwe : eweList) {
                    if (deliveryEwe != null && deliveryEwe.getLambs() != null && deliveryEwe.getLambs().size() != 0) {
                        List<DeliveryLamb> tempList = deliveryEwe.getLambs();
                        addedLambs.addAll(tempList);
                    }
                }
                deliveryAdapter.notifyDataSetChanged();
                lambSheepListDialog.dismiss();
            }
        });
        dystociaDialog = new DystociaCleaTypeDialog();
        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(sheepFoldContent);
        initAddLambView();
    }

    /**
     * Starts the birth date picker at the current time and shows today's date as text.
     */
    private void initDateSelect() {
        dateSelectUtil = new PublicSingelSelectDataUtil(context, birthDateLayout, birthDateText);
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        String timeData = TimeFormatUtils.getStrTime(System.currentTimeMillis(), "yyy-MM-dd");
        birthDateText.setText(timeData);
    }

    /**
     * One listener object handles both item clicks and category list loads of the variety
     * selector.
     */
    private void initVarieties() {
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, varietiesText);
        varietiesUtil.initListDatas();
        varietiesText.setText("请选择");
        varietiesListener = new SelectVariestiesUtilImpl();
        varietiesUtil.setListenerClickItem(varietiesListener);
        varietiesUtil.setDataChangeListener(varietiesListener);
    }

    /**
     * Attaches listeners to the dialogs and form views, so it must run after initDialogs has
     * created them.
     */
    private void initListeners() {
        eartagTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                eartagTipDialog.dismiss();
            }

            // Copies the UID carried by the dialog into the lamb UID field and sets forceBind.
            // addLamb copies forceBind onto the next lamb it builds and clears it.
            @Override
            public void rightClick() {

                eartagTipDialog.dismiss();
                lambUidNumText.setText(eartagTipDialog.getExtraInfo());
                forceBind = true;
            }
        });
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
        // Each change of the lamb code triggers an availability check, except the one change
        // skipped after automatic generation.
        lambEarTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                checkEarTagAvailable();

            }
        });
        lambEarTagView.setOnClickBtnListener(new EarTagView.LeftRightBtnListner() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // A non-blank ewe tag, whether typed, set from the intent, or set by an NFC read, loads
        // that ewe.
        etvEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTagCode = etvEwe.getEarTag().toString();
                if (StringUtils.isNotBlank(earTagCode)) {
                    loadEweByCode(earTagCode);
                }
            }
        });
        initBirthDefectListener();

        // Switching to excellent clears both codes and requests a generated code for the current
        // ewe.
        excellentRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weakLambLayout.setVisibility(View.GONE);
                earTagLayout.setVisibility(View.VISIBLE);
                weakLambTag.setEarTag(EarTag.fromString(""));
                lambEarTagView.setEarTag(EarTag.fromString(""));
                autoGenerateEarTag();
            }
        });
        // Switching to weak clears both codes and requests no generated code.
        weakRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weakLambLayout.setVisibility(View.VISIBLE);
                earTagLayout.setVisibility(View.GONE);
                bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
                weakLambTag.setEarTag(EarTag.fromString(""));
                lambEarTagView.setEarTag(EarTag.fromString(""));
            }
        });
        weakLambSheepDialog.setClickItemListener(new WeakLambSheepListDialog.ClickItemListListener() {
            @Override
            public void onSheepSelected(SelectSheep sheep) {

            }

            @Override
            public void onDismiss() {
                boolean hasCheck = false;
                if (weakLambSheepDialog.getSheepList() != null) {
                    Iterator<SelectSheep> it = weakLambSheepDialog.getSheepList().iterator();
                    while (it.hasNext()) {
                        SelectSheep sheep = it.next();
                        hasCheck = sheep.isCheckState();
                        weakSheepCode = sheep.getSheepCode();
                        if (hasCheck) {
                            break;
                        }
                    }
                }
                if (!hasCheck) {
                    bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
                    weakLambLayout.setVisibility(View.GONE);
                } else {
                    weakLambLayout.setVisibility(View.VISIBLE);
                    bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
                    weakLambTag.setEarTag(EarTag.fromString(weakSheepCode));
                }
            }
        });
        weakLambSheepDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Cancelling unchecks every remaining weak lamb, clears the weak tag and goes back
                // to excellent.
                for (SelectSheep sheep : selectedWeakSheeps) {
                    sheep.setCheckState(false);
                }
                weakLambTag.setEarTag(EarTag.fromString(""));
                deliveryAdapter.notifyDataSetChanged();
                bodyStatusGroup.check(R.id.add_lamb_body_status_excellent);
                weakLambSheepDialog.dismiss();
            }

            // Confirming switches to weak status even when nothing is checked, with an empty code.
            @Override
            public void rightClick() {
                boolean hasCheck = false;
                weakSheepCode = "";
                if (weakLambSheepDialog.getSheepList() != null) {
                    Iterator<SelectSheep> it = weakLambSheepDialog.getSheepList().iterator();
                    while (it.hasNext()) {
                        SelectSheep sheep = it.next();
                        hasCheck = sheep.isCheckState();
                        weakSheepCode = hasCheck ? sheep.getSheepCode() : "";
                        if (hasCheck) {
                            break;
                        }
                    }
                }
                weakLambLayout.setVisibility(View.VISIBLE);
                bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
                weakLambSheepDialog.dismiss();
                weakLambTag.setEarTag(EarTag.fromString(weakSheepCode));
            }
        });

        sheepExceptionChecker.setClickListner(new CheckSheepSysExceptionUtil.ListenerCLick() {
            @Override
            public void onClickLeftBtn(Object data) {
            }

            @Override
            public void onClickRightBtn(Object data) {

            }

            @Override
            public void onNotException(Object data) {
            }
        });
    }

    /**
     * 检查公羊的性别
     */
    private void checkRamSex(DeliveryEwe deliveryEwe) {
        // A blank ram code sends no request. If the first sheep found has the ewe gender code, the
        // ram code is cleared. Otherwise the code stays, and existenceRam records whether a sheep
        // was found. Error 110004 counts as not found.
        if (StringUtils.isNotBlank(deliveryEwe.getRamCode())) {
            HttpMethods.getInstance()
                    .getSheepBySheepCode(deliveryEwe.getRamCode(), true, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepResult>() {

                        @Override
                        public void onNext(SheepResult sheepResult) {
                            boolean existence = false;
                            if (sheepResult != null && sheepResult.getSheeps() != null && !sheepResult.getSheeps().isEmpty()) {
                                if (Objects.equals(sheepResult.getSheeps().get(0).getGender(), SheepGender.EWE.getCode())) {
                                    showToast("这只羊是母羊！");
                                    deliveryEwe.setRamCode("");
                                    deliveryAdapter.notifyDataSetChanged();
                                    return;
                                } else {
                                    existence = true;
                                    deliveryEwe.setRamCode(deliveryEwe.getRamCode());
                                }
                            } else {
                                deliveryEwe.setRamCode(deliveryEwe.getRamCode());
                            }
                            deliveryEwe.setExistenceRam(existence);
                        }

                        @Override
                        public void onError(ApiException e) {
                            if (e.code == 110004) {
                                deliveryEwe.setRamCode(deliveryEwe.getRamCode());
                                deliveryEwe.setExistenceRam(false);
                            } else {
                                showToast(e.message);
                            }
                        }
                    }, context));
        }
    }

    /**
     * Looks the ewe up again by code and opens the add-lamb form only when the returned sheep id
     * equals the eweId stored from the delivery info. A null ewe sends an empty code.
     */
    private void checkEweCode(DeliveryEwe deliveryEwe) {

        String earTagCode = deliveryEwe != null ? deliveryEwe.getEweCode() : "";

        HttpMethods.getInstance().getSimpleSheepMessageByCode(earTagCode, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                if (sheepMessageResult == null || sheepMessageResult.getSheepMessageVo() == null) {
                    showToast("无此母羊");
                } else {

                    if (TextUtils.equals(sheepMessageResult.getSheepMessageVo().getSheepId(), deliveryEwe.getEweId())) {
                        showAddLambDialog();
                    } else {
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
        }, context));

    }

    /**
     * Returns false for a blank weight, and for a weight outside minBirthWeight to maxBirthWeight
     * that the user has not yet confirmed. With the range 0 to 10, entering 12 shows the tip;
     * confirming it and tapping add again proceeds once. The tip text is set only when the dialog
     * is first created, so it shows the range as it was then.
     */
    private boolean checkBirthWeight() {
        String birthWeight = birthWeightEdit.getText().toString();
        if (StringUtils.isBlank(birthWeight)) {
            showToast(getResources().getString(R.string.weight_not_empty));
            return false;
        } else {
            // 体重超出配置范围时提示确认
            if (!EditContentUtil.judgeNum(minBirthWeight, maxBirthWeight, birthWeight)) {
                if (!weightConfirmed) {
                    if (weightTipDialog == null) {
                        weightTipDialog = new TipBoxDialog();
                        weightTipDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
                            @Override
                            public void onConfirm() {
                                weightConfirmed = true;
                            }
                        });
                        weightTipDialog.setTipContent("此羔羊体重超范围了（" + minBirthWeight + "-" + maxBirthWeight
                                + "），请您核实输入的准确性！");
                    }
                    weightTipDialog.show(getSupportFragmentManager(), "tipBox");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Brings the two tag rows in line with the checked body status and clears both codes before
     * the form opens.
     */
    private void refreshBodyStatusViews() {
        if (excellentRadio != null) {
            if (excellentRadio.isChecked()) {
                weakLambLayout.setVisibility(View.GONE);
                earTagLayout.setVisibility(View.VISIBLE);
            } else {
                weakLambLayout.setVisibility(View.VISIBLE);
                earTagLayout.setVisibility(View.GONE);
                bodyStatusGroup.check(R.id.add_lamb_body_status_weak);
            }
            weakLambTag.setEarTag(EarTag.fromString(""));
            lambEarTagView.setEarTag(EarTag.fromString(""));
        }
    }


    /**
     * Shows how many ewes are in the list.
     */
    private void updateEweCount() {
        numTv.setText(eweList.size() + "只母羊");
    }

    /**
     * Releases a lamb code on the server and, on an empty response string, removes the lamb by
     * index from its ewe's list. A weak lamb's code goes back into the pickable weak lambs.
     * selfEditCode is recomputed from the lambs left on this ewe only. addedLambs is not changed
     * here; the lamb-list dialog callbacks rebuild it.
     */
    private void removeLamb(String sheepCode, Boolean weak, DeliveryLamb deliveryLamb, List<DeliveryLamb> deliveryLambs, int pos) {

        if (TextUtils.isEmpty(sheepCode)) {

            showToast("选择正确耳号");
            return;
        }
        HttpMethods.getInstance().removeGenerateLambSheepCode(sheepCode ,weak, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                if (TextUtils.isEmpty(s)) {
                    if (deliveryLamb != null && !TextUtils.isEmpty(deliveryLamb.getWeakSheepCode())) {
                        SelectSheep selectSheep = new SelectSheep();
                        selectSheep.setSheepCode(deliveryLamb.getWeakSheepCode());
                        selectedWeakSheeps.add(selectSheep);
                    }

                    if (deliveryLambs != null) {
                        // Removes by index, so pos must still point at the lamb in this list when
                        // the reply arrives.
                        deliveryLambs.remove(pos);
                    }
                    selfEditCode = false;
                    if (deliveryLambs.size() > 0) {
                        for (DeliveryLamb s1 : deliveryLambs) {
                            if (s1.isSelfEditCodeBool()) {
                                selfEditCode = true;
                                break;
                            }
                        }
                    }
                    lambSheepListDialog.refreshList();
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

    boolean selfEditCode;

    /**
     * Requests a generated lamb code when automatic add is on and the current ewe has a category.
     * The species value sent is 3 for an ewe with mensuration, 2 for sheep core type 2, and 1
     * otherwise; for example, a type 2 ewe without mensuration sends 2. The gender and the
     * selfEditCode state go with the request.
     */
    private void autoGenerateEarTag() {
        DeliveryEwe deliveryEwe = eweList.get(currentPosition);
        if (deliveryEwe != null && !StringUtils.isBlank(deliveryEwe.getLambCategoryId())) {
            List<String> addedCodes = new ArrayList<>();
            for (DeliveryLamb addedLamb : addedLambs) {
                addedCodes.add(addedLamb.getSheepCode());
            }
            String lambCategoryId = deliveryEwe.getLambCategoryId();
            int gender = genderGroup.getCheckedRadioButtonId();
            SheepGender sheepGender = SheepGender.EWE;
            switch (gender) {
                case R.id.add_lamb_gender_ram:
                    sheepGender = SheepGender.RAM;
                    break;
            }
            // When codes are generated automatically, the code change this causes skips the server
            // availability check.
            checkEartag = !App.preferences.getBoolean("sheepCodeIsAutomaticAdd", false);
            boolean addWeakArrti = false;
            // The weak attribute is sent only with the WEAK_LAMB_ATTRI permission and the weak
            // radio checked.
            if (ApiPermission.hasPermission(context, ApiPermission.WEAK_LAMB_ATTRI.getCode())) {
                if (weakRadio != null && weakRadio.isChecked()) {
                    addWeakArrti = true;
                }
            }

            int species = 2;
            if (deliveryEwe.isMensuration()) {
                species = 3;
            } else {
                if (deliveryEwe.getSheepCoreType() == 2) {
                    species = 2;
                } else {
                    species = 1;
                }

            }
            if (App.preferences.getBoolean("sheepCodeIsAutomaticAdd", false)) {
                lambEarTagView.requestDeliveryCode(lambCategoryId, sheepGender.getCode(), addWeakArrti, species, selfEditCode, deliveryEwe);
            }
        }
    }

    /**
     * Maps the four appraisal radios to birthDefect values 1 to 4; any other id leaves the value
     * as it was.
     */
    private void initBirthDefectListener() {
        birthAppraisalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                switch (resId) {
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
                }
            }
        });
    }

    /**
     * True only while the add-lamb form is showing and tag UIDs are on; it decides where an NFC
     * read goes.
     */
    private boolean dialogShowing = false;

    /**
     * While the form is showing, a tag with no sheep code puts its UID into the lamb's UID field.
     * A tag already bound to a sheep opens a dialog asking whether to bind it anyway. Otherwise a
     * good read fills the ewe tag and sheep id, which loads the ewe, and a failed read clears the
     * ewe tag.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (etvEwe == null) {
            return;
        }
        if (dialogShowing) {
            if (TextUtils.isEmpty(sheepCode)) {
                if (lambUidNumText != null) {
                    lambUidNumText.setText(nfcUid);
                }
            } else {
                eartagTipDialog.setEarTagCode(sheepCode);
                eartagTipDialog.setExtraInfo(nfcUid);
                eartagTipDialog.setMessage("<" + nfcUid + ">此电子耳标已绑定羊只，是否强制绑定？");
                eartagTipDialog.show(getSupportFragmentManager(), "lambTagUidDialog");
            }
        } else {
            if (success) {
                etvEwe.setEarTag(EarTag.fromString(sheepCode));
                etvEwe.setSheepId(sheepId);
                return;
            }
            etvEwe.setEarTag(EarTag.fromString(""));
        }
    }

    /**
     * Resets the form for a new lamb, shows it, and then requests a generated code so the code
     * lands in the visible form.
     */
    private void showAddLambDialog() {
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        refreshBodyStatusViews();
        birthDefect = 0;
        addButton.setText("添加");
        lambEarTagView.setEarTag(EarTag.fromString(""));
        birthWeightEdit.setText("");
        // A view can have only one parent, so the form left attached from an earlier showing is
        // detached before it is shown again.
        ViewGroup parent = (ViewGroup) dialogView.getParent();
        if (parent != null) {
            parent.removeView(dialogView);
        }
        showDialog(dialogView);
        lambEarTagView.setEarTag(EarTag.fromString(""));
        autoGenerateEarTag();
    }

    /**
     * Posts the batch. Code 1 with a DeliveryResult lists the ear tags that already exist, 30001
     * says the job is still running, and 30002 is handled as success. After every error branch the
     * list is redrawn.
     */
    private void submitDelivery(DeliveryEweV2Vo deliveryEweList) {
        HttpMethods.getInstance().executeMulti(deliveryEweList, new ProgressSubscriber<>(new SubscriberOnNextListener<DeliveryResult>() {
            @Override
            public void onNext(DeliveryResult deliveryResult) {
                onSubmitSuccess();

            }

            @Override
            public void onError(ApiException e) {
                int code = e.code;
                if (code == 1) {
                    DeliveryResult deliveryResult = (DeliveryResult) e.getData();
                    if (deliveryResult == null) {
                        showToast(e.message);
                    } else {
                        List<String> codeList = deliveryResult.getHaveSheepCodeList();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("以下耳标号已存在：");
                        if (codeList != null) {
                            for (String code1 : codeList) {
                                stringBuilder.append(code1);
                                stringBuilder.append(" ");
                            }
                        }
                        showToast(stringBuilder.toString());
                    }
                } else if (code == 30001) {
                    showLongToast("正在执行中...");
                } else if (code == 30002) {
                    onSubmitSuccess();
                } else {
                    showToast(e.message);
                }
                if (deliveryAdapter != null) {
                    deliveryAdapter.notifyDataSetChanged();
                }
            }
        }, context));
    }

    /**
     * Clears the ewes, the added lambs, the weak picks and the ewe tag, sets RESULT_OK, and leaves
     * the screen open for the next batch.
     */
    private void onSubmitSuccess() {
        showToast("提交成功");
        addedLambs.size();
        eweList.clear();
        deliveryAdapter.notifyDataSetChanged();
        selectedWeakSheeps.clear();
        etvEwe.setEarTag(EarTag.fromString(""));
        addedLambs.clear();
        updateEweCount();
        setResult(RESULT_OK);
        selfEditCode = false;
        resetState();
    }

    /**
     * Opens the fold picker; submit reads the chosen fold from it.
     */
    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {


        selectShedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    /**
     * Builds the request from new copies of each ewe and lamb, so the filtering below leaves
     * eweList unchanged. Along the way it collects lambs without a tag UID and marks repeated
     * UIDs. Each ewe is then checked for lambs, a ram code and birth weights. Already-delivered
     * ewes with nothing new are dropped, and if any lamb lacks a UID, the list dialog is shown
     * before anything is sent.
     */
    private void submit() {
        DeliveryEweV2Vo deliveryEweList = new DeliveryEweV2Vo();
        if (selectShedDialog != null && selectShedDialog.getFold() != null) {
            Fold foldData = selectShedDialog.getFold();
            foldId = foldData.getFoldId();
            deliveryEweList.setFoldId(foldId);
            // foldId is stored in the request before it is checked for being empty.
            if (TextUtils.isEmpty(foldId)) {

                showToast("请选择定位栏");
                return;
            }
            List<DeliveryEwe> addList = new ArrayList<>();
            addList.clear();
            // Starts each submit with an empty list of lambs missing a UID.
            duplicateLambs.clear();
            for (DeliveryEwe deliveryEwe : eweList) {
                DeliveryEwe prodEwe = new DeliveryEwe();
                prodEwe.setDeadCountShow(deliveryEwe.getDeadCountShow());
                prodEwe.setDeadCount(deliveryEwe.getDeadCount());
                prodEwe.setEweId(deliveryEwe.getEweId());
                prodEwe.setRamId(deliveryEwe.getRamId());
                prodEwe.setRepeatIs(deliveryEwe.isAlready());
                prodEwe.setAlready(deliveryEwe.isAlready());
                prodEwe.setDealWay(deliveryEwe.getDealWay());
                prodEwe.setDystocia(deliveryEwe.getIsDystocia());
                prodEwe.setLambCategoryId(deliveryEwe.getLambCategoryId());
                prodEwe.setBirthTime(deliveryEwe.getBirthTime());
                prodEwe.setExistenceRam(deliveryEwe.isExistenceRam());
                prodEwe.setRamCode(deliveryEwe.getRamCode());
                prodEwe.setShedFoldStr(deliveryEwe.getShedFoldStr());
                prodEwe.setEweCode(deliveryEwe.getEweCode());
                prodEwe.setShowDelete(deliveryEwe.isShowDelete());
                prodEwe.setBreedingLogId(deliveryEwe.getBreedingLogId());
                prodEwe.setBreastType(deliveryEwe.getBreastType());
                prodEwe.setLambCategoryStr(deliveryEwe.getLambCategoryStr());
                prodEwe.setFoldId(deliveryEwe.getFoldId());
                prodEwe.setIsDystocia(deliveryEwe.getIsDystocia());
                List<DeliveryLamb> addLamb = new ArrayList<>();
                for (DeliveryLamb deliveryLamb : deliveryEwe.getLambs()) {
                    DeliveryLamb lambs = new DeliveryLamb();
                    lambs.setBirthDefect(deliveryLamb.getBirthDefect());
                    lambs.setBackHair(deliveryLamb.getBackHair());
                    lambs.setSheepCode(deliveryLamb.getSheepCode());
                    lambs.setWeakSheepCode(deliveryLamb.getWeakSheepCode());
                    lambs.setBodyStatus(deliveryLamb.getBodyStatus());
                    lambs.setGender(deliveryLamb.getGender());
                    lambs.setBirthWeight(deliveryLamb.getBirthWeight());
                    lambs.setTailType(deliveryLamb.getTailType());
                    lambs.setUpdate(deliveryLamb.isUpdate());
                    lambs.setTagUid(deliveryLamb.getTagUid());
                    lambs.setForce(deliveryLamb.getForce());
                    addLamb.add(lambs);
                    // The original lamb objects, not the copies, are listed as missing a UID.
                    if (TextUtils.isEmpty(deliveryLamb.getTagUid()) && tagUidEnabled) {
                        duplicateLambs.add(deliveryLamb);
                    }
                }
                prodEwe.setLambs(addLamb);
                addList.add(prodEwe);
            }
            //此处特殊处理重复上传的电子耳标
            if (tagUidEnabled) {
                markDuplicateTagUids(addList);
            }
            deliveryEweList.setDeliveryEweV2List(addList);
            for (DeliveryEwe deliveryEwe : deliveryEweList.getDeliveryEweV2List()) {
                // An already-delivered ewe sends only its change in dead count and only the lambs
                // marked for update; a new delivery sends its full dead count.
                if (deliveryEwe.getLambs() != null && deliveryEwe.isAlready()) {
                    deliveryEwe.setDeadCount(deliveryEwe.getDeadCountShow() - deliveryEwe.getDeadCount());
                    Iterator<DeliveryLamb> lambIt = deliveryEwe.getLambs().iterator();
                    while (lambIt.hasNext()) {
                        if (!lambIt.next().isUpdate()) {
                            lambIt.remove();
                        }
                    }

                } else {
                    deliveryEwe.setDeadCount(deliveryEwe.getDeadCountShow());
                }

                // A new delivery with no dead lambs must have at least one lamb. A missing
                // category falls back to a fixed category id.
                if (deliveryEwe.getDeadCount() == 0 && !deliveryEwe.isAlready()) {
                    List<DeliveryLamb> deliveryLambList = deliveryEwe.getLambs();

                    if (deliveryLambList == null || deliveryLambList.isEmpty()) {
                        showToast("请添加羊羔");
                        return;
                    }
                    if (TextUtils.isEmpty(deliveryEwe.getLambCategoryId())) {
                        deliveryEwe.setLambCategoryId("284ce49e3bb84a9db2f4ac7fdc889560");
                    }
                }
                // Each ewe left in the request needs a ram code; the first one missing stops the
                // whole submit.
                if (TextUtils.isEmpty(deliveryEwe.getRamCode())) {
                    showToast("请添加配种公羊");
                    return;
                }

                if (deliveryEwe.getLambs() == null || deliveryEwe.getLambs().isEmpty()) {
                    continue;
                }
                // Checks birth weights across all added lambs, not only this ewe's, once for each
                // ewe that has lambs.
                for (DeliveryLamb deliveryLamb : addedLambs) {
                    if (deliveryLamb.getBirthWeight() == null) {
                        showToast("请检查羊羔出生重");
                        return;
                    }
                    if (deliveryLamb.getBodyStatus() != null) {
                        deliveryLamb.getBodyStatus().byteValue();
                    }
                }
            }
            // Drops already-delivered ewes with no dead-count change and no lambs to update. For
            // example, an ewe whose deadCountShow still equals its recorded count and which has no
            // new lambs is not sent.
            if (deliveryEweList.getDeliveryEweV2List() != null) {
                Iterator<DeliveryEwe> eweIt = deliveryEweList.getDeliveryEweV2List().iterator();
                while (eweIt.hasNext()) {
                    DeliveryEwe deliveryEwe = eweIt.next();
                    if (deliveryEwe.getDeadCount() == 0 && deliveryEwe.isAlready() &&
                            (deliveryEwe.getLambs() == null || deliveryEwe.getLambs().size() == 0)) {
                        eweIt.remove();
                    }
                }
            }
            deliveryEweList.setFoldId(foldId);
            // Any lamb without a UID holds the request back; the list dialog keeps the batch, and
            // its confirm button sends it.
            if (duplicateLambs.size() != 0 && tagUidEnabled) {
                errorListDialog.setDeliveryLambs(duplicateLambs);
                errorListDialog.setMessage("以下羊只:   " + duplicateLambs.size() + " 只羊羔<无>电子标签； 请提交后，重新绑定羊羔电子标签！ ");
                errorListDialog.show(getSupportFragmentManager(), "lambDialog");
                errorListDialog.setEweVo(deliveryEweList);
                return;
            }
            submitDelivery(deliveryEweList);
        } else {
            showToast("请选择定位栏");
        }


    }

    @Override

    public int getContentViewId() {
        // Layout used by the base activity for this screen.
        return R.layout.multiple_delivery_layout;
    }

    /**
     * Attaches listeners to the dialogs and form views made in initUI, fills the spinners,
     * regenerates the lamb code when gender changes, and prefills the ewe tag from the intent,
     * which loads that ewe.
     */
    @Override
    public void initComponent() {

        selectShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
            }
        });
        dystociaDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Cancelling the dystocia dialog clears dystocia and handling on the selected ewe.
                dystociaDialog.dismiss();
                if (eweList.size() <= dystociaPosition) {
                    return;
                }
                dealWay = 0;
                if (eweList.get(dystociaPosition) != null) {
                    eweList.get(dystociaPosition).setDealWay(dealWay);
                    eweList.get(dystociaPosition).setDystocia(0);
                }
                deliveryAdapter.notifyItemChanged(dystociaPosition);
            }

            @Override
            public void rightClick() {
                dystociaDialog.dismiss();

                // A dialog type other than 1 or 2 keeps the dealWay left from the previous choice.
                if (dystociaDialog.getDystociaType() == 1) {
                    dealWay = 1;
                } else if (dystociaDialog.getDystociaType() == 2) {
                    dealWay = 2;
                }
                if (eweList.size() <= dystociaPosition) {
                    return;
                }
                if (eweList.get(dystociaPosition) != null) {
                    eweList.get(dystociaPosition).setDealWay(dealWay);
                    eweList.get(dystociaPosition).setDystocia(1);
                }
                deliveryAdapter.notifyItemChanged(dystociaPosition);
            }
        });
        btnSubmit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        }));


        cancelButton.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();

            }
        }));
        addButton.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes ahead when the weight passes or the out-of-range tip was confirmed, then
                // clears the confirmation so the next odd weight asks again. A lamb category must
                // be selected first.
                if (checkBirthWeight() || weightConfirmed) {
                    weightConfirmed = false;
                    int bodyStatusId = bodyStatusGroup.getCheckedRadioButtonId();
                    if (varietiesUtil.getFarmCategory() == null || TextUtils.isEmpty(varietiesUtil.getFarmCategory().getCategoryId())) {
                        showToast("请选择羔羊品种");
                        return;
                    }
                    switch (bodyStatusId) {
                        case R.id.add_lamb_body_status_excellent:
                            addLamb();
                            break;
                        // Weak lambs go through checkWeakLambTag, which calls addLamb only if no
                        // sheep has that code.
                        case R.id.add_lamb_body_status_weak:
                            String sheepCode = weakLambTag.getEarTag().toString();
                            checkWeakLambTag(sheepCode);
                            break;
                        default:
                            break;
                    }
                }
            }
        }));

        SpinnerInitUtils.initShedSpinner(context, shedSpinner, foldSpinner, null, null);
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                autoGenerateEarTag();
            }
        });
        // A sheepCode extra prefills the ewe tag, so the screen can open with that ewe already
        // loaded.
        String sheepCode = getIntent().getStringExtra("sheepCode");
        if (!TextUtils.isEmpty(sheepCode)) {
            etvEwe.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    /**
     * Starts the server calls for the lambing switches and the weight range. The range arrives as
     * two comma-separated numbers: 1.5,6 gives a minimum of 1.5 and a maximum of 6. A part that
     * fails to parse keeps its previous value, and any other count of parts is ignored.
     */
    @Override
    public void initData() {
        loadCommonData();
        loadAutoAddConfig();
        paramValueUtil = new PublicGetParamValueUtil(context);
        paramValueUtil.getDataValue("range_birth_weight");
        paramValueUtil.setOnListener(new PublicGetParamValueUtil.HttpDataChange() {
            @Override
            public void onHttpDataListenerChange(Object data) {
                FarmParam param = (FarmParam) data;
                if (param == null || TextUtils.isEmpty(param.getParamValue())) {
                    return;
                }
                String[] values = param.getParamValue().split(",");
                if (values != null && values.length == 2) {
                    try {
                        minBirthWeight = Float.valueOf(values[0]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    try {
                        maxBirthWeight = Float.valueOf(values[1]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initUI() {
        // Dialogs first, because initAddLambView runs at the end of initDialogs and initListeners
        // needs both the dialogs and the form views.
        initDialogs();
        initDateSelect();
        initVarieties();
        initListeners();
    }

    @Override
    protected void onDismissDialogListener() {
        super.onDismissDialogListener();
        // NFC reads go back to the ewe tag once the form is closed.
        dialogShowing = false;
        LogUtils.i("--11onDismissDialogListener");
    }

    @Override
    protected void onShowDialogListener() {
        super.onShowDialogListener();
        // NFC reads are routed to the form only when tag UIDs are on.
        if (tagUidEnabled) {
            dialogShowing = true;
        }
        LogUtils.i("--11onShowDialogListener");
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving while ewes are in the list, because leaving drops them.
        if (eweList.size() != 0) {
            confirmTipBoxDialog.show(getSupportFragmentManager(), "showtripDialog");
        } else {
            finish();
        }
    }

    /**
     * Listens to the variety selector. A picked category is written to the ewe at currentPosition,
     * and a loaded category list shows its first name in the form.
     */
    public class SelectVariestiesUtilImpl implements SelectVarietiesUtil.OnClickItemVarieties,
            SelectVarietiesUtil.OnDataChangeListener {
        @Override
        public void setOnClickItem(FarmCategory farmCategory) {
            DeliveryEwe deliveryEwe = eweList.get(currentPosition);
            if (farmCategory != null) {
                deliveryEwe.setLambCategoryId(farmCategory.getCategoryId());
            }
        }

        @Override
        public void setOnChangeListener(List<FarmCategory> farmCategories) {
            if (farmCategories != null && farmCategories.size() >= 1) {
                varietiesText.setText(farmCategories.get(0).getCategoryName());
            }
        }
    }

}
