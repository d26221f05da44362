/*
 * Material outbound screen: the user picks a material batch in a dialog, enters a quantity with a
 * unit, a recipient, a note and a date, then submits it to the server. initUI builds the material
 * dialog. Its confirm callback fills the batch, name and stock rows and rebuilds the unit list
 * that backs the unit spinner. initComponent wires the material field to open that dialog and the
 * button to submit, and it prefills the recipient from the logged-in user. submit validates the
 * inputs, converts the quantity using the spinner and the dialog's unit data, and sends the
 * request through HttpMethods.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.app.Activity;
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
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.MaterialUnitConversionUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class FeedOutActivity extends BaseActivity {

    @BindView(R.id.feed_out_material_code)
    TextView materialCode;//物料出库  物资名称及批次

    @BindView(R.id.feed_out_use_user)
    EditText useUser;         //物料出库    领用人

    @BindView(R.id.feed_out_alert)
    TextView alert;          //物料出库   提示语

    @BindView(R.id.feed_out_note)
    EditText note;        //物料出库   备注
    @BindView(R.id.feed_out_btn_submit)
    Button btnSubmit;    //物料出库 提交按钮
    //布局部分

    @BindView(R.id.select_material_spinner)
    AppCompatSpinner selectMaterialSpinner;
    //批次号
    @BindView(R.id.material_batch_number_tv)
    TextView materialBatchNumberTv;
    @BindView(R.id.matreial_batch_number_layout)
    LinearLayout matreialBatchNumberLayout;
    /**
     * Starts as "1" but is replaced in initUI by the "tag" intent extra, which is null when the
     * extra is absent. The value is passed to the dialog as the material type and to the stock
     * unit conversion.
     */
    private String tag = "1";

    /**
     * Created once in initUI. It holds the selected batch's id, name, stock and unit names, which
     * both the confirm callback and submit read.
     */
    private AddMaterialDialog materialDialog;
    private Material selectedMaterial;
    /**
     * Empty means no batch has been confirmed yet, and submit refuses to send in that case. Only
     * the dialog's confirm callback sets it.
     */
    private String materialId = "";
    @BindView(R.id.feed_in_in_num_t)
    EditText feedInInNumT;//物料出库  出库数量
    @BindView(R.id.in_storage_unit_sp)
    AppCompatSpinner inStorageUnitSp;//物料出库  数量单位
    @BindView(R.id.material_name_tv)
    TextView materialNameTv;//物资名称
    @BindView(R.id.material_name_layout)
    LinearLayout materialNameLayout;
    @BindView(R.id.material_stock_tv)
    TextView materialStockTv;//物资库存
    @BindView(R.id.material_stock_layout)
    LinearLayout materialStockLayout;
    @BindView(R.id.material_stock_unit_tv)
    TextView materialStockUnitTv;
    private ArrayAdapter<String> unitAdapter;
    /**
     * Backs unitAdapter, so it is changed in place and never reassigned. The adapter keeps a
     * reference to this same list.
     */
    private List<String> unitList = new ArrayList<>();
    /**
     * Set from the spinner's selection. submit reads the spinner itself rather than this field.
     */
    private String selectedUnit;
    @BindView(R.id.time_tv)
    TextView timeTv;//时间    xx年xx月xx日
    /**
     * Owns the date row, and submit takes the request's date from it through getDateLong.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A non-empty "title" extra replaces the screen title, while a missing or empty one keeps
        // the default.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_feed_out;
    }

    /**
     * This screen loads no data up front, because material data arrives through the dialog.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        //时间选择
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);

        // Must be read before the dialog is built, because setMaterialType receives it.
        tag = getIntent().getStringExtra("tag");
        if (materialDialog == null) {
            materialDialog = new AddMaterialDialog();
            materialDialog.setMaterialType(tag);
            // The quantity is entered on this screen instead of in the dialog, so the dialog's own
            // number input is hidden.
            materialDialog.setAddNumberVisible(false);
            materialDialog.setOnClickDialogListener(new AddMaterialDialog.OnCLickDilaogListener() {
                @Override
                public void onConfirm() {
                    // The callback can fire without a confirmed choice, so the rows update only
                    // when the dialog reports confirmed.
                    if (materialDialog != null && materialDialog.confirmed) {
                        materialNameLayout.setVisibility(View.VISIBLE);
                        materialStockLayout.setVisibility(View.VISIBLE);
                        matreialBatchNumberLayout.setVisibility(View.VISIBLE);
                        materialId = materialDialog.materialBranchId;
                        materialBatchNumberTv.setText(materialDialog.branchNum);
                        materialNameTv.setText(materialDialog.goodsName);
                        // The stock text is shown only when the dialog has a stock number. A value
                        // that Double.parseDouble cannot read throws NumberFormatException here.
                        if (!TextUtils.isEmpty(materialDialog.num)) {
                            double selectedNum = Double.parseDouble(materialDialog.num);
                            materialStockUnitTv.setText(MaterialUnitConversionUtil.unitConversion(selectedNum, materialDialog.minimumStorageUnit, materialDialog.maxUnitName, materialDialog.unitName, tag));
                        }
                        // The list is rebuilt on each confirmation with the larger unit first,
                        // then the base unit. Empty names and duplicates are skipped. For example,
                        // maxUnitName "box" with unitName "box" gives ["box"], while "box" with
                        // "bag" gives ["box", "bag"].
                        unitList.clear();
                        if (!TextUtils.isEmpty(materialDialog.maxUnitName) && !unitList.contains(materialDialog.maxUnitName)) {
                            unitList.add(materialDialog.maxUnitName);
                        }
                        if (!TextUtils.isEmpty(materialDialog.unitName) && !unitList.contains(materialDialog.unitName)) {
                            unitList.add(materialDialog.unitName);
                        }
                        // Needed because the adapter shares unitList and would otherwise show
                        // stale rows.
                        unitAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        // Assigned after the dialog listener is created but before the dialog can be shown, so the
        // callback always finds an adapter.
        unitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitList);
        inStorageUnitSp.setAdapter(unitAdapter);
        inStorageUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same unitList the adapter displays.
                selectedUnit = unitList.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void initComponent() {
        materialCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (materialDialog != null) {
                    // Opens the dialog under the tag "out". Its result comes back through the
                    // onConfirm callback, not through onActivityResult.
                    materialDialog.show(getSupportFragmentManager(), "out");
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // A missing login is only logged. The recipient field stays empty, and submit will refuse
        // it until the user types a name.
        User user = LoginUtils.getUser();
        if (user == null) {
            LogUtils.e("用户没有登录");
        } else {
            useUser.setText(user.getRealname());
        }
    }

    private void submit() {
        String inNum = feedInInNumT.getText().toString();
        String user = useUser.getText().toString();
        // The checks run in order: quantity, recipient, then material. The first failure shows its
        // message and stops, so only one message appears at a time.
        if (TextUtils.isEmpty(inNum)) {
            showLongToast(getResources().getString(R.string.out_storage_not_empty));
            return;
        }
        if (TextUtils.isEmpty(user)) {
            showLongToast(getResources().getString(R.string.recipients_not_empty));
            return;
        }
        if (TextUtils.isEmpty(materialId)) {
            showLongToast(getResources().getString(R.string.material_out_not_empty));
            return;
        }
        // The typed quantity and the spinner's unit are turned into the number sent to the server,
        // using the unit data held by the dialog.
        double num = MaterialUnitConversionUtil.unitConversion(inStorageUnitSp, inNum, materialDialog);
        String remark = note.getText().toString();
        // ProgressSubscriber receives the context, and its listener reports the outcome. The form
        // is not cleared after success, so the same values stay in place.
        HttpMethods.getInstance().outNewMaterial(materialId, num, user, remark,
                dateSelectUtil.getDateLong(), new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast("提交成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the message carried by the ApiException.
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 305 and RESULT_OK are handled. A null material in the
        // extras clears the material code text.
        if (requestCode == 305 && resultCode == Activity.RESULT_OK) {
            selectedMaterial = (Material) data.getSerializableExtra("key_object");
            if (selectedMaterial != null) {
                materialCode.setText(selectedMaterial.getMaterialCode());
            } else {
                materialCode.setText("");
            }
        }
    }
}
