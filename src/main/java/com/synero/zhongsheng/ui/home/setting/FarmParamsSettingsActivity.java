/*
 * Lets the user edit one group of farm parameters, picked by the "tag" intent extra, which sets
 * the title, the empty-list message and the paramType sent to the server. A fetch with that
 * paramType fills farmParamList, which is sorted by orderBy and shown through farmParamAdapter.
 * For the exception-warning tag, a second list of per-breed parameters is loaded each time a breed
 * is set. Saving first shows the warm-tip dialog, whose confirm calls saveParams again to send the
 * lists. After a successful farm-parameter save, some values are copied into App.preferences and
 * the tip is armed again.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.params.FarmParamListResult;
import com.synero.zhongsheng.model.params.SheepCategoryParam;
import com.synero.zhongsheng.model.params.SheepCategoryParamListResult;
import com.synero.zhongsheng.ui.bind.TipBoxDialog;
import com.synero.zhongsheng.ui.home.setting.adapter.FarmParamViewAdapter;
import com.synero.zhongsheng.ui.home.setting.adapter.SheepCategoryParamViewAdapter;
import com.synero.zhongsheng.ui.util.BooleUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FarmParamsSettingsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.farm_param_recycler)
    MyRecyclerview recycler;
    @BindView(R.id.farm_param_cancel)
    Button btnCancel;
    @BindView(R.id.farm_param_save)
    Button btnSave;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;//羊品种
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.sheep_category_param_recycler)
    MyRecyclerview sheepCategoryParamRecycler;//异常预警参数RecyclerView
    @BindView(R.id.fetal_distance_layout)
    LinearLayout fetalDistanceLayout;//设置胎间距的布局

    private Intent intent;
    /**
     * Read from the "tag" intent extra in initUI and compared with ApiPermission codes. A null or
     * unmatched value keeps the farm-parameter defaults of paramType and emptyParamMessage.
     */
    private String tag;//当前tag标记
    /**
     * farmParamAdapter is built on this same list object, so rows are added to it in place and
     * then announced with a notify call, never by assigning a new list.
     */
    private List<FarmParam> farmParamList = new ArrayList<>();
    private FarmParamViewAdapter farmParamAdapter;
    /**
     * Sent with every fetch and save request, the per-breed ones included.
     */
    private int paramType = 1;//参数类型 1.羊场参数，2.预警期参数 3、异常预警参数   默认羊场参数
    private String emptyParamMessage = "没有羊场参数";
    private SelectVarietiesUtil selectVarietiesUtil;//选择羊品种工具类
    /**
     * Kept from the last non-null breed clicked, so a null click reloads the previous breed.
     * loadSheepCategoryParams ignores it while it is still null.
     */
    private String selectedCategoryId;//已选择的羊品种Id
    private List<SheepCategoryParam> sheepCategoryParamList = new ArrayList<>();//异常预警参数集合
    private SheepCategoryParamViewAdapter sheepCategoryParamAdapter;//异常预警参数适配器
    /**
     * While true, the next save attempt only opens the tip dialog. showWarmTipOnce clears it and a
     * successful farm-parameter save sets it again, so each save round needs one confirm.
     */
    private boolean warmTipPending = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_farm_params_settings;
    }

    @Override
    public void initComponent() {
        btnCancel.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        // The confirm re-enters saveParams after showWarmTipOnce has already cleared the flag, so
        // this second call goes on to the requests.
        warmTipBoxDialog.setListener(new TipBoxDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {
                saveParams();
            }
        });
    }

    @Override
    public void initData() {
        // The request uses paramType, so it matches the tag only if initUI has already run. A null
        // result or an empty list only shows emptyParamMessage and leaves the list untouched.
        HttpMethods.getInstance().getFarmCategoryParam(paramType, new ProgressSubscriber<>(new SubscriberOnNextListener<FarmParamListResult>() {
            @Override
            public void onNext(FarmParamListResult farmParamListResult) {
                if (farmParamListResult == null) {
                    showToast(emptyParamMessage);
                    return;
                }
                List<FarmParam> farmParamListTemp = farmParamListResult.getFarmParamList();
                if (farmParamListTemp == null || farmParamListTemp.isEmpty()) {
                    showToast(emptyParamMessage);
                    return;
                }
                farmParamList.addAll(farmParamListTemp);
                // Sorts ascending by orderBy with nulls last. For example, orders 3, null, 1
                // become 1, 3, null. Two nulls compare equal and keep their order, since
                // Collections.sort is stable.
                Collections.sort(farmParamList, new Comparator<FarmParam>() {
                    @Override
                    public int compare(FarmParam farmParam, FarmParam farmParam2) {
                        Integer orderBy1 = farmParam.getOrderBy();
                        Integer orderBy2 = farmParam2.getOrderBy();
                        if (orderBy1 == null) {
                            return orderBy2 == null ? 0 : 1;
                        } else if (orderBy2 == null) {
                            return -1;
                        } else {
                            return orderBy1.compareTo(orderBy2);
                        }
                    }
                });
                // Reports every row from position 0 as newly inserted, which matches the adapter
                // only if the list was empty before the addAll.
                farmParamAdapter.notifyItemRangeInserted(0, farmParamList.size());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.farm_param_cancel:
                finish();
                break;
            case R.id.farm_param_save:
                saveParams();
                break;
        }
    }

    private void saveParams() {
        // The first call only opens the tip dialog and returns; the dialog's confirm calls back in
        // here.
        if (showWarmTipOnce()) return;
        // For the exception tag, the per-breed list is sent first and the farm list below is still
        // saved as well. The two requests are separate, so one can succeed while the other fails.
        if (TextUtils.equals(tag, ApiPermission.SETTING_EXCEPTION_PARAM.getCode())) {
            saveSheepCategoryParams();
        }
        if (farmParamList.isEmpty()) {
            showToast("没有参数");
            return;
        }
        HttpMethods.getInstance().updateFarmCategoryParam(farmParamList, paramType, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("保存成功");
                // Only on success are values mirrored into preferences and the tip re-armed. On
                // error the flag stays false, so a retry saves without showing the dialog.
                saveParamsToPreferences(farmParamList);
                warmTipPending = true;
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        // Both adapters hold the activity's own list fields, which the load callbacks later fill.
        farmParamAdapter = new FarmParamViewAdapter(context, farmParamList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recycler.setAdapter(farmParamAdapter);
        intent = getIntent();
        tag = intent.getStringExtra("tag");
        // Each branch sets paramType, the empty-list message and the title. Only the exception
        // branch also shows the per-breed layout, sets the dialog text and wires the breed picker.
        if (TextUtils.equals(tag, ApiPermission.SETTING_WARNING_PARAM.getCode())) {
            setTitle("预警期参数");
            emptyParamMessage = "没有预警期参数";
            paramType = 2;
        } else if (TextUtils.equals(tag, ApiPermission.SETTING_EXCEPTION_PARAM.getCode())) {
            emptyParamMessage = "没有异常预警参数";
            setTitle("异常预警参数");
            warmTipBoxDialog.setTipContent("异常预警参数修改后，次日生效！");
            /* 异常预警参数 */
            fetalDistanceLayout.setVisibility(View.VISIBLE);
            paramType = 3;
            /* 选择羊品种 */
            selectVarietiesUtil = new SelectVarietiesUtil();
            selectVarietiesUtil.initData(context, sheepVarietiesContent);
            selectVarietiesUtil.initListDatas();
            // Shows the placeholder until a breed is chosen or the default-breed listener below
            // replaces it.
            sheepVarietiesContent.setText("请选择");
            selectVarietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
                @Override
                public void setOnClickItem(FarmCategory farmCategory) {
                    // Clears the shown per-breed rows before loading the picked breed, so rows of
                    // two breeds are not mixed in the list.
                    if (farmCategory != null) {
                        selectedCategoryId = farmCategory.getCategoryId();
                    }
                    sheepCategoryParamList.clear();
                    sheepCategoryParamAdapter.notifyDataSetChanged();
                    loadSheepCategoryParams(selectedCategoryId);//根据羊品种id获取对应的胎间距参数
                }
            });
            sheepCategoryParamAdapter = new SheepCategoryParamViewAdapter(context, sheepCategoryParamList);
            sheepCategoryParamRecycler.setLayoutManager(new LinearLayoutManager(context));
            sheepCategoryParamRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            sheepCategoryParamRecycler.setAdapter(sheepCategoryParamAdapter);
            selectVarietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
                @Override
                public void setOnChangeListener(List<FarmCategory> list) {
                    // Takes the first breed of the loaded list as the default. It shows that
                    // breed's name, stores a copy as the util's category (which
                    // saveSheepCategoryParams reads) and loads its parameters. Unlike the click
                    // path, it neither clears the list nor sets selectedCategoryId.
                    if (list == null || list.size() < 1) return;
                    sheepVarietiesContent.setText(list.get(0).getCategoryName());
                    String categoryId = list.get(0).getCategoryId();
                    FarmCategory farmCategory = new FarmCategory();
                    farmCategory.setCategoryId(list.get(0).getCategoryId());
                    farmCategory.setCategoryName(list.get(0).getCategoryName());
                    selectVarietiesUtil.setFarmCategory(farmCategory);

                    loadSheepCategoryParams(categoryId);

                }
            });
        } else if (TextUtils.equals(tag, ApiPermission.SETTING_FARM_PARAM.getCode())) {
            emptyParamMessage = "没有羊场参数";
            setTitle("羊场参数");
            paramType = 1;
        }
    }

    //获取异常预警对应的异常参数
    private void loadSheepCategoryParams(String categoryId) {
        // A null or empty id does nothing. Otherwise the call fetches rows for this breed and
        // paramType, appends them and sorts them the same nulls-last way as initData.
        if (StringUtils.isEmpty(categoryId)) return;
        HttpMethods.getInstance().getSheepCategoryParam(categoryId, paramType, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCategoryParamListResult>() {
            @Override
            public void onNext(SheepCategoryParamListResult sheepCategoryParamListResult) {
                if (sheepCategoryParamListResult == null) {
                    showToast("系统还没有参数");
                    return;
                }
                List<SheepCategoryParam> sheepCategoryParamListTemp = sheepCategoryParamListResult.getSheepCategoryParamList();
                if (sheepCategoryParamListTemp == null || sheepCategoryParamListTemp.isEmpty()) {
                    showToast("系统还没有参数");
                    return;
                }
                sheepCategoryParamList.addAll(sheepCategoryParamListTemp);
                // Uses the same ordering as the farm list: ascending orderBy, with null orders
                // last.
                Collections.sort(sheepCategoryParamList, new Comparator<SheepCategoryParam>() {
                    @Override
                    public int compare(SheepCategoryParam sheepCategoryParam, SheepCategoryParam sheepCategoryParam2) {
                        Integer orderBy1 = sheepCategoryParam.getOrderBy();
                        Integer orderBy2 = sheepCategoryParam2.getOrderBy();
                        if (orderBy1 == null) {
                            return orderBy2 == null ? 0 : 1;
                        } else if (orderBy2 == null) {
                            return -1;
                        } else {
                            return orderBy1.compareTo(orderBy2);
                        }
                    }
                });
                // Announces all rows from 0 as inserted; the click path empties the list
                // beforehand so these counts line up.
                sheepCategoryParamAdapter.notifyItemRangeInserted(0, sheepCategoryParamList.size());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //修改对应品种的异常参数
    private void saveSheepCategoryParams() {
        // Needs both loaded rows and a breed id from selectVarietiesUtil. If either is missing, a
        // toast is shown and nothing is sent here, but saveParams still goes on with the farm
        // list.
        if (sheepCategoryParamList.isEmpty()) {
            showToast("请先选择羊品种以获取参数");
            return;
        }
        if (selectVarietiesUtil.getFarmCategory() == null || TextUtils.isEmpty(selectVarietiesUtil.getFarmCategory().getCategoryId())) {
            showToast("请选择设置胎间距的羊品种！");
            return;
        }
        // Saves the rows under the util's chosen breed id, not selectedCategoryId.
        HttpMethods.getInstance().updateSheepCategoryParams(sheepCategoryParamList, selectVarietiesUtil.getFarmCategory().getCategoryId(), paramType
                , new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast("修改成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Returns true when it opened the dialog, telling saveParams to stop for now.
     */
    private boolean showWarmTipOnce() {
        if (warmTipPending) {
            warmTipBoxDialog.show(getSupportFragmentManager(), "warmDialog");
            warmTipPending = false;
            return true;
        }
        return false;
    }

    //根据已修改的参数数据更新SharedPreferences
    private void saveParamsToPreferences(List<FarmParam> list) {
        // The permission refresh flag is set on every successful save, before the loop. Each
        // commit writes synchronously.
        App.preferences.edit().putBoolean("permissionRefreshBool", true).commit();//重置权限
        // Copies five boolean parameters, matched by paramKey, into their preference keys. Other
        // keys are skipped, and a later row with the same key overwrites an earlier one.
        for (FarmParam farmParam : list) {
            if (TextUtils.equals(farmParam.getParamKey(), "bol_is_edit_automatic_add_sheep_code_v2")) {
                App.preferences.edit().putBoolean("sheepCodeIsAutomaticAddEdit", BooleUtil.stringToBoolean(farmParam.getParamValue())).commit();
            } else if (TextUtils.equals(farmParam.getParamKey(), "bol_is_automatic_add_sheep_code_v2")) {
                App.preferences.edit().putBoolean("sheepCodeIsAutomaticAdd", BooleUtil.stringToBoolean(farmParam.getParamValue())).commit();
            } else if (TextUtils.equals(farmParam.getParamKey(), "bol_is_lamb_delivery_tag_uid")) {
                App.preferences.edit().putBoolean("lambDeliveryTagUid", BooleUtil.stringToBoolean(farmParam.getParamValue())).commit();
            } else if (TextUtils.equals(farmParam.getParamKey(), "bol_is_enable_unqualified")) {
                App.preferences.edit().putBoolean("unqualifiedLamb", BooleUtil.stringToBoolean(farmParam.getParamValue())).commit();
            } else if (TextUtils.equals(farmParam.getParamKey(), "bol_is_sale_sheep_range")) {
                App.preferences.edit().putBoolean("bol_is_sale_sheep_range", BooleUtil.stringToBoolean(farmParam.getParamValue())).commit();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields with views from this activity's content.
        ButterKnife.bind(this);
    }

}
