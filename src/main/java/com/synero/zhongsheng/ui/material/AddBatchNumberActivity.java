/*
 * Form for adding a batch to a material, driven by Intent extras for id, name, material type and
 * category. initUI shapes the form for material type "1", "2" or "3" and creates the adapters, and
 * initData then generates a default batch number and loads units from the server; category "3"
 * also loads epidemic drug types. Both unit spinners read the shared units list, and their
 * selected positions set unitFactor and miniUnitFactor. On save, addSaveBtn validates the input
 * and builds the nutrient ratio list, and saveBatch converts the warning value into mini units
 * before calling HttpMethods.addBatchNumber.
 */
package com.synero.zhongsheng.ui.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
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

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Unit;
import com.synero.zhongsheng.model.UnitBean;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.material.adapter.NutrientListAdapter;
import com.synero.zhongsheng.ui.material.model.NuTrientRequestBody;
import com.synero.zhongsheng.ui.material.model.Nutrient;
import com.synero.zhongsheng.ui.material.model.NutrientReuestNewParams;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringHelper;
import com.synero.zhongsheng.view.MyListView;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class AddBatchNumberActivity extends BaseActivity {
    @BindView(R.id.add_batch_number_name_et)
    EditText addBatchNumberNameEt;
    @BindView(R.id.add_batch_number_tv)
    EditText addBatchNumberTv;
    @BindView(R.id.nutrient_list)
    MyListView nutrientList;
    private NutrientListAdapter nutrientAdapter;
    /**
     * The same list instance is handed to NutrientListAdapter in initUI, so rows added here show
     * up after notifyDataSetChanged.
     */
    private List<Nutrient> nutrients = new ArrayList<>();
    private String materialId;
    private String materialName;
    @BindView(R.id.add_batch_number_save_btn)
    Button addBatchNumberSaveBtn;
    /*保存营养成分*/
    private List<NuTrientRequestBody> requestBodies = new ArrayList<>();

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.select_material_unit_spinner)
    AppCompatSpinner selectMaterialUnitSpinner;

    @BindView(R.id.material_lowest_et)
    EditText materialLowestEt;

    @BindView(R.id.specifications_et)
    EditText specificationsEt;
    @BindView(R.id.material_warning_et)
    EditText materialWarningEt;

    @BindView(R.id.warning_unit_tv)
    TextView warningUnitTv;

    private String materialType;
    @BindView(R.id.material_miniunit_tag)
    TextView materialMiniunitTag;
    @BindView(R.id.select_material_miniunit_spinner)
    AppCompatSpinner selectMaterialMiniunitSpinner;
    /**
     * Both unit spinners are backed by unitNames, which is built from units in the same order, so
     * spinner position i maps to units.get(i).
     */
    private List<Unit> units = new ArrayList<>();
    private List<String> unitNames = new ArrayList<>();

    private String selectedUnitId;
    private String selectedMiniUnitId;
    /**
     * Set from spinner positions: 0 → 1000, 1 → 1, 2 → 0.001. For material type "1" their ratio
     * becomes the package quantity sent on save.
     */
    private double unitFactor;
    private double miniUnitFactor;
    private ArrayAdapter<String> unitAdapter;
    private ArrayAdapter<String> miniUnitAdapter;

    @BindView(R.id.content_water_layout)
    LinearLayout contentWaterLayout;
    @BindView(R.id.content_water_et)
    EditText waterContentEt;
    @BindView(R.id.material_unit_tag)
    TextView materialUnitTag;
    @BindView(R.id.pro_name)
    TextView proName;
    private String materialNameText;
    @BindView(R.id.nutrientZoomLayout)
    LinearLayout nutrientZoomLayout;
    @BindView(R.id.medincine_type_layout)
    LinearLayout medincineTypeLayout;
    @BindView(R.id.medicine_type_spinner)
    AppCompatSpinner medicineTypeSpinner;
    private ArrayAdapter<String> medicineTypeAdapter;
    private String selectedMedicineType;
    private String typeCode = "";
    @BindView(R.id.store_mode_et)
    EditText storageModeEt;
    /**
     * medicineTypeNames has an extra "请选择" placeholder at index 0, so name index n matches
     * medicineTypes index n - 1.
     */
    private List<EnumKeyValue> medicineTypes = new ArrayList<>();
    private List<String> medicineTypeNames = new ArrayList<>();

    //使用剂量
    @BindView(R.id.usage_dosage_mode_layout)
    LinearLayout usageDosageModeLayout;
    @BindView(R.id.usage_dosage_mode_et)
    EditText usageDosageModeEt;
    @BindView(R.id.fuctional_managementmode_layout)
    LinearLayout fuctionalManagementModeLayout;
    //作用与用途
    @BindView(R.id.fuctional_managementmode_et)
    EditText fuctionalManagementModeEt;
    private String materialCategoryId;
    @BindView(R.id.material_package_specifications_layout)
    LinearLayout materialPackSpecificationsLayout;
    @BindView(R.id.note_layout)
    LinearLayout noteLayout;
    @BindView(R.id.store_mode_layout)
    LinearLayout storageModeLayout;
    @BindView(R.id.note_et)
    EditText noteEt;

    @OnClick
    public void addBatchNumber() {
        // Appends an empty nutrient row, but refuses while the last row still has no name. So an
        // empty list always gets its first row, and a list ending in an unnamed row gets no new
        // row.
        for (Nutrient nutrient : nutrients) {
            LogUtils.i("--nmae=" + nutrient.getName() + "=precent=" + nutrient.getPercent());
        }
        if (nutrients.size() != 0) {
            if (TextUtils.isEmpty(nutrients.get(nutrients.size() - 1).getName())) {
                showToast("上一个营养名称不能为空");
                return;
            }

            nutrients.add(new Nutrient("", "", 0, false, 0));
        } else {
            nutrients.add(new Nutrient("", "", 0, false, 0));
        }
        nutrientAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        return R.layout.add_batch_number_activity;
    }

    @Override
    public void initComponent() {
        setTitle("添加批号");
    }

    @Override
    public void initData() {
        // Relies on initUI having run first, because nutrientAdapter and materialNameText are only
        // set there.
        nutrientAdapter.notifyDataSetChanged();
        generateBatchNumber(materialNameText);
        loadUnits(materialCategoryId);
        // Only category "3" needs medicine types. It matches the layout shown in initUI and the
        // selection that addSaveBtn requires.
        if(TextUtils.equals("3",materialCategoryId)){
            loadMedicineTypes();
        }
    }

    private void loadMedicineTypes() {
        HttpMethods.getInstance().selectSheepEpidemicDrug2("0", new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValueResult>() {
            @Override
            public void onNext(KeyValueResult result) {
                medicineTypes.clear();
                medicineTypeNames.clear();
                // The placeholder keeps index 0 as "nothing chosen". The medicine type listener
                // skips it and shifts the other positions by one.
                medicineTypeNames.add("请选择");
                medicineTypes.addAll(result.getEnumKeyValueList());
                for (EnumKeyValue keyValue : result.getEnumKeyValueList()) {
                    medicineTypeNames.add(keyValue.getValue());
                }
                medicineTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadUnits(String categoryId) {
        HttpMethods.getInstance().selectUnit(categoryId, new ProgressSubscriber<>(new SubscriberOnNextListener<UnitBean>() {
            @Override
            public void onNext(UnitBean unitBean) {
                LogUtils.i("--返回单位==" + unitBean);
                // Both lists are cleared before filling, so a repeated response replaces the
                // entries instead of adding them twice.
                units.clear();
                unitNames.clear();
                units.addAll(unitBean.getUnitList());
                for (Unit unit : units) {
                    unitNames.add(unit.getUnitName());
                }
                unitAdapter.notifyDataSetChanged();
                miniUnitAdapter.notifyDataSetChanged();
                // Defaults both unit ids to the first unit, with the factors of position 0. If the
                // list is empty the ids stay unset, and saveBatch then stops with a toast.
                if (units.size() != 0) {
                    selectedUnitId = units.get(0).getUnitId();
                    selectedMiniUnitId = units.get(0).getUnitId();

                    unitFactor = 1000.0;
                    miniUnitFactor = 1000.0;
                    warningUnitTv.setText(units.get(0).getUnitName());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        // Each material type gets its own labels and visible sections. Type "2" shows the dosage
        // and function fields, plus the medicine type picker only for category "3". Type "3" shows
        // notes instead of the storage mode.
        if (TextUtils.equals("1", materialType)) {
            materialUnitTag.setText("入库单位：");
            materialMiniunitTag.setText("出库单位：");
            proName.setText("饲料产品名：");
            materialPackSpecificationsLayout.setVisibility(View.GONE);
            storageModeLayout.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", materialType)) {
            materialUnitTag.setText("入库单位：");
            proName.setText("兽药产品名：");
            storageModeLayout.setVisibility(View.VISIBLE);
            usageDosageModeLayout.setVisibility(View.VISIBLE);
            fuctionalManagementModeLayout.setVisibility(View.VISIBLE);
            if(TextUtils.equals("3", materialCategoryId)){
                medincineTypeLayout.setVisibility(View.VISIBLE);
            }
            noteLayout.setVisibility(View.GONE);
            materialPackSpecificationsLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("3", materialType)) {
            materialUnitTag.setText("入库单位：");
            proName.setText("物品产品名：");
            storageModeLayout.setVisibility(View.GONE);
            noteLayout.setVisibility(View.VISIBLE);
            materialPackSpecificationsLayout.setVisibility(View.VISIBLE);
        }
        setTitle(getResources().getString(R.string.add_batch_number_title));
        // Only type "1" shows the water content and nutrient sections. The batch number is
        // editable for type "2" and locked for type "3", and for type "1" its state is left as the
        // layout sets it.
        if (!TextUtils.equals("1", materialType)) {
            contentWaterLayout.setVisibility(View.GONE);
            nutrientZoomLayout.setVisibility(View.GONE);
            if (TextUtils.equals("2", materialType)) {
                addBatchNumberTv.setEnabled(true);
            } else {
                addBatchNumberTv.setEnabled(false);
            }
        } else {
            contentWaterLayout.setVisibility(View.VISIBLE);
            nutrientZoomLayout.setVisibility(View.VISIBLE);
        }
        nutrientAdapter = new NutrientListAdapter(nutrients, context);
        nutrientList.setAdapter(nutrientAdapter);

        addBatchNumberNameEt.setText(materialName);
        nameTv.setText(materialName);
        // Read back from the EditText rather than from the extra, so generateBatchNumber gets the
        // text actually shown in the field.
        materialNameText = addBatchNumberNameEt.getText().toString();

        unitAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, unitNames);
        selectMaterialUnitSpinner.setAdapter(unitAdapter);

        // Shares unitNames with unitAdapter, so one list update feeds both spinners; loadUnits
        // notifies both adapters.
        miniUnitAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, unitNames);
        selectMaterialMiniunitSpinner.setAdapter(miniUnitAdapter);

        medicineTypeAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, medicineTypeNames);
        medicineTypeSpinner.setAdapter(medicineTypeAdapter);

        initViewListener();
    }

    private void initViewListener() {
        nutrientList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        selectMaterialMiniunitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id is updated before the factor check, so for position 3 or higher the id
                // changes but miniUnitFactor keeps its previous value.
                selectedMiniUnitId = units.get(position).getUnitId();
                if (position == 0) {
                    miniUnitFactor = 1000.0;
                } else if (position == 1) {
                    miniUnitFactor = 1.0;
                } else if (position == 2) {
                    miniUnitFactor = 0.001;
                } else {
                    return;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        selectMaterialUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Also updates the warning unit label. As with the mini unit spinner, a position
                // past 2 changes the id but keeps the previous unitFactor.
                selectedUnitId = units.get(position).getUnitId();
                warningUnitTv.setText(units.get(position).getUnitName());
                if (position == 0) {
                    unitFactor = 1000.0;
                } else if (position == 1) {
                    unitFactor = 1.0;
                } else if (position == 2) {
                    unitFactor = 0.001;
                } else {
                    return;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        medicineTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder again does not clear a medicine type chosen earlier.
                if (position == 0) return;

                selectedMedicineType = medicineTypes.get(position - 1).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.add_batch_number_save_btn)
    public void addSaveBtn() {
        String batchNumber = addBatchNumberTv.getText().toString();
        String materialGoodName = addBatchNumberNameEt.getText().toString();
        String specificationsStr = specificationsEt.getText().toString();
        String notesStr = noteEt.getText().toString();
        String waterContentStr = waterContentEt.getText().toString();
        String storeModeEtStr = storageModeEt.getText().toString();
        String usageDosageModeEtStr = usageDosageModeEt.getText().toString();
        String fuctionalManagementModeEtStr = fuctionalManagementModeEt.getText().toString();
        float percentSum = 0;
        // The product name is required only for type "1".
        if (TextUtils.isEmpty(materialGoodName) && TextUtils.equals("1", materialType)) {
            showToast("物料名称不能为空");
            return;
        }
        // For type "1" an empty water content shows a toast but does not stop the save; it goes on
        // with "0".
        if (TextUtils.isEmpty(waterContentStr) && TextUtils.equals("1", materialType)) {
            showToast("含水量不能为空");
            waterContentStr = "0";
        }

        // Category "3" needs a medicine type chosen from the spinner, since generateBatchNumber
        // leaves its batch number blank for the user to fill.
        if(TextUtils.isEmpty(selectedMedicineType) && TextUtils.equals("3", materialCategoryId)){
            showToast("请选择防疫类型");
            return;
        }
        // An empty batch number stops the save with a toast.
        if(TextUtils.equals("3", materialCategoryId) && TextUtils.isEmpty(batchNumber)){
            showToast("请填写批号");
            return;
        }
        float waterContent = 0;
        if (!TextUtils.isEmpty(waterContentStr)) {
            // Non-numeric text stops the save with a toast.
            try {
                waterContent = Float.parseFloat(waterContentStr);
            } catch (NumberFormatException e) {
                showToast("含水量格式不正确");
                return;
            }
        }
        // Cleared first so that repeated save taps do not pile up entries from earlier attempts.
        requestBodies.clear();
        for (Nutrient nutrient : nutrients) {
            percentSum += nutrient.getPercent();
            // Each nutrient becomes one request entry, with its percent divided by 100 as the
            // ratio and empty nutrition and ratio table ids.
            NuTrientRequestBody requestBody = new NuTrientRequestBody();
            requestBody.setNutritionItemId(nutrient.getId());
            //营养成分比例
            requestBody.setRatio(nutrient.getPercent() / 100);
            //营养成分表ID
            requestBody.setNutritionId("");
            //营养成分比例表ID
            requestBody.setRatioId("");
            requestBodies.add(requestBody);
        }
        //营养成分json
        NutrientReuestNewParams newParams = new NutrientReuestNewParams();
        // newParams gets its own list, so a later clear of requestBodies does not empty it.
        List<NuTrientRequestBody> nutritionItemRatioList =new ArrayList<>();
        nutritionItemRatioList.addAll(requestBodies);
        newParams.setNutritionItemRatioList(nutritionItemRatioList);
        LogUtils.i("--营养成分json==" + new Gson().toJson(newParams));
        LogUtils.i("--materialId==" + materialId);
        LogUtils.i("--goodsName==" + materialGoodName);
        LogUtils.i("--spec==" + specificationsStr);
        LogUtils.i("--materialId==" + materialId);
        LogUtils.i("--note==" + notesStr);
        LogUtils.i("--waterContent==" + waterContentStr);
        LogUtils.i("--percentSum==" + percentSum);
        // The nutrient percents plus the water content must not pass 100 for type "1". For
        // example, nutrients totalling 60 with water 45 give 105, and the toast reports an excess
        // of 5. Otherwise the water value is scaled to a fraction, so 12 becomes 0.12.
        percentSum = percentSum + waterContent;
        LogUtils.i("--percentSum=hou=" + percentSum);
        if (TextUtils.equals("1", materialType)) {
            if (percentSum > 100) {
                showToast("营养物质与含水量总和超了" + (percentSum - 100));
                return;
            }
            waterContent = waterContent / 100;
        }
        saveBatch(usageDosageModeEtStr,fuctionalManagementModeEtStr,materialId, materialGoodName, specificationsStr, storeModeEtStr, batchNumber, waterContent, materialType, newParams);
    }

    /**
     * The default batch number is the name's pinyin initials in upper case, followed by a
     * ten-digit yyMMddHHmm timestamp. If no initials come back, "WL" is used. For category "3" the
     * field is left untouched, while a blank name clears it.
     */
    private void generateBatchNumber(String materialName) {
        if (StringUtils.isNotBlank(materialName)) {
            String batchNumberDate = DateFormatUtils.format(new Date(), "yyMMddHHmm");
            String firstPinYin = StringHelper.getFirstPinYin(materialName);
            if (StringUtils.isBlank(firstPinYin)) firstPinYin = "WL";
            if(!TextUtils.equals("3", materialCategoryId)){
                addBatchNumberTv.setText(firstPinYin.toUpperCase() + batchNumberDate);
            }
        } else {
            addBatchNumberTv.setText("");
        }
    }

    private void saveBatch(String usageDosageMode,String functionManageMode,String materialId, String goodName, String specsStr, String storageMode, String number, float waterContent, String materialType, NutrientReuestNewParams newParams) {
        String materialLowest = materialLowestEt.getText().toString();
        String materialWarning = materialWarningEt.getText().toString();
        // When the package size is empty it defaults to 1. That default only lasts for
        // non-type-"1" materials up to the empty check below.
        double lowestInt = !TextUtils.isEmpty(materialLowest) ? Double.parseDouble(materialLowest) : 1;
        // Checked in order: inbound unit, outbound unit, then warning value. Each failed check
        // stops the save with a toast.
        if (TextUtils.isEmpty(selectedUnitId)) {
            showToast("请选择物料单位");
            return;
        }

        if (TextUtils.isEmpty(selectedMiniUnitId)) {
            showToast("请选择包装规格单位");
            return;
        }
        if (TextUtils.isEmpty(materialWarning)) {
            showToast("请填写库存预警值");
            return;
        }
        // 虚拟单位
        if (TextUtils.equals("1", materialType)) {
            lowestInt = unitFactor / miniUnitFactor;
        } else if (TextUtils.isEmpty(materialLowest)) {
            showToast("请填写包装规格");
            return;
        }
        // The warning value is converted into mini units. For example, a warning of 5 with
        // lowestInt 1000 sends 5000. Non-numeric text stops the save with a toast.
        double warningInt;
        try {
            warningInt = Double.parseDouble(materialWarning) * lowestInt;
        } catch (NumberFormatException e) {
            showToast("库存预警值格式不正确");
            return;
        }
        LogUtils.i("--参数=typeBt=" + typeCode + "=unitId=" + selectedUnitId + "=materialName=" + materialName + "=warningStr=" + materialWarning + "=lowestInt=" + lowestInt);
        HttpMethods.getInstance().addBatchNumber(usageDosageMode,functionManageMode,selectedMedicineType,materialId, goodName, specsStr, number, storageMode, waterContent,
                materialType, selectedUnitId, warningInt, selectedMiniUnitId, lowestInt, newParams,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // Only a null response counts as success. It then shows the toast, sets
                        // App.isTestMode and closes the screen; a non-null response does nothing.
                        if (o == null) {
                            showToast("保存成功");
                            App.isTestMode = true;
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so these fields are already set when the base
        // class's onCreate runs.
        Intent intent = getIntent();
        materialId = intent.getStringExtra("id");
        materialName = intent.getStringExtra("name");
        materialType = intent.getStringExtra("materialType");
        materialCategoryId = intent.getStringExtra("materialCategoryId");
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
