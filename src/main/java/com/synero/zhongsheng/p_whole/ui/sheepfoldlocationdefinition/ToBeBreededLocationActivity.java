/*
 * Builds a list of sheep by ear tag, either typed or read over NFC, and assigns them all to one
 * fold, in the mode chosen by the intent's "tag" extra (locationType). A changed ear tag runs
 * addSheepByEarTag, which fetches the sheep, checks it against the mode, adds it to sheepAdapter
 * and recomputes the pedigree totals and the most frequent variety. The submit button runs
 * onViewClicked and then submitSheepLocation, which resolves the fold and variety. In breeding and
 * nursing modes, it first lists sheep whose online status does not fit the mode in
 * confirmListDialog. Confirming that list runs submitSheepLocationQuick or submitWeaningLocation
 * instead. A successful submitLocation clears the page through resetUi. initComponent wires
 * listeners onto objects that initUI creates, so initUI has to run first.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.SheepEliminateStatus;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.AbnormalLocationEweAdapter;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.SheepLocationToBeBreededEweAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmListTipBoxDialog;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepFoldDilaog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.bind.adapter.PedigreeRecyclerviewAdapter;
import com.synero.zhongsheng.ui.exceptionsheep.SystemExceptionSheepListActivity;
import com.synero.zhongsheng.util.CaculationRatioUtil;
import com.synero.zhongsheng.util.CancelEliminSheepDialogUtil;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.MapUtils;
import com.synero.zhongsheng.util.PublicGeSystemExceptionSheepListUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * NFC base activity whose onNfcTagRead and onFoldSelected callbacks feed ear tags and scanned
 * folds into this page.
 */
public class ToBeBreededLocationActivity extends AbstractNFCActivity {

    /**
     * Launch intent; only its "tag" extra is read, once in initUI, to pick locationType and the
     * title.
     */
    private Intent intent;
    private String intentTag;
    private SheepLocationToBeBreededEweAdapter sheepAdapter;
    private AbnormalLocationEweAdapter abnormalAdapter;
    private ConfirmTipBoxDialog confirmDialog;
    private ConfirmListTipBoxDialog confirmListDialog;
    private SelectSheepShedDilaog shedDialog;
    private SelectVarietiesUtil varietiesUtil;
    private SelectSheepFoldDilaog selectFoldDialog;
    /**
     * Feeding fold picked in selectFoldDialog; passed as the deliveredEweId argument of
     * submitLocation in nursing mode, and null until a fold is picked.
     */
    private String selectedFoldId;
    private ShortcutTurnFoldDialog shortcutFoldDialog;

    /**
     * Fold id from a scanned fold; when non-empty it wins over the fold chosen in shedDialog at
     * submit time, and resetUi sets it back to "".
     */
    private String foldId;
    private PedigreeRecyclerviewAdapter pedigreeAdapter;
    /**
     * Variety sent with the submission; set by the variety picker, by a single-entry category list
     * or by updateMostFrequentVariety. Every submit path stops with a toast while it is empty.
     */
    private String categoryId;
    /**
     * Values set in initUI are 0, 6, 7, 8, 9, 11 and 18; only 0 and 6 get status screening and
     * extra layouts.
     */
    private int locationType = 0;       //点位类型，默认为待配种定位
    /**
     * Reference date: in nursing mode it is recomputed at submit from the sheep's delivery times,
     * otherwise the day field sets it to today minus the entered days.
     */
    private Date deliveryDate;
    /**
     * Set only in nursing mode, so it stays null in every other mode when written into
     * definiedDayTv.
     */
    private String deliveredLabel;
    /**
     * Sheep in the list whose online status fails the mode's check; rebuilt on each screening pass
     * and shown in confirmListDialog, where clicking an item removes it by position.
     */
    private List<SheepWithCategoryName> selectableSheeps = new ArrayList<>();
    /**
     * Set when any sheep is flagged; it goes back to false only when confirm-list clicks empty
     * selectableSheeps.
     */
    private boolean hasSelectableSheeps = false;
    /**
     * True once the user accepts the flagged list, so the next pass skips screening; a successful
     * submit clears it.
     */
    private boolean skipConfirm = false;

    // 哺乳羊快捷转栏要用到的参数
    private int pendingAbnormalPosition;
    /**
     * Code of that same sheep, used to find and remove its entry from the main list after the turn
     * is confirmed.
     */
    private String pendingAbnormalSheepCode;

    /**
     * Abnormal nursing-sheep section, made visible only in nursing mode.
     */
    @BindView(R.id.abnormal_layout)
    LinearLayout abnormalLayout;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.sheep_list)
    RecyclerView sheepList;
    @BindView(R.id.abnormal_sheep_list)
    RecyclerView abnormalSheepList;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    /**
     * The fold and ear tag scan checkboxes are kept mutually exclusive by bindQrCodeCheckboxes.
     */
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.select_sheep_qr_code)
    CheckBox selectSheepQrCode;
    @BindView(R.id.eart_tag)
    TextView eartTag;
    /**
     * Ear tag entry; its change listener (initComponent) runs addSheepByEarTag with the current
     * text.
     */
    @BindView(R.id.sheepInfoEarTag)
    EarTagView sheepInfoEarTag;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    /**
     * Count of sheep in the main list, always written as the item count followed by "只".
     */
    @BindView(R.id.locationSheepNum)
    TextView locationSheepNum;
    @BindView(R.id.abnormalSheepNum)
    TextView abnormalSheepNum;
    /**
     * Breeding type spinner, set to position 1 in initComponent and not read again here.
     */
    @BindView(R.id.breedingTypeSp)
    AppCompatSpinner breedingTypeSp;
    @BindView(R.id.sheep_layout)
    LinearLayout sheepLayout;
    /**
     * Days-ago entry; its watcher turns the number into deliveryDate and shows the resulting date
     * in definiedDayUnit.
     */
    @BindView(R.id.dfinied_day_et)
    EditText dfiniedDayEt;
    @BindView(R.id.definied_day_unit)
    TextView definiedDayUnit;
    @BindView(R.id.definied_day_tv)
    TextView definiedDayTv;
    @BindView(R.id.definied_day_layout)
    LinearLayout definiedDayLayout;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.foldLayout)
    LinearLayout foldLayout;
    @BindView(R.id.pedigree)
    RecyclerView pedigree;
    @BindView(R.id.pedigreeLayout)
    LinearLayout pedigreeLayout;
    @BindView(R.id.publicPedigreeZoom)
    LinearLayout publicPedigreeZoom;
    @BindView(R.id.loacationBreedingType)
    LinearLayout loacationBreedingType;
    /**
     * Feeding fold row, shown only in nursing mode; it reuses the fold-picker layout, so its text
     * view is found by hand in initUI.
     */
    @BindView(R.id.feeding_layout)
    LinearLayout feedingLayout;
    /**
     * Text view inside feedingLayout; selectFoldDialog writes the chosen feeding fold name into
     * it.
     */
    private TextView feedingFoldContent;
    /**
     * submitSheepLocation goes ahead only while this spinner is bound; otherwise it asks for the
     * fold state.
     */
    @BindView(R.id.stateShedFoldSp)
    AppCompatSpinner stateShedFoldSp;
    /**
     * Summary of system-exception sheep; exceptionListUtil fills and clears it.
     */
    @BindView(R.id.exceptionSheepLayout)
    LinearLayout exceptionSheepLayout;
    @BindView(R.id.exceptionSheepNumTv)
    TextView exceptionSheepNumTv;
    /**
     * Dialog helper that asks to cancel elimination for a breeding-mode sheep before it may join
     * the list.
     */
    private CancelEliminSheepDialogUtil cancelEliminateUtil;
    /**
     * Tracks system-exception sheep for the scanned sheep; in nursing mode its entries block
     * submission until forced.
     */
    private PublicGeSystemExceptionSheepListUtil exceptionListUtil;


    /**
     * Pedigree rows shared with pedigreeAdapter, which receives this same list in initUI; each
     * row's num is the running total over the sheep list, so edits show after
     * notifyDataSetChanged.
     */
    private List<Pedigree> pedigreeList = new ArrayList<>();

    /**
     * Refills pedigreeList from the server; a failed request is ignored and leaves the list empty.
     */
    private void loadPedigreeList() {
        pedigreeList.clear();
        ProgressSubscriber<PedigreeBeanResult> httpPedigreeList = new ProgressSubscriber<>(new SubscriberOnNextListener<PedigreeBeanResult>() {
            @Override
            public void onNext(PedigreeBeanResult pedigreeBeanResult) {
                if(pedigreeBeanResult != null){
                    pedigreeList.addAll(pedigreeBeanResult.getPedigreeList());

                    if(pedigreeList != null){
                        //根据血统编号排序
                        Collections.sort(pedigreeList, new Comparator<Pedigree>() {
                            @Override
                            public int compare(Pedigree o1, Pedigree o2) {
                                // Codes compare as strings, so "A10" sorts before "A9".
                                return o1.getPedigreeCode().compareTo(o2.getPedigreeCode());
                            }
                        });
                    }
                    // The adapter is created in initUI, so this check covers a response that
                    // arrives before the adapter exists.
                    if(pedigreeAdapter != null){
                        pedigreeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }, context,false);
        HttpMethods.getInstance().getPedigreeList(httpPedigreeList);
    }

    /**
     * Looks up one sheep by ear tag and, if the current mode allows it, puts it in the main list;
     * an empty tag returns without a request.
     */
    private void addSheepByEarTag(String earTag) {
        if (TextUtils.isEmpty(earTag)) {
            return;
        }
        ProgressSubscriber<SheepMessageResult> httpMessageCallBack = new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                // A null result is dropped silently, while a result without sheep data gets a "no
                // such sheep" toast.
                if (sheepMessageResult == null) {
                    return;
                }
                final SheepMessageResult.SheepMessageVo sheepMessageVo = sheepMessageResult.getSheepMessageVo();
                if (sheepMessageVo == null) {
                    showToast("没有这只羊");
                    return;
                }
                if (locationType == 6) {
                    // 如果该羊有生长状态且不是哺乳期母羊
                    Byte growthStatus = sheepMessageVo.getGrowthStatus();
                    // A null growth status is not counted as abnormal; a known status that is
                    // anything but EWE_WAITING_WEAN puts the sheep on the abnormal list.
                    boolean isAbnormal = growthStatus != null && SheepGrowthStatus.EWE_WAITING_WEAN.getCode() != growthStatus.byteValue();
                    if (isAbnormal) {
                        if (abnormalAdapter != null) {
                            List<SheepMessageResult.SheepMessageVo> list = abnormalAdapter.getItems();
                            if (list != null) {
                                // Drops any earlier entry with the same code first, so scanning a
                                // sheep twice leaves one abnormal row.
                                Iterator<SheepMessageResult.SheepMessageVo> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    SheepMessageResult.SheepMessageVo sheep = iterator.next();
                                    if (TextUtils.equals(sheep.getSheepCode(), sheepMessageVo.getSheepCode())) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        abnormalAdapter.add2(sheepMessageVo);
                        // The abnormal count is refreshed after each add.
                        abnormalSheepNum.setText(abnormalAdapter.getItemCount() +"只");
                    }
                    //查询系统异常羊
                    exceptionListUtil.initData(sheepMessageVo.getSheepId(),sheepMessageVo.getSheepCode());
                }

                // Copies the fetched fields into the list item type that the adapter and
                // submission use.
                final SheepWithCategoryName sheepData = new SheepWithCategoryName();
                sheepData.setSheepCategoryName(sheepMessageVo.getSheepCategoryName());
                sheepData.setSheepCategoryId(sheepMessageVo.getSheepCategoryId());
                sheepData.setSheepCode(sheepMessageVo.getSheepCode());
                sheepData.setSheepId(sheepMessageVo.getSheepId());
                sheepData.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                sheepData.setEliminateStatus(sheepMessageVo.getEliminateStatus());
                sheepData.setHealthStatus(sheepMessageVo.getHealthStatus());
                sheepData.setSaleStatus(sheepMessageVo.getSaleStatus());
                sheepData.setPedigree(sheepMessageVo.getPedigree());
                sheepData.setGender(sheepMessageVo.getGender());
                sheepData.setDeliveryTime(sheepMessageVo.getDeliveryTime());

                //待配种栏定位 --- 校验是否是公羊（只能定位母羊）
                if (locationType == 0 && sheepMessageVo.getGender().byteValue() == 1) {
                    showToast("此羊只是公羊");
                    return;
                }

                sheepData.setSaleStatus(sheepMessageVo.getSaleStatus());
                // 淘汰状态的羊需先弹框取消淘汰
                if (locationType == 0 && sheepMessageVo.getEliminateStatus() != null &&
                        ( sheepMessageVo.getEliminateStatus().byteValue() == 1 ||
                                sheepMessageVo.getEliminateStatus().byteValue() == 2) ) {
                    // The sheep is handed to cancelEliminateUtil instead of the list; it is added
                    // only when the dialog's right button is used (see initUI), and that path does
                    // not recount pedigrees.
                    List<String> sheepIds = new ArrayList<>();
                    sheepIds.add(sheepMessageVo.getSheepId());
                    cancelEliminateUtil.setSheepIds(sheepIds);
                    cancelEliminateUtil.setCancelData(sheepData);
                    cancelEliminateUtil.getDialog().show(getSupportFragmentManager(), "eliminDialog");
                } else {
                    // Removes any entry with the same code before adding, so each ear tag appears
                    // once in the main list.
                    if (sheepAdapter != null) {
                        List<SheepWithCategoryName> list = sheepAdapter.getItems();
                        if (list != null) {
                            Iterator<SheepWithCategoryName> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                SheepWithCategoryName sheep = iterator.next();
                                if (TextUtils.equals(sheep.getSheepCode(), sheepMessageVo.getSheepCode())) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    sheepAdapter.add2(sheepData);
                    //重新计算血统
                    for(Pedigree pedigree : pedigreeList){
                        // Full recount rather than an increment: every total is zeroed, then each
                        // sheep's ratio for each pedigree is summed. If the ratio call returned 50
                        // for two sheep on one pedigree, that row would show 100.
                        pedigree.setNum(0);
                    }

                    for(Sheep sheep : sheepAdapter.getItems()){
                        for(Pedigree pedigree : pedigreeList){
                            int num = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(sheep.getPedigree(), pedigree.getPedigreeCode());
                            pedigree.setNum(pedigree.getNum() + num);
                        }

                    }

                    if(pedigreeAdapter != null){
                        pedigreeAdapter.notifyDataSetChanged();
                    }
                    updateMostFrequentVariety(); //关联品种
                    if (locationSheepNum != null && sheepAdapter != null) {
                        locationSheepNum.setText(sheepAdapter.getItemCount() +"只");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors with an empty message are swallowed without a toast.
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context);

        HttpMethods.getInstance().getSimpleSheepMessageByCode(earTag, httpMessageCallBack);
    }

    /**
     * Only the sheep code is used, and only on success; it is written into the ear tag view.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            sheepInfoEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    /**
     * A scanned fold sets foldId and the fold label; a null fold changes nothing here.
     */
    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        super.onFoldSelected(fold, nfcUid);
        if (null != fold) {
            //栏舍id
            foldId = fold.getFoldId();
            sheepFoldContent.setText(fold.getShedName() + fold.getFoldName());
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.to_br_breeded_location_layout;
    }

    /**
     * 提交定位数据
     */
    private void submitLocation(List<String> sheepCodes, List<String> sheepIds, String foldId, String deliveredEweId, int finalEweStatus, String categoryId, long deliveryTime) {
        ProgressSubscriber<Map<String, String>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                showLongToast("操作成功");
                resetUi();//清空数据
                skipConfirm = false;
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context);
        HttpMethods.getInstance().getSheepLocation(sheepCodes, sheepIds, foldId, deliveredEweId, finalEweStatus, categoryId, deliveryTime,subscriber);
    }

    /**
     * Sets the variety to the most common category id in the list. It collects the ids, lets
     * MapUtils pick the most frequent one, then takes the name from the first sheep with that id.
     * Ids [A, B, A] give A. If no sheep matches, as with an empty list, the label and categoryId
     * keep their old values.
     */
    private void updateMostFrequentVariety(){
        List<SheepWithCategoryName> list = sheepAdapter.getItems();
        List<String> categoryIds = new ArrayList<>();//存品种ID
        if (list != null) {
            Iterator<SheepWithCategoryName> iterator = list.iterator();
            while (iterator.hasNext()) {
                SheepWithCategoryName sheep = iterator.next();
                categoryIds.add(sheep.getSheepCategoryId());
            }
        }
        String[] categoryIdArray=new String[categoryIds.size()];
        categoryIds.toArray(categoryIdArray);
        String mostId = MapUtils.getMostFrequencyByMap(categoryIdArray);
        varietiesUtil.getFarmCategories();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if(TextUtils.equals(list.get(i).getSheepCategoryId(),mostId)){
                    sheepVarietiesContent.setText(list.get(i).getSheepCategoryName());
                    categoryId=list.get(i).getSheepCategoryId();
                    break;
                }
            }
        }
    }

    /**
     * Clears the scanned sheep, the abnormal list, the fold, the variety, the flagged list and the
     * exception summary after a successful submission.
     */
    private void resetUi() {
        exceptionListUtil.clearUi();
        shedDialog.reset();
        foldId = "";
        sheepAdapter.clear();
        sheepFoldContent.setText("");
        sheepInfoEarTag.setEarTag(EarTag.fromString(""));
        sheepVarietiesContent.setText("请选择");
        sheepFoldContent.setText("请选择栏舍");
        categoryId = "";
        selectableSheeps.clear();
        // The abnormal items are cleared through the adapter's own list, so notifyDataSetChanged
        // is needed for the view to follow.
        if (abnormalAdapter.getItems() != null) {
            abnormalAdapter.getItems().clear();
        }
        abnormalAdapter.notifyDataSetChanged();
        if (abnormalSheepNum != null) {
            abnormalSheepNum.setText(abnormalAdapter.getItemCount() +"只");
        }
        if (locationSheepNum != null && sheepAdapter != null) {
            locationSheepNum.setText(sheepAdapter.getItemCount() +"只");
        }
    }

    /**
     * 提交定位
     */
    private void submitSheepLocation() {
        List<SheepWithCategoryName> list = sheepAdapter.getItems();
        List<String> sheepCodes = new ArrayList<>();//存耳号
        List<String> sheepIds = new ArrayList<>();//存羊id
        // Ascending order with set semantics: equal dates collapse and the first element is the
        // earliest delivery.
        Set<Date> treeSet = new TreeSet<>(new Comparator<Date>(){
            //返回一个基本类型的整型，
            //返回负数表示：o1 小于o2，
            //返回0 表示：o1和o2相等，
            //返回正数表示：o1大于o2。
            @Override
            public int compare(Date myaddress_a, Date myaddress_b) {
                //升序排列
                return myaddress_a.compareTo(myaddress_b);
            }
        });

        Set<Date> treeSet1 = new TreeSet<>(new Comparator<Date>(){
            //返回一个基本类型的整型，
            //返回负数表示：o1 小于o2，
            //返回0 表示：o1和o2相等，
            //返回正数表示：o1大于o2。
            @Override
            public int compare(Date myaddress_a, Date myaddress_b) {
                //升序排列
                return myaddress_a.compareTo(myaddress_b);
            }
        });

        String checkedFoldId;
        if (list != null) {
            // The flagged list is rebuilt on every pass, so sheep removed from the main list since
            // last time do not linger.
            selectableSheeps.clear();
            Iterator<SheepWithCategoryName> iterator = list.iterator();
            while (iterator.hasNext()) {
                SheepWithCategoryName sheep = iterator.next();
                sheepCodes.add(sheep.getSheepCode());
                sheepIds.add(sheep.getSheepId());


                // Only nursing ewes (EWE_WAITING_WEAN) that have a delivery time add to the
                // delivery-date set.
                if ((sheep.getDeliveryTime() != null) && sheep.getGrowthStatus() != null && (   (SheepGrowthStatus.EWE_WAITING_WEAN.getCode() == sheep.getGrowthStatus().byteValue())
                        && (sheep.getDeliveryTime() != null))) {
                    treeSet.add(sheep.getDeliveryTime());
                }

                // && binds tighter than ||, so this reads birthTime != null && (RAM_LAMB ||
                // (EWE_LAMB && birthTime != null)).
                if ((sheep.getBirthTime() != null) && (   (SheepGrowthStatus.RAM_LAMB.getCode() == sheep.getGrowthStatus().byteValue())
                        ||(SheepGrowthStatus.EWE_LAMB.getCode() == sheep.getGrowthStatus().byteValue())
                        && (sheep.getBirthTime() != null))) {
                    treeSet1.add(sheep.getBirthTime());
                }
                //未经确认对话框放行时，筛选出线上状态不符合定位条件的羊
                if (!skipConfirm){
                    // Breeding mode flags a sheep whose status is null or neither EWE_RESTING nor
                    // EWE_WAITING_BREED, or one that is eliminated.
                    if(locationType == 0 && (sheep.getGrowthStatus() == null || (sheep.getGrowthStatus().byteValue() != SheepGrowthStatus.EWE_RESTING.getCode() &&
                            sheep.getGrowthStatus().byteValue() != SheepGrowthStatus.EWE_WAITING_BREED.getCode()) ||
                            (sheep.getEliminateStatus() != null && sheep.getEliminateStatus().byteValue() == SheepEliminateStatus.SHEEP_ELIMINATE.getCode()))){
                        selectableSheeps.add(sheep);
                        hasSelectableSheeps = true;
                    }
                    // Nursing mode flags a sheep whose status is null or not EWE_WAITING_WEAN, or
                    // one that is eliminated; other modes flag nothing.
                    if(locationType == 6 && (sheep.getGrowthStatus() == null || (sheep.getGrowthStatus() != null && sheep.getGrowthStatus().byteValue() != SheepGrowthStatus.EWE_WAITING_WEAN.getCode()) ||
                            (sheep.getEliminateStatus() != null && sheep.getEliminateStatus().byteValue() == SheepEliminateStatus.SHEEP_ELIMINATE.getCode()))){
                        selectableSheeps.add(sheep);
                        hasSelectableSheeps = true;
                    }
                }
            }
        } else {
            showToast("没有羊只可定位");
            return;
        }

        // Only these two modes refuse an empty list; the other modes can reach the request with no
        // sheep.
        if (locationType == 0 || locationType == 11) {//待配种和配种公羊定位
            if(sheepIds.size() == 0){
                showToast("请输入需要定位的羊只");
                return;
            }
        }

        // A scanned foldId wins; otherwise the fold picked in shedDialog is used. For example,
        // foldId "" with dialog fold X gives X, while foldId F gives "" here and F just below.
        if (TextUtils.isEmpty(foldId)) {
            if(shedDialog != null && shedDialog.getFold() != null) {
                checkedFoldId = shedDialog.getFold().getFoldId();
            }else{
                showToast("请选择定位栏");
                return;
            }
        } else {
            checkedFoldId = "";
        }

        // Also catches a dialog fold whose id is empty while foldId is empty too.
        if(TextUtils.isEmpty(checkedFoldId) && TextUtils.isEmpty(foldId)){
            showToast("请选择定位栏");
            return;
        }
        if(TextUtils.isEmpty(checkedFoldId)){
            checkedFoldId = foldId;
        }

        if (stateShedFoldSp != null) {
            stateShedFoldSp.getSelectedItemPosition();
            if (TextUtils.isEmpty(categoryId)) {
                showToast("请选择定位栏舍品种");
                return;
            }



            // Nursing mode uses the earliest delivery among nursing ewes, or now if there is none;
            // other modes use now.
            long deliveryTime;
            if(locationType == 6) {
                List<Date> treeSetList = new ArrayList<>(treeSet);
                List<Date> treeSetList1 = new ArrayList<>(treeSet1);
                if(treeSetList.size() != 0) {
                    deliveryDate = treeSetList.get(0);
                }else{
                    deliveryDate = new Date(System.currentTimeMillis());
                }
                deliveryTime = deliveryDate != null ? deliveryDate.getTime() : 0;
            }else{
                deliveryTime = System.currentTimeMillis();
            }


            // In nursing mode any flagged sheep opens the confirm list first; with none, the
            // request goes out with the feeding fold as deliveredEweId.
            if(locationType == 6) {
                if(hasSelectableSheeps){
                    confirmListDialog.setSheepList(selectableSheeps);
                    confirmListDialog.show(getSupportFragmentManager(), "listDialog");
                }else{
                    submitLocation(sheepCodes, sheepIds, checkedFoldId, selectedFoldId, locationType, categoryId, deliveryTime);
                }
            } else {
                // Breeding mode waits for confirmation when sheep are flagged; every other case
                // submits at once with no feeding fold.
                if(locationType==0 && hasSelectableSheeps){
                    confirmListDialog.setSheepList(selectableSheeps);
                    confirmListDialog.show(getSupportFragmentManager(), "listDialog");
                }else{
                    submitLocation(sheepCodes, sheepIds, checkedFoldId, null, locationType, categoryId, System.currentTimeMillis());
                }

            }
        } else {
            showToast("请选择定位栏状态");
        }
    }

    /**
     * 待配种快捷定位
     */
    private void submitSheepLocationQuick() {
        List<SheepWithCategoryName> list = sheepAdapter.getItems();
        List<String> sheepCodes = new ArrayList<>();//存耳号
        List<String> sheepIds = new ArrayList<>();//存羊id

        String checkedFoldId;
        if (list != null) {
            // The confirm list has been accepted at this point, so the flagged sheep are dropped.
            selectableSheeps.clear();
            Iterator<SheepWithCategoryName> iterator = list.iterator();
            while (iterator.hasNext()) {
                Sheep sheep = iterator.next();
                sheepCodes.add(sheep.getSheepCode());
                sheepIds.add(sheep.getSheepId());
            }
        } else {
            showToast("没有羊只可定位");
            return;
        }

        if (locationType == 0 || locationType == 11) {//待配种和配种公羊定位
            if(sheepIds.size() == 0){
                showToast("请输入需要定位的羊只");
                return;
            }
        }

        if (TextUtils.isEmpty(foldId)) {
            if(shedDialog != null && shedDialog.getFold() != null) {
                checkedFoldId = shedDialog.getFold().getFoldId();
            }else{
                showToast("请选择定位栏");
                return;
            }
        } else {
            checkedFoldId = "";
        }

        if(TextUtils.isEmpty(checkedFoldId) && TextUtils.isEmpty(foldId)){
            showToast("请选择定位栏");
            return;
        }
        if(TextUtils.isEmpty(checkedFoldId)){
            checkedFoldId = foldId;
        }

        if (TextUtils.isEmpty(categoryId)) {
            showToast("请选择定位栏舍品种");
            return;
        }

        if(locationType == 0) {
            //快捷定位
            submitLocation(sheepCodes, sheepIds, checkedFoldId, null, locationType, categoryId, System.currentTimeMillis());

            return;
        }
    }

    /**
     * 哺乳羊定位
     */
    private void submitWeaningLocation() {

        if(exceptionListUtil.getDatas().size() != 0 && !exceptionListUtil.isForceSubmit()){
            exceptionListUtil.showExcepListDialog(this);
            return;
        }

        List<SheepWithCategoryName> list = sheepAdapter.getItems();
        List<String> sheepCodes = new ArrayList<>();//存耳号
        List<String> sheepIds = new ArrayList<>();//存羊id
        // Descending order here, unlike submitSheepLocation, so the first element is the latest
        // delivery. For deliveries on day 3 and day 10, this path sends day 10 while
        // submitSheepLocation sends day 3.
        Set<Date> treeSet = new TreeSet<>(new Comparator<Date>(){
            //返回一个基本类型的整型，
            //返回负数表示：o1 小于o2，
            //返回0 表示：o1和o2相等，
            //返回正数表示：o1大于o2。
            @Override
            public int compare(Date myaddress_a, Date myaddress_b) {
                //降序排列
                return myaddress_b.compareTo(myaddress_a);
            }
        });

        Set<Date> treeSet1 = new TreeSet<>(new Comparator<Date>(){
            //返回一个基本类型的整型，
            //返回负数表示：o1 小于o2，
            //返回0 表示：o1和o2相等，
            //返回正数表示：o1大于o2。
            @Override
            public int compare(Date myaddress_a, Date myaddress_b) {
                //降序排列
                return myaddress_b.compareTo(myaddress_a);
            }
        });

        String checkedFoldId;
        if (list != null) {
            Iterator<SheepWithCategoryName> iterator = list.iterator();
            while (iterator.hasNext()) {
                SheepWithCategoryName sheep = iterator.next();
                sheepCodes.add(sheep.getSheepCode());
                sheepIds.add(sheep.getSheepId());


                if ((sheep.getDeliveryTime() != null) && sheep.getGrowthStatus() != null && (   (SheepGrowthStatus.EWE_WAITING_WEAN.getCode() == sheep.getGrowthStatus().byteValue())
                        && (sheep.getDeliveryTime() != null))) {
                    treeSet.add(sheep.getDeliveryTime());
                }

                if ((sheep.getBirthTime() != null) && (   (SheepGrowthStatus.RAM_LAMB.getCode() == sheep.getGrowthStatus().byteValue())
                        ||(SheepGrowthStatus.EWE_LAMB.getCode() == sheep.getGrowthStatus().byteValue())
                        && (sheep.getBirthTime() != null))) {
                    treeSet1.add(sheep.getBirthTime());
                }
            }
        } else {
            showToast("没有羊只可定位");
            return;
        }

        if (locationType == 0 || locationType == 11) {//待配种和配种公羊定位
            if(sheepIds.size() == 0){
                showToast("请输入需要定位的羊只");
                return;
            }
        }

        if (TextUtils.isEmpty(foldId)) {
            if(shedDialog != null && shedDialog.getFold() != null) {
                checkedFoldId = shedDialog.getFold().getFoldId();
            }else{
                showToast("请选择定位栏");
                return;
            }
        } else {
            checkedFoldId = "";
        }

        if(TextUtils.isEmpty(checkedFoldId) && TextUtils.isEmpty(foldId)){
            showToast("请选择定位栏");
            return;
        }

        if(TextUtils.isEmpty(checkedFoldId)){
            checkedFoldId = foldId;
        }

        if (TextUtils.isEmpty(categoryId)) {
            showToast("请选择定位栏舍品种");
            return;
        }

        // Only nursing mode submits from here, with the feeding fold as deliveredEweId.
        if(locationType == 6) {
            List<Date> treeSetList = new ArrayList<Date>(treeSet);
            List<Date> treeSetList1 = new ArrayList<Date>(treeSet1);
            if(treeSetList.size() != 0) {
                deliveryDate = treeSetList.get(0);
            }else{
                deliveryDate = new Date(System.currentTimeMillis());
            }
            long deliveryTime = deliveryDate != null ? deliveryDate.getTime() : 0;
            submitLocation(sheepCodes, sheepIds, checkedFoldId, selectedFoldId, locationType, categoryId, deliveryTime);
            return;
        }

    }

    /**
     * True as soon as any listed sheep has gender code 1; an empty or missing list gives false.
     */
    private boolean hasMaleSheep() {
        SheepLocationToBeBreededEweAdapter sheepNameAdapter = sheepAdapter;
        if (sheepNameAdapter != null) {
            List<SheepWithCategoryName> sheepList = sheepNameAdapter.getItems();
            if (sheepList != null) {

                for (SheepWithCategoryName sheep : sheepList) {
                    //公羊是1
                    if (sheep.getGender().byteValue() == 1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 从异常哺乳羊列表里移除指定羊
     */
    private void removeAbnormalSheep(String sheepCode) {
        if (TextUtils.isEmpty(sheepCode)) {
            return;
        }

        if (abnormalAdapter != null && abnormalAdapter.getItems() != null) {
            List<SheepMessageResult.SheepMessageVo> list = abnormalAdapter.getItems();
            if (list != null) {
                Iterator<SheepMessageResult.SheepMessageVo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SheepMessageResult.SheepMessageVo sheep = iterator.next();
                    if (TextUtils.equals(sheep.getSheepCode(), sheepCode)) {
                        iterator.remove();
                    }
                }
            }
            abnormalAdapter.notifyDataSetChanged();
            if (abnormalSheepNum != null && abnormalAdapter != null) {
                abnormalSheepNum.setText(abnormalAdapter.getItemCount() +"只");
            }
        }
    }

    /**
     * Wires the listeners that tie the dialogs, adapters and input views together. Every object
     * used here is created in initUI.
     */
    @Override
    public void initComponent() {

        exceptionListUtil.setOnHttpGetDataListener(new PublicGeSystemExceptionSheepListUtil.OnDataHttpListener() {
            @Override
            public void onClickIGotIt() {
                // After the user acknowledges the exception list, nursing mode retries the
                // submission.
                if (locationType == 6) {
                    submitWeaningLocation();
                }
            }

            @Override
            public void onDataHttpChangeListen(List<SystemExceptionSheep> listBean) {
                //根据数据筛选出有问题的羊
                for (int i = 0; i < listBean.size(); i++) {
                    for (int j = 0; j < sheepAdapter.getItemCount(); j++) {
                        if (TextUtils.equals(listBean.get(i).getSheepId(), sheepAdapter.getItems().get(j).getSheepId())) {
                            //设置有问题的羊为true
                            sheepAdapter.getItems().get(j).setException(true);
                        }
                    }

                }
                sheepAdapter.notifyDataSetChanged();
            }
        });


        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getSupportFragmentManager(), "selectShedFold");
            }
        });
        // The shed picked in the shed dialog becomes the shed that the feeding-fold dialog lists
        // folds from.
        shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                if (selectFoldDialog != null) {
                    selectFoldDialog.setShed(shed);
                }
            }
        });


        feedingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectFoldDialog != null) {
                    // The feeding fold can be chosen only after a location fold is picked in
                    // shedDialog; a scanned foldId alone is not enough.
                    if(shedDialog != null && shedDialog.getFold() != null) {
                        selectFoldDialog.setShedNameView(feedingFoldContent);
                        selectFoldDialog.show(getSupportFragmentManager(), "foldDialog");
                    }else{
                        showToast("请选择定位栏舍");
                    }
                }
            }
        });

        selectFoldDialog.setItemClickListener(new SelectSheepFoldDilaog.OnItemClickListen() {
            @Override
            public void onFoldSelected(Fold fold) {
                // Only the id is stored; the dialog writes the name into feedingFoldContent
                // itself.
                selectedFoldId = fold.getFoldId();
            }
        });

        sheepInfoEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                addSheepByEarTag(sheepInfoEarTag.getEarTag().toString());
            }
        });

        sheepAdapter.setOnDeleteListener(new SheepLocationToBeBreededEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName name) {
                LogUtils.i("##position=ssssssss="+position+"=name="+name.getSheepCode());
                sheepAdapter.removeAt(position);
                //更新血统
               if(locationType == 0) {
                   for (Pedigree pedigree : pedigreeList) {
                       if (pedigree.getNum() >= 1) {
                           int num = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(name.getPedigree(), pedigree.getPedigreeCode());
                           pedigree.setNum(pedigree.getNum() - num);
                       }
                   }

                   if(pedigreeAdapter != null){
                       pedigreeAdapter.notifyDataSetChanged();
                   }
               }
                //更新异常哺乳列表
               if(locationType == 6){
                   removeAbnormalSheep(name.getSheepCode());
                   exceptionListUtil.removeData(name.getSheepId());
               }
                if (locationSheepNum != null && sheepAdapter != null) {
                    locationSheepNum.setText(sheepAdapter.getItemCount() +"只");
                }
            }
        });

        // Warning for rams in a breeding-mode list; the right button goes on to the normal
        // submission.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                submitSheepLocation();
            }
        });

        dfiniedDayEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Turns the day count into a past date. Entering 10 sets deliveryDate ten days before
            // today; a negative number gives a future date. A non-number gets a toast, and a
            // missing variety stops it except in modes 14 and 18.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int day;
                    try {
                        day = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast("填写天数不合法");
                        return;
                    }

                    if(TextUtils.isEmpty(categoryId) && !(locationType == 14 || locationType == 18)){
                        showToast("请选择羊栏舍品种");
                        return;
                    }


                    deliveryDate = DateUtil.getDateAfter(new Date(), -day);
                    definiedDayUnit.setText("天 ("+ DateFormatUtils.format(deliveryDate, "yyyy-MM-dd") + ")");
                }
            }
        });


        breedingTypeSp.setSelection(1);

        // When the farm has exactly one category, it is selected automatically.
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> farmCategories) {
                if (farmCategories != null) {
                    if (farmCategories.size() == 1) {
                        sheepVarietiesContent.setText(farmCategories.get(0).getCategoryName());
                        categoryId = farmCategories.get(0).getCategoryId();
                    }
                }
            }
        });

        abnormalAdapter.setOnDeleteListener(new AbnormalLocationEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepMessageResult.SheepMessageVo sheepMessageVo) {
                pendingAbnormalPosition = position;
                pendingAbnormalSheepCode = sheepMessageVo.getSheepCode();

                shortcutFoldDialog.setSheepCode(sheepMessageVo.getSheepCode());
                shortcutFoldDialog.show(getSupportFragmentManager(), "shortcutTurnFold");
            }
        });
        shortcutFoldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {

            @Override
            public void onConfirm(String sheepCode, Fold fold) {
                // After the turn is confirmed, the sheep leaves the abnormal list, the main list
                // and the exception tracker. Dismissing the dialog leaves every list as it was.
                if(pendingAbnormalPosition != -1) {
                    if (abnormalAdapter != null) {
                        abnormalAdapter.removeAt(pendingAbnormalPosition);
                    }
                    if (sheepAdapter != null) {
                        List<SheepWithCategoryName> list = sheepAdapter.getItems();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(list.get(i).getSheepCode(), pendingAbnormalSheepCode)) {
                                    exceptionListUtil.removeData(list.get(i).getSheepId());
                                    sheepAdapter.removeAt(i);
                                    if (locationSheepNum != null && sheepAdapter != null) {
                                        locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                                    }
                                    if (abnormalSheepNum != null && abnormalAdapter != null) {
                                        abnormalSheepNum.setText(abnormalAdapter.getItemCount() + "只");
                                    }
                                }
                            }
                        }
                    }
                }
                pendingAbnormalPosition = -1;
            }


            @Override
            public void onDismiss() {

            }
        });


    }

    /**
     * 耳标扫码与栏舍扫码二选一
     */
    private void bindQrCodeCheckboxes() {
        if (selectSheepQrCode != null && selectFoldQrCode != null) {
            selectSheepQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectFoldQrCode.setChecked(!selectSheepQrCode.isChecked());
                }
            });
            selectFoldQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSheepQrCode.setChecked(!selectFoldQrCode.isChecked());
                }
            });
            sheepLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectSheepQrCode.isChecked()){
                        selectFoldQrCode.setChecked(true);
                        selectSheepQrCode.setChecked(false);
                    }else{
                        selectFoldQrCode.setChecked(false);
                        selectSheepQrCode.setChecked(true);
                    }
                }
            });
            foldLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectFoldQrCode.isChecked()){
                        selectSheepQrCode.setChecked(true);
                        selectFoldQrCode.setChecked(false);
                    }else{
                        selectSheepQrCode.setChecked(false);
                        selectFoldQrCode.setChecked(true);
                    }
                }
            });
        }
    }


    @Override
    public void initData() {
        // Only the pedigree list is loaded up front; sheep arrive one by one through ear tag
        // lookups.
        loadPedigreeList();
    }

    /**
     * Builds the helpers, dialogs and adapters and picks the mode from the intent tag. Views and
     * dialogs used later, including by initComponent, must exist after this runs.
     */
    @Override
    public void initUI() {
        exceptionListUtil = new PublicGeSystemExceptionSheepListUtil(exceptionSheepNumTv, exceptionSheepLayout, SystemExceptionSheepListActivity.class, context);
        exceptionListUtil.setAll(true);//设置查看所有状态的系统异常羊

        pedigreeAdapter = new PedigreeRecyclerviewAdapter(pedigreeList, context);
        pedigree.setAdapter(pedigreeAdapter);
        LinearLayout feedingShedFoldLayout = feedingLayout.findViewById(R.id.select_shed_fold_layout);
        // The feeding row repeats the fold-picker ids, so its text view is looked up inside
        // feedingLayout to avoid the top-level view with the same id.
        feedingFoldContent = feedingLayout.findViewById(R.id.sheep_fold_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pedigree.setLayoutManager(layoutManager);
        confirmListDialog = new ConfirmListTipBoxDialog();
        confirmListDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmListDialog.dismiss();
            }

            @Override
            public void rightClick() {
                skipConfirm = true;
                submitSheepLocation();
            }
        });

        // Clicking a flagged sheep removes it from the main list, from the abnormal list and from
        // the flagged list, and in breeding mode lowers the pedigree totals. Once no flagged sheep
        // remain, hasSelectableSheeps is cleared, so the next submit goes straight through.
        confirmListDialog.setItemClickListener(new ConfirmListTipBoxDialog.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                if (sheepAdapter != null && sheepAdapter.getItems() != null) {
                    List<SheepWithCategoryName> list = sheepAdapter.getItems();
                    //更新血统
                    if(locationType == 0) {
                        removeAbnormalSheep(selectableSheeps.get(position).getSheepCode());

                        for (Pedigree pedigree : pedigreeList) {
                            if (pedigree.getNum() >= 1) {
                                int num = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(selectableSheeps.get(position).getPedigree(), pedigree.getPedigreeCode());
                                pedigree.setNum(pedigree.getNum() - num);
                            }
                        }

                        if(pedigreeAdapter != null){
                            pedigreeAdapter.notifyDataSetChanged();
                        }
                    }
                    if (list != null) {
                        Iterator<SheepWithCategoryName> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            SheepWithCategoryName sheep = iterator.next();
                            if (TextUtils.equals(sheep.getSheepCode(), selectableSheeps.get(position).getSheepCode())) {
                                iterator.remove();
                            }
                        }
                    }
                    sheepAdapter.notifyDataSetChanged();

                    //更新异常哺乳列表
                    if(locationType == 6){
                        removeAbnormalSheep(selectableSheeps.get(position).getSheepCode());
                    }

                    // Guards the removal in case the list has already shrunk below the clicked
                    // position.
                    if(selectableSheeps.size() > position){
                        selectableSheeps.remove(position);
                        confirmListDialog.refreshAdapter();
                    }

                    if (locationSheepNum != null && sheepAdapter != null) {
                        locationSheepNum.setText(sheepAdapter.getItemCount() +"只");
                    }

                    if(selectableSheeps.size() == 0){
                        hasSelectableSheeps = false;
                    }
                }
            }
        });

        // Accepting the list bypasses screening through the quick breeding path or the nursing
        // path; other modes do nothing here.
        confirmListDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmListDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmListDialog.dismiss();
                if (locationType == 0) {
                    submitSheepLocationQuick();
                }
                if(locationType == 6){
                    submitWeaningLocation();
                }

            }
        });

        // An unknown tag leaves locationType at 0 with no title and none of the breeding-mode
        // extras.
        intent = getIntent();
        intentTag = intent.getStringExtra("tag");
        if (TextUtils.equals(intentTag, ApiPermission.P_LOCATION.getCode())) {
            setTitle("待配种栏定位");
            locationType = 0;
            pedigreeLayout.setVisibility(View.VISIBLE);
            publicPedigreeZoom.setVisibility(View.VISIBLE);
            confirmListDialog.setContentText("以下羊只在线上状态由于不符合待配种定位状态，请核对，是否继续提交");
        } else if (TextUtils.equals(intentTag, ApiPermission.P_YOUNG_EWE_LOCATION.getCode())) {
            setTitle("青年母羊栏定位");
            locationType = 8;
        } else if (TextUtils.equals(intentTag, ApiPermission.P_EMPTY_EWE_LOCATION.getCode())) {
            setTitle("空怀母羊栏定位");
            locationType = 7;
        } else if (TextUtils.equals(intentTag, ApiPermission.P_BREEDING_RAM_LOCATION.getCode())) {
            setTitle("种公羊栏定位");
            locationType = 11;
        } else if (TextUtils.equals(intentTag, ApiPermission.P_YOUNG_RAM_LOCATION.getCode())) {
            setTitle("青年公羊栏定位");
            locationType = 9;
        }else if (TextUtils.equals(intentTag, ApiPermission.P_ELIMI_LOCATION.getCode())) {
            setTitle("淘汰羊栏定位");
            locationType = 18;
        }else if (TextUtils.equals(intentTag, ApiPermission.P_WEANING_LOCATION.getCode())) {
            setTitle("哺乳羊定位");
            locationType = 6;
            confirmListDialog.setContentText("以下羊只在线上状态不是哺乳期羊只，是否继续");
            abnormalLayout.setVisibility(View.VISIBLE);
            feedingLayout.setVisibility(View.VISIBLE);
            deliveredLabel="已分娩：";
            definiedDayLayout.setVisibility(View.GONE);
        }


        // Null in every mode except nursing.
        definiedDayTv.setText(deliveredLabel);

        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("定位羊只列表中，有公羊，是否定位，请核对信息！");

        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        selectFoldDialog = new SelectSheepFoldDilaog(-1);
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();
        sheepVarietiesContent.setText("请选择");
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory category) {
                if (category != null ) {
                    categoryId = category.getCategoryId();
                }
            }
        });

        // The adapter receives locationType, so it is created only after the tag has set the mode.
        sheepAdapter = new SheepLocationToBeBreededEweAdapter(context, locationType);
        sheepList.setLayoutManager(new LinearLayoutManager(context));
        sheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheepList.setAdapter(sheepAdapter);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sheepList.getLayoutParams();
        // The lists get fixed heights of 25% and 10% of the screen; a 1920-pixel screen gives 480
        // and 192.
        layoutParams.height = (int) ((double)(ScreenUtil.getScreenHeight(getApplicationContext())) * 0.25);
        sheepList.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParamsAbnormal = (LinearLayout.LayoutParams) abnormalSheepList.getLayoutParams();
        layoutParamsAbnormal.height = (int) ((double)(ScreenUtil.getScreenHeight(getApplicationContext())) * 0.1);
        abnormalSheepList.setLayoutParams(layoutParamsAbnormal);

        abnormalAdapter = new AbnormalLocationEweAdapter(context);
        abnormalSheepList.setLayoutManager(new LinearLayoutManager(context));
        abnormalSheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        abnormalSheepList.setAdapter(abnormalAdapter);

        shortcutFoldDialog = new ShortcutTurnFoldDialog();

        cancelEliminateUtil = new CancelEliminSheepDialogUtil();
        cancelEliminateUtil.initUi(context);
        cancelEliminateUtil.setLeftRightOnCLlicke(new CancelEliminSheepDialogUtil.OnCLickListner() {
            @Override
            public void onCLickLeftListner() {

            }

            @Override
            public void onCllickRightListenr() {
                // Adds the sheep whose elimination was cancelled and updates the variety and
                // count; the pedigree totals are not recounted here.
                if (cancelEliminateUtil.geteWeMating() != null) {
                    sheepAdapter.add2(cancelEliminateUtil.geteWeMating());
                    updateMostFrequentVariety(); //关联品种
                    if (locationSheepNum != null && sheepAdapter != null) {
                        locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                    }
                }
            }
        });

        bindQrCodeCheckboxes();
    }

    public ToBeBreededLocationActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler below.
        ButterKnife.bind(this);
    }

    /**
     * In breeding mode a ram in the list first opens confirmDialog, whose right button runs the
     * same submission; otherwise it submits directly.
     */
    @OnClick({R.id.submit_btn})
    public void onViewClicked() {
        //待配种定位时，列表中有公羊需先确认
        if (this.locationType == 0) {
            if (hasMaleSheep()) {
                confirmDialog.show(getSupportFragmentManager(), "confirmRamdialog");
                return;
            }
        }
        submitSheepLocation();
    }

}
