/*
 * Lets the user register an epidemic-prevention drug entry made of a medicine type, a material,
 * one of that material's batches and a dosage. initData starts two requests: one fills the type
 * spinner and the other fills the material spinner. Choosing a material fetches its batches, and
 * choosing a batch copies its goods name and batch number into the editable fields. The chosen
 * type id and batch id are held in fields that the spinner listeners overwrite and onSave reads.
 * onSave checks the inputs, parses the dosage and sends everything in one request.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import com.synero.zhongsheng.ui.antiepidemic.model.Medicine;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.ui.material.model.MaterialVo;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.util.LogUtils;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each spinner position indexes directly into one of the lists below, so every list must be
 * refilled in the same order as the labels given to its adapter.
 */
public class AddEpidemicDrugActivity extends BaseActivity {
    /**
     * Medicine types from the first request; position i of the type spinner maps to
     * medicines.get(i).
     */
    private List<Medicine> medicines = new ArrayList<>();
    /**
     * Materials shown in the material spinner, in the same order as materialNames.
     */
    private List<MaterialVo.Material> materials = new ArrayList<>();
    private List<String> materialNames = new ArrayList<>();
    /**
     * Labels for the batch spinner, one per entry in batchNumbers, each built from the goods name
     * and the batch number.
     */
    private List<String> batchLabels = new ArrayList<>();
    /**
     * Batches of the currently chosen material; cleared and refilled each time a material is
     * selected.
     */
    private List<MaterialBranchVo.MaterialBatchNumber> batchNumbers = new ArrayList<>();

    @BindView(R.id.select_type_sp)
    AppCompatSpinner selectTypeSp;
    @BindView(R.id.select_drug_sp)
    AppCompatSpinner selectDrygSp;
    @BindView(R.id.select_drug_classicition_sp)
    AppCompatSpinner selectDrugClassictionSp;
    @BindView(R.id.epidemic_name_et)
    EditText epidemicNameEt;
    @BindView(R.id.batch_number_et)
    EditText batchNumberEt;
    @BindView(R.id.metering_num_et)
    EditText meteringNumEt;
    @BindView(R.id.save_batch_number_tv)
    TextView saveBatchNumberTv;

    /**
     * Id of the chosen batch; null when the current material has no batches, and sent as it is
     * with the save request.
     */
    private String selectedBranchId;
    /**
     * Id of the chosen medicine type; stays null until the type spinner reports a selection, and
     * onSave refuses to continue while it is empty.
     */
    private String selectedMedicineId;

    @Override
    public int getContentViewId() {
        return R.layout.add_epidemic_drug_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // The two requests fill different spinners and share no state, so the order in which they
        // complete does not matter.
        initDefaults();
        loadMaterials();
    }

    @Override
    public void initUI() {
        // Stores the medicine id behind the picked type position; nothing else on screen changes.
        selectTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Medicine medicine = medicines.get(i);
                selectedMedicineId = medicine.getMedicineId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Each material selection starts a fresh batch request. This includes the selection the
        // spinner reports for position 0 once its adapter is set, so the batch list follows the
        // first material without user action.
        selectDrugClassictionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MaterialVo.Material item = materials.get(i);
                loadBatchNumbers(item.getMaterialId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Copies the picked batch's goods name and batch number into the fields, where the user
        // can still edit them before saving; the batch id is kept separately in selectedBranchId.
        selectDrygSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MaterialBranchVo.MaterialBatchNumber batchNumber = batchNumbers.get(i);
                selectedBranchId = batchNumber.getMaterialBranchId();
                epidemicNameEt.setText(batchNumbers.get(i).getGoodsName());
                batchNumberEt.setText(batchNumbers.get(i).getBranchNum());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches the key/value list of medicine types with argument "0". Each pair becomes a
     * Medicine, with the key as id and the value as name, and the names are collected for the
     * spinner in the same order.
     */
    private void initDefaults() {
        // the medicine types, from the read AntiepidemicNewActivity fills its type spinner with
        HttpMethods.getInstance().selectSheepEpidemicDrug2("0", new ProgressSubscriber<KeyValueResult>(new SubscriberOnNextListener<KeyValueResult>() {
            @Override
            public void onNext(KeyValueResult result) {
                List<String> names = new ArrayList<>();
                for (EnumKeyValue type : result.getEnumKeyValueList()) {
                    Medicine medicine = new Medicine();
                    medicine.setMedicineId(type.getKey());
                    medicine.setMedicineName(type.getValue());
                    medicines.add(medicine);
                    names.add(type.getValue());
                }
                selectTypeSp.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_item, names));
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.http_error));
            }
        }, context, false));
    }

    /**
     * Replaces the batch list for one material and preselects its first batch, or clears every
     * batch-related field when the material has none.
     */
    private void loadBatchNumbers(String materialId) {
        LogUtils.i("--物料id==" + materialId);
        HttpMethods.getInstance().selectMaterialNumber(materialId, new ProgressSubscriber<MaterialBranchVo>(new SubscriberOnNextListener<MaterialBranchVo>() {
            @Override
            public void onNext(MaterialBranchVo materialBranchVo) {
                batchLabels.clear();
                LogUtils.i("--查询物料分类==" + new Gson().toJson(materialBranchVo));
                // A missing or empty list shows a toast and empties batchNumbers, the batch
                // spinner, the name and batch-number fields and selectedBranchId.
                if (null == materialBranchVo.getMaterialBatchNumbers() || materialBranchVo.getMaterialBatchNumbers().size() == 0) {
                    batchNumbers.clear();
                    selectedBranchId = null;
                    epidemicNameEt.setText("");
                    batchNumberEt.setText("");
                    selectDrygSp.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_item, batchLabels));
                    showToast(getResources().getString(R.string.not_number_please_add));
                    return;
                }
                batchLabels.clear();
                batchNumbers.clear();
                // batchNumbers and batchLabels are filled from the same response list in the same
                // order, so spinner position i matches batchNumbers.get(i).
                batchNumbers.addAll(materialBranchVo.getMaterialBatchNumbers());
                for (MaterialBranchVo.MaterialBatchNumber batchNumber : materialBranchVo.getMaterialBatchNumbers()) {
                    batchLabels.add(batchNumber.getGoodsName() + "-批号：" + batchNumber.getBranchNum());
                }

                // The fields and selectedBranchId are set from the first batch directly, so a
                // usable selection exists before the spinner reports one. With batches [A/001,
                // B/002], the fields show A and 001 and the id is A's.
                epidemicNameEt.setText(materialBranchVo.getMaterialBatchNumbers().get(0).getGoodsName());
                batchNumberEt.setText(materialBranchVo.getMaterialBatchNumbers().get(0).getBranchNum());
                selectDrygSp.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_item, batchLabels));
                selectedBranchId = batchNumbers.get(0).getMaterialBranchId();
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.http_error));
            }
        }, context, false));
    }

    /**
     * Fetches the material classification with argument "3". A missing or empty list returns early
     * and leaves the previous materials and spinner as they were.
     */
    public void loadMaterials() {
        HttpMethods.getInstance().getMaterialClassification("3", new ProgressSubscriber<MaterialVo>(new SubscriberOnNextListener<MaterialVo>() {
            @Override
            public void onNext(MaterialVo materialVo) {
                LogUtils.i("--查询物料分类==" + materialVo);
                if (null == materialVo.getMaterials() || materialVo.getMaterials().size() == 0) {
                    return;
                }
                materialNames.clear();
                materials.clear();
                materials.addAll(materialVo.getMaterials());
                for (MaterialVo.Material material : materialVo.getMaterials()) {
                    materialNames.add(material.getMaterialName());
                }
                selectDrugClassictionSp.setSelection(0);
                selectDrugClassictionSp.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_item, materialNames));
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.http_error));
            }
        }, context, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.save_batch_number_tv)
    public void onSave() {
        // The checks run in a fixed order (type, dosage, batch number, then name) and stop at the
        // first failure with a toast, so one tap shows at most one message.
        String amount = meteringNumEt.getText().toString();
        String batchNumber = batchNumberEt.getText().toString();
        String name = epidemicNameEt.getText().toString();
        if (TextUtils.isEmpty(selectedMedicineId)) {
            showToast("请选择防疫药品类型");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            showToast("请填写具体计量");
            return;
        }
        if (TextUtils.isEmpty(batchNumber)) {
            showToast("请填写药品批号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请填写药品名称");
            return;
        }

        // The dosage text must parse as a float. "2.5" gives 2.5, while "2,5" or "abc" throws and
        // shows the same toast as an empty dosage.
        Float aFloat;
        try {
            aFloat = Float.valueOf(amount);
        } catch (NumberFormatException e) {
            showToast("请填写具体计量");
            return;
        }
        // selectedBranchId is null here when the material had no batches. The typed name and batch
        // number are sent even if the user changed them after picking a batch.
        HttpMethods.getInstance().addEpidemicDrug(selectedMedicineId, aFloat, null, batchNumber, selectedBranchId, name, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Only an empty response string shows the success toast; a non-empty one shows
                // nothing.
                if (TextUtils.isEmpty(s)) {
                    showToast("添加成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
