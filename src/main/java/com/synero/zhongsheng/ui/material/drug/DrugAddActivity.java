/*
 * Collects a drug material's fields from a form and sends them to the server as a new Material in
 * the drug category. When the name field loses focus, fillMaterialCode rebuilds the code field
 * from the name's pinyin and the current time. The submit button builds the Material from every
 * field and calls HttpMethods.insertMaterial, and ProgressSubscriber reports the outcome as a
 * toast.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.MaterialCategory;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.util.StringHelper;
import com.junmu.zy.R;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 兽药添加
 */
public class DrugAddActivity extends BaseActivity {

    @BindView(R.id.drug_add_material_name)
    EditText materialName;
    /**
     * Filled by fillMaterialCode, and submit sends whatever text it holds at that moment.
     */
    @BindView(R.id.drug_add_material_code)
    EditText materialCode;
    @BindView(R.id.drug_add_goods_name)
    EditText goodsName;
    @BindView(R.id.drug_add_bitch_num)
    EditText bitchNum;
    @BindView(R.id.drug_add_spec)
    EditText spec;
    @BindView(R.id.drug_add_price)
    EditText price;
    @BindView(R.id.drug_add_producer)
    EditText producer;
    @BindView(R.id.drug_add_contact)
    EditText contact;
    @BindView(R.id.drug_add_alert_num)
    EditText alertNum;
    /**
     * The checked button picks the unit text in submit, where its ids are matched one by one.
     */
    @BindView(R.id.drug_add_unit)
    RadioGroup unit;
    @BindView(R.id.drug_add_note)
    EditText note;
    @BindView(R.id.drug_add_btn_submit)
    Button btnSubmit;

    @Override
    public int getContentViewId() {
        return R.layout.activity_drug_add;
    }

    @Override
    public void initUI() {
        // Fires on every focus loss, so a code typed by hand is replaced each time the user leaves
        // the name field.
        materialName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    fillMaterialCode(materialName.getText().toString());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Sends the form as it stands; only the number fields are checked before sending.
     */
    private void submit() {
        // The category is fixed to the drug code, so this form only creates drug materials.
        Material material = new Material();
        material.setMaterialCategory(MaterialCategory.DRUG.getCode());
        material.setMaterialCode(materialCode.getText().toString());
        material.setMaterialName(materialName.getText().toString());
        material.setGoodsName(goodsName.getText().toString());
        material.setBitchNum(bitchNum.getText().toString());
        material.setSpec(spec.getText().toString());
        String strPrice = price.getText().toString();
        // Falls back to 0 when StringUtils.isNotBlank rejects the text; alertNum below follows the same
        // rule.
        try {
            material.setPrice(StringUtils.isNotBlank(strPrice) ? Float.valueOf(strPrice) : 0f);
        } catch (NumberFormatException e) {
            // A value Float.valueOf cannot parse, such as "1,5", ends the submit here with a
            // toast, so no request is made.
            showToast("价格格式不正确");
            return;
        }
        material.setProducer(producer.getText().toString());
        material.setContact(contact.getText().toString());
        String strAlertNum = alertNum.getText().toString();
        try {
            material.setAlertNum(StringUtils.isNotBlank(strAlertNum) ? Float.valueOf(strAlertNum) : 0f);
        } catch (NumberFormatException e) {
            showToast("预警数量格式不正确");
            return;
        }
        // With no button checked, getCheckedRadioButtonId returns -1, which falls to default, and
        // the unit is sent as the empty string.
        String strUnit = "";
        switch (unit.getCheckedRadioButtonId()) {
            case R.id.drug_add_unit_ping:
                strUnit = "瓶";
                break;
            case R.id.drug_add_unit_he:
                strUnit = "盒";
                break;
            case R.id.drug_add_unit_zhi:
                strUnit = "支";
                break;
            case R.id.drug_add_unit_pian:
                strUnit = "片";
                break;
            case R.id.drug_add_unit_dai:
                strUnit = "袋";
                break;
            case R.id.drug_add_unit_juan:
                strUnit = "卷";
                break;
            default:
                break;
        }
        material.setUnit(strUnit);
        material.setNote(note.getText().toString());
        // On success only a toast is shown, and the form keeps its contents while the activity
        // stays open.
        HttpMethods.getInstance()
                .insertMaterial(material,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
                                showToast("提交成功");
                            }

                            @Override
                            public void onError(ApiException e) {
                                // The failure is shown only as the ApiException's message, and no
                                // field is marked.
                                showToast(e.message);
                            }
                        }, context));
    }

    /**
     * 生成兽药编号
     * @param name
     */
    private void fillMaterialCode(String name) {
        // The code is the upper-cased pinyin followed by the time as yyMMddHHmm, ten digits. For
        // example, a pinyin of "ab" gives "AB" plus those digits. Names with the same pinyin in
        // the same minute get the same code. A name rejected by StringUtils.isNotBlank clears the code.
        String code = "";
        if (StringUtils.isNotBlank(name)) {
            String date = DateFormatUtils.format(new Date(), "yyMMddHHmm");
            String pinyin = StringHelper.getFirstPinYin(name);
            if (StringUtils.isBlank(pinyin)) {
                // Fallback prefix, used when StringUtils.isBlank accepts the pinyin result.
                pinyin = "WL";
            }
            code = pinyin.toUpperCase() + date;
        }
        materialCode.setText(code);
    }
}
