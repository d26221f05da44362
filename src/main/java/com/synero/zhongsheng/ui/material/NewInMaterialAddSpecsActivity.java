/*
 * Collects the data for stocking one material batch, checks it, and sends it to the server as
 * JSON. initUI reads the intent and builds the spinner helpers and the shared unit option list.
 * initComponent wires the listeners. When the inbound unit list loads, a chain runs: nutrition
 * choices are fetched, then any saved batch for the material and date, and the saved batch fills
 * the form through populateForm. If there is no saved batch, default spinner positions are used.
 * On submit, buildBatchInVo validates the fields in a fixed order and yields null at the first
 * failure, which submitBatchIn then ignores.
 */
package com.synero.zhongsheng.ui.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.material.adapter.NutrientRlAdapter;
import com.synero.zhongsheng.ui.material.model.MaterialBatchInVo;
import com.synero.zhongsheng.ui.material.model.MaterialBatchVo;
import com.synero.zhongsheng.ui.material.model.NuTrientList;
import com.synero.zhongsheng.ui.material.model.NuTrientRequestBody;
import com.synero.zhongsheng.ui.material.model.Nutrient;
import com.synero.zhongsheng.ui.material.model.NutrientReuestNewParams;
import com.synero.zhongsheng.ui.material.model.NutritionItem;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.PublicSpinnerBySelectUnitUtil;
import com.synero.zhongsheng.util.StringHelper;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class NewInMaterialAddSpecsActivity extends BaseActivity {


    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.batch_number_tv)
    TextView batchNumberTv;
    /**
     * Read from the "state" intent extra, with -1 when it is absent. Only the value 1 shows the
     * water and nutrition sections and lets updatePackingQuantity fill the packing field.
     */
    private int materialCategoryType;


    private String materialId;


    /**
     * Wraps the inbound unit spinner. Its getItemId() returning "-1" is treated as no unit chosen.
     */
    private PublicSpinnerBySelectUnitUtil bigUnitSpinner;
    /**
     * Wraps the outbound (smallest) unit spinner. Its selection is compared against the inbound
     * one to decide the packing quantity.
     */
    private PublicSpinnerBySelectUnitUtil smallUnitSpinner;


    /**
     * Rows shown by nutrientAdapter. Code that changes this list in place must call
     * notifyDataSetChanged afterwards.
     */
    private List<Nutrient> nutrients = new ArrayList<>();
    private NutrientRlAdapter nutrientAdapter;


    @BindView(R.id.big_spces_unit_tv)
    TextView bigSpcesUnitTv;

    @BindView(R.id.small_spces_unit_tv)
    TextView smallSpcesUnitTv;



    @BindView(R.id.spackingSpcesLayout)
    LinearLayout spackingSpcesLayout;

    @BindView(R.id.spackingSpces_et)
    EditText spackingSpcesEt;


    @BindView(R.id.warter_content_layout)
    LinearLayout warterContentLayout;
    @BindView(R.id.nutrition_layout)
    LinearLayout nutritionLayout;
    @BindView(R.id.warterContent_et)
    EditText waterContentEt;

    @BindView(R.id.stackWaring_unit_sp)
    AppCompatSpinner stackWarningUnitSp;

    @BindView(R.id.stackWaring_et)
    EditText stackWarningEt;
    @BindView(R.id.saveStyle_et)
    EditText saveStyleEt;


    @BindView(R.id.in_unit_sp)
    AppCompatSpinner inUnitSp;
    @BindView(R.id.out_unit_sp)
    AppCompatSpinner outUnitSp;
    @BindView(R.id.quality_unit_sp)
    AppCompatSpinner qualityUnitSp;
    @BindView(R.id.spcesTagTitleTv)
    TextView spcesTagTitleTv;
    @BindView(R.id.spcesTagTitleRightTurnTv)
    TextView spcesTagTitleRightTurnTv;
    @BindView(R.id.spcesLayout)
    LinearLayout spcesLayout;
    @BindView(R.id.addTv)
    TextView addTv;
    @BindView(R.id.nutrientList)
    MyRecyclerview nutrientList;
    @BindView(R.id.inTagTitleTv)
    TextView inTagTitleTv;
    @BindView(R.id.inTagTitleRightTurnTv)
    TextView inTagTitleRightTurnTv;
    @BindView(R.id.inLayout)
    LinearLayout inLayout;
    @BindView(R.id.in_number_et)
    EditText inNumberEt;
    @BindView(R.id.in_number_unit_sp)
    AppCompatSpinner inNumberUnitSp;
    @BindView(R.id.in_price_et)
    EditText inPriceEt;
    @BindView(R.id.in_price_unit_sp)
    AppCompatSpinner inPriceUnitSp;
    @BindView(R.id.public_single_date_select_content_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.quality_et)
    EditText qualityEt;
    @BindView(R.id.purchaser_et)
    EditText purchaserEt;
    @BindView(R.id.supplier_et)
    EditText supplierEt;
    @BindView(R.id.submit)
    Button submit;

    private String materialName;
    private String materialBatchId;
    private long inDate;


    private PublicSingelSelectDataUtil dateSelector;

    /**
     * Rebuilt from nutrients on every buildBatchInVo call. It is cleared first, so repeated
     * submits do not pile up rows.
     */
    private List<NuTrientRequestBody> nutritionRequestBodies = new ArrayList<>();

    /**
     * Shared by the warning, quantity and price unit spinners. Index 0 is a placeholder whose key
     * is never set, index 1 is bigUnitSelection and index 2 is smallUnitSelection. Because these
     * two objects are updated in place, rebuilding the adapters shows the current units.
     */
    private List<EnumKeyValue> unitOptions = new ArrayList<>();
    EnumKeyValue bigUnitSelection = new EnumKeyValue();
    EnumKeyValue smallUnitSelection = new EnumKeyValue();

    /**
     * Validates the form top to bottom and returns the filled VO, or null after showing a toast
     * for the first problem found. Units are checked first, then packing, the warning value,
     * duplicate nutrients, quantity and price. The later amount parsing receives the packing value
     * read here, so this order must be kept.
     */
    private MaterialBatchInVo buildBatchInVo() {
        MaterialBatchInVo batchIn = new MaterialBatchInVo();
        batchIn.setInDate(this.inDate);
        batchIn.setMaterialCategoryType(materialCategoryType);
        batchIn.setMaterialId(this.materialId);
        batchIn.setMaterialBatchId(this.materialBatchId);
        batchIn.setMaterialName(this.materialName);
        batchIn.setBranchNum(this.batchNumberTv.getText().toString());
        String message = "";
        // Water content is optional. Text that cannot be parsed is only logged and left unset,
        // with no toast.
        if (!TextUtils.isEmpty(this.waterContentEt.getText().toString())) {
            try {
                batchIn.setWaterContent(Float.valueOf(this.waterContentEt.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // A "-1" id means no inbound unit was picked, so validation stops here.
        if (!TextUtils.equals(bigUnitSpinner.getItemId(), "-1")) {
            batchIn.setUnitId(bigUnitSpinner.getItemId());
        } else {
            message = "请选择入库单位！";
            showToast(message);
            return null;
        }
        if (!TextUtils.equals(this.smallUnitSpinner.getItemId(), "-1")) {
            batchIn.setMinimumUnitId(this.smallUnitSpinner.getItemId());
        } else {
            message = "请选择出库单位！";
            showToast(message);
            return null;
        }
        // Packing text that cannot be parsed is told, as an empty one is, and nothing is sent.
        float minimumStorageUnit = 0.0F;
        if (!TextUtils.isEmpty(this.spackingSpcesEt.getText().toString())) {
            try {
                minimumStorageUnit = Float.valueOf(this.spackingSpcesEt.getText().toString());
                batchIn.setMinimumStorageUnit(minimumStorageUnit);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                message = "规格数据格式不正确！";
                showToast(message);
                return null;
            }
        } else {
            message = "请填写规格数据！";
            showToast(message);
            return null;
        }
        // The warning amount is required. Its unit must not be the placeholder at index 0 of
        // unitOptions, whose key is empty.
        if (TextUtils.isEmpty(stackWarningEt.getText().toString())) {
            message = "请填写预警值数量！";
            showToast(message);
            return null;
        }
        if(TextUtils.isEmpty(((EnumKeyValue) stackWarningUnitSp.getSelectedItem()).getKey())){
            message = "请选择库存预警值单位！";
            showToast(message);
            return null;
        }

        batchIn.setAlertUnitId(((EnumKeyValue) stackWarningUnitSp.getSelectedItem()).getKey());
        // parseAmountText returns null for text that cannot be parsed. The null check right after
        // turns that into the format toast.
        batchIn.setAlertNum(parseAmountText(((EnumKeyValue) stackWarningUnitSp.getSelectedItem()).getKey(), stackWarningEt, (double) minimumStorageUnit));
        if (batchIn.getAlertNum() == null) {
            message = "预警值数量格式不正确！";
            showToast(message);
            return null;
        }
        batchIn.setUseCase(this.saveStyleEt.getText().toString());


        NutrientReuestNewParams nutrientParms = new NutrientReuestNewParams();

        nutritionRequestBodies.clear();

        // Counts how often each nutrient name appears. For example, the names A, B, A give A=2,
        // which rejects the whole submit below.
        Map<String, Integer> duplicateNutritionNames = new HashMap<>();
        for (Nutrient item : nutrients) {
            NuTrientRequestBody body = new NuTrientRequestBody();
            body.setNutritionItemId(item.getId());
            body.setNutritionName(item.getName());
            body.setRatio(item.getPercent());
            body.setNutritionId("");
            body.setRatioId("");
            nutritionRequestBodies.add(body);
            if (duplicateNutritionNames.get(item.getName()) == null) {
                duplicateNutritionNames.put(item.getName(), 1);
            } else {
                duplicateNutritionNames.put(item.getName(), duplicateNutritionNames.get(item.getName()) + 1);
            }
        }

        Iterator<Map.Entry<String, Integer>> iterator2 = duplicateNutritionNames.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry<String, Integer> next = iterator2.next();
            if (next.getValue() != null && next.getValue().intValue() >= 2) {
                message = "营养成分有重复数据，请检查！";
                showToast(message);
                return null;
            }
        }
        // The request rows are attached only after the duplicate check passes.
        nutrientParms.setNutritionItemRatioList(nutritionRequestBodies);

        batchIn.setNutritionItemRatioVo(nutrientParms);


        // Quantity and price each need text plus a non-placeholder unit. The else-if chain stops
        // at the first one that is missing.
        if (TextUtils.isEmpty(this.inNumberEt.getText().toString())) {
            message = "请填写入库数量！";
            showToast(message);
            return null;
        } else if (TextUtils.isEmpty(((EnumKeyValue) this.inNumberUnitSp.getSelectedItem()).getKey())) {
            message = "请选择入库数量单位！";
            showToast(message);
            return null;
        } else {
            batchIn.setInUnitId(((EnumKeyValue) inNumberUnitSp.getSelectedItem()).getKey());
            LogUtils.i("--inNum==" + parseAmountText(((EnumKeyValue) inNumberUnitSp.getSelectedItem()).getKey(), inNumberEt, (double) minimumStorageUnit));
            batchIn.setInNum(parseAmountText(((EnumKeyValue) inNumberUnitSp.getSelectedItem()).getKey(), inNumberEt, (double) minimumStorageUnit));
            if (batchIn.getInNum() == null) {
                message = "入库数量格式不正确！";
                showToast(message);
                return null;
            } else if (TextUtils.isEmpty(this.inPriceEt.getText().toString())) {
                message = "请填写单价！";
                showToast(message);
                return null;
            } else if (TextUtils.isEmpty(((EnumKeyValue) this.inPriceUnitSp.getSelectedItem()).getKey())) {
                message = "请选择单价单位！";
                showToast(message);
                return null;
            } else {
                batchIn.setPriceUnitId(((EnumKeyValue) inPriceUnitSp.getSelectedItem()).getKey());
                LogUtils.i("--price==" + DoubleUtil.div(7.575758, 3.33, 5));
                DecimalFormat df = new DecimalFormat("##.#########");
                // A null result means the price text could not be parsed. The value is parsed
                // again a few lines below for the VO, giving the same number.
                BigDecimal price = parsePriceText(((EnumKeyValue) inPriceUnitSp.getSelectedItem()).getKey(), inPriceEt, (double) minimumStorageUnit);
                if (price == null) {
                    message = "单价格式不正确！";
                    showToast(message);
                    return null;
                }
                LogUtils.i("--price1==" + df.format(price.doubleValue()));
                LogUtils.i("--price2==" + price.toString());
                LogUtils.i("--price3==" + price.doubleValue());
                batchIn.setPrice(parsePriceText(((EnumKeyValue) inPriceUnitSp.getSelectedItem()).getKey(), inPriceEt, (double) minimumStorageUnit));
                // An empty or unparsable quality period becomes 0 without a toast. The expiry then
                // equals the production date when the unit index is 0 to 2.
                int qualityNum = 0;
                if (!TextUtils.isEmpty(this.qualityEt.getText())) {
                    try {
                        qualityNum = Integer.valueOf(this.qualityEt.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The expiry is computed from the selected production date plus the quality
                // period. For example, a period of 3 with the year unit (index 2) gives a date
                // three years later. Any other index gives null, which is stored as 0.
                Date expiryDate = calculateExpiryDate(new Date(this.dateSelector.getDateLong().longValue()), qualityNum);
                batchIn.setInvalidateTime(expiryDate == null ? 0L : expiryDate.getTime());
                batchIn.setProductTime(this.dateSelector.getDateLong());
                batchIn.setQualityNum(qualityNum);
                // The spinner position is sent as the quality unit type. populateForm restores it
                // the same way with setSelection.
                batchIn.setQualityUnitType(this.qualityUnitSp.getSelectedItemPosition());
                batchIn.setBuyerStr(this.purchaserEt.getText().toString());
                batchIn.setSupplyStr(this.supplierEt.getText().toString());
                return batchIn;
            }
        }

    }

    //计算单价
    private BigDecimal parsePriceText(String unitValue, EditText price, double minimumStorageUnit) {
        //判断出入库单位是否相等
        boolean isUnitEqual = TextUtils.equals(this.smallUnitSpinner.getItemId(), this.bigUnitSpinner.getItemId());
        //判断单价单位是否是入库单位
        boolean  isOutUnit=  TextUtils.equals(unitValue,this.bigUnitSpinner.getItemId());
        // The BigDecimal string constructor throws NumberFormatException on text such as "1.2.3".
        // That exception is caught below, and the method falls through to null.
        if (!TextUtils.isEmpty(price.getText().toString())) {
            try {
                String  unitPrice=price.getText().toString();
                if(isOutUnit&&!isUnitEqual){
                    return new BigDecimal(unitPrice);
                }else
                {
                    return new BigDecimal(unitPrice);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //计算预警值和入库数量
    private BigDecimal parseAmountText(String unitValue, EditText numberEt, double minimumStorageUnit) {
        //判断出入库单位是否相等
        boolean isUnitEqual = TextUtils.equals(this.smallUnitSpinner.getItemId(), this.bigUnitSpinner.getItemId());
        //判断单价单位是否是入库单位
        boolean  isOutUnit=  TextUtils.equals(unitValue,this.bigUnitSpinner.getItemId());
        if (!TextUtils.isEmpty(numberEt.getText().toString())) {
            try {
                String  inNumber=numberEt.getText().toString();
                if(isOutUnit&&!isUnitEqual){
                    return new BigDecimal(inNumber);
                }else
                {
                    return new BigDecimal(inNumber);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Adds the period to the date in days, months or years, chosen by qualityUnitIndex (0, 1 or 2)
     * as last set by the quality spinner listener. The parameter named version is the period
     * count.
     */
    private Date calculateExpiryDate(Date date, int version) {
        switch (this.qualityUnitIndex) {
            case 0:
                return DateUtil.getDateAfter(date, version);
            case 1:
                return DateUtil.getDateMonthAfter(date, version);
            case 2:
                return DateUtil.getDateYearAfter(date, version);
            default:
                return null;
        }
    }

    /**
     * Kept in step with qualityUnitSp by its item-selected listener. It picks the day, month or
     * year step in calculateExpiryDate.
     */
    private int qualityUnitIndex;


    /**
     * Set by populateForm when the saved batch already has a nonzero packing value. After that,
     * default spinner resets and packing-field clearing are skipped.
     */
    private boolean unitsLocked;

    /**
     * Resets the unit-dependent spinners unless the units are locked. Once an inbound unit exists
     * (unitOptions index 1 has a key), the warning unit defaults to the outbound unit (index 2),
     * and quantity and price default to the inbound unit (index 1). Otherwise all three show the
     * placeholder.
     */
    private void setDefaultSpinnerSelections() {
        if (!this.unitsLocked) {
            // Position 2 is the year unit, according to calculateExpiryDate.
            this.qualityUnitSp.setSelection(2);
            // The adapters are rebuilt before setSelection so the positions refer to the current
            // three-entry list.
            setupUnitAdapters();
            if (!TextUtils.isEmpty(unitOptions.get(1).getKey())) {
                this.stackWarningUnitSp.setSelection(2);
                this.inNumberUnitSp.setSelection(1);
                this.inPriceUnitSp.setSelection(1);
            } else {
                this.stackWarningUnitSp.setSelection(0);
                this.inNumberUnitSp.setSelection(0);
                this.inPriceUnitSp.setSelection(0);
            }
        }
    }

    /**
     * Only for category type 1 with both units chosen. The same unit gives a fixed packing of 1.
     * Two weight units give the computed factor, and either way the field is disabled. Any other
     * pair clears the field for manual entry, unless the units are locked.
     */
    private void updatePackingQuantity() {
        if (materialCategoryType == 1 && this.smallUnitSpinner.getSelectBean() != null && this.bigUnitSpinner.getSelectBean() != null) {
            if (TextUtils.equals(this.bigUnitSpinner.getSelectBean().getKey(), this.smallUnitSpinner.getSelectBean().getKey())) {
                this.spackingSpcesEt.setText("1");
                this.spackingSpcesEt.setEnabled(false);
            } else if (isWeightUnit(this.bigUnitSpinner.getSelectBean().getValue()) && isWeightUnit(this.smallUnitSpinner.getSelectBean().getValue())) {
                this.spackingSpcesEt.setEnabled(false);
                // This pattern prints up to nine decimals with no trailing zeros. So a factor of
                // 1000 shows as "1000", and 0.001 shows as "0.001".
                DecimalFormat df = new DecimalFormat("##.#########");
                LogUtils.i("--" + getUnitConversionFactor(this.bigUnitSpinner.getSelectBean().getValue(), this.smallUnitSpinner.getSelectBean().getValue()).toString());
                String s =df.format(getUnitConversionFactor(this.bigUnitSpinner.getSelectBean().getValue(), this.smallUnitSpinner.getSelectBean().getValue()).doubleValue());
                this.spackingSpcesEt.setText(s);
            } else if (!this.unitsLocked) {
                this.spackingSpcesEt.setText("");
                this.spackingSpcesEt.setEnabled(true);
            }
        }
    }

    /**
     * Returns how many outbound units make one inbound unit among tonne, kilogram and gram. For
     * example, tonne→gram gives 1000×1000 = 1000000, and gram→kilogram gives 0.001. Any pair not
     * listed, including equal units, gives 1.
     */
    private BigDecimal getUnitConversionFactor(String bigUnit, String smallUnit) {
        if (TextUtils.equals(bigUnit, "吨")) {
            if (TextUtils.equals(smallUnit, "千克")) {
                return new BigDecimal(1000);
            }
            if (TextUtils.equals(smallUnit, "克")) {
                return new BigDecimal(DoubleUtil.mul(1000.0d, 1000.0d));
            }
        } else if (TextUtils.equals(bigUnit, "千克")) {
            if (TextUtils.equals(smallUnit, "吨")) {
                return new BigDecimal(0.001);
            }
            if (TextUtils.equals(smallUnit, "克")) {
                return new BigDecimal(1000);
            }
        } else if (TextUtils.equals(bigUnit, "克")) {
            if (TextUtils.equals(smallUnit, "吨")) {
                return new BigDecimal(DoubleUtil.mul(0.001d, 0.001d));
            }
            if (TextUtils.equals(smallUnit, "千克")) {
                return new BigDecimal(0.001d);
            }
        }
        return new BigDecimal(1);
    }


    /**
     * Appends an empty nutrient row. It only does this when the current last row has a name and a
     * nonzero percentage, so at most one unfinished row exists at a time.
     */
    @OnClick(value = {R.id.addTv})
    public void addBatchNumber() {
        if (this.nutrients.size() != 0) {
            if (TextUtils.isEmpty(this.nutrients.get(this.nutrients.size() - 1).getName())) {
                showToast("上一个营养名称不能为空");
                return;
            } else if (this.nutrients.get(this.nutrients.size() - 1).getPercent() == 0.0f) {
                showToast("上一个营养比例不能为空");
                return;
            }
        }
        Nutrient nutrient = new Nutrient("", "", 0.0f, false, 0);
        // Each row holds the same nutritionItems list object, so refilling that list in place
        // changes the choices for every row.
        nutrient.setNutritionItemList(this.nutritionItems);
        this.nutrients.add(nutrient);
        this.nutrientAdapter.notifyDataSetChanged();
    }

    /**
     * True only for the three weight unit names handled by getUnitConversionFactor.
     */
    private boolean isWeightUnit(String unit) {
        return TextUtils.equals(unit, "吨") || TextUtils.equals(unit, "千克") || TextUtils.equals(unit, "克");
    }

    @Override
    public int getContentViewId() {
        return R.layout.new_in_material_speces_layout;
    }


    /**
     * Builds a batch number from the uppercased pinyin initials of the name followed by a
     * ten-digit yyMMddHHmm timestamp. Initials that are blank fall back to "WL". A blank name
     * clears the batch number instead.
     */
    private void updateMaterialName(String name) {
        String batchNumber;
        if (StringUtils.isNotBlank(name)) {
            String timeStamp = DateFormatUtils.format(new Date(), "yyMMddHHmm");
            String pinyinInitial = StringHelper.getFirstPinYin(name);
            if (StringUtils.isBlank(pinyinInitial)) {
                pinyinInitial = "WL";
            }
            batchNumber = pinyinInitial.toUpperCase() + timeStamp;
            this.batchNumberTv.setText(batchNumber);
        } else {
            this.batchNumberTv.setText("");
        }
        this.nameTv.setText(name);
    }

    /**
     * Nutrition choices from the server. Rows hold this same list, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<NutritionItem> nutritionItems = new ArrayList<>();


    @Override
    public void initUI() {
        Intent intent = getIntent();
        // Reads the intent extras. materialId and inDate are later used as the keys for fetching
        // any saved batch.
        this.materialId = intent.getStringExtra("materialId");
        this.materialBatchId = intent.getStringExtra("materialBatchId");
        this.materialName = intent.getStringExtra("materialName");


        setTitle(materialName + "-入库");
        updateMaterialName(materialName);

        this.materialCategoryType = intent.getIntExtra("state", -1);
        if (this.materialCategoryType != 1) {
            this.warterContentLayout.setVisibility(View.GONE);
            this.nutritionLayout.setVisibility(View.GONE);
        } else {
            this.warterContentLayout.setVisibility(View.VISIBLE);
            this.nutritionLayout.setVisibility(View.VISIBLE);
        }
        this.spackingSpcesLayout.setVisibility(View.VISIBLE);

        this.inDate = intent.getLongExtra("date", 0);


        this.spcesTagTitleRightTurnTv.setText("收起 >>");
        this.inTagTitleRightTurnTv.setText("收起 >>");

        this.nutrientAdapter = new NutrientRlAdapter(this.nutrients, this.context);
        this.nutrientList.setAdapter(this.nutrientAdapter);
        this.nutrientList.setLayoutManager(new LinearLayoutManager(this.context));

        // The two spinner helpers must exist before initComponent registers listeners on them and
        // calls initData.
        this.bigUnitSpinner = new PublicSpinnerBySelectUnitUtil(this.inUnitSp, this.context, this.materialCategoryType);
        this.smallUnitSpinner = new PublicSpinnerBySelectUnitUtil(this.outUnitSp, this.context, this.materialCategoryType);
        // Builds the three-entry unitOptions list: a placeholder, then the inbound and outbound
        // selections. The selections are filled later by the spinner listeners or by populateForm.
        EnumKeyValue unitOption = new EnumKeyValue();
        unitOption.setValue("请选择");
        this.unitOptions.add(unitOption);
        this.unitOptions.add(this.bigUnitSelection);
        this.unitOptions.add(this.smallUnitSelection);
        this.dateSelector = new PublicSingelSelectDataUtil(this.context, this.publicSingleDateSelectLayout, this.publicSingleDateSelectContetTime);
        this.dateSelector.setInitTime(System.currentTimeMillis());
    }

    @Override
    public void initComponent() {
        // The inbound helper's data-loaded callback starts the fetch chain, nutrition choices and
        // then the saved batch, and passes along the loaded unit list. That list is used for
        // positions and names in populateForm.
        this.bigUnitSpinner.setOnSelectListner(new PublicSpinnerBySelectUnitUtil.OnClickeListener() {
            @Override
            public void onDataAlreadyLoadListener(List<EnumKeyValue> unitList) {
                loadNutritionItems(unitList);
            }

            @Override
            public void onClickSelectListne(EnumKeyValue bean) {
                // A selection with an empty key is ignored. A real unit is copied into
                // bigUnitSelection, which unitOptions holds at index 1, before the dependent
                // spinners and the packing value are refreshed.
                if (!TextUtils.isEmpty(bean.getKey())) {
                    NewInMaterialAddSpecsActivity.this.bigSpcesUnitTv.setText(bean.getValue());
                    NewInMaterialAddSpecsActivity.this.bigUnitSelection.setKey(bean.getKey());
                    NewInMaterialAddSpecsActivity.this.bigUnitSelection.setValue(bean.getValue());
                    NewInMaterialAddSpecsActivity.this.setDefaultSpinnerSelections();
                    NewInMaterialAddSpecsActivity.this.updatePackingQuantity();
                }
            }
        });
        this.smallUnitSpinner.setOnSelectListner(new PublicSpinnerBySelectUnitUtil.OnClickeListener() {
            @Override
            public void onDataAlreadyLoadListener(List<EnumKeyValue> unitList) {
            }

            @Override
            public void onClickSelectListne(EnumKeyValue bean) {
                // Mirrors the inbound listener for the outbound unit, which is stored into
                // smallUnitSelection at index 2 of unitOptions.
                if (!TextUtils.isEmpty(bean.getKey())) {
                    NewInMaterialAddSpecsActivity.this.smallSpcesUnitTv.setText(bean.getValue());
                    NewInMaterialAddSpecsActivity.this.smallUnitSelection.setKey(bean.getKey());
                    NewInMaterialAddSpecsActivity.this.smallUnitSelection.setValue(bean.getValue());
                    NewInMaterialAddSpecsActivity.this.setDefaultSpinnerSelections();
                    NewInMaterialAddSpecsActivity.this.updatePackingQuantity();
                }
            }
        });
        // Listeners are registered above, before initData runs on each helper, so any callback
        // from initData reaches them.
        this.bigUnitSpinner.initData();
        this.smallUnitSpinner.initData();

        this.spcesTagTitleRightTurnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewInMaterialAddSpecsActivity.this.toggleSection(NewInMaterialAddSpecsActivity.this.spcesLayout, NewInMaterialAddSpecsActivity.this.spcesTagTitleRightTurnTv);
            }
        });
        this.inTagTitleRightTurnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewInMaterialAddSpecsActivity.this.toggleSection(NewInMaterialAddSpecsActivity.this.inLayout, NewInMaterialAddSpecsActivity.this.inTagTitleRightTurnTv);
            }
        });
        this.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewInMaterialAddSpecsActivity.this.submitBatchIn(NewInMaterialAddSpecsActivity.this.buildBatchInVo());
            }
        });
        this.qualityUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> parent) {
            }

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NewInMaterialAddSpecsActivity.this.qualityUnitIndex = position;
            }
        });
    }


    /**
     * Flips a section between hidden and shown, and sets the label to match. The values 8 and 0
     * are View.GONE and View.VISIBLE. isShown also requires every ancestor to be visible.
     */
    private void toggleSection(LinearLayout layout, TextView titleTextView) {
        int visibilityValue;
        if (layout.isShown()) {
            titleTextView.setText("详情 >>");
            visibilityValue = 8;
        } else {
            titleTextView.setText("收起 >>");
            visibilityValue = 0;
        }
        layout.setVisibility(visibilityValue);
    }

    // Loads the nutrition item choices first, then the existing batch data
    private void loadNutritionItems(final List<EnumKeyValue> unitList) {
        // The saved batch is requested only after this succeeds. Nutrient rows built from it
        // therefore get the filled nutritionItems list, and an error here stops the chain after a
        // toast.
        HttpMethods.getInstance().selectNutrient(new ProgressSubscriber(new SubscriberOnNextListener<NuTrientList>() {
            public void onNext(NuTrientList nuTrientList) {
                NewInMaterialAddSpecsActivity.this.nutritionItems.clear();
                if (nuTrientList.getNutritionItemList().size() != 0) {
                    NewInMaterialAddSpecsActivity.this.nutritionItems.addAll(nuTrientList.getNutritionItemList());
                }
                NewInMaterialAddSpecsActivity.this.loadMaterialBatch(unitList);
            }

            public void onError(ApiException e) {
                NewInMaterialAddSpecsActivity.this.showToast(e.message);
            }
        }, this.context));
    }

    /**
     * Sets the quality unit to years, then fetches the saved batch for this material and date. A
     * null map or a missing "materialBatchVo" entry means a new batch, so the spec section is
     * opened and the default units are applied.
     */
    private void loadMaterialBatch(final List<EnumKeyValue> unitList) {
        this.qualityUnitSp.setSelection(2);
        HttpMethods.getInstance().requestInDataDetail(NewInMaterialAddSpecsActivity.this.materialId, NewInMaterialAddSpecsActivity.this.inDate, new ProgressSubscriber(new SubscriberOnNextListener<Map<String, MaterialBatchVo>>() {
            public void onNext(Map<String, MaterialBatchVo> map) {
                if (map == null || map.get("materialBatchVo") == null) {
                    NewInMaterialAddSpecsActivity.this.spcesTagTitleRightTurnTv.setText("收起 >>");
                    NewInMaterialAddSpecsActivity.this.spcesLayout.setVisibility(View.VISIBLE);
                    NewInMaterialAddSpecsActivity.this.setDefaultSpinnerSelections();
                    return;
                }
                NewInMaterialAddSpecsActivity.this.populateForm(map.get("materialBatchVo"), unitList);
            }

            public void onError(ApiException e) {
                NewInMaterialAddSpecsActivity.this.showToast(e.message);
            }
        }, NewInMaterialAddSpecsActivity.this.context));
    }

    /**
     * New adapters are made over the same unitOptions list. This is how changed entries in
     * bigUnitSelection and smallUnitSelection reach the three spinners.
     */
    private void setupUnitAdapters() {
        this.stackWarningUnitSp.setAdapter(new ArrayAdapter<>(this.context, R.layout.spinner_item, this.unitOptions));
        this.inNumberUnitSp.setAdapter(new ArrayAdapter<>(this.context, R.layout.spinner_item, this.unitOptions));
        this.inPriceUnitSp.setAdapter(new ArrayAdapter<>(this.context, R.layout.spinner_item, this.unitOptions));
    }

    /**
     * Turns null into "". Any other value is cast to String, so callers pass only String or null.
     */
    private String toStringOrEmpty(Object obj)
    {
        return obj == null ? "" : (String) obj;
    }

    /**
     * Returns the position of the first entry whose key matches. When nothing matches it returns
     * 0, which in unitOptions is the placeholder.
     */
    private int indexOfUnitKey(List<EnumKeyValue> unitList, String key) {
        for (int i = 0; i < unitList.size(); i++) {
            if (TextUtils.equals(key, unitList.get(i).getKey())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the display value for a key, or "" when no entry has that key.
     */
    private String findUnitValue(List<EnumKeyValue> unitList, String key) {
        for (int i = 0; i < unitList.size(); i++) {
            if (TextUtils.equals(key, unitList.get(i).getKey())) {
                return unitList.get(i).getValue();
            }
        }
        return "";
    }

    /**
     * Copies a saved batch into the form. A nonzero saved packing value locks the units: the spec
     * section is collapsed, touches on both unit spinners are consumed so they cannot be opened,
     * and the packing field is disabled. Unit selections are copied into unitOptions before the
     * adapters are rebuilt. A batch without a saved quantity gets the default positions, and one
     * with a quantity gets its saved units.
     */
    private void populateForm(MaterialBatchVo batch, List<EnumKeyValue> unitList) {



        if (batch.getMinimumStorageUnit() != null && batch.getMinimumStorageUnit().doubleValue() != 0.0d) {
            this.unitsLocked = true;
            this.spcesTagTitleRightTurnTv.setText("详情 >>");
            this.spcesLayout.setVisibility(View.GONE);
            // Returning true from onTouch consumes every touch, so the spinner never opens its
            // dropdown.
            this.inUnitSp.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            this.outUnitSp.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            this.spackingSpcesEt.setEnabled(false);
        } else {
            this.spcesTagTitleRightTurnTv.setText("收起 >>");
            this.spcesLayout.setVisibility(View.VISIBLE);
        }
        this.nameTv.setText(batch.getMaterialName());
        this.batchNumberTv.setText(batch.getMaterialBranch());
        this.waterContentEt.setText(batch.getWaterContent() == null ? "" : batch.getWaterContent().doubleValue() + "");
        this.stackWarningEt.setText(batch.getAlertNum() == null ? "" : batch.getAlertNum().doubleValue() + "");
        this.saveStyleEt.setText(batch.getUsecase() == null ? "" : batch.getUsecase() + "");
        if (batch.getNutritionRatioVoList() != null) {
            // Nutrient rows are replaced only when the batch carries a ratio list. A null list
            // leaves the current rows as they are.
            this.nutrients.clear();
            for (NuTrientRequestBody item : batch.getNutritionRatioVoList()) {
                Nutrient nutrien = new Nutrient(item.getNutritionId(), item.getNutritionName(), item.getRatio(), false, 0);
                nutrien.setNutritionItemList(this.nutritionItems);
                this.nutrients.add(nutrien);
            }
            this.nutrientAdapter.notifyDataSetChanged();
        }
        // Positions come from the loaded unit list, and a key that is not found selects position
        // 0. The helpers also get the ids directly through setId.
        this.inUnitSp.setSelection(indexOfUnitKey(unitList, batch.getUnitId()));
        this.bigUnitSpinner.setId(batch.getUnitId());
        this.outUnitSp.setSelection(indexOfUnitKey(unitList, batch.getMinimumUnitId()));
        this.smallUnitSpinner.setId(batch.getMinimumUnitId());
        this.bigSpcesUnitTv.setText(findUnitValue(unitList, batch.getUnitId()));
        this.spackingSpcesEt.setText(batch.getMinimumStorageUnit() == null ? "" : batch.getMinimumStorageUnit().doubleValue() + "");
        this.smallSpcesUnitTv.setText(findUnitValue(unitList, batch.getMinimumUnitId()));
        // These fill unitOptions entries 1 and 2, so they must be set before setupUnitAdapters
        // below.
        this.bigUnitSelection.setKey(batch.getUnitId());
        this.bigUnitSelection.setValue(unitList.get(indexOfUnitKey(unitList, batch.getUnitId())).getValue());
        this.smallUnitSelection.setKey(batch.getMinimumUnitId());
        this.smallUnitSelection.setValue(unitList.get(indexOfUnitKey(unitList, batch.getMinimumUnitId())).getValue());
        // Treats a missing or zero saved quantity as a fresh entry and applies the same default
        // positions as setDefaultSpinnerSelections. The lock flag is not checked here.
        if (batch.getInNum() == null || batch.getInNum().doubleValue() == 0.0d) {
            setupUnitAdapters();
            if (!TextUtils.isEmpty(unitOptions.get(1).getKey())) {

                this.stackWarningUnitSp.setSelection(2);
                this.inNumberUnitSp.setSelection(1);
                this.inPriceUnitSp.setSelection(1);
            } else {
                this.stackWarningUnitSp.setSelection(0);
                this.inNumberUnitSp.setSelection(0);
                this.inPriceUnitSp.setSelection(0);
            }
        } else {

            setupUnitAdapters();
            this.stackWarningUnitSp.setSelection(indexOfUnitKey(unitOptions, batch.getAlertUnitId()));
            this.inNumberUnitSp.setSelection(indexOfUnitKey(unitOptions, batch.getInUnitId()));
            this.inPriceUnitSp.setSelection(indexOfUnitKey(unitOptions, batch.getPriceUnitId()));
            this.qualityUnitSp.setSelection(batch.getQualityUnitType());
        }
        // Rounds to at most three decimals, so 2.5 shows as "2.5" and 1.23456 shows as "1.235".
        DecimalFormat df =new DecimalFormat("##.###");
        this.inNumberEt.setText(toStringOrEmpty(batch.getInNum() == null ? "" : df.format(batch.getInNum().doubleValue())));
        this.inPriceEt.setText(toStringOrEmpty(batch.getPrice() == null ? "" : df.format(batch.getPrice().doubleValue())));
        // A quality number of zero shows as "0", not as an empty field.
        this.qualityEt.setText(toStringOrEmpty(batch.getQualityNum() + ""));
        this.purchaserEt.setText(toStringOrEmpty(batch.getBuyerStr()));
        this.supplierEt.setText(toStringOrEmpty(batch.getSupplyStr()));
        // Falls back to the current time when the batch has no production time.
        this.dateSelector.setInitTime(batch.getProductTime() == null ? System.currentTimeMillis() : batch.getProductTime().getTime());
    }

    @Override
    public void initData() {

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields here. Code that touches those views must run
        // after this call.
        ButterKnife.bind(this);

    }

    /**
     * A null VO means validation already showed a toast. Only an empty response string counts as
     * success: the screen then finishes with RESULT_OK. Any other response
     * leaves the screen open with no message.
     */
    private void submitBatchIn(MaterialBatchInVo batchInVo) {
        if (batchInVo != null) {
            Gson gson = new Gson();
            // The VO is sent as Gson JSON, with the category type sent as a string.
            HttpMethods.getInstance().addInData(gson.toJson(batchInVo), this.materialCategoryType + "", new ProgressSubscriber(new SubscriberOnNextListener<String>() {
                public void onNext(String response) {
                    if (TextUtils.isEmpty(response)) {
                        NewInMaterialAddSpecsActivity.this.showToast("提交成功！");
                        NewInMaterialAddSpecsActivity.this.setResult(RESULT_OK);
                        NewInMaterialAddSpecsActivity.this.finish();
                    }
                }

                // Errors only show the message, and the form stays as it is so it can be submitted
                // again.
                public void onError(ApiException e) {
                    NewInMaterialAddSpecsActivity.this.showToast(e.message);
                }
            }, this.context));
        }
    }
}
