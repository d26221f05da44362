/*
 * Reports a loss against one batch of a material. The user picks a batch in an AddMaterialDialog
 * opened from the code field, and its confirm callback fills in the name, batch and stock and
 * rebuilds the unit choices for the spinner. submit checks reason, amount and batch, converts the
 * amount with the chosen unit and the dialog's unit data, then sends it with the batch id and the
 * picked date. initUI must run before any confirm, because it creates unitAdapter and
 * dateSelectUtil, which the callback and submit use.
 */
package com.synero.zhongsheng.ui.material.feed;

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

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.util.MaterialUnitConversionUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedLossActivity extends BaseActivity {
    @BindView(R.id.reason)
    EditText reason;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.lossNum)
    EditText lossNum;
    @BindView(R.id.material_code)
    TextView materialCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.select_material_spinner)
    AppCompatSpinner selectMaterialSpinner;
    @BindView(R.id.in_storage_unit_sp)
    AppCompatSpinner inStorageUnitSp;

    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.material_stock_unit_tv)
    TextView materialStockUnitTv;
    /**
     * Set only by onActivityResult.
     */
    private Material material;
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Replaced in initUI by the "tag" intent extra, which then sets the material type on the
     * dialog.
     */
    private String tag = "1";

    private AddMaterialDialog addMaterialDialog;

    @BindView(R.id.material_batch_number_tv)
    TextView materialBatchNumberTv;
    @BindView(R.id.material_name_layout)
    LinearLayout materialNameLayout;
    @BindView(R.id.material_name_tv)
    TextView materialNameTv;
    @BindView(R.id.material_stock_layout)
    LinearLayout materialStockLayout;
    @BindView(R.id.matreial_batch_number_layout)
    LinearLayout matreialBatchNumberLayout;
    @BindView(R.id.material_stock_tv)
    TextView materialStockTv;
    /**
     * Backs unitAdapter directly; each confirm clears and refills it for the newly chosen batch.
     */
    private List<String> unitList = new ArrayList<>();
    private String selectedUnit;
    /**
     * Non-empty only after a confirmed dialog with a batch number, and submit refuses to send
     * without it.
     */
    private String batchNumber;
    private ArrayAdapter<String> unitAdapter;

    private void submit() {
        String reasonStr = reason.getText().toString();
        String noteStr = note.getText().toString();
        String lossNumStr = lossNum.getText().toString();

        // Checks run in order reason, amount, batch, and only the first failure is shown.
        if (TextUtils.isEmpty(reasonStr)) {
            showLongToast(getResources().getString(R.string.loss_reason_not_mepty));
        } else if (TextUtils.isEmpty(lossNumStr)) {
            showLongToast(getResources().getString(R.string.loss_num_not_mepty));
        } else if (TextUtils.isEmpty(batchNumber)) {
            showLongToast(getResources().getString(R.string.material_out_not_empty));
        } else {
            // Converts the typed amount using the unit currently selected in the spinner and the
            // dialog's unit data, then narrows it to float for the request.
            float lossNumFloat = (float) MaterialUnitConversionUtil.unitConversion(inStorageUnitSp,lossNumStr,addMaterialDialog);
            // Reports against the batch id held by the dialog, with the date read from the date
            // selector built in initUI.
            HttpMethods.getInstance().reportNewMaterialLoss(addMaterialDialog.materialBranchId,lossNumFloat, reasonStr, noteStr, dateSelectUtil.getDateLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String s) {
                    showToast("提交成功");
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_feed_loss;
    }

    @Override
    public void initComponent() {
        materialCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until initUI has created the dialog.
                if (addMaterialDialog != null) {
                    addMaterialDialog.show(getSupportFragmentManager(), "loss");
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful result for request 305, reading the material from the
        // "key_object" extra.
        if (requestCode == 305 && resultCode == RESULT_OK) {
            material = (Material) data.getSerializableExtra("key_object");

            if (material != null) {
                materialCode.setText(material.getMaterialCode());
                Float num = material.getCurrentNum();
                // A missing stock value is shown as zero.
                if (num == null) num = 0f;

                // Split the amount into whole tonnes and remaining kilograms
                int in = (int) (num / 1000f);
                float remain = num - (in * 1000);
                StringBuilder sb = new StringBuilder();
                if (in != 0) {
                    sb.append(in).append("t");
                }

                // Locale.CHINA fixes '.' as the decimal separator whatever the device locale.
                sb.append(String.format(Locale.CHINA, "%.2fkg", remain));
                lossNum.setText(sb.toString());
            }

        }
    }

    @Override
    public void initData() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's content view.
        ButterKnife.bind(this);
        // An optional "title" extra replaces the default title, and an empty one is ignored.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            setTitle(title);
        }
    }

    @Override
    public void initUI() {
        // The selector writes the picked date into the given layout and text view; submit reads it
        // back as a long.
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);

        tag = getIntent().getStringExtra("tag");

        // The dialog and its callback are built once and kept for later opens.
        if (addMaterialDialog == null) {
            addMaterialDialog = new AddMaterialDialog();
            addMaterialDialog.setMaterialType(tag);
            addMaterialDialog.setAddNumberVisible(false);//添加物料不允许手动输入物料数量
            addMaterialDialog.setOnClickDialogListener(new AddMaterialDialog.OnCLickDilaogListener() {
                @Override
                public void onConfirm() {
                    // Fills the form only when the dialog reports a confirmed choice.
                    if (addMaterialDialog != null && addMaterialDialog.confirmed) {
                        materialNameLayout.setVisibility(View.VISIBLE);
                        materialStockLayout.setVisibility(View.VISIBLE);
                        matreialBatchNumberLayout.setVisibility(View.VISIBLE);
                        batchNumber = addMaterialDialog.branchNum;
                        materialBatchNumberTv.setText(addMaterialDialog.branchNum);
                        materialNameTv.setText(addMaterialDialog.goodsName);
                        if (!TextUtils.isEmpty(addMaterialDialog.num)) {
                            // Double.parseDouble throws NumberFormatException if the dialog's num
                            // is not numeric.
                            double num = Double.parseDouble(addMaterialDialog.num);
                            // Formats the stock for display from the minimum storage unit, the
                            // larger and base unit names and the material type tag.
                            materialStockUnitTv.setText(MaterialUnitConversionUtil.unitConversion(num,addMaterialDialog.minimumStorageUnit,addMaterialDialog.maxUnitName,addMaterialDialog.unitName,tag));
                        }

                        unitList.clear();
                        // The larger unit goes first and the base unit second, skipping empty
                        // names and duplicates. If both names are "kg", the spinner gets one
                        // entry.
                        if (!TextUtils.isEmpty(addMaterialDialog.maxUnitName) && !unitList.contains(addMaterialDialog.maxUnitName)) {
                            unitList.add(addMaterialDialog.maxUnitName);
                        }
                        if (!TextUtils.isEmpty(addMaterialDialog.unitName) && !unitList.contains(addMaterialDialog.unitName)) {
                            unitList.add(addMaterialDialog.unitName);
                        }

                        // unitAdapter exists by now, because initUI creates it right after this
                        // callback is set up.
                        unitAdapter.notifyDataSetChanged();

                    }
                }
            });

        }
        // ArrayAdapter keeps a reference to unitList, so the refills in the confirm callback show
        // up after notifyDataSetChanged.
        unitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitList);
        inStorageUnitSp.setAdapter(unitAdapter);
        inStorageUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes unitList in the same order the adapter shows it.
                selectedUnit = unitList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
