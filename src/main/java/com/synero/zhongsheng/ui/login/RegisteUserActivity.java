/*
 * Registers a new user for a chosen farm. initUI creates the farm dialog, initData fetches the
 * farm list, and initComponent wires the submit button, the farm field and the dialog's selection
 * callback. Tapping the farm field passes the list to the dialog as JSON, and the chosen Farm is
 * kept in selectedFarm and shown in the field. Submitting checks the inputs, builds a User from
 * the form and sends it with the farm id; on success the farm choice is reset.
 */
package com.synero.zhongsheng.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.synero.zhongsheng.base.BaseBindingActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.ui.util.PhoneUtils;
import com.junmu.zy.R;
import com.junmu.zy.databinding.RegisterUserLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//注册用户页面
public class RegisteUserActivity extends BaseBindingActivity<RegisterUserLayoutBinding> {
    /**
     * Starts empty and is replaced by the server list once loading succeeds; until then tapping
     * the farm field only shows a toast.
     */
    List<Farm> farmList = new ArrayList<>();
    private SelectFarmDilaog farmDialog;
    private Farm selectedFarm = null;

    @Override
    public int getContentViewId() {
        return R.layout.register_user_layout;
    }

    @Override
    public void initComponent() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRegistration();
            }
        });

        binding.farmSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the dialog from opening before the list has loaded, or when the server
                // returned no farms.
                if (farmList == null || farmList.size() == 0) {
                    showToast("没有羊场可选择");
                    return;
                }
                Bundle bundle = new Bundle();
                // The dialog receives the farms serialized by Gson under the key "jsonArray", with
                // fresh arguments each time it opens.
                bundle.putString("jsonArray", GsonUtil.getInstance().toJson(farmList));
                farmDialog.setArguments(bundle);
                farmDialog.show(getSupportFragmentManager(), "selectFarm");
            }
        });

        // farmDialog must already exist here, since initUI creates it; if it were still null this
        // call would throw NullPointerException.
        farmDialog.setItemClickListener(new SelectFarmDilaog.ClickItemListener() {
            @Override
            public void onItemClick(Farm farm) {
                selectedFarm = farm;
                binding.farmSelect.setText(selectedFarm.getName());
            }
        });
    }

    @Override
    public void initData() {
        loadFarmList();
    }

    @Override
    public void initUI() {
        farmDialog = new SelectFarmDilaog();
    }

    private void loadFarmList() {
        HttpMethods.getInstance().getFarmList(new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<Farm>>>() {
            @Override
            public void onNext(Map<String, List<Farm>> farmmap) {
                // Only a map with a non-null "farmList" entry replaces the current list; any other
                // result keeps the old list.
                if (farmmap != null && farmmap.get("farmList") != null) {
                    farmList = farmmap.get("farmList");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, hostContext));
    }

    private void submitRegistration() {
        // When validation fails, validateInput has already shown a toast and nothing is sent.
        if (!validateInput()) return;
        User user = new User();
        user.setRealname(binding.realNameInput.getText().toString());
        user.setPassword(binding.passwordInput.getText().toString());
        user.setUsername(binding.usernameInput.getText().toString());
        user.setPhone(binding.phoneInput.getText().toString());
        user.setEmail(binding.emailInput.getText().toString());
        // Sex is 1 when the male option is checked and 0 otherwise; validateInput has already
        // required one of the two options.
        user.setSex(binding.maleOption.isChecked() ? (byte) 1 : 0);
        // validateInput rejects the placeholder text, so a farm has normally been chosen; the else
        // branch shows the same toast if not.
        if (selectedFarm != null) {
            user.setFarmId(selectedFarm.getFarmId());
            HttpMethods.getInstance().requestInsertUser(user, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String result) {
                    // Only an empty result counts as success, and a non-empty string produces no
                    // message. After success the farm choice and the placeholder text are reset,
                    // while the other fields keep their values.
                    if (TextUtils.isEmpty(result)) {
                        showToast("创建成功！");
                        selectedFarm = null;
                        binding.farmSelect.setText("点击选择羊场");
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // e.data is cast to String, so the error's data must be a String or null.
                    showToast((String) e.data);
                }
            }, hostContext));
        } else showToast("请选择羊场");
    }

    private boolean validateInput() {
        // Checks run in form order and stop at the first failure, so only one message shows; e.g.
        // an empty name and an empty phone report only the name.
        String error = "";
        if (TextUtils.isEmpty(binding.realNameInput.getText().toString())) error = "请填写姓名";
        else if (TextUtils.isEmpty(binding.usernameInput.getText().toString())) error = "请填写账号";
        else if (TextUtils.isEmpty(binding.passwordInput.getText().toString())) error = "请填写密码";
        else if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) error = "请填写电话";
        else if (PhoneUtils.isNotPhone(binding.phoneInput.getText().toString())) error = "请填写有效的电话号码";
        else if (!binding.maleOption.isChecked() && !binding.femaleOption.isChecked())
            error = "请选择性别";
        else if (TextUtils.isEmpty(binding.farmSelect.getText().toString()) || TextUtils.equals(binding.farmSelect.getText().toString(), "点击选择羊场"))
            error = "请选择羊场";
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
            return false;
        }
        return true;
    }
}
