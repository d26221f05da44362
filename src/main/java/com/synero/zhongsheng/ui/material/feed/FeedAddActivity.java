/*
 * Collects the details of a new feed material from a form and sends them to the server with
 * HttpMethods.insertMaterial. When the name field loses focus, the code field is filled with a
 * code built from the name's initials and the current time. On submit, a Material is built from
 * the field texts, with the category fixed to feed and the unit fixed to 千克. The price and the two
 * alert fields are parsed to numbers, and the server's reply is shown as a toast. The EditText
 * fields are assigned by FeedAddActivity_ViewBinding and cleared by its unbind, so the listeners
 * rely on that binding having run.
 */
package com.synero.zhongsheng.ui.material.feed;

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
import com.synero.zhongsheng.util.StringHelper;
import com.junmu.zy.R;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class FeedAddActivity extends BaseActivity {

    /**
     * Each bound field is null after FeedAddActivity_ViewBinding.unbind, so none of them may be
     * touched once the bindings are cleared.
     */
    @BindView(R.id.feed_add_material_name)
    EditText materialName;
    @BindView(R.id.feed_add_material_code)
    EditText materialCode;
    @BindView(R.id.feed_add_nutrients)
    EditText nutrients;
    @BindView(R.id.feed_add_price)
    EditText price;
    @BindView(R.id.feed_add_producer_place)
    EditText producerPlace;
    @BindView(R.id.feed_add_seller)
    EditText seller;
    @BindView(R.id.feed_add_contact)
    EditText contact;
    @BindView(R.id.feed_add_alert_t)
    EditText alertT;
    @BindView(R.id.feed_add_alert_kg)
    EditText alertKg;
    @BindView(R.id.feed_add_note)
    EditText note;

    @BindView(R.id.feed_add_btn_submit)
    Button btnSubmit;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feed_add;
    }

    @Override
    public void initComponent() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The code is regenerated only when focus leaves the name field, not on each keystroke. A
        // code the user typed by hand is overwritten the next time the name field loses focus.
        materialName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    generateMaterialCode(materialName.getText().toString());
                }
            }
        });
    }

    /**
     * Every field is read when the button is pressed. A price that Float.valueOf cannot parse ends
     * submission with a toast before any Material is sent.
     */
    private void submit() {
        Material material = new Material();
        material.setMaterialCategory(MaterialCategory.FEED.getCode());
        material.setMaterialCode(materialCode.getText().toString());
        material.setMaterialName(materialName.getText().toString());
        material.setNutrients(nutrients.getText().toString());
        String priceText = price.getText().toString();
        // Price falls back to 0 unless StringUtils.isNotBlank holds for the text. Float.valueOf throws
        // NumberFormatException for text that is not a number.
        float priceValue;
        try {
            priceValue = StringUtils.isNotBlank(priceText) ? Float.valueOf(priceText) : 0;
        } catch (NumberFormatException e) {
            showToast("价格格式不正确");
            return;
        }
        material.setPrice(priceValue);
        material.setProducerPlace(producerPlace.getText().toString());
        material.setSeller(seller.getText().toString());
        material.setContact(contact.getText().toString());
        // Tonnes and kilograms are combined into one kilogram figure, which matches the fixed unit
        // string set below.
        material.setAlertNum(calculateAlertNum());
        material.setUnit("千克");
        material.setNote(note.getText().toString());

        // On success only a toast is shown and the screen stays open, so pressing submit again
        // sends a second insert of the same data.
        HttpMethods.getInstance().insertMaterial(
                material,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String json) {
                        showToast("提交成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    // 预警数量：吨换算为千克后加上千克数
    private float calculateAlertNum() {
        // A blank field counts as 0. With 2 in the tonne field and 150 in the kilogram field, the
        // result is 2 * 1000 + 150 = 2150; with both fields blank it is 0.
        String t = alertT.getText().toString();
        String kg = alertKg.getText().toString();
        float tfloat = StringUtils.isNotBlank(t) ? Float.valueOf(t) : 0;
        float kgfloat = StringUtils.isNotBlank(kg) ? Float.valueOf(kg) : 0;
        return tfloat * 1000 + kgfloat;
    }

    /**
     * The code is the initials from StringHelper.getFirstPinYin followed by a ten-digit yyMMddHHmm
     * stamp, all upper-cased. Two names with the same initials entered within the same minute
     * therefore get the same code. A blank name clears the code field.
     */
    private void generateMaterialCode(String materialName) {
        if (StringUtils.isNotBlank(materialName)) {
            String dataSuffix = DateFormatUtils.format(new Date(), "yyMMddHHmm");
            String chinesePinYinFirstLetters = StringHelper.getFirstPinYin(materialName);
            if (StringUtils.isBlank(chinesePinYinFirstLetters)) {
                // The fixed prefix WL is used whenever StringUtils.isBlank holds for the initials.
                chinesePinYinFirstLetters = "WL";
            }
            materialCode.setText((chinesePinYinFirstLetters + dataSuffix).toUpperCase());
        } else {
            materialCode.setText("");
        }
    }
}
