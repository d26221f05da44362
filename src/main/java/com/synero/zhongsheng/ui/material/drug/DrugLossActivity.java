/*
 * Reports a loss against an existing drug material. The code button opens
 * MaterialSearchSelectActivity with request code 305. The returned Material fills in its code and
 * prefills the loss quantity with its whole current stock plus unit, and that text is remembered
 * in stockText. submit turns the field back into a number and sends it with the material id,
 * reason and note through HttpMethods.reportMaterialLoss.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.MaterialCategory;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.ui.material.MaterialSearchSelectActivity;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.Locale;

/**
 * 兽药报损
 */
public class DrugLossActivity extends BaseActivity {
    @BindView(R.id.drug_loss_material_code)
    Button materialCode;
    @BindView(R.id.drug_loss_reason)
    EditText reason;
    @BindView(R.id.drug_loss_loss_num)
    EditText lossNum;
    @BindView(R.id.drug_loss_note)
    EditText note;
    @BindView(R.id.drug_loss_btn_submit)
    Button btnSubmit;

    private Material material;
    /** What lossNum was filled with on picking; sent unchanged, it reports the whole stock. */
    private String stockText;

    @Override
    public int getContentViewId() {
        return R.layout.activity_drug_loss;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        materialCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MaterialSearchSelectActivity.class);
                intent.putExtra("EXTRA_KEY_MATERIAL_CATEGORY", MaterialCategory.DRUG.getCode());
                startActivityForResult(intent, 305);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick changes nothing. A result without a Material sets material to null but
        // leaves the views and stockText as they were.
        if (requestCode == 305 && resultCode == Activity.RESULT_OK) {
            material = (Material) data.getSerializableExtra("key_object");
            if (material != null) {
                materialCode.setText(material.getMaterialCode());
                Float currentNum = material.getCurrentNum();
                currentNum = currentNum == null ? 0f : currentNum;
                String strUnit = material.getUnit();
                strUnit = StringUtils.isBlank(strUnit) ? "" : strUnit;
                // %.0f rounds to a whole number, so a stock of 12.6 with unit "box" shows "13box",
                // but submit sends the exact 12.6 if that text is left alone. Locale.CHINA keeps
                // the formatting independent of the device locale.
                String lossNumber = String.format(Locale.CHINA, "%.0f%s", currentNum, strUnit);
                lossNum.setText(lossNumber);
                stockText = lossNumber;
            }
        }
    }

    private void submit() {
        // Nothing is sent until a pick has returned a Material.
        if (material == null) {
            showToast("请先选择要出库的兽药");
            return;
        }
        String strReason = reason.getText().toString();
        String strNote = note.getText().toString();

        // The loss quantity is read from lossNum, with the unit text removed. Left as filled in,
        // it is the whole current stock, unrounded.
        Float lossNumber;
        try {
            // Edited text keeps only digits and dots before parsing, so "5box" gives 5. Text with
            // no digits, or with two dots such as "1.2.3", leaves something Float.valueOf rejects
            // and ends in the toast. A null current stock also takes the parsing path, so the
            // prefilled "0" text is read as 0.
            lossNumber = lossNum.getText().toString().equals(stockText) && material.getCurrentNum() != null
                    ? material.getCurrentNum() : Float.valueOf(lossNum.getText().toString().replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            showToast("请输入报损数量");
            return;
        }
        HttpMethods.getInstance()
                .reportMaterialLoss(material.getMaterialId(),
                        lossNumber,
                        strReason,
                        strNote,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
                                showToast("提交成功");
                            }

                            @Override
                            public void onError(ApiException e) {
                                showToast(e.message);
                            }
                        }, context));
    }
}
