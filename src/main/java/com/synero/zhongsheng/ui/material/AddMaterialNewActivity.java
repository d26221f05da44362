/*
 * Shows a form for registering a new medicine or material and sends it to the server in one of two
 * modes. Intent extras set the mode: "tag" picks the label set, and "antiepidemicBool" decides
 * which fields are shown and which save call is made. initUI binds the spinners to lists held in
 * fields, and the selection listeners write the chosen ids and unit factors back into fields.
 * Choosing a top-level category reloads the classification list from the server. Submitting checks
 * the inputs and calls addEpidemic or addDisinfect; a null reply is taken as success, and the
 * screen then returns RESULT_OK and closes.
 */
package com.synero.zhongsheng.ui.material;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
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
import com.synero.zhongsheng.model.Unit;
import com.synero.zhongsheng.ui.material.model.MaterialClassification;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增物料
 */

public class AddMaterialNewActivity extends BaseActivity {

    @BindView(R.id.select_material_spinner)
    AppCompatSpinner selectMaterialSpinner;

    @BindView(R.id.material_add_et)
    EditText materialAddEt;

    @BindView(R.id.select_material_unit_spinner)
    AppCompatSpinner selectMaterialUnitSpinner;

    @BindView(R.id.material_note_et)
    EditText materialNoteEt;

    @BindView(R.id.classification_sp)
    AppCompatSpinner classificationSp;

    @BindView(R.id.select_classification_layout)
    LinearLayout selectClassificationLayout;

    @BindView(R.id.material_name_tag)
    TextView materialNameTag;

    @BindView(R.id.material_classification_tag)
    TextView materialClassificationTag;

    @BindView(R.id.material_unit_tag)
    TextView materialUnitTag;

    @BindView(R.id.warning_unit_tv)
    TextView warningUnitTv;

    @BindView(R.id.material_miniunit_tag)
    TextView materialMiniunitTag;

    @BindView(R.id.select_material_miniunit_spinner)
    AppCompatSpinner selectMaterialMiniunitSpinner;

    @BindView(R.id.material_pack_specifications_layout)
    LinearLayout materialPackSpecificationsLayout;

    // 产品相关控件
    @BindView(R.id.product_name_layout)
    LinearLayout productNameLayout;// 产品名称布局

    @BindView(R.id.product_name_tag)
    TextView productNameTag; // 产品名称

    @BindView(R.id.product_name_et)
    EditText productNameEt;// 产品名称输入框

    @BindView(R.id.batch_layout)
    LinearLayout batchLayout;// 批次名称布局

    @BindView(R.id.batch_tag)
    TextView batchTag; // 批次名称

    @BindView(R.id.batch_et)
    EditText batchEt;// 批次名称输入框

    @BindView(R.id.way_layout)
    LinearLayout wayLayout; // 使用方法布局

    @BindView(R.id.way_tag)
    TextView wayTag;// 使用方法标签

    @BindView(R.id.way_et)
    EditText wayEt;// 使用方法输入

    /**
     * Unit objects looked up by spinner position in both unit listeners, so their order must match
     * unitNames.
     */
    private List<Unit> units = new ArrayList<>();
    /**
     * Shared by both unit adapters, so the inbound and outbound spinners show the same entries at
     * the same positions.
     */
    private List<String> unitNames = new ArrayList<>();
    /**
     * Backs classificationAdapter; it is refilled in place so that the adapter sees the changes
     * after notifyDataSetChanged.
     */
    private List<String> classificationNames = new ArrayList<>();
    private ArrayAdapter<String> unitAdapter;
    private ArrayAdapter<String> classificationAdapter;
    private String selectedUnitId;
    private String materialCategoryId;// 物料分类id
    /**
     * Parallel to classificationNames: the entry at index i is the classification shown at spinner
     * position i. It stays null until the first successful load.
     */
    private List<MaterialClassification.MaterialType> materialTypes;

    private ArrayAdapter<String> miniUnitAdapter;
    private String miniUnitId;
    private double unitFactor;  // 入库单位与基本单位的系数
    private double miniUnitFactor;  // 出库单位与基本单位的系数
    /**
     * Overwritten in initData by the "tag" extra; if that extra is missing this becomes null and
     * none of the three label branches runs.
     */
    private String materialTag = "1";

    private boolean antiepidemicMode; // 防疫驱虫模式，false 为消毒药品
    /**
     * Only changes the classification and name labels when the tag is "2".
     */
    private boolean batchMode;
    private String medicineId; // 药品id

    @Override
    public int getContentViewId() {
        return R.layout.add_maerial_layout_new;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

        // All mode switches come from the launching Intent; missing booleans default to false,
        // which selects the disinfectant path.
        materialTag = getIntent().getStringExtra("tag");
        String name = getIntent().getStringExtra("name");
        medicineId = getIntent().getStringExtra("medicineId");
        antiepidemicMode = getIntent().getBooleanExtra("antiepidemicBool", false);
        batchMode = getIntent().getBooleanExtra("batchBoolean", false);

        // A missing name becomes empty, so the title is just the "药品添加" suffix.
        if (TextUtils.isEmpty(name)) {
            name = "";
        }

        StringBuilder title = new StringBuilder();
        title.append(name);
        title.append("药品添加");

        setTitle(title.toString());

        // The classification row is only shown in the anti-epidemic mode.
        if (!antiepidemicMode) {
            selectClassificationLayout.setVisibility(View.GONE);
        }

        // Tag "1" uses feed labels and hides the pack-specification row; tags "2" and "3" show it.
        if (TextUtils.equals("1", materialTag)) {
            materialClassificationTag.setText("选择饲料分类：");
            materialNameTag.setText("饲料名称");
            materialUnitTag.setText("入库单位：");
            materialMiniunitTag.setText("出库单位：");
            materialPackSpecificationsLayout.setVisibility(View.GONE);

        } else if (TextUtils.equals("2", materialTag)) {

            if (batchMode) {
                materialClassificationTag.setText("选择药品分类：");
                materialNameTag.setText("药品名称");
            } else {
                materialClassificationTag.setText("选择兽药分类：");
                materialNameTag.setText("兽药名称");
            }

            materialUnitTag.setText("入库单位：");
            materialPackSpecificationsLayout.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals("3", materialTag)) {
            // 物品
            materialClassificationTag.setText("选择物品分类：");
            materialNameTag.setText("物品名称");
            materialUnitTag.setText("入库单位：");
            materialPackSpecificationsLayout.setVisibility(View.VISIBLE);
        }

        // Runs after the tag branches on purpose: in disinfectant mode it overrides the name label
        // they set and hides the product and batch rows.
        if (!antiepidemicMode) {
            // 消毒药品
            productNameLayout.setVisibility(View.GONE);
            batchLayout.setVisibility(View.GONE);

            materialNameTag.setText("消毒药品名称：");
            wayTag.setText("使用方法：");

        }
    }

    @Override
    public void initUI() {

        // Both unit adapters take the same unitNames list, so one change to it updates both
        // spinners.
        unitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitNames);
        selectMaterialUnitSpinner.setAdapter(unitAdapter);

        miniUnitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitNames);
        selectMaterialMiniunitSpinner.setAdapter(miniUnitAdapter);

        // 物料分类适配器
        classificationAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, classificationNames);
        classificationSp.setAdapter(classificationAdapter);

        // Listeners are attached only after every adapter is set, so callbacks never run against a
        // spinner with no adapter.
        initViewListener();

    }

    private void initViewListener() {

        // 出库单位下拉
        selectMaterialMiniunitSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {

                // The id is read before the position check, so it is updated even for positions
                // past 2. The factor maps position 0 to 1000, 1 to 1 and 2 to 0.001; for position
                // 3 or higher the previous miniUnitFactor is kept.
                miniUnitId = units.get(position).getUnitId();

                if (position == 0) {
                    miniUnitFactor = 1000;
                } else if (position == 1) {
                    miniUnitFactor = 1;
                } else if (position == 2) {
                    miniUnitFactor = 0.001;
                } else {
                    return;
                }

            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });

        //单位下拉
        selectMaterialUnitSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {

                // Also echoes the chosen unit name into warningUnitTv. unitFactor follows the same
                // mapping as the outbound spinner: position 0 gives 1000, 1 gives 1, 2 gives
                // 0.001, and any higher position keeps the old value.
                selectedUnitId = units.get(position).getUnitId();
                warningUnitTv.setText(units.get(position).getUnitName());

                if (position == 0) {
                    unitFactor = 1000;
                } else if (position == 1) {
                    unitFactor = 1;
                } else if (position == 2) {
                    unitFactor = 0.001;
                } else {
                    return;
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });

        // 物料类别下拉，加载对应的分类
        selectMaterialSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {

                // The category code is the 1-based spinner position as a string; for example, the
                // first entry requests "1" and the third requests "3".
                loadMaterialClassifications(String.valueOf(position + 1));

            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });


        // 物料分类下拉
        classificationSp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {

                // The guard covers selections made before any classifications are loaded; the
                // position indexes materialTypes because it mirrors classificationNames.
                if (materialTypes != null) {
                    materialCategoryId = materialTypes.get(position).getMaterialCategoryId();
                }

            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the screen opened with request code 305 reports RESULT_OK, that success is passed
        // to this screen's caller and this screen closes.
        if (requestCode == 305) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    // --------------------------------------------------------  save data -----------------------------------------------

    /**
     * 保存新物料
     *
     * @param key       名称
     * @param sizeUnits 使用方法
     */
    private void saveNewMaterial(String key, String sizeUnits) {

        // Disinfectant save: only the name and the usage text are sent. ProgressSubscriber
        // receives context so it can show progress on this screen.
        HttpMethods.getInstance().addDisinfect(key, sizeUnits,
                new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String t) {
                        LogUtils.i("--新增物料返回的数据");

                        // Only a null payload is treated as success; a non-null payload leaves the
                        // form open with no message.
                        if (t == null) {
                            showToast("保存成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Server or network errors are shown as a toast and the form stays filled
                        // so the user can retry.
                        showToast(e.message);
                    }

                }, context));

    }

    /**
     * 新增防疫驱虫物料
     */
    private void saveMaterialWithDetails(String medicineId, String key, String batch, String productName, String way) {

        // Anti-epidemic save: medicineId comes straight from the Intent extra, and batch, product
        // name and usage are sent as typed, even when empty.
        HttpMethods.getInstance().addEpidemic(medicineId, key, batch, productName, way,
                new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String t) {
                        LogUtils.i("--新增物料返回的数据");

                        if (t == null) {
                            showToast("保存成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }

                }, context));

    }

    //-------------------------------------------------------- load data -----------------------------------------------
    private void loadMaterialClassifications(String category) {

        // Reloads the classification spinner for the given category code, replacing the previous
        // entries.
        HttpMethods.getInstance().selectMaterialType(category,
                new ProgressSubscriber<MaterialClassification>(new SubscriberOnNextListener<MaterialClassification>() {

                    @Override
                    public void onNext(MaterialClassification materialClassification) {
                        LogUtils.i("--查询物料==" + materialClassification);
                        // Cleared first so no entries from the previous category remain. On an
                        // empty or null result the spinner shows nothing, while materialTypes and
                        // materialCategoryId keep their previous values.
                        classificationNames.clear();
                        if ((materialClassification.getMaterialCategoryList() == null) || (materialClassification.getMaterialCategoryList().size() == 0)) {
                            classificationAdapter.notifyDataSetChanged();
                            return;
                        }
                        materialTypes = materialClassification.getMaterialCategoryList();

                        for (MaterialClassification.MaterialType type : materialTypes) {
                            classificationNames.add(type.getCategoryName());
                        }

                        if (classificationNames.size() != 0) {
                            // Jumps to the first entry without animation and stores its id
                            // directly, so materialCategoryId matches the first entry without
                            // waiting on the selection listener.
                            classificationSp.setSelection(0, false);
                            materialCategoryId = materialTypes.get(0).getMaterialCategoryId();
                            classificationAdapter.notifyDataSetChanged();
                        }

                        // 默认选中防疫驱虫药品分类
                        if (antiepidemicMode) {
                            // The loop does not stop at the first hit, so if several entries are
                            // named "防疫驱虫药品" the last one ends up selected.
                            for (int i = 0; i < materialTypes.size(); i++) {
                                MaterialClassification.MaterialType compose = materialTypes.get(i);
                                if (compose != null) {
                                    if (TextUtils.equals(compose.getCategoryName(), "防疫驱虫药品")) {
                                        classificationSp.setSelection(i);
                                    }
                                }
                            }
                        }
                    }

                    // Failures are ignored, and the spinner keeps whatever it showed before the
                    // request.
                    @Override
                    public void onError(ApiException e) {

                    }

                }, context));
    }


    /**
     * Bound to the submit button through the view binding; a non-empty name is required in both
     * modes.
     */
    @OnClick(R.id.material_submit_btn)
    public void saveMaterial() {
        String key = materialAddEt.getText().toString();
        String batch = batchEt.getText().toString();
        String productName = productNameEt.getText().toString();
        String way = wayEt.getText().toString();
        if (TextUtils.isEmpty(key)) {
            showToast("名称不能为空");
            return;
        }

        // The anti-epidemic path sends the data without checking the batch, product name or usage
        // fields.
        if (antiepidemicMode) {
            saveMaterialWithDetails(medicineId, key, batch, productName, way); // 防疫驱虫新增接口

        } else {
            // 消毒药品

            if (TextUtils.isEmpty(key)) {
                showToast("名称不能为空");
                return;
            }

            // In disinfectant mode the usage text is what the server call receives as its
            // sizeUnits argument, and it may not be empty.
            String sizeUnits = way;

            if (TextUtils.isEmpty(sizeUnits)) {
                showToast("使用方法不能为空");
                return;
            }

            saveNewMaterial(key, sizeUnits);
        }

    }

    /**
     * Views must be bound here before any field is used; a non-empty "title" extra replaces the
     * default window title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

}
