/*
 * Builds the screen that places ewes into a fold for breeding. An ear tag comes in typed or from
 * an NFC read, and the sheep is fetched from the server, screened and added to the list. Each
 * addition recomputes the per-pedigree counts and the majority variety. On submit the code
 * resolves the target fold and variety, may first show a ram warning or a list of sheep whose
 * status does not fit, then sends one location request and clears the form if it succeeds. The
 * list adapter, the pedigree list, confirmSheeps and the needConfirm and skipConfirm flags are
 * shared by all these steps. initComponent wires listeners onto objects that initUI creates, so
 * initUI has to run first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepEliminateStatus;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVo;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.BreedAbnormalEweRLAdapter;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.SheepLocationToBeBreededEweAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmListTipBoxDialog;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepFoldDilaog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.bind.adapter.PedigreeRecyclerviewAdapter;
import com.synero.zhongsheng.ui.eliminate.SubmitEliminateActivity;
import com.synero.zhongsheng.util.CaculationRatioUtil;
import com.synero.zhongsheng.util.CancelEliminSheepDialogUtil;
import com.synero.zhongsheng.util.CheckSheepSysExceptionUtil;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.MapUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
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
 * Extends the NFC base activity, so tag reads arrive through onNfcTagRead and scanned folds arrive
 * through onFoldSelected.
 */
public class ToBeBreededLocationNewStructureActivity extends AbstractNFCActivity {


    /**
     * Shows the item count of the abnormal-reason list with the unit suffix, updated by
     * refreshAbnormalCount and the shortcut fold dialog handler.
     */
    @BindView(R.id.abnormal_sheep_num)
    TextView abnormalSheepNum;
    @BindView(R.id.abnormal_sheep_list)
    MyRecyclerview abnormalSheepList;
    @BindView(R.id.abnormal_layout)
    LinearLayout abnormalLayout;
    @BindView(R.id.public_pedigree_zoom)
    LinearLayout publicPedigreeZoom;

    @BindView(R.id.pedigree_layout)
    LinearLayout pedigreeLayout;
    @BindView(R.id.pedigree)
    RecyclerView pedigree;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;

    /**
     * The only uses are a null check before submitting and a call to getSelectedItemPosition whose
     * value is not used.
     */
    @BindView(R.id.state_shed_fold_sp)
    AppCompatSpinner stateShedFoldSp;
    @BindView(R.id.loacation_breeding_type)
    LinearLayout loacationBreedingType;

    @BindView(R.id.breeding_type_sp)
    AppCompatSpinner breedingTypeSp;
    @BindView(R.id.definied_day_layout)
    LinearLayout definiedDayLayout;
    @BindView(R.id.definied_day_tv)
    TextView definiedDayTv;
    @BindView(R.id.definied_day_unit)
    TextView definiedDayUnit;
    /**
     * Typed day count; its watcher turns the count into a date that many days before today.
     */
    @BindView(R.id.dfinied_day_et)
    EditText dfiniedDayEt;
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;
    @BindView(R.id.eart_tag)
    TextView eartTag;
    @BindView(R.id.fold_layout)
    LinearLayout foldLayout;
    @BindView(R.id.location_sheep_num)
    TextView locationSheepNum;
    @BindView(R.id.pedigree_tag)
    TextView pedigreeTag;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    /**
     * Ear-tag entry whose change listener starts a server lookup, so both typed and NFC-filled
     * codes go through loadSheepByCode.
     */
    @BindView(R.id.sheep_info_ear_tag)
    EarTagView sheepInfoEarTag;
    @BindView(R.id.sheep_layout)
    LinearLayout sheepLayout;
    /**
     * Holds the sheep queued for locating; initUI fixes its height to a quarter of the screen
     * height.
     */
    @BindView(R.id.sheep_list)
    MyRecyclerview sheepList;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.submit_btn)
    Button submitBtn;



    /**
     * Renders the shared pedigrees list horizontally, and is notified whenever the counts in that
     * list change.
     */
    private PedigreeRecyclerviewAdapter pedigreeAdapter;

    /**
     * Shows the reasons list; rows expand on tap and can open an elimination report.
     */
    private BreedAbnormalEweRLAdapter abnormalAdapter;
    private ShortcutTurnFoldDialog shortcutTurnFoldDialog;
    /**
     * Tested against -1 in the shortcut fold dialog's confirm handler, which sets it back to -1
     * afterwards.
     */
    private int removeIndex;
    /**
     * Sheep code that the shortcut fold dialog handler looks for in the sheep list.
     */
    private String removeSheepCode;
    /**
     * Fold picker whose item click stores suckleFoldId; the shed-only listener on shedDialog
     * passes it a shed.
     */
    private SelectSheepFoldDilaog foldDialog;

    /**
     * Set only by foldDialog's item click and cleared by resetForm.
     */
    private String suckleFoldId;
    private CancelEliminSheepDialogUtil cancelDialogUtil;
    private CheckSheepSysExceptionUtil sheepExceptionUtil;

    /**
     * Fold picker used when no fold was scanned; its chosen fold becomes the target fold in that
     * case.
     */
    private SelectSheepShedDilaog shedDialog;
    /**
     * Must be non-empty before any submit. It is filled by the variety picker, by a farm with
     * exactly one category, or by refreshVariety's majority pick.
     */
    private String varietyId;
    /**
     * Fold id from a scanned fold in onFoldSelected; when non-empty it wins over the shed dialog's
     * choice.
     */
    private String selectedFoldId;

    /**
     * Sends the location request with sheep codes and ids as parallel lists in list order, plus
     * the target fold, optional feed fold, type, variety and a delivery time in milliseconds.
     */
    private void locateSheep(List<String> sheepCodes,
                             List<String> sheepIds,
                             String foldId,
                             String suckleFoldId,
                             int type,
                             String categoryId,
                             long deliveryTime) {
        if (confirmSheeps.size() != 0 && locationType == 6) {
            listDialog.setSheepList(confirmSheeps);
            listDialog.show(getSupportFragmentManager(), "listDialog");
        }
        // The reply is handled asynchronously. Only success clears the form, so after a failed
        // request the list and selections stay in place for another try. Errors with an empty
        // message show nothing.
        HttpMethods.getInstance().getSheepLocation(sheepCodes, sheepIds, foldId,
                suckleFoldId, type, categoryId, deliveryTime,
                new ProgressSubscriber(new SubscriberOnNextListener<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        showLongToast("操作成功");
                        resetForm();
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
     * Main submit path, reached from the submit button or the ram confirm dialog. It walks the
     * list once to build the code and id lists and to flag sheep whose status does not fit. It
     * then checks the list, fold and variety in that order, stopping at the first failure with a
     * toast. For type 0 it either shows the flagged list or sends the request.
     */
    private void confirmLocate() {
        List<SheepWithCategoryName> items = sheepAdapter.getItems();
        List<String> sheepcodes = new ArrayList<>();
        List<String> sheepIds = new ArrayList<>();
        // A TreeSet with this comparator keeps dates ascending and merges equal ones. For example,
        // delivery days 5, 1, 5 become [1, 5], so the first element is the earliest.
        Set<Date> sets = new TreeSet<>(new Comparator<Date>() {
            @Override
            public int compare(Date o1, Date o2) {
                return o1.compareTo(o2);
            }
        });
        Set<Date> sheetNoBirthDatas = new TreeSet<>(new Comparator<Date>() {
            @Override
            public int compare(Date o1, Date o2) {
                return o1.compareTo(o2);
            }
        });
        String message = "";
        if (items != null) {
            // Both are reset before the loop so the flagged list and the flag reflect only the
            // current list contents on each press.
            confirmSheeps.clear();
            needConfirm = false;
            for (SheepWithCategoryName item : items) {
                sheepcodes.add(item.getSheepCode());
                sheepIds.add(item.getSheepId());
                // Only sheep with a waiting-wean growth status and a delivery time contribute a
                // delivery date.
                if (item.getDeliveryTime() != null && item.getGrowthStatus() != null && SheepGrowthStatus.EWE_WAITING_WEAN.getCode() == item.getGrowthStatus().byteValue()) {
                    if (item.getDeliveryTime() != null) {
                        sets.add(item.getDeliveryTime());
                    }
                }

                if (item.getBirthTime() != null && (SheepGrowthStatus.RAM_LAMB.getCode() == item.getGrowthStatus().byteValue() || SheepGrowthStatus.EWE_LAMB.getCode() == item.getGrowthStatus().byteValue())) {
                    if (item.getBirthTime() != null) {
                        sheetNoBirthDatas.add(item.getBirthTime());
                    }
                }

                if (!skipConfirm) { ///如果跳过检测，那么就直接提交网络
                    // In type 0 a sheep is flagged when its growth status is missing, or its
                    // growth type is neither of the two breeding types, or it is marked
                    // eliminated. For example, a ewe with the stay-breed type and no elimination
                    // mark passes, while the same ewe marked eliminated is flagged.
                    if (locationType == 0) {
                        if (item.getGrowthStatus() == null ||
                                (item.getSheepGrowthType() != SheepGrowthType.EWE_BREEDING_STAY_BREED.getCode().byteValue() &&
                                        item.getSheepGrowthType() != SheepGrowthType.EWE_RESERVE_NO_BREEDING.getCode().byteValue())
                                || (item.getEliminateStatus() != null && item.getEliminateStatus().byteValue() == SheepEliminateStatus.SHEEP_ELIMINATE.getCode())) {
                            confirmSheeps.add(item);
                            needConfirm = true;
                        }

                    }
                    if (locationType == 6) {
                        if (item.getGrowthStatus() == null ||
                                item.getGrowthStatus().byteValue() != SheepGrowthStatus.EWE_WAITING_WEAN.getCode()
                                || (item.getEliminateStatus() != null && item.getEliminateStatus().byteValue() == SheepEliminateStatus.SHEEP_ELIMINATE.getCode())) {
                            confirmSheeps.add(item);
                            needConfirm = true;
                        }
                    }
                }
            }

            // An empty list is rejected only for types 0 and 11; other types go on to the fold and
            // variety checks.
            if ((locationType == 0 || locationType == 11) && sheepIds.size() == 0) {
                message = "请输入需要定位的羊只";
                showToast(message);
                return;
            }
            String selectShed = "";
            // Fold resolution: a scanned fold id is used as is. Otherwise the shed dialog must
            // have a chosen fold, whose id is taken; with neither, the toast asks for a fold and
            // the submit stops.
            if (TextUtils.isEmpty(selectedFoldId)) {
                if (shedDialog == null || shedDialog.getFold() == null) {
                    message = "请选择定位栏";
                    showToast(message);
                    return;
                } else {
                    selectShed = shedDialog.getFold().getFoldId();
                }
            }
            // Also catches a shed-dialog fold whose id is empty, which the earlier null check lets
            // through.
            if (TextUtils.isEmpty(selectShed) && TextUtils.isEmpty(selectedFoldId)) {
                message = "请选择定位栏";
                showToast(message);
                return;
            }
            // Reached only with a scanned fold, since the shed-dialog branch has already filled
            // selectShed.
            if (TextUtils.isEmpty(selectShed)) {
                selectShed = selectedFoldId;
            }
            if (stateShedFoldSp == null) {
                message = "请选择定位栏状态";
                showToast(message);
                return;
            }
            stateShedFoldSp.getSelectedItemPosition();
            // The variety is checked after the fold, so with both missing the user sees the fold
            // message first.
            if (TextUtils.isEmpty(varietyId)) {
                message = "请选择定位栏舍品种";
                showToast(message);
                return;
            }
            // Stays 0 unless a later branch computes a delivery date.
            long deliveryTime = 0;
            switch (locationType) {
                case 0: //待配种
                    // needConfirm is recomputed on every check, so tapping submit again shows the
                    // dialog again while flagged sheep remain.
                    if (needConfirm) {
                        listDialog.setSheepList(confirmSheeps);
                        listDialog.show(getSupportFragmentManager(), "listDialog");
                    } else {
                        // With nothing flagged, or after skipConfirm bypassed the check, the
                        // request goes out with the current time as the delivery time.
                        locateSheep(sheepcodes, sheepIds, selectShed, null, locationType, varietyId, System.currentTimeMillis());
                    }
                    break;
                case 6:
                    List<Date> dates = new ArrayList<>(sets);
                    List<Date> sheepNoBirthDatas = new ArrayList<>(sheetNoBirthDatas);
                    if (dates.size() != 0) {
                        selectedDate = dates.get(0);
                    } else {
                        selectedDate = new Date(System.currentTimeMillis());
                    }
                    if (selectedDate != null) {
                        deliveryTime = selectedDate.getTime();
                    }
                    if (TextUtils.isEmpty(suckleFoldId)) {
                        message = "请选择补饲栏！";
                        showToast(message);
                        return;
                    } else {
                        if (TextUtils.equals(suckleFoldId, selectShed)) {
                            message = "自己哺乳栏不能选作补饲栏！";
                            showToast(message);
                            return;
                        } else {
                            locateSheep(sheepcodes, sheepIds, selectShed, suckleFoldId, locationType, varietyId, deliveryTime);
                        }
                    }
                    break;
                // Every other type submits straight away without a feed fold and with the current
                // time.
                default:
                    locateSheep(sheepcodes, sheepIds, selectShed, null, locationType, varietyId, System.currentTimeMillis());
                    break;

            }
        } else {
            // A null item list from the adapter ends the submit with a toast.
            message = "没有羊只可定位";
            showToast(message);
        }
    }


    /**
     * Picks the variety shared by the most sheep in the list. It gathers every sheep's category
     * id, asks MapUtils for the most frequent one, and then takes the name and id from the first
     * sheep that has it. For example, with ids [a, b, a] the first sheep supplies the variety.
     * With an empty list the loop finds nothing and the current variety stays.
     */
    private void refreshVariety() {
        List<SheepWithCategoryName> items = sheepAdapter.getItems();
        List<String> categoryIds = new ArrayList<>();
        if (items != null) {
            for (SheepWithCategoryName ewe : items) {
                categoryIds.add(ewe.getSheepCategoryId());
            }
        }
        String[] categoryIdArray = new String[categoryIds.size()];
        categoryIds.toArray(categoryIdArray);
        String mostId = MapUtils.getMostFrequencyByMap(categoryIdArray);
        List<FarmCategory> farmCategorys = varietiesUtil.getFarmCategories();
        if (items != null) {
            // Returns at the first match, so only one sheep's name and id are copied even if
            // several share the id.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getSheepCategoryId(), mostId)) {
                    sheepVarietiesContent.setText(items.get(i).getSheepCategoryName());
                    varietyId = items.get(i).getSheepCategoryId();
                    return;
                }
            }
        }


    }

    /**
     * Returns the screen to its empty state after a successful submit. It clears the list, fold
     * label, ear tag, variety label and all chosen ids, and tells the shed dialog to reset.
     */
    private void resetForm() {
        sheepAdapter.clear();
        sheepFoldContent.setText("");
        sheepInfoEarTag.setEarTag(EarTag.fromString(""));
        if (sheepAdapter != null) {
            locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
        }
        sheepVarietiesContent.setText("请选择");
        varietyId = "";
        suckleFoldId = "";
        selectedFoldId = "";
        // Clearing skipConfirm makes the next batch go through the status screening again.
        needConfirm = false;
        skipConfirm = false;
        if (shedDialog != null) {
            shedDialog.reset();
        }
    }

    /**
     * Submit without status screening, reached when the user accepts the flagged-sheep dialog in
     * type 0. It repeats confirmLocate's list, fold and variety checks but collects no dates, and
     * for type 0 sends the request at once with the current time.
     */
    private void submitLocationDirect() {
        List<SheepWithCategoryName> items = sheepAdapter.getItems();
        List<String> sheepcodes = new ArrayList<>();
        List<String> sheepIds = new ArrayList<>();
        String message = "";
        if (items != null) {
            // The flagged list from the earlier check is discarded here, since the user has
            // already accepted those sheep.
            confirmSheeps.clear();
            for (SheepWithCategoryName item : items) {
                sheepcodes.add(item.getSheepCode());
                sheepIds.add(item.getSheepId());
            }
            if ((locationType == 0 || locationType == 11) && sheepIds.size() == 0) {
                message = "请输入需要定位的羊只";
                showToast(message);
                return;
            }
            String selectShed = "";
            if (TextUtils.isEmpty(selectedFoldId)) {
                if (shedDialog == null || shedDialog.getFold() == null) {
                    message = "请选择定位栏";
                    showToast(message);
                    return;
                } else {
                    selectShed = shedDialog.getFold().getFoldId();
                }
            }
            if (TextUtils.isEmpty(selectShed) && TextUtils.isEmpty(selectedFoldId)) {
                message = "请选择定位栏";
                showToast(message);
                return;
            }
            if (TextUtils.isEmpty(selectShed)) {
                selectShed = selectedFoldId;
            }
            if (TextUtils.isEmpty(varietyId)) {
                message = "请选择定位栏舍品种";
                showToast(message);
                return;
            }
            switch (locationType) {
                case 0: //待配种
                    locateSheep(sheepcodes, sheepIds, selectShed, null, locationType, varietyId, System.currentTimeMillis());
                    break;
                case 6:
                    break;

            }
        } else {
            message = "没有羊只可定位";
            showToast(message);
        }
    }

    /**
     * Replaces the pedigree list with the server's list, sorted by pedigree code. The list is
     * cleared before the request, so the adapter shows it empty until the reply arrives. Errors
     * leave it empty without a message.
     */
    private void loadPedigrees() {
        pedigrees.clear();
        HttpMethods.getInstance().getPedigreeList(new ProgressSubscriber(new SubscriberOnNextListener<PedigreeBeanResult>() {
            @Override
            public void onNext(PedigreeBeanResult pedigreeBeanResult) {
                if (pedigreeBeanResult != null) {
                    pedigrees.addAll(pedigreeBeanResult.getPedigreeList());
                    if (pedigrees != null) {
                        // String comparison is character by character. For example, code "A10"
                        // sorts before "A2" because '1' is less than '2'.
                        Collections.sort(pedigrees, new Comparator<Pedigree>() {
                            @Override
                            public int compare(Pedigree o1, Pedigree o2) {
                                return o1.getPedigreeCode().compareTo(o2.getPedigreeCode());
                            }
                        });
                    }
                    if (pedigreeAdapter != null) {
                        pedigreeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }, context, false));
    }


    /**
     * Looks up one sheep by ear-tag code and, if it passes the checks, queues it. Empty codes are
     * ignored. A null reply ends silently, while a reply without sheep data shows a toast. The
     * list item is built from the reply's fields before any check, so dialogs can carry it.
     */
    private void loadSheepByCode(String sheep_code) {
        if (TextUtils.isEmpty(sheep_code)) {
            return;
        }
        HttpMethods.getInstance().getSimpleSheepMessageByCode(sheep_code, new ProgressSubscriber(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                if (sheepMessageResult == null) {
                    return;
                }
                SheepMessageResult.SheepMessageVo sheepMessage = sheepMessageResult.getSheepMessageVo();
                if (sheepMessage == null) {
                    showToast("没有这只羊");
                    return;
                }
                SheepWithCategoryName item = new SheepWithCategoryName();
                item.setSheepCategoryName(sheepMessage.getSheepCategoryName());
                item.setSheepCategoryId(sheepMessage.getSheepCategoryId());
                item.setSheepCode(sheepMessage.getSheepCode());
                item.setSheepId(sheepMessage.getSheepId());
                item.setGrowthStatus(sheepMessage.getGrowthStatus());
                item.setEliminateStatus(sheepMessage.getEliminateStatus());
                item.setHealthStatus(sheepMessage.getHealthStatus());
                item.setSaleStatus(sheepMessage.getSaleStatus());
                item.setPedigree(sheepMessage.getPedigree());
                item.setGender(sheepMessage.getGender());
                item.setDeliveryTime(sheepMessage.getDeliveryTime());
                item.setSheepGrowthType(sheepMessage.getSheepGrowthType().byteValue());
                item.setSheepBigType(sheepMessage.getSheepBigType().byteValue());
                // In type 0 a gender code of 1 ends the lookup with a toast, so such a sheep never
                // reaches the list; hasRamSheep tests the same code.
                if (locationType == 0 && sheepMessage.getGender().byteValue() == 1) {
                    showToast("此羊只是公羊");
                    return;
                }
                item.setSaleStatus(sheepMessage.getSaleStatus());
                if (locationType == 0) {
                    // Elimination status 1 defers the decision to a confirm dialog that holds the
                    // built item; its right button adds it through addToList. No exception check
                    // runs on that path.
                    if (sheepMessage.getEliminateStatus() != null && sheepMessage.getEliminateStatus().byteValue() == 1) {
                        confirmTipBoxDialog.setContent("此羊已上报建议淘汰，是否继续操作");
                        confirmTipBoxDialog.setData(item);
                        confirmTipBoxDialog.show(getSupportFragmentManager(), "conifrmDialog");
                        return;
                    }
                    else if (sheepMessage.getEliminateStatus() != null && sheepMessage.getEliminateStatus().byteValue() == 2)
                    {
                        warmTipBoxDialog.setTipContent("此羊已淘汰，若需操作，请先恢复羊只信息！");
                        warmTipBoxDialog.show(getSupportFragmentManager(), "warmDialog");
                        return;
                    }
                }
                // The item is added before the exception check. The check's button handlers call
                // markException, which finds the sheep by id in the adapter list, so the sheep
                // must already be there.
                addToList(item);
                sheepExceptionUtil.checkSheepBySheepId(getSupportFragmentManager(), item.getSheepId(), item, 1);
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
     * Submit path for type 6 when the flagged dialog is accepted. It repeats the list, fold and
     * variety checks. Its date sets sort newest first, so the first date is the latest delivery
     * time. For example, days 1, 5 give [5, 1] and 5 is used.
     */
    private void submitLocationWean() {
        List<SheepWithCategoryName> items = sheepAdapter.getItems();
        List<String> sheepcodes = new ArrayList<>();
        List<String> sheepIds = new ArrayList<>();
        Set<Date> sets = new TreeSet<>(new Comparator<Date>() {
            @Override
            public int compare(Date o1, Date o2) {
                return o2.compareTo(o1);
            }
        });
        Set<Date> sheetNoBirthDatas = new TreeSet<>(new Comparator<Date>() {
            @Override
            public int compare(Date o1, Date o2) {
                return o2.compareTo(o1);
            }
        });
        String message = "";
        if (items != null) {
            for (SheepWithCategoryName item : items) {
                sheepcodes.add(item.getSheepCode());
                sheepIds.add(item.getSheepId());
                if (item.getDeliveryTime() != null && item.getGrowthStatus() != null && SheepGrowthStatus.EWE_WAITING_WEAN.getCode() == item.getGrowthStatus().byteValue()) {
                    if (item.getDeliveryTime() != null) {
                        sets.add(item.getDeliveryTime());
                    }
                }

                if (item.getBirthTime() != null && (SheepGrowthStatus.RAM_LAMB.getCode() == item.getGrowthStatus().byteValue() || SheepGrowthStatus.EWE_LAMB.getCode() == item.getGrowthStatus().byteValue())) {
                    if (item.getBirthTime() != null) {
                        sheetNoBirthDatas.add(item.getBirthTime());
                    }
                }
            }
            if ((locationType == 0 || locationType == 11) && sheepIds.size() == 0) {
                message = "请输入需要定位的羊只";
                showToast(message);
                return;
            }
            String selectShed = "";
            if (TextUtils.isEmpty(selectedFoldId)) {
                if (shedDialog == null || shedDialog.getFold() == null) {
                    message = "请选择定位栏";
                    showToast(message);
                    return;
                } else {
                    selectShed = shedDialog.getFold().getFoldId();
                }
            }
            if (TextUtils.isEmpty(selectShed) && TextUtils.isEmpty(selectedFoldId)) {
                message = "请选择定位栏";
                showToast(message);
                return;
            }
            if (TextUtils.isEmpty(selectShed)) {
                selectShed = selectedFoldId;
            }
            if (TextUtils.isEmpty(varietyId)) {
                message = "请选择定位栏舍品种";
                showToast(message);
                return;
            }
            switch (locationType) {
                case 0: //待配种

                    break;
                case 6:
                    List<Date> dates = new ArrayList<>(sets);
                    List<Date> sheepNoBirthDatas = new ArrayList<>(sheetNoBirthDatas);
                    long deliveryTime = 0;
                    if (dates.size() != 0) {
                        selectedDate = dates.get(0);
                    }
                    else
                    {
                        selectedDate = new Date(System.currentTimeMillis());
                    }
                    if (selectedDate != null) {
                        deliveryTime = selectedDate.getTime();
                    }
                    // A feed fold must be chosen and must differ from the target fold before the
                    // request is sent.
                    if (TextUtils.isEmpty(suckleFoldId)) {
                        message = "请选择补饲栏！";
                        showToast(message);
                        return;
                    } else {
                        if (TextUtils.equals(suckleFoldId, selectShed)) {
                            message = "自己哺乳栏不能选作补饲栏！";
                            showToast(message);
                            return;
                        } else {
                            locateSheep(sheepcodes, sheepIds, selectShed, suckleFoldId, locationType, varietyId, deliveryTime);
                        }
                    }
                    break;

            }
        } else {
            message = "没有羊只可定位";
            showToast(message);
        }
    }

    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;

    @BindView(R.id.select_sheep_qr_code)
    CheckBox selectSheepQrCode;


    ///绑定二维码框
    private void bindQrCheckBoxes() {
        if (selectSheepQrCode != null && selectFoldQrCode != null) {
            selectSheepQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectSheepQrCode.isChecked()) {
                        selectFoldQrCode.setChecked(false);
                    } else {
                        selectFoldQrCode.setChecked(true);
                    }
                }
            });
            selectFoldQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectFoldQrCode.isChecked()) {
                        selectSheepQrCode.setChecked(false);
                    } else {
                        selectSheepQrCode.setChecked(true);
                    }
                }
            });

            sheepLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectSheepQrCode.isChecked()) {
                        selectFoldQrCode.setChecked(true);
                        selectSheepQrCode.setChecked(false);
                    } else {
                        selectFoldQrCode.setChecked(false);
                        selectSheepQrCode.setChecked(true);
                    }
                }
            });
            foldLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectFoldQrCode.isChecked()) {
                        selectSheepQrCode.setChecked(true);
                        selectFoldQrCode.setChecked(false);
                    } else {
                        selectSheepQrCode.setChecked(false);
                        selectFoldQrCode.setChecked(true);
                    }
                }
            });
        }
    }

    /**
     * Set by confirmLocate when a sheep is flagged; cleared when the flagged dialog loses its last
     * sheep, by resetForm, and at the start of each check.
     */
    private boolean needConfirm = false;

    /**
     * True as soon as any queued sheep has gender code 1; an empty or missing list gives false.
     */
    private boolean hasRamSheep() {
        if (sheepAdapter != null) {
            List<SheepWithCategoryName> items = sheepAdapter.getItems();
            if (items != null) {
                for (SheepWithCategoryName sheep : items) {
                    if (sheep.getGender().byteValue() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Redraws the reason list first so the count label matches what is shown.
     */
    private void refreshAbnormalCount() {
        abnormalAdapter.notifyDataSetChanged();
        if (abnormalSheepNum != null && abnormalAdapter != null) {
            abnormalSheepNum.setText(abnormalAdapter.getItemCount() + "只");
        }
    }

    /**
     * A successful read only fills the ear-tag view, and the view's change listener then does the
     * lookup. Failed reads change nothing, and the id and NFC uid are not used.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            sheepInfoEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }


    /**
     * A scanned fold becomes the target fold. The label joins shed and fold names with no
     * separator, for example "S1" plus "F2" gives "S1F2". A null fold is ignored.
     */
    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        super.onFoldSelected(fold, nfcUid);
        if (fold != null) {
            selectedFoldId = fold.getFoldId();
            sheepFoldContent.setText(fold.getShedName() + fold.getFoldName());
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.to_br_breeded_new_structurelocation_layout;
    }

    /**
     * Wires every listener. It dereferences shedDialog, foldDialog, sheepAdapter, abnormalAdapter,
     * shortcutTurnFoldDialog, sheepExceptionUtil and varietiesUtil, all of which initUI creates.
     */
    @Override
    public void initComponent() {
        // Dialog for sheep suggested for elimination: left only closes it, while right closes it
        // and queues the stored sheep.
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                if (confirmTipBoxDialog != null && confirmTipBoxDialog.isVisible()) {
                    confirmTipBoxDialog.dismiss();
                }
            }

            @Override
            public void rightClick() {
                if (confirmTipBoxDialog != null && confirmTipBoxDialog.isVisible()) {
                    confirmTipBoxDialog.dismiss();
                }
                if (confirmTipBoxDialog.getData() != null) {
                    addToList((SheepWithCategoryName) confirmTipBoxDialog.getData());
                }
            }
        });

        // Tapping the fold row opens the shed and fold picker.
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getSupportFragmentManager(), "selectShedFold");

            }
        });
        // Choosing just a shed passes it to foldDialog.
        shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                if (foldDialog != null) {
                    foldDialog.setShed(shed);
                }
            }
        });
        foldDialog.setItemClickListener(new SelectSheepFoldDilaog.OnItemClickListen() {
            @Override
            public void onFoldSelected(Fold fold) {
                suckleFoldId = fold.getFoldId();
            }
        });
        sheepInfoEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                loadSheepByCode(sheepInfoEarTag.getEarTag().toString());
            }
        });
        // Deleting a row removes it and, in type 0, subtracts that sheep's contribution from each
        // pedigree count. For example, a count of 3 with a contribution of 1 becomes 2. The count
        // label is then refreshed.
        sheepAdapter.setOnDeleteListener(new SheepLocationToBeBreededEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName name) {
                LogUtils.i("##position=ssssssss=" + position + "=name=" + name.getSheepCode());
                sheepAdapter.removeAt(position);
                if (locationType == 0) {
                    for (Pedigree pedigree : pedigrees) {
                        // Only counts of at least 1 are reduced; a zero count is left as it is.
                        if (pedigree.getNum() >= 1) {
                            int num = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(name.getPedigree(), pedigree.getPedigreeCode());
                            pedigree.setNum(pedigree.getNum() - num);
                        }
                    }
                    if (pedigreeAdapter != null) {
                        pedigreeAdapter.notifyDataSetChanged();
                    }
                }
                if (locationSheepNum != null && sheepAdapter != null) {
                    locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                }
            }
        });
        // Ram warning dialog: right continues with the normal submit path including status
        // screening, left just closes.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmLocate();
            }
        });
        // Turns a typed day count into a date that many days back from now and shows it as
        // yyyy-MM-dd. Non-numeric input shows a toast. Except for types 14 and 18, a variety must
        // be chosen first. Entering 30 gives the date 30 days ago; "-5" parses too and gives a
        // date 5 days ahead. Empty text is ignored.
        dfiniedDayEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int dayCount = 0;
                    try {
                        dayCount = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast("填写天数不合法");
                        return;
                    }
                    if (TextUtils.isEmpty(varietyId) && locationType != 14 && locationType != 18) {
                        showToast("请选择羊栏舍品种");
                        return;
                    }
                    selectedDate = DateUtil.getDateAfter(new Date(), -dayCount);
                    definiedDayUnit.setText("天 (" + DateFormatUtils.format(selectedDate, "yyyy-MM-dd") + ")");
                }
            }
        });
        // Preselects the second breeding-type entry.
        breedingTypeSp.setSelection(1);
        // When the farm has exactly one category it is selected automatically, so varietyId is set
        // without a pick.
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> farmCategory) {
                if (farmCategory != null && farmCategory.size() == 1) {
                    sheepVarietiesContent.setText(farmCategory.get(0).getCategoryName());
                    varietyId = farmCategory.get(0).getCategoryId();

                }
            }
        });

        abnormalAdapter.setOnItemClickListener(new BreedAbnormalEweRLAdapter.OnItemClickListner() {
            @Override
            public void onItemLongClick(int position) {
            }

            // Tapping a reason toggles its expanded list and redraws only that row.
            @Override
            public void onItemClick(int position) {
                V2pregnancyReasonVo reason = reasons.get(position);
                reason.setShowListView(!reason.isShowListView());
                abnormalAdapter.notifyItemChanged(position);
            }

            // Remembers the row before opening the report screen; onActivityResult uses that index
            // to drop the reason.
            @Override
            public void onReportClick(int position) {
                clickedPosition = position;
                V2pregnancyReasonVo vo = reasons.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("sheepCode", vo.getSheepCode());
                startActivityPutBundle(SubmitEliminateActivity.class, bundle);
            }
        });

        shortcutTurnFoldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm(String tag, Fold fold) {
                if (removeIndex != -1) {
                    if (reasons != null) {
                        reasons.remove(removeIndex);
                    }
                    if (sheepAdapter != null) {
                        List<SheepWithCategoryName> items = sheepAdapter.getItems();

                        if (items != null) {
                            for (int i = 0; i < items.size(); i++) {
                                if (TextUtils.equals(items.get(i).getSheepCode(), removeSheepCode)) {
                                    reasons.remove(i);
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
                // Reset after every confirm, so a later confirm without a new index skips the
                // removal block.
                removeIndex = -1;
            }

            @Override
            public void onDismiss() {

            }
        });
        // Both buttons of the exception-check dialog flag the sheep by id in the list; a sheep
        // without an exception changes nothing.
        sheepExceptionUtil.setClickListner(new CheckSheepSysExceptionUtil.ListenerCLick() {
            @Override
            public void onClickLeftBtn(Object object) {
                SheepWithCategoryName name = (SheepWithCategoryName) object;
                if (name != null) {
                    markException(name.getSheepId());
                }
            }

            @Override
            public void onClickRightBtn(Object object) {
                SheepWithCategoryName name = (SheepWithCategoryName) object;
                if (name != null) {
                    markException(name.getSheepId());
                }
            }

            @Override
            public void onNotException(Object object) {

            }
        });
    }


    /**
     * Pedigrees are fetched once at startup; later counts are adjusted in place on that list.
     */
    @Override
    public void initData() {
        loadPedigrees();
    }

    /**
     * Creates the adapters, dialogs and helpers, fixes the location type to 0 and sizes the two
     * lists. Everything initComponent wires must exist by the end of this method.
     */
    @Override
    public void initUI() {
        // The abnormal section starts hidden.
        abnormalLayout.setVisibility(View.GONE);
        sheepExceptionUtil = new CheckSheepSysExceptionUtil(context);
        pedigreeAdapter = new PedigreeRecyclerviewAdapter(pedigrees, context);
        pedigree.setAdapter(pedigreeAdapter);
        LinearLayoutManager sheepLinearLayoutManager = new LinearLayoutManager(context);
        sheepLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pedigree.setLayoutManager(sheepLinearLayoutManager);

        listDialog = new ConfirmListTipBoxDialog();
        listDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                listDialog.dismiss();
            }

            @Override
            public void rightClick() {
                skipConfirm = true;
                confirmLocate();
            }
        });
        // Tapping a flagged sheep in the dialog drops it from the screen. In type 0 its pedigree
        // contribution is subtracted first. Then every list entry with its code is removed, it is
        // dropped from the flagged list and the dialog is refreshed. When none remain, needConfirm
        // is cleared so the next submit is not held up.
        listDialog.setItemClickListener(new ConfirmListTipBoxDialog.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                if (sheepAdapter != null && sheepAdapter.getItems() != null) {
                    List<SheepWithCategoryName> items = sheepAdapter.getItems();
                    if (locationType == 0) {
                        for (Pedigree pedigree : pedigrees) {
                            if (pedigree.getNum() >= 1) {
                                int num = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(confirmSheeps.get(position).getPedigree(), pedigree.getPedigreeCode());
                                pedigree.setNum(pedigree.getNum() - num);
                            }
                        }
                        if (pedigreeAdapter != null) {
                            pedigreeAdapter.notifyDataSetChanged();
                        }
                    }

                    // Removing through the iterator allows deleting entries during the loop over
                    // the adapter's list; the adapter is told to redraw afterwards.
                    Iterator<SheepWithCategoryName> it = items.iterator();
                    while (it.hasNext()) {
                        SheepWithCategoryName temp = it.next();
                        if (TextUtils.equals(temp.getSheepCode(), confirmSheeps.get(position).getSheepCode())) {
                            it.remove();
                        }
                    }
                    sheepAdapter.notifyDataSetChanged();
                    // The flagged entry is removed only after the steps above have read it by
                    // position, since those lookups use the same index.
                    if (confirmSheeps.size() > position) {
                        confirmSheeps.remove(position);
                        listDialog.refreshAdapter();
                    }
                    if (locationSheepNum != null && sheepAdapter != null) {
                        locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                    }
                    if (confirmSheeps.size() == 0) {
                        needConfirm = false;
                    }
                }
            }
        });
        // Accepting the flagged list closes it and submits without screening: type 0 goes through
        // submitLocationDirect and type 6 through submitLocationWean.
        listDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                listDialog.dismiss();
            }

            @Override
            public void rightClick() {
                listDialog.dismiss();
                if (locationType == 0) {
                    submitLocationDirect();
                }
                if (locationType == 6) {
                    submitLocationWean();
                }
            }
        });


        intent = getIntent();
        String tag = intent.getStringExtra("tag");
        setTitle("待配种栏定位");
        pedigreeLayout.setVisibility(View.VISIBLE);
        publicPedigreeZoom.setVisibility(View.VISIBLE);

        // This screen always works in type 0, and the flagged dialog text and ram dialog are set
        // up for that case.
        listDialog.setContentText("以下羊只在线上状态由于不符合待配种定位状态，请核对，是否继续提交");
        locationType = 0;


        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("定位羊只列表中，有公羊，是否定位，请核对信息！");


        // The shed dialog writes the chosen fold's text into the fold label itself.
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        foldDialog = new SelectSheepFoldDilaog(-1);
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();
        sheepVarietiesContent.setText("请选择");
        // Picking a variety sets varietyId; a null pick leaves the current value.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                if (farmCategory != null) {
                    varietyId = farmCategory.getCategoryId();
                }
            }
        });


        // The adapter is created after locationType is fixed, since it receives the type at
        // construction.
        sheepAdapter = new SheepLocationToBeBreededEweAdapter(context, locationType);
        sheepList.setLayoutManager(new LinearLayoutManager(context));
        sheepList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        sheepList.setAdapter(sheepAdapter);
        // Fixed list heights: a quarter of the screen height for sheep and a tenth for reasons,
        // truncated to int. A 1280-pixel screen gives 320 and 128.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sheepList.getLayoutParams();
        double heights = (double) ScreenUtil.getScreenHeight(getApplicationContext());
        params.height = (int) (heights * 0.25);
        sheepList.setLayoutParams(params);


        LinearLayout.LayoutParams abnormalParams = (LinearLayout.LayoutParams) abnormalSheepList.getLayoutParams();
        double abnormalHeight = (double) ScreenUtil.getScreenHeight(getApplicationContext());
        abnormalParams.height = (int) (abnormalHeight * 0.1);
        abnormalSheepList.setLayoutParams(abnormalParams);

        abnormalAdapter = new BreedAbnormalEweRLAdapter(reasons, context);
        abnormalSheepList.setLayoutManager(new LinearLayoutManager(context));
        abnormalSheepList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        abnormalSheepList.setAdapter(abnormalAdapter);

        shortcutTurnFoldDialog = new ShortcutTurnFoldDialog();
        cancelDialogUtil = new CancelEliminSheepDialogUtil();
        cancelDialogUtil.initUi(context);
        // Right button of the cancel-elimination dialog queues the returned ewe through add2
        // directly, then refreshes the majority variety and the count; pedigree counts are not
        // recomputed on this path.
        cancelDialogUtil.setLeftRightOnCLlicke(new CancelEliminSheepDialogUtil.OnCLickListner() {
            @Override
            public void onCLickLeftListner() {

            }

            @Override
            public void onCllickRightListenr() {
                if (cancelDialogUtil.geteWeMating() != null) {
                    sheepAdapter.add2(cancelDialogUtil.geteWeMating());
                    //刷新羊只品种
                    refreshVariety();
                    if (locationSheepNum != null && sheepAdapter != null) {
                        locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                    }
                }
            }
        });
        // Run last, after views are bound and the other components exist.
        bindQrCheckBoxes();
    }

    /**
     * Flags every list entry with the given id as an exception and redraws the whole list once.
     */
    public void markException(String sheepId) {
        for (int i = 0; i < sheepAdapter.getItemCount(); i++) {
            if (TextUtils.equals(sheepId, sheepAdapter.getItems().get(i).getSheepId())) {
                sheepAdapter.getItems().get(i).setException(true);
            }
        }
        sheepAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reason whose report was opened is dropped, then
        // clickedPosition goes back to -1.
        if (requestCode == 305) {
            // A cancelled report, or no remembered row, leaves the reason list unchanged.
            if (resultCode == RESULT_OK) {
                if (clickedPosition != -1) {
                    reasons.remove(clickedPosition);
                    refreshAbnormalCount();
                    clickedPosition = -1;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills all @BindView fields, and handles clicks marked with @OnClick on this activity.
        ButterKnife.bind(this);

    }

    private Intent intent;
    private Date selectedDate; //计算出来的日期
    private ConfirmListTipBoxDialog listDialog;
    /**
     * Fixed at 0 by initUI; every type branch in this class reads it.
     */
    private int locationType = 0;
    /**
     * Sheep flagged by the last status check, in list order; the flagged dialog shows it and
     * removes from it by position.
     */
    private List<SheepWithCategoryName> confirmSheeps = new ArrayList<>();
    private boolean skipConfirm = false; //是否跳过确认
    /**
     * Shared with pedigreeAdapter; the code changes counts in place on these objects, so the
     * adapter needs notifying after each change.
     */
    private List<Pedigree> pedigrees = new ArrayList<>();

    /**
     * In type 0 any ram in the list routes the submit through the ram warning dialog, whose right
     * button then runs confirmLocate; otherwise confirmLocate runs at once.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        if (locationType == 0 && hasRamSheep()) {
            confirmDialog.show(getSupportFragmentManager(), "confirmRamdialog");
        } else {
            confirmLocate();
        }
    }

    private ConfirmTipBoxDialog confirmDialog;

    private SelectVarietiesUtil varietiesUtil;
    /**
     * Shared with abnormalAdapter, so removals here must be followed by an adapter refresh.
     */
    private List<V2pregnancyReasonVo> reasons = new ArrayList<>();

    /**
     * Index of the reason whose report screen is open, or -1 when none is pending.
     */
    private int clickedPosition = -1;


    private SheepLocationToBeBreededEweAdapter sheepAdapter;

    // Any entry with the same code is removed first, so adding a sheep again replaces it.
    // Pedigree counts are rebuilt from zero and summed over every sheep now in the list, so they
    // stay consistent after a replacement.
    private void addToList(SheepWithCategoryName item) {
        if (sheepAdapter != null && sheepAdapter.getItems() != null) {
            Iterator<SheepWithCategoryName> it = sheepAdapter.getItems().iterator();
            while (it.hasNext()) {
                if (TextUtils.equals(it.next().getSheepCode(), item.getSheepCode())) {
                    it.remove();
                }
            }
        }
        sheepAdapter.add2(item);
        for (Pedigree pedigree : pedigrees) {
            pedigree.setNum(0);
        }
        // Each pedigree's count is the sum of the ratio values for every queued sheep. For
        // example, two sheep giving 1 and 2 for pedigree P leave P at 3.
        for (Sheep sheep : sheepAdapter.getItems()) {
            for (Pedigree pedigree : pedigrees) {
                int count = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(sheep.getPedigree(), pedigree.getPedigreeCode());
                pedigree.setNum(pedigree.getNum() + count);
            }
        }
        if (pedigreeAdapter != null) {
            pedigreeAdapter.notifyDataSetChanged();
        }
        //刷新羊只品种
        refreshVariety();
        if (locationSheepNum != null && sheepAdapter != null) {
            locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
        }
    }
}
