/*
 * Records outbound (出库) or loss (报损) orders for feed, veterinary drugs or goods. The intent's
 * "value" string sets the mode and material type. A category spinner loads categories and then the
 * materials; filteredMaterials feeds the grid, and picking a material fills the info panel and the
 * unit spinner. The add button checks the form and appends an OutOrder to outOrders, the list the
 * order adapter shows. A date or tag change replaces outOrders with the orders saved on the
 * server, and submit posts every listed order and resets the form. initComponent uses the dialog,
 * utilities and adapters built in initUI, so initUI has to run first.
 */
package com.synero.zhongsheng.ui.material;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.material.adapter.NewOutMaterialRlAdapter;
import com.synero.zhongsheng.ui.material.adapter.NewOutSmallClassicMaterialRlAdapter;
import com.synero.zhongsheng.ui.material.model.MaterialBatchOutOrLossVo;
import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.synero.zhongsheng.ui.material.model.MaterialOutTypeMessageVo;
import com.synero.zhongsheng.ui.material.model.OutOrder;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.util.PublicSpinnerBySelectBigClassicUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 出库页面：饲料、兽药、物品的出库与报损
 */
public class NewOutMaterialActivity extends BaseActivity {
    /**
     * Held per activity. An unknown "value" leaves it at 0.
     */
    private int operationType;
    /**
     * True on loss pages and false on outbound pages. It decides which fields addOrder's orders
     * are submitted with, which server orders are queried, and which form sections initUI shows.
     */
    private boolean lossMode;
    /**
     * 展示用的物料列表（按当前大分类过滤后）
     */
    private List<MaterialInVo> filteredMaterials = new ArrayList<>();

    /**
     * 接口返回的所有物料
     */
    private List<MaterialInVo> allMaterials = new ArrayList<>();

    /**
     * 出库标签列表
     */
    private List<EnumKeyValue> tagList = new ArrayList<>();

    /**
     * 查询到的已有单据
     */
    private List<OutOrder> orderHistory = new ArrayList<>();

    /**
     * After initUI this holds three entries: the placeholder at 0, bigUnit at 1 and minUnit at 2.
     * showMaterialInfo rewrites the last two in place, so position 0 means no unit is chosen and
     * position 2 is the small unit.
     */
    private List<EnumKeyValue> unitList = new ArrayList<>();
    @BindView(R.id.type_sp)
    AppCompatSpinner typeSp;
    @BindView(R.id.public_single_date_select_context_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.stack_number_tv)
    TextView stackNumberTv;
    @BindView(R.id.stack_unit_tv)
    TextView stackUnitTv;
    @BindView(R.id.smallClassicRl)
    MyRecyclerview smallClassicRl;
    @BindView(R.id.receiver_et)
    EditText receiverEt;
    @BindView(R.id.out_number_et)
    EditText outNumberEt;
    @BindView(R.id.out_number_unit_sp)
    AppCompatSpinner outNumberUnitSp;
    @BindView(R.id.note_et)
    EditText noteEt;
    @BindView(R.id.out_action_add)
    ImageButton outActionAdd;
    @BindView(R.id.out_action_layout)
    LinearLayout outActionLayout;
    @BindView(R.id.out_odrder_rl)
    RecyclerView outOdrderRl;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.out_tag_sp)
    AppCompatSpinner outTagSp;
    @BindView(R.id.out_tag_add)
    ImageButton outTagAdd;
    @BindView(R.id.out_tag_et)
    EditText outTagEt;
    /**
     * Wraps filteredMaterials, the same list object, so that list must be changed in place and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private NewOutSmallClassicMaterialRlAdapter materialAdapter;
    private NewOutMaterialRlAdapter orderAdapter;
    @BindView(R.id.out_tag_layout)
    LinearLayout outTagLayout;
    @BindView(R.id.note_layout)
    LinearLayout noteLayout;

    /**
     * Drives typeSp. Its callbacks, wired in initComponent, filter the materials and start
     * loadMaterials once the categories arrive.
     */
    private PublicSpinnerBySelectBigClassicUtil typeSpinnerUtil;
    private PublicSingelSelectDataUtil dateSelector;

    @BindView(R.id.out_odrder_layout)
    LinearLayout outOrderLayout;
    @BindView(R.id.receiveTagTv)
    TextView receiveTagTv;
    @BindView(R.id.out_number_tag_tv)
    TextView outNumberTagTv;
    @BindView(R.id.out_order_tag_tv)
    TextView outOrderTagTv;
    @BindView(R.id.out_tag_tv)
    TextView outTagTv;
    /**
     * Created in initUI and shared with orderAdapter. It holds both orders loaded from the server,
     * which carry a historyId, and orders added on this screen, which have none.
     */
    private List<OutOrder> outOrders;
    /**
     * Asks whether to edit a long-pressed order. The row index reaches it through the "position"
     * argument set in onItemLongClick.
     */
    private ConfirmTipBoxDialog confirmDialog;
    /**
     * These three objects are the entries stored in unitList. Changing bigUnit or minUnit changes
     * what the unit spinner lists.
     */
    EnumKeyValue placeholderUnit = new EnumKeyValue();
    EnumKeyValue minUnit = new EnumKeyValue();
    EnumKeyValue bigUnit = new EnumKeyValue();
    /**
     * 物料大分类
     */
    List<EnumKeyValue> typeList = new ArrayList<>();
    /**
     * One-shot flag. The next tag spinner selection callback clears it instead of calling
     * loadOutOrders. It is set before tag selections the code makes itself.
     */
    private boolean ignoreTagSelection;
    /**
     * Set when editing an order selects its material in code, so the category callback keeps the
     * info panel filled. The next category callback clears it.
     */
    private boolean materialPreselected;
    /**
     * The order taken back into the form for editing. Re-adding the same material keeps its
     * history id.
     */
    private OutOrder editingOrder;

    /**
     * 添加报损单或出库单
     *
     * @param number      输入的出库数量
     * @param receiverStr 领用人或报损原因
     * @param noteStr     备注
     */
    private void addOrder(float number, String receiverStr, String noteStr) {
        // The caller has already checked that a material is selected and that the unit position is
        // not 0, so getCheckedMaterial is non-null below.
        OutOrder order = new OutOrder();


        // This is either bigUnit or minUnit, both filled from the checked material by
        // showMaterialInfo.
        EnumKeyValue currentSelectedUnit = ((EnumKeyValue) outNumberUnitSp.getSelectedItem());

        // 当前选择的出库单位
        String unitId = currentSelectedUnit.getKey();
        // 单位名称
        String unitName = currentSelectedUnit.getValue();

        // The material branch id links the order to its material: the duplicate and stock checks
        // match on it, and it is submitted as materialBatchId.
        order.setId(getCheckedMaterial() == null ? "" : getCheckedMaterial().getMaterialBranchId());
        order.setUnit(unitId);
        order.setUnitName(unitName);

        checkBigUnitId(unitId, number);

        // Both fields hold the typed quantity in the chosen unit. smallNumber is what
        // buildBatchVoList submits; number feeds the stock sum and is restored when the order is
        // edited.
        order.setSmallNumber(number);
        order.setNumber(number);

        order.setCategoryId(getCheckedMaterial() == null ? "" : getCheckedMaterial().getCategoryId());

        // 备注
        order.setNote(noteStr);
        // 物料名称
        order.setName(nameTv.getText().toString());
        // 领用人
        order.setResonsOrPurchuer(receiverStr);

        // Used as the stock when the material reports no current quantity, so any positive amount
        // then fails the check.
        float number1 = 0f;

        MaterialInVo checkedMaterial = getCheckedMaterial();

        if (checkedMaterial != null) {
            checkBigUnitName(getCheckedMaterial().getUnitName(), getCheckedMaterial().getCurrentNum() == null ? 0 : getCheckedMaterial().getCurrentNum().floatValue());
        }

        // 校验 出库数量（number）不能大于当前库存
        boolean checkResultStr = checkStockEnough(getCheckedMaterial().getUnitName(), getCheckedMaterial().getCurrentNum() != null ? getCheckedMaterial().getCurrentNum().floatValue() : number1, unitName, number);
        // The first check weighs this quantity alone against stock. If it passes, the loop adds
        // the pending orders for the same material that have no historyId and compares the total
        // in small units.
        if (checkResultStr) {
            // Orders read back from the server are already out of the stock shown.
            double totalMin = convertToMinUnit(unitName, number);
            // Example with a big unit of 50 small units, a stock of 2 big units (100) and a
            // pending new order of 60 small units: adding 1 big unit gives 50 + 60 = 110 > 100, so
            // the order is refused.
            for (OutOrder item : outOrders) {
                if (TextUtils.equals(item.getId(), order.getId()) && TextUtils.isEmpty(item.getHistoryId())) {
                    totalMin += convertToMinUnit(item.getUnitName(), item.getNumber());
                }
            }
            checkResultStr = totalMin <= convertToMinUnit(getCheckedMaterial().getUnitName(), getCheckedMaterial().getCurrentNum() != null ? getCheckedMaterial().getCurrentNum().floatValue() : number1);
        }

        if (!checkResultStr) {
            showLongToast("出库数量大于库存数据，请检查数据！");
            return;
        }

        // Only the first re-add of the edited order's material inherits its historyId. Adding a
        // different material leaves editingOrder set.
        if (editingOrder != null && TextUtils.equals(editingOrder.getId(), order.getId())) {
            order.setHistoryId(editingOrder.getHistoryId());
            editingOrder = null;
        }
        outOrders.add(order);
        orderAdapter.notifyDataSetChanged();
        // Clears only the text inputs; the selected material and unit stay for the next entry.
        clearInputs();
    }

    /**
     * Maps each listed order to a submission item. New orders carry an empty or null id, and
     * server orders carry their historyId.
     */
    private List<MaterialBatchOutOrLossVo> buildBatchVoList() {
        List<MaterialBatchOutOrLossVo> result = new ArrayList<>();
        for (OutOrder outOrder : outOrders) {
            MaterialBatchOutOrLossVo vo = new MaterialBatchOutOrLossVo();
            vo.setMaterialBatchId(outOrder.getId());
            vo.setId(outOrder.getHistoryId());
            // Going through String.valueOf keeps the short decimal form, so 0.1f becomes 0.1 and
            // not the float's full binary expansion.
            vo.setNum(new BigDecimal(String.valueOf(outOrder.getSmallNumber())));
            vo.setUnitId(outOrder.getUnit());
            // Loss orders send the receiver field's text as the reason and drop the note. Outbound
            // orders send the note and that same text as the user name.
            if (lossMode) {
                vo.setReason(outOrder.getResonsOrPurchuer());
            } else {
                vo.setNote(outOrder.getNote());
                vo.setUseName(outOrder.getResonsOrPurchuer());
            }
            result.add(vo);
        }
        return result;
    }

    private float checkBigUnitId(String unitId, float quantity) {
        String bigunitid = "";
        for (MaterialInVo material : filteredMaterials) {
            if (material.isCheck()) {
                bigunitid = material.getBigunitid();
                material.getMinimumStorageUnit();
            }
        }
        TextUtils.equals(unitId, bigunitid);

        return quantity;
    }

    private float checkBigUnitName(String unitName, float quantity) {
        String bigUnitName = "";
        for (MaterialInVo material : filteredMaterials) {
            if (material.isCheck()) {
                bigUnitName = material.getBigUnitName();
                material.getMinimumStorageUnit();
            }
        }
        TextUtils.equals(unitName, bigUnitName);

        return quantity;
    }

    /**
     * Reads the checked material's big-unit name and factor. Only a quantity in the big unit is
     * multiplied, for example 3 × 25 = 75. Any other unit name is returned unchanged and counted
     * as small units.
     */
    private double convertToMinUnit(String unitName, float num) {
        String bigUnitName = "";
        float minUnitName = 0;
        double result = num;
        for (MaterialInVo material : filteredMaterials) {
            if (material.isCheck()) {
                bigUnitName = material.getBigUnitName();
                minUnitName = material.getMinimumStorageUnit();
            }
        }
        if (TextUtils.equals(unitName, bigUnitName)) {
            result = DoubleUtil.mulFloat(num, minUnitName);
        }

        return result;
    }

    /**
     * Copies the server's out or loss quantity into smallNumber, using 0 when it is null. In
     * outbound mode it also sets number, which loadOutOrders sets again afterwards.
     */
    private void fillOrderNumbers(MaterialOutTypeMessageVo vo, boolean outMode, OutOrder order) {
        String id = vo.getUnitid();
        String minUnitId = vo.getMinimumUnitId();
        float num;
        String unitId;
        if (outMode) {
            unitId = vo.getOutUnitId();
            num = vo.getOutNum() == null ? 0 : vo.getOutNum().floatValue();
            order.setNumber(vo.getOutNum() == null ? 0 : vo.getOutNum().floatValue());
        } else {
            unitId = vo.getLossUnitId();
            num = vo.getLossNum() == null ? 0 : vo.getLossNum().floatValue();
        }
        if (!TextUtils.equals(id, minUnitId)) {
            TextUtils.equals(id, unitId);
        }

        order.setSmallNumber(num);
    }

    /**
     * 回到物料选择的第一步
     */
    private void resetForm() {
        // Rebuilding the tag list fires a selection callback; the flag stops that callback from
        // querying orders just after the form was emptied.
        ignoreTagSelection = true;
        outOrders.clear();
        editingOrder = null;
        orderAdapter.notifyDataSetChanged();
        // Reloads the materials so the stock shown reflects the submission that just succeeded.
        loadMaterials();
        loadTagList(operationType);
    }

    private void clearInputs() {
        outNumberEt.setText("");
        receiverEt.setText("");
        noteEt.setText("");
    }

    /**
     * Rebuilds the tag list as a "请选择" placeholder with an empty key followed by the server's tags
     * for this type and the selected date. The spinner gets a new adapter only on success.
     */
    private void loadTagList(int materialType) {
        tagList.clear();
        EnumKeyValue defaultTag = new EnumKeyValue();
        defaultTag.setValue("请选择");
        defaultTag.setKey("");
        tagList.add(defaultTag);
        HttpMethods.getInstance().getOutMaterialTagList
                (materialType, dateSelector.getDateLong(),
                        new ProgressSubscriber<>(
                                new SubscriberOnNextListener<KeyValue222Result>() {
                                    @Override
                                    public void onNext(KeyValue222Result subEnterpriseList) {

                                        LogUtils.i("--查询物料==" + subEnterpriseList);
                                        if (subEnterpriseList.getEnumKeyValueList() != null) {
                                            tagList.addAll(subEnterpriseList.getEnumKeyValueList());
                                        }
                                        outTagSp.setAdapter(new ArrayAdapter<EnumKeyValue>(NewOutMaterialActivity.this.context, R.layout.spinner_item, tagList));
                                    }

                                    @Override
                                    public void onError(ApiException e) {

                                        ToastUtils.showToast(NewOutMaterialActivity.this.context, e.getMessage());
                                    }

                                }
                                , context));
    }

    /**
     * 获取左侧列表选中的数据
     *
     * @return 选中的物料，没有则为 null
     */
    private MaterialInVo getCheckedMaterial() {
        // Returns the first checked material. The click handlers keep at most one material in
        // filteredMaterials checked.
        for (MaterialInVo filteredMaterial : filteredMaterials) {
            if (filteredMaterial.isCheck()) {
                return filteredMaterial;
            }
        }
        return null;
    }

    /**
     * 请求当前 operationType 下的物料数据
     * operationType==1饲料
     * operationType==2兽药
     * operationType==3物品
     */
    private void loadMaterials() {
        // On success this replaces allMaterials, filters them by the category selected now, and
        // clears the info panel. An empty or missing list leaves the grid empty.
        HttpMethods.getInstance().requestSmallMaterialByBig("", operationType,
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<Map<String, List<MaterialInVo>>>() {
                            @Override
                            public void onNext(Map<String, List<MaterialInVo>> subEnterpriseList) {

                                LogUtils.i("--查询物料==" + subEnterpriseList);

                                filteredMaterials.clear();
                                allMaterials.clear();

                                // The response must carry a non-empty "materialInVoList" entry for
                                // any material to be kept.
                                if (subEnterpriseList != null && subEnterpriseList.get("materialInVoList") != null
                                        && subEnterpriseList.get("materialInVoList").size() != 0) {
                                    allMaterials.addAll(subEnterpriseList.get("materialInVoList"));
                                    filterMaterialsByCategory(typeSpinnerUtil.getSelectedKey());
                                }

                                materialAdapter.notifyDataSetChanged();
                                showMaterialInfo(null);


                            }

                            @Override
                            public void onError(ApiException e) {

                                ToastUtils.showToast(NewOutMaterialActivity.this.context, e.getMessage());
                            }

                        }
                        , context));

    }


    /**
     * 提交出库单或报损单
     *
     * @param batchOutLosParam 待提交的单据
     */
    private void submitOrders(List<MaterialBatchOutOrLossVo> batchOutLosParam) {
        // true posts outbound orders, false posts loss orders.
        boolean batchOutBoolean = !lossMode;
        if (batchOutLosParam == null) {
            return;
        }
        String reasonIdStr = outTagSp.getSelectedItem() == null ? "" : ((EnumKeyValue) outTagSp.getSelectedItem()).getKey();
        String reasonWord = outTagSp.getSelectedItem() == null ? "" : ((EnumKeyValue) outTagSp.getSelectedItem()).getValue();
        // The placeholder tag is sent as an empty reason, matching its empty key.
        if (TextUtils.equals("请选择", reasonWord)) {
            reasonWord = "";
        }
        Gson gson = new Gson();
        HttpMethods.getInstance().insertLossOrOutData(gson.toJson(batchOutLosParam), dateSelector.getDateLong(), batchOutBoolean,
                reasonWord, reasonIdStr, operationType,
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String subEnterpriseList) {
                                // Only an empty response string counts as success and resets the
                                // form. A non-empty reply shows nothing.
                                if (TextUtils.isEmpty(subEnterpriseList)) {
                                    showToast("提交成功！");
                                    resetForm();
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                showToast(e.message);
                            }

                        }
                        , context));
    }

    /**
     * 校验出库数量不大于库存
     *
     * @param dbUnitName 库存单位名称
     * @param stockNum   库存数量
     * @param inOutUnit  出库单位
     * @param outNum     出库数量
     */
    private boolean checkStockEnough(String dbUnitName, float stockNum, String inOutUnit, float outNum) {
        // The same unit compares the quantities directly. Otherwise both go through
        // convertToMinUnit, for example a stock of 2 big units at 25 gives 50 against an outgoing
        // 40 small units, which passes. An equal amount passes because the test is a strict
        // greater-than.
        if (TextUtils.equals(dbUnitName, inOutUnit)) {
            if (outNum > stockNum) {
                return false;
            }
        } else {
            double minUnitAmount = convertToMinUnit(dbUnitName, stockNum);
            double inUnitAmount = convertToMinUnit(inOutUnit, outNum);

            LogUtils.i("--数据比较=stockNum=" + minUnitAmount + "=" + "outNum=" + inUnitAmount);

            if (inUnitAmount > minUnitAmount) {
                return false;
            }
        }


        return true;
    }

    /**
     * 根据物料大分类过滤物料
     */
    private void filterMaterialsByCategory(String id) {
        // The check flags live on objects shared with allMaterials, so they outlast refiltering. A
        // checked material outside the current category stays out of filteredMaterials and is not
        // seen by getCheckedMaterial.
        filteredMaterials.clear();
        for (MaterialInVo materialInVo : allMaterials) {
            if (TextUtils.equals(materialInVo.getCategoryId(), id)) {
                filteredMaterials.add(materialInVo);
            }
        }
        materialAdapter.notifyDataSetChanged();
    }


    /**
     * 查询所选日期与标签下已有的出库单或报损单
     */
    private void loadOutOrders() {
        // true queries outbound orders, false queries loss orders.
        boolean showOut = !lossMode;


        // "-1" is taken as no category chosen. The date must also be non-zero before the query
        // goes out.
        if (TextUtils.equals(typeSpinnerUtil.getSelectedKey(), "-1")) {
            showToast("请选择物料类型");
            return;

        }
        String reasonIdStr = outTagSp.getSelectedItem() == null ? "" : ((EnumKeyValue) outTagSp.getSelectedItem()).getKey();

        // The query is limited to the ids of the materials shown in the current category.
        List<String> archiveIdList = new ArrayList<>();
        for (MaterialInVo materialInVo : filteredMaterials) {
            archiveIdList.add(materialInVo.getMaterialBranchId());
        }


        if (dateSelector.getDateLong() == 0) {
            showToast("请选择时间");
            return;
        }
        HttpMethods.getInstance().selectOutLossData(operationType, reasonIdStr, dateSelector.getDateLong(),
                showOut, archiveIdList,
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<Map<String, List<MaterialOutTypeMessageVo>>>() {
                            @Override
                            public void onNext(Map<String, List<MaterialOutTypeMessageVo>> subEnterpriseList) {

                                // The server result replaces every listed order, so orders added
                                // but not submitted and the pending edit are dropped.
                                outOrders.clear();
                                editingOrder = null;
                                if (subEnterpriseList != null && subEnterpriseList.get("materialOutTypeMessageVoList") != null) {
                                    List<MaterialOutTypeMessageVo> originOrders = subEnterpriseList.get("materialOutTypeMessageVoList");
                                    for (MaterialOutTypeMessageVo originOrder : originOrders) {
                                        OutOrder order = new OutOrder();
                                        order.setCategoryId(originOrder.getCategoryId());
                                        order.setId(originOrder.getMaterialBranchId());
                                        // The server id becomes historyId, which marks the order
                                        // as already saved in the stock check and is submitted
                                        // back as the id.
                                        order.setHistoryId(originOrder.getId());
                                        order.setName(originOrder.getMaterialBranchName());
                                        fillOrderNumbers(originOrder, showOut, order);
                                        // Outbound orders take the claimant and note; loss orders
                                        // take the loss note into the reason field used by
                                        // addOrder's orders.
                                        if (showOut) {    //出库
                                            order.setResonsOrPurchuer(originOrder.getOutClaimName());
                                            order.setNote(originOrder.getOutNote());
                                            order.setUnit(originOrder.getOutUnitId());
                                            order.setUnitName(originOrder.getOutUnitName());
                                            order.setNumber(originOrder.getOutNum() == null ? 0 : originOrder.getOutNum().floatValue());
                                        } else {//报损
                                            order.setNumber(originOrder.getLossNum() == null ? 0 : originOrder.getLossNum().floatValue());
                                            order.setResonsOrPurchuer(originOrder.getLossNote());
                                            order.setUnit(originOrder.getLossUnitId());
                                            order.setUnitName(originOrder.getLossUnitName());
                                        }
                                        outOrders.add(order);
                                        orderHistory.add(order);
                                    }
                                }
                                orderAdapter.notifyDataSetChanged();


                            }

                            @Override
                            public void onError(ApiException e) {
                                showToast(e.message);
                            }

                        }
                        , context));

    }

    /**
     * null clears the panel and puts the unit spinner back on the placeholder. Otherwise the unit
     * entries are refilled and the small unit is preselected.
     */
    private void showMaterialInfo(MaterialInVo material) {
        Spinner spinner;
        if (material == null) {
            nameTv.setText("");
            stackNumberTv.setText("");
            stackUnitTv.setText("");
            spinner = outNumberUnitSp;
            spinner.setSelection(0);
            return;

        } else {
            nameTv.setText(material.getMaterialName());
            stackNumberTv.setText(material.getCurrentNum() == null ? "" : material.getCurrentNum().toPlainString() + "");
            stackUnitTv.setText(material.getUnitName());
            // 将后续使用的大小单位id，名称进行对应
            minUnit.setValue(material.getMinunitName());
            // bigUnit and minUnit are the objects inside unitList, so this renames spinner entries
            // 1 and 2 in place.
            minUnit.setKey(material.getMinUnitId());
            bigUnit.setValue(material.getBigUnitName());
            bigUnit.setKey(material.getBigunitid());
            // A fresh adapter makes the spinner show the updated unit names. It has to be set
            // before the selection below, which it would otherwise reset.
            outNumberUnitSp.setAdapter(new ArrayAdapter<EnumKeyValue>(context, R.layout.spinner_item, unitList));
            // 默认选择小单位
            spinner = outNumberUnitSp;
            spinner.setSelection(2);
        }
    }

    /**
     * 根据传入的权限值确定出库或报损，以及物料类型
     */
    private void initOperationType() {
        // Six permission strings map to t_type 0 to 5. The second switch turns those into lossMode
        // and operationType (1 feed, 2 veterinary, 3 goods); any other string leaves the title
        // empty.
        String type = getIntent().getStringExtra("value");
        int t_type = -1;
        switch (type) {
            case "api:n_outMaterialFeed:insert":
                t_type = 0;
                break;
            case "api:n_outMaterialVeterinary:insert":
                t_type = 1;
                break;
            case "api:n_outMaterialDebris:insert":
                t_type = 2;
                break;
            case "api:n_lossMaterialFeed:insert":
                t_type = 3;
                break;
            case "api:n_lossMaterialVeterinary:insert":
                t_type = 4;
                break;
            case "api:n_lossMaterialDebris:insert":
                t_type = 5;
                break;
        }
        String displayName = "";
        switch (t_type) {
            // 饲料 1 兽药 2 物品3
            case 0:
                // 饲料出库
                lossMode = false;
                operationType = 1;
                displayName = "饲料出库";
                break;
            case 1:
                // 兽药出库
                lossMode = false;
                operationType = 2;
                displayName = "兽药出库";
                break;
            case 2:
                // 物品出库
                lossMode = false;
                operationType = 3;
                displayName = "物品出库";
                break;
            case 3:
                // 饲料报损
                lossMode = true;
                operationType = 1;
                displayName = "饲料报损";
                break;
            case 4:
                // 兽药报损
                lossMode = true;
                operationType = 2;
                displayName = "兽药报损";
                break;
            case 5:
                lossMode = true;
                operationType = 3;
                displayName = "物品损耗";
                break;
        }
        setTitle(displayName);
    }


    @Override
    public int getContentViewId() {
        return R.layout.new_out_material_layout;
    }

    @Override
    public void initComponent() {

        // Confirming the dialog takes the long-pressed order back into the form and removes it
        // from the list until it is re-added.
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                int position = confirmDialog.getPosition();
                OutOrder selectedItem = outOrders.get(position);
                receiverEt.setText(selectedItem.getResonsOrPurchuer());
                outNumberEt.setText("" + selectedItem.getNumber());
                noteEt.setText(TextUtils.isEmpty(selectedItem.getNote()) ? "" : selectedItem.getNote());
                // Falls back to the first category when the order's category is not in typeList.
                int categoryIndex = 0;
                for (int i = 0; i < typeList.size(); i++) {
                    if (TextUtils.equals(typeList.get(i).getKey(), selectedItem.getCategoryId())) {
                        categoryIndex = i;
                    }
                }
                typeSp.setSelection(categoryIndex);
                // Filtering first rebuilds filteredMaterials, so the loop below checks the right
                // objects. materialPreselected keeps the category callback from clearing the panel
                // that showMaterialInfo fills.
                filterMaterialsByCategory(selectedItem.getCategoryId());
                for (MaterialInVo filteredMaterial : filteredMaterials) {
                    if (TextUtils.equals(selectedItem.getId(), filteredMaterial.getMaterialBranchId())) {
                        filteredMaterial.setCheck(true);
                        materialPreselected = true;
                        showMaterialInfo(filteredMaterial);
                    } else {
                        filteredMaterial.setCheck(false);
                    }
                }
                // Runs after showMaterialInfo, because that call replaces the unit adapter and
                // moves the selection to the small unit.
                int outNumUnitSelectIndex = 0;
                for (int i = 0; i < unitList.size(); i++) {
                    if (TextUtils.equals(unitList.get(i).getKey(), selectedItem.getUnit())) {
                        outNumUnitSelectIndex = i;
                    }
                }
                outNumberUnitSp.setSelection(outNumUnitSelectIndex);
                materialAdapter.notifyDataSetChanged();
                // The removed order is kept so that addOrder can hand its historyId to the
                // re-added entry.
                editingOrder = outOrders.remove(position);
                orderAdapter.notifyDataSetChanged();

                confirmDialog.dismiss();
            }
        });

        // 新增标签
        outTagAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(outTagEt.getText().toString())) {
                    showToast("请填写标签名称！");
                    return;
                }

                // A tag added here has a name but no key. It exists only locally until submitted,
                // where its name is sent as the reason word.
                EnumKeyValue newTag = new EnumKeyValue();
                newTag.setValue(outTagEt.getText().toString());

                // The name check includes the "请选择" placeholder, so that text cannot be added as a
                // tag.
                for (EnumKeyValue enumKeyValue : tagList) {
                    if (TextUtils.equals(enumKeyValue.getValue(), newTag.getValue())) {
                        showToast("标签名称请勿重复！");
                        return;
                    }
                }
                tagList.add(newTag);
                outTagEt.setText("");
                // Selecting the new tag is done in code, so the flag stops a server query. The
                // listed orders are cleared because they belonged to the old tag.
                ignoreTagSelection = true;
                outTagSp.setSelection(tagList.size() - 1);
                outOrders.clear();
                orderAdapter.notifyDataSetChanged();
            }
        });

        typeSpinnerUtil.setOnClickeListener(new PublicSpinnerBySelectBigClassicUtil.OnClickeListener() {
            @Override
            public void onClickSelectListne(EnumKeyValue selectedEnum) {
                // An empty category key is ignored and leaves the current filter in place.
                if (!TextUtils.isEmpty(selectedEnum.getKey())) {

                    if (!materialPreselected) {
                        // 右侧橙色框 的数据
                        showMaterialInfo(null);
                    }
                    materialPreselected = false;
                    filterMaterialsByCategory(selectedEnum.getKey());
                }
            }

            @Override
            public void onDataAlreadyLoadListener(List<EnumKeyValue> typeList1) {
                // The categories must be known before the materials load, because loadMaterials
                // filters by the selected category.
                typeList.clear();
                typeList.addAll(typeList1);
                loadMaterials();
            }
        });

        dateSelector.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {

                loadOutOrders();
            }
        });

        orderAdapter.setOnItemClickListener(new NewOutMaterialRlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap deletes the order from the list. A long press asks to edit it instead.
                outOrders.remove(position);
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                confirmDialog.setArguments(bundle);
                confirmDialog.show(getSupportFragmentManager(), "udpate");
            }
        });
        materialAdapter.setOnItemClickListener(new NewOutSmallClassicMaterialRlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MaterialInVo material = filteredMaterials.get(position);
                // Single selection: every other material is unchecked before this one is checked.
                // Tapping the checked material only refreshes the panel.
                if (!material.isCheck()) {
                    for (MaterialInVo filteredMaterial : filteredMaterials) {
                        filteredMaterial.setCheck(false);
                    }
                    material.setCheck(true);
                    materialAdapter.notifyDataSetChanged();
                }
                showMaterialInfo(material);

            }
        });

        // 新增出库单（上）
        outActionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String actionType = lossMode ? "报损" : "出库";
                // The checks run in order: a material is chosen, the quantity is not blank, it
                // parses to non-zero, and a unit is picked. Unparsable text becomes 0 and gets the
                // same message as blank text.
                if (getCheckedMaterial() == null || TextUtils.isEmpty(getCheckedMaterial().getMaterialBranchId())) {
                    showToast("请选择" + actionType + "物料");
                    return;
                }

                if (TextUtils.isEmpty(outNumberEt.getText().toString())) {
                    showToast("请填写" + actionType + "数量！");
                    return;
                }

                float checkNumber = 0;
                try {
                    checkNumber = Float.parseFloat(outNumberEt.getText().toString());
                } catch (NumberFormatException ignored) {
                    ignored.printStackTrace();
                }
                if (checkNumber == 0) {
                    showToast("请填写" + actionType + "数量！");
                    return;
                }
                if (outNumberUnitSp.getSelectedItemPosition() == 0) {
                    showToast("请填选择" + actionType + "单位！");
                    return;
                }


                // Loss orders and feed outbound orders allow one entry per material, including
                // entries loaded from the server. Other outbound orders allow the same material
                // again only with a different note.
                if (lossMode) {
                    for (OutOrder item : outOrders) {
                        if (TextUtils.equals(item.getId(), getCheckedMaterial().getMaterialBranchId())) {
                            showLongToast("报损单中已有 <" + item.getName() + "> ,请勿重复报损！");
                            return;
                        }
                    }
                } else {

                    if (operationType == 1) {
                        for (OutOrder item : outOrders) {
                            if (TextUtils.equals(item.getId(), getCheckedMaterial().getMaterialBranchId())) {
                                showLongToast("出库单中已有 <" + item.getName() + "> ,请勿重复出库！");
                                return;
                            }
                        }
                    } else {
                        for (OutOrder item : outOrders) {
                            if (TextUtils.equals(item.getId(), getCheckedMaterial().getMaterialBranchId()) && TextUtils.equals(item.getNote(), noteEt.getText().toString())) {
                                showLongToast("出库单中已有 备注为<" + item.getNote() + ">的" + item.getName() + ",请勿重复出库！");
                                return;
                            }
                        }
                    }

                }


                addOrder(checkNumber, receiverEt.getText().toString(),
                        noteEt.getText().toString());
            }
        });

        outTagSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Consumes the one-shot flag; otherwise each tag change reloads that tag's orders.
                if (ignoreTagSelection) {
                    ignoreTagSelection = false;
                } else {
                    loadOutOrders();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits every listed order, both the ones loaded from the server and the ones
                // added here.
                submitOrders(buildBatchVoList());
            }
        });


    }

    @Override
    public void initData() {
        // Uses the operationType that initUI set.
        loadTagList(operationType);
    }

    @Override
    public void initUI() {
        // Must come first: the visibility rules below and the category utility depend on lossMode
        // and operationType.
        initOperationType();
        /*
         * 报损：隐藏备注
         * 饲料出库：显示标签，隐藏备注
         * 其余出库：显示备注，隐藏标签
         */
        if (lossMode) {
            noteLayout.setVisibility(View.GONE);
            outNumberTagTv.setText("报损数量：");
            outOrderTagTv.setText("报损单");
            receiveTagTv.setText("报损原因：");
        } else {
            receiveTagTv.setText("领用人：");
            outNumberTagTv.setText("出库数量：");
            outOrderTagTv.setText("出库单");
            // Only feed outbound shows the tag picker. Other outbound pages show the note instead,
            // and loss pages hide both.
            if (operationType == 1) {
                outTagLayout.setVisibility(View.VISIBLE);
                noteLayout.setVisibility(View.GONE);
            } else {
                noteLayout.setVisibility(View.VISIBLE);
                outTagLayout.setVisibility(View.GONE);
            }
        }

        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("是否修改此单？");

        typeSpinnerUtil = new PublicSpinnerBySelectBigClassicUtil(typeSp, context, operationType);
        typeSpinnerUtil.reload();

        dateSelector = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        dateSelector.setInitTime(System.currentTimeMillis());
        // Created before the adapter that wraps it, and never reassigned afterwards.
        outOrders = new ArrayList<>();
        outOdrderRl.setLayoutManager(new LinearLayoutManager(context));
        orderAdapter = new NewOutMaterialRlAdapter(outOrders, context);
        outOdrderRl.setAdapter(orderAdapter);
        outOdrderRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        materialAdapter = new NewOutSmallClassicMaterialRlAdapter(filteredMaterials, context);
        smallClassicRl.setAdapter(materialAdapter);
        smallClassicRl.setLayoutManager(new GridLayoutManager(context, 3));
        // This add order sets unitList's fixed positions: 0 is the placeholder, 1 the big unit and
        // 2 the small unit.
        placeholderUnit.setValue("请选择");
        placeholderUnit.setKey("");
        unitList.add(placeholderUnit);
        bigUnit.setValue("");
        bigUnit.setKey("");
        unitList.add(bigUnit);
        minUnit.setValue("");
        minUnit.setKey("");
        unitList.add(minUnit);
    }

    @Override
    public void onBackPressed() {
        // Sets BaseActivity's backShowDialog whenever any order is listed, including ones loaded
        // from the server, before the default back handling.
        if (outOrders.size() != 0) {
            backShowDialog = true;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout views.
        ButterKnife.bind(this);
    }
}
