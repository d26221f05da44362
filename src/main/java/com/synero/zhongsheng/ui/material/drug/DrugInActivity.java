/*
 * Records incoming stock for an existing drug material. Tapping the code button opens
 * MaterialSearchSelectActivity for the drug category with request code 305. onActivityResult keeps
 * the returned Material and shows its code and unit. submit requires that selection and a positive
 * quantity from getInNum, then sends the material id, quantity, buyer and note through
 * HttpMethods.inMaterial.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.app.Activity;
import android.content.Intent;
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
import com.synero.zhongsheng.ui.material.MaterialSearchSelectActivity;
import com.junmu.zy.R;

import org.apache.commons.lang3.StringUtils;

/**
 * 兽药入库
 */
public class DrugInActivity extends BaseActivity {

    @BindView(R.id.drug_in_material_code)
    Button materialCode;
    @BindView(R.id.drug_in_buyer)
    EditText buyer;
    @BindView(R.id.drug_in_in_num)
    EditText inNum;
    @BindView(R.id.drug_in_unit)
    TextView unit;
    @BindView(R.id.drug_in_note)
    EditText note;
    @BindView(R.id.drug_in_btn_submit)
    Button btnSubmit;

    /**
     * Set only in onActivityResult: it stays null until a pick returns and is reset to null when a
     * pick returns without an object.
     */
    private Material material;

    @Override
    public int getContentViewId() {
        return R.layout.activity_drug_in;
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
                // 305 must match the check in onActivityResult, which ignores any other code.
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
        // A cancelled pick leaves the earlier selection and its views unchanged.
        if (requestCode == 305 && resultCode == Activity.RESULT_OK) {
            material = (Material) data.getSerializableExtra("key_object");
            if (material != null) {
                materialCode.setText(material.getMaterialCode());
                unit.setText(material.getUnit());
            } else {
                showToast("未选择");
                materialCode.setText("");
                unit.setText("");
            }
        }
    }

    private void submit() {
        if (material == null) {
            showToast("请先选择要入库的兽药");
            return;
        }
        // Buyer and note are sent as typed, possibly empty.
        String strBuyer = buyer.getText().toString();
        String strNote = note.getText().toString();
        float fIn = getInNum();
        // Blank, unparsable, zero and negative entries all stop here because getInNum maps the
        // first two to 0; for example "abc" gives 0 and is refused.
        if (fIn <= 0) {
            showToast("入库数量不正确");
            return;
        }
        HttpMethods.getInstance()
                .inMaterial(material.getMaterialId(),
                        fIn,
                        strBuyer,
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

    private float getInNum() {
        String strIn = inNum.getText().toString();
        // Returns 0 when StringUtils.isNotBlank rejects the text or it does not parse, which submit then treats as invalid.
        try {
            return StringUtils.isNotBlank(strIn) ? Float.valueOf(strIn) : 0f;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
