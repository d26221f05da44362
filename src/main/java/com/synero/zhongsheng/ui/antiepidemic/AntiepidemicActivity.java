/*
 * Records an anti-epidemic treatment for every sheep listed in one fold. The shed, fold and
 * medicine arrive as intent extras. initUI checks them, starts the batch request, then loads the
 * sheep due for this medicine in the fold, sorts them by time and shows them. The batch spinner
 * sets selectedBranchId. The submit button reads that id together with the dosage text and the
 * unit spinner, then sends one request for all listed sheep and closes the screen with RESULT_OK
 * on success.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepByFold;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepByFoldListResult;
import com.synero.zhongsheng.ui.antiepidemic.adapter.MedicineSheepByFoldViewAdapter;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 防疫列表
 */
public class AntiepidemicActivity extends BaseActivity {

    @BindView(R.id.antiepidemic_tv_medicine_name)
    TextView tvMedicineName;
    @BindView(R.id.antiepidemic_sp_batch)
    Spinner spBatch;
    @BindView(R.id.antiepidemic_tv_dosage)
    EditText tvDosage;
    @BindView(R.id.antiepidemic_tv_shed_fold)
    TextView tvShedFold;
    @BindView(R.id.antiepidemic_recycler)
    RecyclerView recycler;
    @BindView(R.id.antiepidemic_btn_submit)
    Button btnSubmit;
    @BindView(R.id.antiepidemic_unit)
    AppCompatSpinner antiepidemicUnit;


    /**
     * Holds the listed sheep; submit uses every item in it, not a subset chosen by the user.
     */
    private MedicineSheepByFoldViewAdapter adapter = new MedicineSheepByFoldViewAdapter();
    /**
     * Spinner labels, one goods name per entry in batchNumbers, in the same order.
     */
    public List<String> batchNames = new ArrayList<>();
    /**
     * Batch id sent on submit; stays null until a batch list with at least one entry arrives, and
     * submit refuses a blank value.
     */
    private String selectedBranchId;
    private String medicineId;
    private List<MaterialBranchVo.MaterialBatchNumber> batchNumbers = new ArrayList<>();

    /**
     * Replaces the batch list for medicineId and preselects the first batch. An empty result
     * leaves selectedBranchId at its previous value and shows an empty spinner.
     */
    private void loadBatches() {
        HttpMethods.getInstance().selectEpidemicDrugList(medicineId, new ProgressSubscriber<MedicineBatchResult>(new SubscriberOnNextListener<MedicineBatchResult>() {
            @Override
            public void onNext(MedicineBatchResult result) {
                batchNumbers.clear();
                batchNames.clear();
                batchNumbers.addAll(result.getMaterialBranchList());
                if (batchNumbers.size() != 0) {
                    selectedBranchId = batchNumbers.get(0).getMaterialBranchId();
                }
                for (MaterialBranchVo.MaterialBatchNumber batchNumber : result.getMaterialBranchList()) {
                    batchNames.add(batchNumber.getGoodsName());
                }
                spBatch.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_item, batchNames));
                // Maps each spinner position straight into batchNumbers, which is why both lists
                // are filled from the same response in the same order.
                spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        if (spBatch != null) {
                            selectedBranchId = batchNumbers.get(position).getMaterialBranchId();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                if (batchNumbers.size() > 0) {
                    selectedBranchId = batchNumbers.get(0).getMaterialBranchId();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_antiepidemic;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        // A missing intent, or a missing shed, fold or medicine extra, closes the screen with a
        // toast before any request is made.
        if (null == intent) {
            showToast("出错了");
            finish();
            return;
        }
        Shed shed = (Shed) intent.getSerializableExtra("EXTRA_KEY_SHED");
        Fold fold = (Fold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        EpidemicWithMessageVo epidemicVo = (EpidemicWithMessageVo) intent.getSerializableExtra("EXTRA_KEY_MEDICINE_WITH_BATCH");
        if (null == shed || null == fold || null == epidemicVo) {
            showToast("出错了");
            finish();
            return;
        }
        // medicineId must be set before loadBatches runs, because that method reads the field.
        medicineId = epidemicVo.getMedicineId();
        loadBatches();
        tvMedicineName.setText(epidemicVo.getMedicineName());
        setTitle(shed.getShedName() + "-" + fold.getFoldName() + "防疫驱虫");
        tvShedFold.setText(shed.getShedName() + "  " + fold.getFoldName());
        List<EpidemicMessageVo> epidemicMessageVoList = epidemicVo.getEpidemicMessageVoList();
        if (null == epidemicMessageVoList) {
            epidemicMessageVoList = new ArrayList<>();
        }

        List<EpidemicMessageVo> finalList = epidemicMessageVoList;
        EpidemicMessageVo epidemicMessageVo = new EpidemicMessageVo();
        epidemicMessageVo.setBatchNumber("请选择批号");
        finalList.add(0, epidemicMessageVo);

        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));

        //加载待防疫驱虫的羊
        HttpMethods.getInstance().selectSheepMedicineTimeByFoldId(fold.getFoldId(), epidemicVo.getMedicineId(),
                new ProgressSubscriber<MedicineSheepByFoldListResult>(new SubscriberOnNextListener<MedicineSheepByFoldListResult>() {
                    @Override
                    public void onNext(MedicineSheepByFoldListResult result) {
                        if (null == result) {
                            showToast("没有数据");
                            return;
                        }

                        List<MedicineSheepByFold> itemFromServer = result.getMedicineSheepByFoldList();
                        if (null == itemFromServer || itemFromServer.isEmpty()) {
                            showToast("没有数据");
                            return;
                        }

                        // Orders sheep by ascending time with null times last. For times [30,
                        // null, 10] the result is [10, 30, null], and two null times compare as
                        // equal.
                        Collections.sort(itemFromServer, new Comparator<MedicineSheepByFold>() {
                            @Override
                            public int compare(MedicineSheepByFold lhs, MedicineSheepByFold rhs) {

                                Long time1 = lhs.getTime();
                                Long time2 = rhs.getTime();

                                if (time1 == null) {
                                    return time2 == null ? 0 : 1;
                                }

                                if (time2 == null) {
                                    return -1;
                                }
                                /**由小到大*/
                                return time1.compareTo(time2);
                            }
                        });

                        // The sorted items are appended to the adapter's existing items rather
                        // than replacing them.
                        adapter.addItems(itemFromServer);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs in this order: non-empty sheep list, dosage present, dosage
                // parses as a float, batch chosen, unit spinner bound. The first failure shows a
                // toast and stops.
                List<String> sheepCodeList = new ArrayList<>();
                for (MedicineSheepByFold itemFromServer : adapter.getItems()) {
                    sheepCodeList.add(itemFromServer.getSheepCode());
                }

                if (sheepCodeList.isEmpty()) {
                    showToast("列表为空");
                    return;
                }
                if (TextUtils.isEmpty(tvDosage.getText().toString())) {
                    showToast("请输入使用剂量！");
                    return;
                }
                float dosage;
                try {
                    dosage = Float.valueOf(tvDosage.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入使用剂量！");
                    return;
                }
                if (StringUtils.isBlank(selectedBranchId)) {
                    showToast("请选择批号");
                    return;
                }
                if (antiepidemicUnit == null) {
                    showToast("错误页面");
                    return;
                }
                // The timestamp is the device clock at the moment of the tap, and the unit is the
                // selected unit spinner item converted with String.valueOf.
                submitRecord(sheepCodeList, selectedBranchId, epidemicVo.getMedicineId(),
                        System.currentTimeMillis(), dosage, true, String.valueOf(antiepidemicUnit.getSelectedItem()));

            }
        });
    }

    /**
     * Sends one treatment request covering all sheep codes. A null result counts as success, and a
     * non-null result leaves the screen open without a message.
     */
    private void submitRecord(List<String> sheepCodeList, String materialBranchId, String medicineId, long time, float dosage, boolean useDosage, String sparmData) {
        HttpMethods.getInstance().startEpidemic(medicineId,
                materialBranchId, sheepCodeList,
                time, dosage, sparmData, new ProgressSubscriber(new SubscriberOnNextListener() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (null == o) {
                            showToast("防疫成功！");
                            // Setting RESULT_OK before finish gives the caller a success result
                            // instead of the default cancelled one.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                }, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
