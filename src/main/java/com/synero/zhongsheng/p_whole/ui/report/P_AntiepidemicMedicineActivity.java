/*
 * Records an antiepidemic medication given to sheep in a fold. initUI reads the fold, medicine and
 * stage ids and the names from the intent. initData loads the medicine's batches into a spinner
 * when a medicine id is present. The submit button checks dosage, batch and sheep count before
 * sending the record to the server. batchNumber is the state shared between the batch spinner and
 * submission: it defaults to the first batch and follows the spinner. A successful submit returns
 * RESULT_OK and closes the screen.
 */
package com.synero.zhongsheng.p_whole.ui.report;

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

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class P_AntiepidemicMedicineActivity extends BaseActivity {

    @BindView(R.id.antiepidemic_sp_batch)
    AppCompatSpinner antiepidemicSpBatch;
    @BindView(R.id.antiepidemic_tv_dosage)
    EditText antiepidemicTvDosage;
    @BindView(R.id.antiepidemic_unit)
    AppCompatSpinner antiepidemicUnit;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.drug_name_tv)
    TextView drugNameTv;
    private String title;
    /**
     * Comes from the intent. When it is empty, initComponent makes the fold row open the shed
     * dialog.
     */
    private String foldId;
    private String medicineId;
    private String medicineName;
    /**
     * Holds the id of the chosen batch, not its display name. It stays unset until batches load,
     * and submit rejects a blank value.
     */
    private String batchNumber;
    private String medicineStageId;
    /**
     * batchList and batchNames run in parallel: spinner position i shows name i and maps to
     * batchList entry i.
     */
    private List<MaterialBranchVo.MaterialBatchNumber> batchList = new ArrayList<>();
    public List<String> batchNames = new ArrayList<>();
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.num_et)
    EditText numEt;
    private SelectSheepShedDilaog shedDialog;
    private String sheepFoldName;

    @Override
    public int getContentViewId() {
        return R.layout.p_antipeicemic_layout;
    }

    /**
     * Rebuilds the batch spinner for medicineId. Batch 0 becomes the default, so a submit without
     * touching the spinner still sends a batch.
     */
    private void loadBatchOptions() {
        HttpMethods.getInstance().selectEpidemicDrugList(medicineId, new ProgressSubscriber(new SubscriberOnNextListener<MedicineBatchResult>() {
            @Override
            public void onNext(MedicineBatchResult o) {
                batchList.clear();
                batchNames.clear();
                // Both lists are filled from the same response in the same order, which keeps them
                // aligned by index.
                batchList.addAll(o.getMaterialBranchList());

                if (batchList.size() != 0) {
                    batchNumber = batchList.get(0).getMaterialBranchId();
                }
                for (MaterialBranchVo.MaterialBatchNumber branch : o.getMaterialBranchList()) {
                    batchNames.add(branch.getGoodsName());
                }
                antiepidemicSpBatch.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_item, batchNames));
                antiepidemicSpBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        if (antiepidemicSpBatch != null) {
                            // Uses the spinner's current position as an index into batchList. This
                            // only works while both lists come from the same response.
                            batchNumber = batchList.get(antiepidemicSpBatch.getSelectedItemPosition()).getMaterialBranchId();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                if (batchList.size() > 0) {
                    batchNumber = batchList.get(0).getMaterialBranchId();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The spinner keeps its earlier contents; only the server message is shown.
                showToast(e.message);
            }
        }, context));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
        // A fold can be picked only when none was passed in. When a foldId is given, the row does
        // not react to taps.
        if (TextUtils.isEmpty(foldId)) {
            selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shedDialog.show(getSupportFragmentManager(), "selectShed");
                }
            });
        }
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(medicineId)) {
            loadBatchOptions();
        }
    }

    @Override
    public void initUI() {
        title = getIntent().getStringExtra("title");
        foldId = getIntent().getStringExtra("foldId");
        medicineId = getIntent().getStringExtra("medicineId");
        sheepFoldName = getIntent().getStringExtra("sheFoldName");
        medicineName = getIntent().getStringExtra("medicineName");
        medicineStageId = getIntent().getStringExtra("medicineStageId");
        sheepFoldContent.setText(sheepFoldName);
        drugNameTv.setText(medicineName);
        // The fold label is handed to the dialog, which is created before initComponent can show
        // it.
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        // The default title stays unless the intent supplies one.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {

            }
        });


    }

    /**
     * Checks run in this order: dosage present, batch chosen, unit spinner bound, dosage non-zero.
     * The first failure shows a toast and stops. An input that fails to parse, such as "1.2.3",
     * becomes 0 and is reported as a wrong dose.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(antiepidemicTvDosage.getText().toString())) {
            showToast("请输入使用剂量！");
            return;
        }
        float standerTimes = 0.0f;
        try {
            standerTimes = Float.valueOf(antiepidemicTvDosage.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            standerTimes = 0.0f;
        }
        if (StringUtils.isBlank(batchNumber)) {
            showToast("请选择批号");
            return;
        }
        if (antiepidemicUnit == null) {
            showToast("错误页面");
            return;
        }
        if (standerTimes == 0.0f) {
            showToast("请输入正确剂量！");
            return;
        }
        // The record time is the moment of submission, and the unit is the spinner's selected item
        // as text.
        submitAntiepidemic(batchNumber, medicineId,
                System.currentTimeMillis(), standerTimes,
                true, String.valueOf(antiepidemicUnit.getSelectedItem()));
    }

    /**
     * The sheep count is read here. Blank, unparsable or zero input stops with a toast; for
     * example "abc" becomes 0 and is rejected, while a negative number passes this check.
     */
    private void submitAntiepidemic(String batchNumber, String medicineId,
                                    long addTime, float standerTimes,
                                    boolean notifyFlag, String unit) {
        int num = 0;
        if (numEt != null && !TextUtils.isEmpty(numEt.getText().toString())) {
            try {
                num = Integer.valueOf(numEt.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                num = 0;
            }
        }


        if (num == 0) {
            showToast("请输入防疫羊只个数！");
            return;
        }

        // Sends the fold, count, stage, medicine, batch, time, dose and unit in a single request.
        HttpMethods.getInstance().startEpidemic(foldId,num,
                medicineStageId, medicineId, batchNumber, addTime, standerTimes, unit,
                new ProgressSubscriber(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        // Only a null result counts as success. A non-null result leaves the
                        // screen open with no message.
                        if (o == null) {
                            showToast("防疫成功！");
                            // RESULT_OK tells the calling screen that a record was added before
                            // this one closes.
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

}
