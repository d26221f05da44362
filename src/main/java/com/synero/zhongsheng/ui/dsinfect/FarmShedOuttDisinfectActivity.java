/*
 * A form screen that records a disinfection not tied to a shed row. The user chooses a type, a
 * disinfectant from a server list, the dose, the dilution ratio and a date. initUI reads the
 * optional "date" and "type" extras and sets up the date picker. initComponent wires the spinners
 * and preselects the type, and initData loads the disinfectants. The add icon opens
 * AddMaterialNewActivity, and a RESULT_OK return reloads the disinfectant list. A successful
 * submit sets RESULT_OK and clears the two number fields.
 */
package com.synero.zhongsheng.ui.dsinfect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.material.AddMaterialNewActivity;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class FarmShedOuttDisinfectActivity extends BaseActivity {

    @BindView(R.id.disinfection_type_sp)
    AppCompatSpinner disinfectionTypeSp;
    @BindView(R.id.disinfectant_sp)
    AppCompatSpinner disinfectionNameSp;
    @BindView(R.id.disinfection_dose)
    EditText disinfectionDose;
    @BindView(R.id.dilution_ratio_et)
    EditText dilutionRatioEt;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.type_layout)
    LinearLayout typeLayout;
    @BindView(R.id.add_batch_iv)
    ImageView addBatchIv;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;


    private PublicSingelSelectDataUtil dateSelectUtil;
    private List<EnumKeyValue> disinfectantList = new ArrayList<>();
    private int selectedTypeIndex;
    /**
     * 0 means no date was passed in; initUI then uses the current time.
     */
    private long initialDate;
    /**
     * Filled from the "type" extra in initUI and read by initComponent to preselect a type.
     */
    private String initialType = "";
    /**
     * The key of the chosen disinfectant. The placeholder entry's key is "", which submit rejects.
     */
    private String selectedDisinfectantKey;

    @Override
    public int getContentViewId() {
        return R.layout.farm_shed_out_disinfect_layout;
    }

    @Override
    public void initComponent() {

        addBatchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddMaterialNewActivity.class);
                intent.putExtra("tag", "2");
                intent.putExtra("batchBoolean", true);
                // The request code 0x131 is matched in onActivityResult.
                startActivityForResult(intent, 0x131);
            }
        });
        disinfectionTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTypeIndex = disinfectionTypeSp.getSelectedItemPosition() - 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        disinfectionNameSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected item rather than the position, so it follows whichever
                // adapter loadDisinfectants set last.
                EnumKeyValue enumKeyValue = (EnumKeyValue) disinfectionNameSp.getSelectedItem();
                if (enumKeyValue != null) {
                    selectedDisinfectantKey = enumKeyValue.getKey();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This mapping is the reverse of the one in submit: "0" selects position 3 (state 0), "-1"
        // selects position 1 (state -1), and any other value selects position 2 (state 1).
        if (!TextUtils.isEmpty(initialType)) {
            if (TextUtils.equals(initialType, "0")) {
                disinfectionTypeSp.setSelection(3);
            } else if (TextUtils.equals(initialType, "-1")) {
                disinfectionTypeSp.setSelection(1);
            } else {
                disinfectionTypeSp.setSelection(2);
            }
        }
    }

    @Override
    public void initData() {
        loadDisinfectants();
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        if (intent != null) {
            initialDate = intent.getLongExtra("date", 0L);
            // getStringExtra returns null when the extra is absent; the TextUtils.isEmpty check in
            // initComponent treats null as empty.
            initialType = intent.getStringExtra("type");
        }
        typeLayout.setVisibility(View.VISIBLE);

        dateSelectUtil = new PublicSingelSelectDataUtil(this, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // A date passed in sets both the picker and the text shown; without one, today is used for
        // both.
        if (initialDate != 0L) {
            dateSelectUtil.setInitTime(initialDate);
            String strTime = TimeFormatUtils.getStrTime(initialDate, "yyy-MM-dd");
            publicSingleDateSelectContetTime.setText(strTime);
        } else {
            dateSelectUtil.setInitTime(System.currentTimeMillis());
            String strTime = TimeFormatUtils.getStrTime(System.currentTimeMillis(), "yyy-MM-dd");
            publicSingleDateSelectContetTime.setText(strTime);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add-material screen reloads the disinfectant list.
        if (requestCode == 0x131) {
            if (resultCode == RESULT_OK) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click handler through
        // FarmShedOuttDisinfectActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    private void submit() {
        if (disinfectionDose == null || TextUtils.isEmpty(disinfectionDose.getText().toString())) {
            ToastUtils.showToast(context.getApplicationContext(), "请输入剂量");
            return;
        }

        if (TextUtils.isEmpty(dilutionRatioEt.getText().toString())) {
            ToastUtils.showToast(context.getApplicationContext(), "请输入稀释比例");
            return;
        }

        // Both values are parsed before the spinner checks, so non-numeric text is reported
        // before any type or name check runs.
        int dilutionRatio;
        Float disinfectionDoseString;
        try {
            dilutionRatio = Integer.valueOf(dilutionRatioEt.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(context.getApplicationContext(), "请输入稀释比例");
            return;
        }
        try {
            disinfectionDoseString = Float.valueOf(disinfectionDose.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(context.getApplicationContext(), "请输入剂量");
            return;
        }


        // Position 0 counts as "no type chosen" and is rejected here.
        if (disinfectionTypeSp.getSelectedItem() == null || disinfectionTypeSp.getSelectedItemPosition() == 0) {
            ToastUtils.showToast(context.getApplicationContext(), "请选择消毒类型");
            return;
        }

        // Reads the spinner again at submit time, so the key matches the entry shown even if the
        // listener has not run.
        EnumKeyValue enumKeyValue = (EnumKeyValue) disinfectionNameSp.getSelectedItem();
        if (enumKeyValue != null) {
            selectedDisinfectantKey = enumKeyValue.getKey();
        }
        if (TextUtils.isEmpty(selectedDisinfectantKey)) {
            showToast("请选择消毒名称");
            return;
        }


        int state;
        // Maps the type position to the code sent: 1 to -1, 2 to 1, 3 to 0. Position 0 was
        // rejected above, and any position above 3 sends -2.
        switch (disinfectionTypeSp.getSelectedItemPosition()) {

            case 1:
                state = -1;
                break;
            case 2:
                state = 1;
                break;
            case 3:
                state = 0;
                break;

            default:
                state = -2;
                break;
        }


        // A date value of 0 counts as no date chosen.
        if (dateSelectUtil.getDateLong() == 0L) {
            showToast("请选择消毒时间");
            return;
        }


        // Unlike the fragment, the dose is sent as entered and not multiplied by (ratio + 1): 2.5
        // with ratio 9 sends 2.5. The shed and passageway ids are sent empty, and the type code is
        // cast to byte.
        HttpMethods.getInstance().insertDisinfection(dilutionRatio, disinfectionDoseString, selectedDisinfectantKey,
                null, "", (byte) state, "", dateSelectUtil.getDateLong(),new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String result) {
                        showToast("成功");
                        // The screen stays open for another entry. Only the dose and ratio fields
                        // are cleared; the type, disinfectant and date keep their values.
                        setResult(RESULT_OK);
                        clearInputs();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    private void clearInputs() {
        dilutionRatioEt.setText("");
        disinfectionDose.setText("");

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        submit();
    }

    /**
     * 加载消毒药品名称
     */
    private void loadDisinfectants() {
        HttpMethods.getInstance().getDisinfectantList(new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                disinfectantList.clear();
                // A placeholder with key "" always sits at index 0, so the spinner starts on "not
                // chosen" and submit refuses it.
                EnumKeyValue emptyKeyValue = new EnumKeyValue();
                emptyKeyValue.setValue("请选择");
                emptyKeyValue.setKey("");
                disinfectantList.add(emptyKeyValue);
                // A null list from the server leaves only the placeholder.
                if (result.getEnumKeyValueList() != null) {
                    disinfectantList.addAll(result.getEnumKeyValueList());
                }
                // Rebuilt on every load, so disinfectants added through AddMaterialNewActivity
                // appear after a reload.
                disinfectionNameSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, disinfectantList));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
