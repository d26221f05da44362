/*
 * Confirmation dialog for registering a sheep. It shows an ear tag and lets the user pick a breed
 * through SelectVarietiesUtil, a gender, an age position and, when the "type" argument is 2, a
 * farm and an area. initViews inflates the form into the base dialog's scroll view and wires the
 * listeners, and initData loads farms for type 2. Choosing a farm loads that farm's areas, and
 * onStart shows the ear tag and title. The caller reads the choices back through getGender,
 * getAgeIndex, getCategoryId2, getSelectedFarmKey and getSelectedAreaKey.
 */
package com.synero.zhongsheng.ui.bind;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

public class AddNewSheepDialog extends BaseConfirmDialog {

    EarTagView earTagView;
    private String title;
    LinearLayout farmLayout;
    TextView varietiesText;
    LinearLayout areaLayout;
    AppCompatSpinner ageSpinner;
    AppCompatSpinner farmSpinner;
    AppCompatSpinner areaSpinner;
    RadioGroup sexGroup;

    private String earTagCode;
    // 用于区分不同场景
    private int type;

    /**
     * Stays at 0 until the sex radio group reports a check; after that it holds the RAM or EWE
     * code.
     */
    private Byte gender = (byte) 0;
    private SelectVarietiesUtil varietiesUtil;
    /**
     * Null until a breed is tapped, or until the breed list turns out to have exactly one entry.
     */
    private String categoryId;

    /**
     * Raw position of ageSpinner, returned unchanged by getAgeIndex.
     */
    private int ageIndex;

    /**
     * The farm spinner's adapter wraps this list directly, so spinner positions index into it.
     * After a load, entry 0 is a placeholder with an empty key.
     */
    List<EnumKeyValue> farmList = new ArrayList<>();
    List<EnumKeyValue> areaList = new ArrayList<>();


    private void loadFarms() {
        HttpMethods.getInstance().getFarmList(new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                // The list is rebuilt in place with the placeholder first, so getSelectedFarmKey
                // returns "" until a real farm is picked. The adapter is created only when the
                // result carries a list.
                farmList.clear();
                EnumKeyValue value = new EnumKeyValue();
                value.setKey("");
                value.setValue("请选择羊场");
                farmList.add(value);
                if(result!=null&&result.getEnumKeyValueList()!=null){
                    farmList.addAll(result.getEnumKeyValueList());
                    ArrayAdapter<EnumKeyValue> genderAdapter = new ArrayAdapter<>(context, R.layout.item_spineer_text_max_text, farmList);
                    farmSpinner.setAdapter(genderAdapter);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }

        }, context));
    }

    private void loadAreas(String farmKey) {
        HttpMethods.getInstance().selectFarmL2Area(farmKey,new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                // A null result keeps the previous area list. Otherwise the list is rebuilt with a
                // "请选择" placeholder at position 0 followed by the areas, and a fresh adapter
                // replaces the old one.
                if (result != null) {
                    areaList.clear();
                    EnumKeyValue value = new EnumKeyValue();
                    value.setValue("请选择");
                    areaList.add(value);
                    if (result.getEnumKeyValueList() != null)
                        areaList.addAll(result.getEnumKeyValueList());
                    if (areaList != null) {
                        if (areaList.size() != 0)
                            areaSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, areaList));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Returns "" when the spinner is missing or has no selection, and otherwise the key of the
     * selected entry; the area placeholder is created without setting a key.
     */
    public String getSelectedAreaKey() {
        if(areaSpinner!=null&&areaSpinner.getSelectedItem()!=null){
            return ((EnumKeyValue) areaSpinner.getSelectedItem()).getKey();
        }
        return "";
    }

    public String getSelectedFarmKey() {
        if(farmSpinner!=null&&farmSpinner.getSelectedItem()!=null){
            return ((EnumKeyValue) farmSpinner.getSelectedItem()).getKey();
        }
        return "";
    }

    private void bindListeners() {

        farmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads farmList by position because the adapter wraps that same list. Choosing
                // the placeholder also calls loadAreas, with an empty key.
                EnumKeyValue selectedItem = farmList.get(position);
                if (selectedItem != null) {
                    loadAreas(selectedItem.getKey());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory itemCategory) {
                // Tapping a breed sets the id that getCategoryId2 returns, sets the label to the
                // breed's name and turns the label black.
                if (itemCategory != null) {
                    categoryId = itemCategory.getCategoryId();
                    varietiesText.setText(itemCategory.getCategoryName());
                    varietiesText.setTextColor(Color.BLACK);
                    if (StringUtils.isBlank(itemCategory.getCategoryId())) {
                    }
                }


            }
        });

        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> farmCategoryList) {
                if (farmCategoryList != null) {
                    // When there is exactly one breed it is chosen automatically and shown, so the
                    // user need not open the picker.
                    if (farmCategoryList.size() == 1) {
                        varietiesText.setText(farmCategoryList.get(0).getCategoryName());

                        categoryId = farmCategoryList.get(0).getCategoryId();

                    }
                }

            }
        });
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the ram button maps to RAM; any other checked id, including the ewe
                // button's, maps to EWE.
                if (checkedId == R.id.ram_rbtnm) {
                    gender = SheepGender.RAM.getCode();
                } else {
                    gender = SheepGender.EWE.getCode();
                }
            }
        });

        ageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DateUtils.truncate(Calendar.getInstance(), Calendar.DAY_OF_MONTH).add(Calendar.MONTH, -position);
                // Only the position is kept for the caller: the fourth entry, for example, gives
                // 3.
                ageIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initViews10() {



        // Bundle.getInt returns 0 when the argument is absent, and only the value 2 makes the farm
        // and area rows below visible.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        earTagView = (EarTagView) findView(R.id.add_new_eartag);

        farmLayout = (LinearLayout) findView(R.id.farm_layout);
        varietiesText = (TextView) findView(R.id.sheep_varieties_content);
        LinearLayout varietiesLayout = (LinearLayout) findView(R.id.select_varieties_layout);
        areaLayout = (LinearLayout) findView(R.id.area_layout);
        farmSpinner = (AppCompatSpinner) findView(R.id.add_farm_sp);
         areaSpinner = (AppCompatSpinner) findView(R.id.add_area_sp);


        sexGroup = (RadioGroup) findView(R.id.sex_rp);
        RadioButton ramBtn = (RadioButton) findView(R.id.ram_rbtnm);
        RadioButton eweBtn = (RadioButton) findView(R.id.ewe_rbtn);
        ageSpinner = (AppCompatSpinner) findView(R.id.age_sp);
        // The util is created and loaded before bindListeners registers its item and data-change
        // callbacks on it.
        varietiesUtil = new SelectVarietiesUtil();

        varietiesUtil.initData(context, varietiesText);
        varietiesUtil.initListDatas();
        // The label is reset to the prompt after it is handed to the util, so it reads "请选择" until
        // a breed is chosen.
        varietiesText.setText("请选择");
        // 类型为2时显示羊场和区域选择
        if(type==2){
            farmLayout.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are attached last, after every view they touch has been looked up.
        bindListeners();
    }


    public String getCategoryId2() {
        return categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads type separately from initViews10. Farms are fetched only for type 2, and the
        // response fills farmSpinner, so that view must already have been looked up.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        if(type==2){
            loadFarms();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The ear tag is shown only for a non-empty code and an existing view; the title is
        // applied on every start.
        if (!TextUtils.isEmpty(earTagCode) && earTagView != null) {
            earTagView.setEarTag(EarTag.fromString(earTagCode));
        }
        dialogTitle.setText(title);
    }

    public Byte getGender() {
        return gender;
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.add_new_sheep_dialog);
        // The layout must be added to the scroll view before initViews10 looks up its children.
        initViews10();

    }

    public int getAgeIndex() {
        return ageIndex;
    }
}
