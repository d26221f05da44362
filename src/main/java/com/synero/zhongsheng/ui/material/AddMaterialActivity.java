/*
 * Screen for creating a material record. initData reads the "tag" extra and relabels the form for
 * feed, veterinary drug or item categories. It then fetches that type's category list, which fills
 * classificationSp and sets categoryId to the first entry. Spinner listeners keep categoryId,
 * unitId, miniunitId and the two ratios in step with the user's picks, and choosing a type in
 * selectMaterialSpinner reloads the categories. saveMaterial checks that a name and a categoryId
 * are present and sends the name, category and note through HttpMethods. initUI has to have run
 * before a category response arrives, because the handler calls classificationAdapter.
 */
package com.synero.zhongsheng.ui.material;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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

public class AddMaterialActivity extends BaseActivity {

    @BindView(R.id.select_material_spinner)
    AppCompatSpinner selectMaterialSpinner;
    @BindView(R.id.material_add_et)
    EditText materialAddEt;
    @BindView(R.id.material_submit_btn)
    TextView materialSubmitBtn;
    @BindView(R.id.select_material_unit_spinner)
    AppCompatSpinner selectMaterialUnitSpinner;
    @BindView(R.id.material_warning_et)
    EditText materialWarningEt;
    @BindView(R.id.material_lowest_et)
    EditText materialLowestEt;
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

    /**
     * Each unit spinner gets its own adapter, but both adapters share the unitNames list, so a
     * change to the list shows in both.
     */
    private ArrayAdapter<String> unitAdapter;
    /**
     * The unit listeners index this list by spinner position, so it must hold the same entries, in
     * the same order, as unitNames.
     */
    private List<Unit> unitList = new ArrayList<>();
    private List<String> unitNames = new ArrayList<>();
    private String unitId;
    /**
     * An empty string means no category is chosen, and saveMaterial refuses to submit in that
     * state.
     */
    private String categoryId = "";

    private ArrayAdapter<String> classificationAdapter;
    private List<String> classificationNames = new ArrayList<>();
    /**
     * Null until a non-empty category response arrives, and reset to null at the start of every
     * response. The classificationSp listener checks it before indexing.
     */
    private List<MaterialClassification.MaterialType> materialTypes;
    /**
     * The default "1" is replaced in initData by the intent extra, which can be null.
     */
    private String tag = "1";
    private String miniunitId;
    private ArrayAdapter<String> miniunitAdapter;
    /**
     * Set from the unit spinner position: 0 gives 1000, 1 gives 1 and 2 gives 0.001. Any other
     * position keeps the previous value.
     */
    private double unitRatio;
    private double miniunitRatio;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // An empty or absent title extra leaves the screen's existing title unchanged.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.add_maerial_layout;
    }

    @Override
    public void initComponent() {

    }

    /**
     * 保存物料
     */
    @OnClick({ R.id.material_submit_btn })
    public void saveMaterial() {
        String materialName = materialAddEt.getText().toString();
        String note = materialNoteEt.getText().toString();
        // An empty name stops with a toast before categoryId is checked, so each tap shows at most
        // one message.
        if (TextUtils.isEmpty(materialName)) {
            showToast("物料名称不能为空");
            return;
        }
        // categoryId stays empty until a category load returns entries. For example, a type with
        // no categories blocks saving.
        if (TextUtils.isEmpty(categoryId)) {
            showToast("请选择物料分类");
            return;
        }
        submitMaterial(materialName, categoryId, note);
    }

    private void submitMaterial(String materialName, String categoryId, String note) {
        // The request result arrives in onNext as a String, and failures arrive in onError as an
        // ApiException.
        HttpMethods.getInstance().saveMaterial(materialName, categoryId, note, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.i("--新增物料返回的数据");
                // The success toast appears only when the result is null. A non-null result
                // produces only the log line.
                if (result == null) {
                    showToast("保存成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    @Override
    public void initData() {
        // A missing extra makes tag null, which matches no branch. The labels then keep their
        // layout defaults, and null is passed as the category type.
        tag = getIntent().getStringExtra("tag");
        if (TextUtils.equals("1", tag)) {//调用饲料分类
            materialClassificationTag.setText("选择饲料分类：");
            materialNameTag.setText("饲料名称");
            materialUnitTag.setText("入库单位：");
            materialMiniunitTag.setText("出库单位：");
            // Only type "1" hides the pack-specification section and relabels the out-unit tag.
            // Types "2" and "3" show the section.
            materialPackSpecificationsLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", tag)) {
            materialClassificationTag.setText("选择兽药分类：");
            materialNameTag.setText("兽药名称");
            materialUnitTag.setText("入库单位：");
            materialPackSpecificationsLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("3", tag)) {
            materialClassificationTag.setText("选择物品分类：");
            materialNameTag.setText("物品名称");
            materialUnitTag.setText("入库单位：");
            materialPackSpecificationsLayout.setVisibility(View.VISIBLE);
        }
        // Runs whichever branch matched, including none.
        loadMaterialCategories(tag);
    }

    private void loadMaterialCategories(String type) {
        // Each response replaces the category list wholesale rather than appending to it.
        HttpMethods.getInstance().selectMaterialType(type, new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialClassification>() {
            @Override
            public void onNext(MaterialClassification o) {
                LogUtils.i("--查询物料==" + o);
                // Names, materialTypes and categoryId are reset before the size check, so an empty
                // response leaves no category to submit.
                classificationNames.clear();
                materialTypes = null;
                categoryId = "";
                classificationAdapter.notifyDataSetChanged();

                // A null or empty list leaves the spinner empty, materialTypes null and categoryId
                // empty. For example, three categories add three names, select index 0 and copy
                // the first category's id.
                if (o.getMaterialCategoryList() != null && o.getMaterialCategoryList().size() != 0) {
                    materialTypes = o.getMaterialCategoryList();
                    for (MaterialClassification.MaterialType materialCategory : materialTypes) {
                        classificationNames.add(materialCategory.getCategoryName());
                    }
                    if (classificationNames.size() != 0) {
                        classificationSp.setSelection(0, false);
                        // categoryId is copied directly, so it matches index 0 even if the
                        // selection listener does not fire.
                        categoryId  = (materialTypes.get(0).getMaterialCategoryId());
                        classificationAdapter.notifyDataSetChanged();
                    }

                }
            }

            // Failures show the error message. The previous categories and categoryId stay in place.
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        // classificationAdapter is created here, and loadMaterialCategories' handler depends on it
        // being non-null.
        unitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitNames);
        selectMaterialUnitSpinner.setAdapter(unitAdapter);
        miniunitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitNames);
        selectMaterialMiniunitSpinner.setAdapter(miniunitAdapter);
        classificationAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, classificationNames);
        classificationSp.setAdapter(classificationAdapter);
        // Listeners are attached after the adapters exist, so every position they receive indexes
        // a list an adapter is showing.
        initViewListener();

    }

    private void initViewListener() {
        selectMaterialMiniunitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the unit listener's position-to-ratio mapping. Any other position keeps
                // the last miniunitRatio but still updates miniunitId.
                miniunitId = unitList.get(position).getUnitId();
                if (position == 0) {
                    miniunitRatio = 1000;
                } else if (position == 1) {
                    miniunitRatio = 1;
                } else if (position == 2) {
                    miniunitRatio = 0.001;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
        selectMaterialUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //单位
                unitId = unitList.get(position).getUnitId();
                // The warning unit label follows the chosen stock-in unit.
                warningUnitTv.setText(unitList.get(position).getUnitName());
                if (position == 0) {
                    unitRatio = 1000;
                } else if (position == 1) {
                    unitRatio = 1;
                } else if (position == 2) {
                    unitRatio = 0.001;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
        selectMaterialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions are zero-based while type codes start at "1". For example, position 0
                // requests type "1" and position 2 requests type "3".
                loadMaterialCategories("" + (position + 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        classificationSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // classificationNames is filled from materialTypes in the same order, so the
                // spinner position selects the matching category.
                if (materialTypes != null) {
                    categoryId = (materialTypes.get(position).getMaterialCategoryId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
