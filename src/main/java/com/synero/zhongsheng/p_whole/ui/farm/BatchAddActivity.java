/*
 * Registers one sheep into a batch from a form of text fields and two spinners. initUI fills the
 * spinners from the SheepSource and SheepType enums in declaration order. On submit, onViewClicked
 * validates the input and maps each spinner position back into the same enum array. It then sends
 * the record through HttpMethods.batchAddRecord, with a ProgressSubscriber handling the reply. On
 * success only the ear tag, associated ear tag and remark fields are cleared, so age and both
 * spinner choices carry over to the next entry.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.SheepSource;
import com.synero.zhongsheng.constant.SheepType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 批次添加：按耳号把羊只登记进批次（日龄、来源、羊只类型、关联羊只与备注）
 */
public class BatchAddActivity extends BaseActivity {

    @BindView(R.id.sheep_code_et)
    EditText sheepCodeEt;
    @BindView(R.id.age_et)
    EditText ageEt;
    @BindView(R.id.way_sp)
    Spinner waySp;
    @BindView(R.id.type_sp)
    Spinner typeSp;
    @BindView(R.id.contact_sheep_code_et)
    EditText contactSheepCodeEt;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.submit_tn)
    Button submitTn;

    @Override
    public int getContentViewId() {
        return R.layout.batch_add_activity;
    }

    @Override
    public void initUI() {
        // Labels are added in enum order, so spinner position i always matches
        // SheepSource.values()[i]; onViewClicked depends on this.
        List<String> ways = new ArrayList<>();
        for (SheepSource source : SheepSource.values()) {
            ways.add(source.getLabel());
        }
        ArrayAdapter<String> wayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ways);
        wayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        waySp.setAdapter(wayAdapter);

        // Same position-to-enum pairing as the source spinner, here with SheepType.
        List<String> types = new ArrayList<>();
        for (SheepType type : SheepType.values()) {
            types.add(type.getLabel());
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, types);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSp.setAdapter(typeAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
    }

    @OnClick(R.id.submit_tn)
    public void onViewClicked() {
        String sheepCode = sheepCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(sheepCode)) {
            showToast("请输入耳号");
            return;
        }
        String ageStr = ageEt.getText().toString().trim();
        if (TextUtils.isEmpty(ageStr)) {
            showToast("请输入日龄");
            return;
        }
        // Text such as "12a", or a number beyond int range such as "99999999999", shows a toast
        // and returns before any request. A value like "-3" parses and is sent.
        int age;
        try {
            age = Integer.parseInt(ageStr);
        } catch (NumberFormatException e) {
            showToast("请输入正确的日龄");
            return;
        }
        // The selected position indexes the same values() array used to build the adapters, then
        // converts to the numeric code sent to the server.
        int way = SheepSource.values()[waySp.getSelectedItemPosition()].getCode();
        int type = SheepType.values()[typeSp.getSelectedItemPosition()].getCode();
        // The operator stays null when there is no logged-in user, the user id is empty, or the id
        // is not numeric. The request is still sent in all three cases.
        Long operator = null;
        User user = LoginUtils.getUser();
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            try {
                operator = Long.valueOf(user.getUserId());
            } catch (NumberFormatException e) {
                operator = null;
            }
        }
        // The associated ear tag and remark are optional and may go out as empty strings.
        HttpMethods.getInstance().batchAddRecord(sheepCode, age, way, type, contactSheepCodeEt.getText().toString().trim(),
                remarkEt.getText().toString().trim(), null, operator, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String body) {
                        showToast("添加成功");
                        // The age field and spinners are not reset, which suits entering several
                        // sheep with the same settings.
                        sheepCodeEt.setText("");
                        contactSheepCodeEt.setText("");
                        remarkEt.setText("");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the error message carried by the ApiException.
                        showToast(e.message);
                    }
                }, context));
    }
}
