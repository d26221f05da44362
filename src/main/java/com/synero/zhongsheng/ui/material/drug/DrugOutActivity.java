/*
 * Screen for taking drug-category material out of stock. The user picks a material on a search
 * screen started with request code 305. Its result fills selectedMaterial and the code and unit
 * labels. Typing a quantity shows a warning when it exceeds that item's stock. Submit checks the
 * selection, stock and quantity, then sends a stock-out request through HttpMethods and toasts
 * either success or the API error message.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.MaterialCategory;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.material.MaterialSearchSelectActivity;
import com.junmu.zy.R;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class DrugOutActivity extends BaseActivity {

    @BindView(R.id.drug_out_alert)
    TextView alert;

    @BindView(R.id.drug_out_btn_submit)
    Button btnSubmit;

    @BindView(R.id.drug_out_material_code)
    Button materialCode;

    @BindView(R.id.drug_out_note)
    EditText note;

    @BindView(R.id.drug_out_out_num)
    EditText outNum;
    /**
     * Set only in onActivityResult and null until a pick succeeds; its stock figure is the one
     * captured at pick time and is read by both the warning and submit.
     */
    private Material selectedMaterial;

    @BindView(R.id.drug_out_unit)
    TextView unit;

    @BindView(R.id.drug_out_use_user)
    EditText useUser;

    /**
     * The checks run in order and the first failure toasts and stops: no selection, unknown stock,
     * quantity zero or less, quantity above stock. With stock 10, an entry of 12 is refused and 10
     * is sent.
     */
    private void submit() {
        if (selectedMaterial == null) {
            showToast("请先选择要出库的兽药");
            return;
        }
        String useUser = this.useUser.getText().toString();
        String note = this.note.getText().toString();
        Float currentNum = selectedMaterial.getCurrentNum();
        if (currentNum == null) {
            showToast("库存出错");
            return;
        }
        // Blank or non-numeric input comes back as 0, so it is caught by the next check rather
        // than throwing.
        float outNum = parseOutNum();
        if (outNum <= 0.0f) {
            showToast("出库数量不正确");
            return;
        }
        if (outNum > currentNum) {
            showToast("库存不足");
            return;
        }
        // The parsed quantity fills two arguments and the request carries the current device time;
        // the listener is wrapped in a ProgressSubscriber built with this activity's context.
        HttpMethods.getInstance().outMaterial(selectedMaterial.getMaterialId(), outNum, outNum, useUser, note,
                System.currentTimeMillis(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        DrugOutActivity.this.showToast("提交成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        DrugOutActivity.this.showToast(e.message);
                    }
                }, this.context));
    }

    /**
     * Yields the typed quantity, or 0 when the field is blank or NumberUtils cannot parse it.
     */
    private float parseOutNum() {
        String outNumText = this.outNum.getText().toString();
        if (StringUtils.isNotBlank(outNumText)) {
            return NumberUtils.toFloat(outNumText, 0.0f);
        }
        return 0.0f;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_drug_out;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        // Restricts the search screen to the drug category; 305 must match the check in
        // onActivityResult.
        this.materialCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DrugOutActivity.this.context, MaterialSearchSelectActivity.class);
                intent.putExtra("EXTRA_KEY_MATERIAL_CATEGORY",
                        MaterialCategory.DRUG.getCode());
                DrugOutActivity.this.startActivityForResult(intent, 305);
            }
        });
        this.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrugOutActivity.this.submit();
            }
        });
        // The warning only signals the problem and never blocks input; submit repeats the stock
        // check itself.
        this.outNum.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean exceedsStock;
                if (DrugOutActivity.this.selectedMaterial != null && editable != null
                        && StringUtils.isNotEmpty(editable)) {
                    // Unparseable text becomes NaN, and any comparison with NaN is false, so bad
                    // input hides the alert. With stock 5, typing 6 shows it and typing 5 hides
                    // it.
                    float floatValue = NumberUtils.toFloat(editable.toString(), Float.NaN);
                    Float currentNum = DrugOutActivity.this.selectedMaterial.getCurrentNum();
                    if (currentNum != null && floatValue > currentNum.floatValue()) {
                        exceedsStock = true;
                        DrugOutActivity.this.alert.setVisibility(exceedsStock ? View.VISIBLE : View.GONE);
                        return;
                    }
                }
                exceedsStock = false;
                DrugOutActivity.this.alert.setVisibility(exceedsStock ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results from other requests are ignored.
        if (requestCode != 305) {
            return;
        }
        // A cancelled pick keeps the previous selection.
        if (resultCode == RESULT_OK) {
            // The chosen Material arrives as a serializable extra under key_object; a null value
            // still replaces the previous selection.
            Material material = (Material) intent.getSerializableExtra("key_object");
            this.selectedMaterial = material;
            if (material != null) {
                this.materialCode.setText(material.getMaterialCode());
                this.unit.setText(this.selectedMaterial.getUnit());
                return;
            }
            // With the selection now null, submit refuses until another pick succeeds.
            showToast("未选择");
            this.materialCode.setText("");
            this.unit.setText("");
        }
    }
}
