/*
 * Collects a new farm's details and submits them. initUI builds seven SystemChecked entries for a
 * three-column grid. It also loads a province, city and area tree from province.json into three
 * parallel lists that feed a three-level picker. The mode radio group presets or clears the
 * checked entries. submitFarm validates the form through checkFormValid and then sends a Farm
 * whose sysType lists the checked mode types. Both the picker and submit read state built in
 * initUI, so initUI must run before either is used.
 */
package com.synero.zhongsheng.ui.login;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.synero.zhongsheng.base.BaseBindingActivity;
import com.synero.zhongsheng.constant.ConstantSystemType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.SystemChecked;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.model.util.JsonBean;
import com.synero.zhongsheng.ui.login.adapter.ContainSystemRlAdapter;
import com.synero.zhongsheng.util.GetJsonDataUtil;
import com.google.gson.Gson;
import com.junmu.zy.R;
import com.junmu.zy.databinding.RegisterFarmLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RegisterFarmActivity extends BaseBindingActivity<RegisterFarmLayoutBinding> {
    /**
     * Province beans parsed from province.json. Index i here matches index i in cityList and
     * areaList.
     */
    private List<JsonBean> provinceList = new ArrayList<>();
    /**
     * cityList.get(i) holds the city names of province i, in file order.
     */
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    /**
     * areaList.get(i).get(c) holds the area names of city c in province i.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    /**
     * Seven entries with mode types 1 to 7, filled in initUI. Their check flags decide what
     * checkFormValid accepts and what submitFarm sends.
     */
    private List<SystemChecked> systemList = new ArrayList<>();
    private ContainSystemRlAdapter systemAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.register_farm_layout;
    }

    @Override
    public void initComponent() {
        // Ids not handled below return early, so the grid is redrawn only when one of the two mode
        // buttons is chosen.
        binding.modelRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    // Simple mode first unchecks all seven entries, then rechecks only types 1, 4
                    // and 7.
                    case R.id.easy_model:
                        clearSystemChecks();
                        for (SystemChecked s : systemList) {
                            if (s.getModeType() == 1) {
                                s.setChek(true);
                            }
                            if (s.getModeType() == 4) {
                                s.setChek(true);
                            }
                            if (s.getModeType() == 7) {
                                s.setChek(true);
                            }
                        }
                        //简易模式支持的功能

                        break;
                    // Standard mode only clears the checks, leaving the choice to the user in the
                    // grid.
                    case R.id.normal_model:
                        clearSystemChecks();
                        //标准模式自己选择支持的功能

                        break;
                    default:
                        return;
                }
                systemAdapter.notifyDataSetChanged();
            }
        });

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFarm();
            }
        });
    }

    private void clearSystemChecks() {
        for (SystemChecked s : systemList) {
            s.setChek(false);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Each entry's label comes from ConstantSystemType.getSystemName, called with the same number
     * as its mode type.
     */
    @Override
    public void initUI() {
        SystemChecked model = new SystemChecked();
        model.setModelStr(ConstantSystemType.getSystemName(1));
        model.setModeType(1);
        systemList.add(model);
        SystemChecked model2 = new SystemChecked();
        model2.setModelStr(ConstantSystemType.getSystemName(2));
        model2.setModeType(2);
        systemList.add(model2);
        SystemChecked model3 = new SystemChecked();
        model3.setModelStr(ConstantSystemType.getSystemName(3));
        model3.setModeType(3);
        systemList.add(model3);
        SystemChecked model4 = new SystemChecked();
        model4.setModelStr(ConstantSystemType.getSystemName(4));
        model4.setModeType(4);
        systemList.add(model4);
        SystemChecked model5 = new SystemChecked();
        model5.setModelStr(ConstantSystemType.getSystemName(5));
        model5.setModeType(5);
        systemList.add(model5);
        SystemChecked model6 = new SystemChecked();
        model6.setModelStr(ConstantSystemType.getSystemName(6));
        model6.setModeType(6);
        systemList.add(model6);
        SystemChecked model7 = new SystemChecked();
        model7.setModelStr(ConstantSystemType.getSystemName(7));
        model7.setModeType(7);
        systemList.add(model7);

        // The adapter gets systemList, and the radio listener's check changes appear after its
        // notifyDataSetChanged call.
        systemAdapter = new ContainSystemRlAdapter(systemList, hostContext);
        binding.systemRecyclerView.setAdapter(systemAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(hostContext, 3);
        binding.systemRecyclerView.setLayoutManager(layoutManager);
        // The address lists are filled before the address row becomes clickable, so the picker
        // receives the parsed data.
        loadAddressData();
        binding.selectAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityPicker(binding.addressTv);
            }
        });
    }

    /**
     * Walks each province and each of its cities. It adds the city name to that province's name
     * list and a copy of the city's area names to that province's area list. For a province with
     * two cities, cityList gains one list of two names and areaList gains one list of two area
     * lists.
     */
    private void loadAddressData() {
        String cityJson = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseJsonBeans(cityJson);
        // provinceList is replaced, but cityList and areaList are appended to, so this must run
        // only once to keep the three lists aligned.
        provinceList = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList1 = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String eachCity = jsonBean.get(i).getCityList().get(c).getName();
                cityList1.add(eachCity);
                ArrayList<String> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);
            }
            cityList.add(cityList1);
            areaList.add(province_AreaList);
        }
    }

    /**
     * Stops at the first validation failure, which checkFormValid has already shown as a toast.
     */
    private void submitFarm() {
        if (!checkFormValid()) {
            return;
        }
        // Writes each checked mode type followed by a comma; with types 1, 4 and 7 checked,
        // sysType becomes "1,4,7,".
        StringBuffer sb = new StringBuffer();
        for (SystemChecked s : systemList) {
            if (s.isChek()) {
                sb.append(s.getModeType());
                sb.append(",");
            }
        }
        Farm farm = new Farm();
        farm.setSysType(sb.toString());
        // Farm type is 1 unless the five button is checked. checkFormValid guarantees that one of
        // the two is checked.
        Byte farmType = 1;
        if (binding.farmTypeFiveBtn.isChecked()) {
            farmType = 5;
        }
        farm.setFarmType(farmType);
        farm.setName(binding.farmNameEt.getText().toString());
        // The picker text and the detail text are joined with no separator.
        farm.setAddress(binding.addressTv.getText().toString() + binding.detailAddressEt.getText().toString());
        HttpMethods.getInstance().addFarmMessage(farm, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String string) {
                // Only an empty response body leads to the success toast and closing the screen.
                if (TextUtils.isEmpty(string)) {
                    showToast("创建成功！");
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, hostContext));
    }

    /**
     * Checks in a fixed order: farm type, name, at least one checked system, picked address, then
     * detail address. It keeps only the hint for the first failure and shows it. Returns true only
     * when every check passes.
     */
    private boolean checkFormValid() {
        boolean flag = false;
        String tips = null;
        if (!binding.farmTypeOneBtn.isChecked() && !binding.farmTypeFiveBtn.isChecked()) {
            tips = "请选择建场类型";
        } else if (TextUtils.isEmpty(binding.farmNameEt.getText().toString())) {
            tips = "请填写羊场名称";
        } else {
            boolean hasSystem = false;
            for (SystemChecked s : systemList) {
                if (s.isChek()) {
                    hasSystem = true;
                }
            }
            if (!hasSystem) {
                tips = "请选择包含系统";
            } else if (TextUtils.isEmpty(binding.addressTv.getText().toString())
                    || TextUtils.equals(binding.addressTv.getText().toString(), "选择地址")) {
                // Reached when the address text is empty or still equals the default prompt text.
                tips = "请选择羊场地址";
            } else if (TextUtils.isEmpty(binding.detailAddressEt.getText().toString())) {
                tips = "请填写详细地址";
            } else {
                flag = true;
            }
        }
        if (!flag) {
            showToast(tips);
        }
        return flag;
    }

    /**
     * The listener maps the three selected indexes back into the parallel lists. Each level is
     * appended only when its list is non-empty, otherwise it adds an empty string. Picking indexes
     * 0, 1, 2 yields the text of provinceList[0], then cityList[0][1], then areaList[0][1][2],
     * with no separators.
     */
    private void showCityPicker(final TextView address) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(RegisterFarmActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String provice = "";
                        String city = "";
                        String area = "";
                        if (provinceList.size() > 0) {
                            provice = provinceList.get(options1).getPickerViewText();
                        }
                        if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                            city = cityList.get(options1).get(options2);
                        }
                        if (cityList.size() > 0 && areaList.get(options1).size() > 0 &&areaList.get(options1).get(options2).size()>0) {
                            area = areaList.get(options1).get(options2).get(options3);
                        }
                        String textStr = provice+city+area;

                        address.setText(textStr);
                    }
                })

                .setTitleText("城市选择")

                .setDividerColor(Color.BLACK)

                .setTextColorCenter(Color.BLACK)

                .setContentTextSize(20);

        OptionsPickerView pvOptions = builder.build();

        // Passing all three lists gives a three-level picker whose second and third columns follow
        // the indexes chosen before them.
        pvOptions.setPicker(provinceList, cityList, areaList);//三级选择器

        pvOptions.show();
    }

    /**
     * Converts each object of the JSON array into a JsonBean with Gson. Any exception is printed,
     * and the beans parsed so far are returned, so malformed JSON yields a short or empty list and
     * an empty picker.
     */
    public ArrayList<JsonBean> parseJsonBeans(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JsonBean entity = gson.fromJson(array.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
