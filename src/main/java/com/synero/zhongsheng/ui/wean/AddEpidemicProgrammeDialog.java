/*
 * A confirm dialog that collects one epidemic-prevention entry: a vaccine, a stock batch, a unit
 * code and a dosage. On start it fetches the vaccine list, sorts it and puts it in the type
 * spinner. Picking a vaccine fetches that vaccine's batches and fills the batch spinner with their
 * goods names. The spinner listeners and the dosage watcher copy each choice into fields through
 * the setters, and the public getters hand those fields back. The dialog layout must be added
 * before its views are looked up, and a batch load relies on the medicineId stored by the type
 * selection.
 */
package com.synero.zhongsheng.ui.wean;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatch;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatchListResult;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 添加防疫对话框
 */
public class AddEpidemicProgrammeDialog extends BaseConfirmDialog {

    private AppCompatSpinner typeSpinner;
    /**
     * Backs the type spinner's adapter, so a spinner position is also an index into this list.
     */
    private List<MedicineWithBatch> medicineBatches = new ArrayList<>();
    /**
     * Kept parallel to goodsNames: both are filled from the same response in the same order, so
     * one batch-spinner position indexes both.
     */
    private List<MaterialBranchVo.MaterialBatchNumber> materialBatchNumbers = new ArrayList<>();
    private Spinner batchSpinner;
    private EditText dosageInput;//用量
    public List<String> goodsNames = new ArrayList<>();
    private String epidemicType;
    private String materialBranchId;
    private String medicineId;
    private String goodsName;
    private String medicineName;//药品名称
    /**
     * Stays 0 until a dosage that parses as a number is typed.
     */
    private float dosage;
    /**
     * Set from the unit spinner's epidemic_array entry, or from the selected batch, whichever ran
     * last.
     */
    private String unitCode;
    private AppCompatSpinner unitSpinner;

    /**
     * 从网络获取疫苗数据
     */
    private void loadMedicines() {
        HttpMethods.getInstance().selectSheepEpidemicDrug(new ProgressSubscriber<MedicineWithBatchListResult>(new SubscriberOnNextListener<MedicineWithBatchListResult>() {

            @Override
            public void onNext(MedicineWithBatchListResult medicineWithBatchListResult) {

                if (medicineWithBatchListResult == null) {

                    showToast("没有配置疫苗");
                    return;
                }

                // Clearing first keeps a reload from stacking a second copy of the list when
                // onStart runs again.
                medicineBatches.clear();
                medicineBatches.addAll(medicineWithBatchListResult.getMedicineWithBatchList());
                if (medicineBatches == null || medicineBatches.isEmpty()) {
                    showToast("没有配置疫苗");
                    return;
                }

                // Sorts by orderBy ascending, with null orderBy last; for orderBy values 3, null,
                // 1 the order becomes 1, 3, null.
                Collections.sort(medicineBatches, new Comparator<MedicineWithBatch>() {
                    @Override
                    public int compare(MedicineWithBatch o1, MedicineWithBatch o2) {
                        Integer orderBy1 = o1.getOrderBy();
                        Integer orderBy2 = o2.getOrderBy();
                        if (orderBy1 == null) {
                            return orderBy2 == null ? 0 : 1;
                        } else if (orderBy2 == null) {
                            return -1;
                        } else {
                            return orderBy1.compareTo(orderBy2);
                        }
                    }
                });

                // ArrayAdapter shows each MedicineWithBatch through its toString().
                AddEpidemicProgrammeDialog.this.typeSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, medicineBatches));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));

    }


    private void initViews32() {
        typeSpinner = (AppCompatSpinner) findView(R.id.antiepidemic_type_sp);
        unitSpinner = (AppCompatSpinner) findView(R.id.antiepidemic_unit);
        batchSpinner = (Spinner) findView(R.id.antiepidemic_sp_batch);
        dosageInput = (EditText) findView(R.id.antiepidemic_tv_dosage);
        dosageInput = (EditText) findView(R.id.antiepidemic_tv_dosage);
        // Until the unit spinner reports a selection, the first epidemic_array entry serves as the
        // type and unit code.
        epidemicType = getResources().getStringArray(R.array.epidemic_array)[0];
        setUnitCode(epidemicType);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // The position indexes epidemic_array directly, so that array's entries must line
                // up with the unit spinner's items.
                epidemicType = getResources().getStringArray(R.array.epidemic_array)[position];

                setUnitCode(epidemicType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {

                // The position indexes medicineBatches, the list given to this spinner's adapter.
                // Each new vaccine selection reloads its batches.
                medicineId = medicineBatches.get(position).getMedicineId();
                setMedicineId(medicineId);
                medicineName = medicineBatches.get(position).getMedicineName();
                setMedicineName(medicineName);
                loadMaterialBatches();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dosageInput.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Text that is empty or does not parse leaves the last stored dosage unchanged, so
                // clearing the field does not reset dosage to 0.
                if (!TextUtils.isEmpty(s)) {
                    // 输入尚未构成数字时（如只有"."）忽略
                    try {
                        float dosage = Float.valueOf(s.toString());
                        setDosage(dosage);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });
    }

    private void loadMaterialBatches() {
        // Fetches the batches for the vaccine whose id the type spinner stored last.
        HttpMethods.getInstance().selectEpidemicDrugList(medicineId, new ProgressSubscriber<MedicineBatchResult>(new SubscriberOnNextListener<MedicineBatchResult>() {


            @Override
            public void onNext(MedicineBatchResult result) {

                materialBatchNumbers.clear();
                goodsNames.clear();
                materialBatchNumbers.addAll(result.getMaterialBranchList());
                // The first batch is preselected so the getters return a batch even if the user
                // never touches the batch spinner. Its unit code replaces the one taken from the
                // unit spinner. An empty list clears the batch values and restores the unit spinner's unit code.
                if (materialBatchNumbers.size() != 0) {
                    materialBranchId = materialBatchNumbers.get(0).getMaterialBranchId();
                    setMaterialBranchId(materialBranchId);
                    goodsName = materialBatchNumbers.get(0).getGoodsName();
                    setGoodsName(goodsName);
                    setUnitCode(materialBatchNumbers.get(0).getUnitCode());

                } else {
                    setMaterialBranchId(null);
                    setGoodsName(null);
                    setUnitCode(epidemicType);
                }
                // goodsNames is built from the same list in the same order as
                // materialBatchNumbers, which keeps the spinner positions aligned with the batch
                // objects.
                for (MaterialBranchVo.MaterialBatchNumber batchNumber : result.getMaterialBranchList()) {

                    goodsNames.add(batchNumber.getGoodsName());
                }
                batchSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, goodsNames));
                // Each load installs a fresh listener on the batch spinner. A selection overwrites
                // the branch id, the goods name and the unit code with the chosen batch's values.
                batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        materialBranchId = materialBatchNumbers.get(position).getMaterialBranchId();
                        setMaterialBranchId(materialBranchId);
                        goodsName = materialBatchNumbers.get(position).getGoodsName();
                        setGoodsName(goodsName);
                        setUnitCode(materialBatchNumbers.get(position).getUnitCode());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


                if (materialBatchNumbers.size() > 0) {
                    materialBranchId = materialBatchNumbers.get(0).getMaterialBranchId();
                }


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));

    }

    @Override
    protected void initViews() {
        // Adds the dialog's own layout before initViews32 looks up views inside it.
        addLayoutToScrollView(R.layout.add_epidemic_programme_dialog);
        initViews32();
    }

    /**
     * Returns null until a batch list with at least one entry has loaded, or after a load that
     * returned no batches.
     */
    public String getMaterialBranchId2() {
        return materialBranchId;
    }

    public String getGoodsName2() {
        return goodsName;
    }

    /**
     * Returns 0 if no dosage that parses as a number has been entered.
     */
    public float getDosage() {
        return dosage;
    }

    public String getMedicineName2() {
        return medicineName;
    }

    public String getMedicineId2() {
        return medicineId;
    }

    /**
     * Returns the unit code from whichever source set it last: the unit spinner or the current
     * batch.
     */
    public String getUnitCode2() {
        return unitCode;
    }

    public void setMaterialBranchId(String materialBranchId) {
        this.materialBranchId = materialBranchId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }


    public void setDosage(float dosage) {
        this.dosage = dosage;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder91;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds ButterKnife to the view the base dialog built. The binding is undone in
        // onDestroyView.
        unbinder91 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder91.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialogTitle belongs to the base dialog, and the null check skips the title when it is
        // absent.
        if (dialogTitle != null) {
            dialogTitle.setText("添加防疫");


        }
        // Runs on every start, so the vaccine list is fetched again each time the dialog becomes
        // visible.
        loadMedicines();
    }
}
