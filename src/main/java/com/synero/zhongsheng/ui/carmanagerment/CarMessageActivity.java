/*
 * Shows the user's registered car, or a blank form when none is stored, and saves it to the
 * server. initData reads the stored car from LoginUtils. A record with a car id fills the fields
 * read-only and shows the update layout, which unlocks editing; otherwise the form starts editable
 * with private car checked. Submit validates and parses the inputs and builds one V2CarMassageVo.
 * It then inserts or updates, depending on whether a stored car was found, writes that object back
 * through LoginUtils on success and closes.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.carmanagement.CarInsertResult;
import com.synero.zhongsheng.model.carmanagement.V2CarMassageVo;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

/**
 * 车辆信息：登记本人车辆（车牌、公车/私车、车型、颜色、载人数、品牌），已登记的可修改。
 * 由 VehicleManagementActivity 以请求码 305 打开，保存成功后返回 RESULT_OK。
 */
public class CarMessageActivity extends BaseActivity {

    @BindView(R.id.license_plate_e_et)
    EditText licensePlateEEt;
    @BindView(R.id.public_cb)
    AppCompatCheckBox publicCb;
    @BindView(R.id.private_cb)
    AppCompatCheckBox privateCb;
    @BindView(R.id.car_model_et)
    EditText carModelEt;
    @BindView(R.id.car_color_sp)
    AppCompatSpinner carColorSp;
    @BindView(R.id.manned_person_num_et)
    EditText mannedPersonNumEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.car_brand_et)
    EditText carBrandEt;
    @BindView(R.id.update_layout)
    RelativeLayout updateLayout;

    /**
     * The spinner items come in this order. A stored colour is selected by exact text match, so a
     * colour not in this list leaves the spinner on its first item.
     */
    private static final String[] CAR_COLORS = {"白色", "黑色", "银色", "灰色", "红色", "蓝色", "其他"};

    /**
     * 已登记的车辆，未登记时为 null（提交走新增）
     */
    private V2CarMassageVo carMessage;

    @Override
    public int getContentViewId() {
        return R.layout.car_message_activity;
    }

    @Override
    public void initUI() {
        carColorSp.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_item, CAR_COLORS));
    }

    @Override
    public void initData() {
        carMessage = LoginUtils.getCarMessage();
        // A stored record without a car id is treated the same as no record.
        if (carMessage != null && !TextUtils.isEmpty(carMessage.getCarId())) {
            licensePlateEEt.setText(carMessage.getCarNumber());
            carModelEt.setText(carMessage.getCarModel());
            carBrandEt.setText(carMessage.getCarBrand());
            // A missing seat count shows an empty field rather than the text null.
            mannedPersonNumEt.setText(carMessage.getMannedNumber() == null ? "" : carMessage.getMannedNumber() + "");
            for (int i = 0; i < CAR_COLORS.length; i++) {
                if (TextUtils.equals(CAR_COLORS[i], carMessage.getCarColour())) {
                    carColorSp.setSelection(i);
                }
            }
            // A null flag counts as private; 1 means private and any other value public, matching
            // the 1 and 0 written on submit.
            boolean isPrivate = carMessage.getIsPrivateCar() == null || carMessage.getIsPrivateCar() == 1;
            privateCb.setChecked(isPrivate);
            publicCb.setChecked(!isPrivate);
            // 已登记：先只读，点“修改”后可编辑
            setEditable(false);
            updateLayout.setVisibility(View.VISIBLE);
        } else {
            // Cleared so that a stored record lacking an id still goes down the insert path on
            // submit.
            carMessage = null;
            privateCb.setChecked(true);
            publicCb.setChecked(false);
            setEditable(true);
            updateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initComponent() {
        // 公车、私车二选一
        publicCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The two listeners keep exactly one box checked. Checking public unchecks
                // private, whose listener then sets public to the state it already has; that fires
                // nothing more, so the pair does not loop.
                privateCb.setChecked(!b);
            }
        });
        privateCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                publicCb.setChecked(!b);
            }
        });
    }

    /**
     * Read-only mode also hides the submit button, so a registered car can be saved only after the
     * update layout has been tapped.
     */
    private void setEditable(boolean editable) {
        licensePlateEEt.setEnabled(editable);
        publicCb.setEnabled(editable);
        privateCb.setEnabled(editable);
        carModelEt.setEnabled(editable);
        carColorSp.setEnabled(editable);
        mannedPersonNumEt.setEnabled(editable);
        carBrandEt.setEnabled(editable);
        submitBtn.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.submit_btn, R.id.update_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_layout:
                setEditable(true);
                break;
            case R.id.submit_btn:
                submitCarMessage();
                break;
        }
    }

    private void submitCarMessage() {
        // The || chain stops at the first failing field, checked in the order plate, model, brand,
        // seats.
        if (!checkInput(licensePlateEEt, R.string.input_car_plate) || !checkInput(carModelEt, R.string.input_car_model)
                || !checkInput(carBrandEt, R.string.input_car_brand) || !checkInput(mannedPersonNumEt, R.string.input_car_seats)) {
            return;
        }
        final String carNumber = licensePlateEEt.getText().toString().trim();
        final String carModel = carModelEt.getText().toString().trim();
        // With no selection, the colour is sent as an empty string.
        final String carColour = carColorSp.getSelectedItem() == null ? "" : carColorSp.getSelectedItem().toString();
        final String mannedNumber = mannedPersonNumEt.getText().toString().trim();
        final String carBrand = carBrandEt.getText().toString().trim();
        final boolean isPrivate = privateCb.isChecked();
        final Integer manned;
        // Seats must parse as a whole number: 5 passes, while 5人 shakes the field and stops
        // submission.
        try {
            manned = Integer.valueOf(mannedNumber);
        } catch (NumberFormatException e) {
            startShake(mannedPersonNumEt);
            return;
        }

        // Built before the request so that the success callbacks can store the same values
        // locally.
        final V2CarMassageVo vo = new V2CarMassageVo();
        vo.setCarNumber(carNumber);
        vo.setCarModel(carModel);
        vo.setCarColour(carColour);
        vo.setMannedNumber(manned);
        vo.setCarBrand(carBrand);
        // Stored as 1 or 0, the coding that initData reads back.
        vo.setIsPrivateCar((byte) (isPrivate ? 1 : 0));

        if (carMessage == null) {
            // The insert call takes the seat count as the trimmed text, not the parsed number.
            HttpMethods.getInstance().insertCarMessage(carNumber, carModel, carColour, mannedNumber, carBrand, isPrivate,
                    new ProgressSubscriber<>(new SubscriberOnNextListener<CarInsertResult>() {
                        @Override
                        public void onNext(CarInsertResult result) {
                            // the registered car is the car of the id the server gave it
                            vo.setCarId(result == null ? null : result.getCarMessageId());
                            LoginUtils.setCarMessage(vo);
                            showToast("保存成功");
                            // RESULT_OK tells the caller that the car record changed.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            showToast(e.message);
                        }
                    }, context));
        } else {
            // The update keeps the existing id, so the locally stored record stays tied to the
            // same car.
            vo.setCarId(carMessage.getCarId());
            HttpMethods.getInstance().updateCarMessage(carMessage.getCarId(), carNumber, carModel, carColour, mannedNumber, carBrand, isPrivate,
                    new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                        @Override
                        public void onNext(String s) {
                            LoginUtils.updateCarMessage(vo);
                            showToast("修改成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            showToast(e.message);
                        }
                    }, context));
        }
    }
}
