/*
 * Displays one farm's figures: deaths, lambing counts and rates, and the gap between planned and
 * actual numbers for lambing, breeding, sales and restocking. initUI reads the farm id, position
 * and index from the fragment arguments. initData (for index 0 only) or loadData then sends two
 * requests, and their callbacks cache the results in enumKeyValues and targetMap and fill the text
 * views. Click handlers turn the cached results into JSON and pass them, with the farm id and
 * position, to detail dialogs. The generated binding injects the view fields in onCreateView, and
 * onDestroyView clears them.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.model.BudgetDetails;
import com.synero.zhongsheng.p_whole.model.ProduceTarget;
import com.synero.zhongsheng.ui.ShowDeliveryDetailIndexDialog;
import com.synero.zhongsheng.ui.company.ShowPlanDetailIndexDialog;
import com.synero.zhongsheng.ui.company.WarmDeathTargetListDialog;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//农场页面改版
public class WarmNewVersionFragment extends BaseFragment {


    @BindView(R.id.warm_farm_title_tv)
    TextView warmFarmTitleTv;
    @BindView(R.id.zoom_layout)
    ConstraintLayout zoomLayout;
    @BindView(R.id.warm_title_tv)
    TextView warmTitleTv;
    @BindView(R.id.underline)
    TextView underline;
    @BindView(R.id.warm_rl)
    LinearLayout warmRl;
    @BindView(R.id.warm_title_tv_tow)
    TextView warmTitleTvTow;
    @BindView(R.id.underline_tow)
    TextView underlineTow;
    @BindView(R.id.warm_rl_tow)
    LinearLayout warmRlTow;
    @BindView(R.id.tag_death_tv)
    TextView tagDeathTv;
    @BindView(R.id.num_death_tv)
    TextView numDeathTv;
    @BindView(R.id.death_layout)
    LinearLayout deathLayout;
    @BindView(R.id.tag_delivery_tv)
    TextView tagDeliveryTv;
    @BindView(R.id.num_delivey_one_tv)
    TextView numDeliveyOneTv;
    @BindView(R.id.num_delivey_tow_tv)
    TextView numDeliveyTowTv;
    @BindView(R.id.num_delivey_three_tv)
    TextView numDeliveyThreeTv;
    @BindView(R.id.delivery_layout)
    LinearLayout deliveryLayout;
    @BindView(R.id.tag_one_tv)
    TextView tagOneTv;
    @BindView(R.id.tag_tow_tv)
    TextView tagTowTv;
    @BindView(R.id.delivery_one_tv)
    TextView deliveryOneTv;
    @BindView(R.id.delivery_tow_tv)
    TextView deliveryTowTv;
    @BindView(R.id.delivery_plan_layout)
    LinearLayout deliveryPlanLayout;
    @BindView(R.id.breed_one_tv)
    TextView breedOneTv;
    @BindView(R.id.breed_tow_tv)
    TextView breedTowTv;
    @BindView(R.id.breed_layout)
    LinearLayout breedLayout;
    @BindView(R.id.sale_one_tv)
    TextView saleOneTv;
    @BindView(R.id.sale_tow_tv)
    TextView saleTowTv;
    @BindView(R.id.sale_layout)
    LinearLayout saleLayout;
    @BindView(R.id.complement_one_tv)
    TextView complementOneTv;
    @BindView(R.id.complement_tow_tv)
    TextView complementTowTv;
    @BindView(R.id.complement_layout)
    LinearLayout complementLayout;

    /**
     * Text from the "title" argument, shown in warmFarmTitleTv.
     */
    private String title;


    /**
     * Farm id from the "id" argument; it is sent with both requests and passed to the death and
     * delivery dialogs.
     */
    private String farmId;
    private WarmDeathTargetListDialog deathTargetDialog;
    /**
     * Summary entries from the first request. Keys "1", "9", "10" and "11" drive the summary text,
     * and the whole list goes to the death dialog as JSON. It stays null until that request
     * succeeds.
     */
    private List<EnumKeyValue> enumKeyValues;
    /**
     * Value of the "position" argument, passed unchanged to both requests and to the death and
     * delivery dialogs.
     */
    private int position;
    private int index;//判断是否是第一个农场，只有第一个农场做请求操作
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it, and it must
     * be unbound only once.
     */
    Unbinder unbinder8;
    /**
     * Here only its size and nullness are read: while it is empty, initData and loadData send the
     * requests, and hasData checks it together with budgetDetails.
     */
    List<ProduceTarget> produceTargets=new ArrayList<>();
    List<BudgetDetails> budgetDetails=new ArrayList<>();
    private ShowPlanDetailIndexDialog planDetailDialog;
    /**
     * Plan data keyed "1" to "5", set by requestTargetMap. Key "3" is counted in litters (窝) and
     * the other keys in head (只). While it is null, onClick does nothing.
     */
    private Map<String, List<EnumKeyValue>> targetMap;
    private ShowDeliveryDetailIndexDialog deliveryDetailDialog;


    /**
     * For each key "1" to "5", sums note minus value over that key's entries, with both parsed to
     * int by DoubleUtil.stringIntToDouble; a missing key leaves its sum at 0. Example: entries
     * (note "10", value "7") and (note "5", value "8") give 3 + (-3) = 0. Each sum is shown as its
     * absolute value and its sign picks the icon, so -4 is shown as "4只" next to icon_debt.
     */
    private void showTargetCounts(Map<String, List<EnumKeyValue>> targetMap) {

        int value1 = 0;
        List<EnumKeyValue> list1 = targetMap.get("1");
        if (list1 != null) {
            for (EnumKeyValue enumKeyValue : list1) {
                int target = DoubleUtil.stringIntToDouble(enumKeyValue.getNote());
                int value = DoubleUtil.stringIntToDouble(enumKeyValue.getValue());
                value1 += (target - value);
            }

        }
        int value2 = 0;
        List<EnumKeyValue> list2 = targetMap.get("2");
        if (list2 != null) {
            for (EnumKeyValue enumKeyValue : list2) {
                int target = DoubleUtil.stringIntToDouble(enumKeyValue.getNote());
                int value = DoubleUtil.stringIntToDouble(enumKeyValue.getValue());
                value2 += (target - value);
            }

        }
        int value3 = 0;
        List<EnumKeyValue> list3 = targetMap.get("3");
        if (list3 != null) {
            for (EnumKeyValue enumKeyValue : list3) {
                int target = DoubleUtil.stringIntToDouble(enumKeyValue.getNote());
                int value = DoubleUtil.stringIntToDouble(enumKeyValue.getValue());
                value3 += (target - value);
            }

        }
        int value4 = 0;
        List<EnumKeyValue> list4 = targetMap.get("4");
        if (list4 != null) {
            for (EnumKeyValue enumKeyValue : list4) {
                int target = DoubleUtil.stringIntToDouble(enumKeyValue.getNote());
                int value = DoubleUtil.stringIntToDouble(enumKeyValue.getValue());
                value4 += (target - value);
            }

        }

        int value5 = 0;
        List<EnumKeyValue> list5 = targetMap.get("5");
        if (list5 != null) {
            for (EnumKeyValue enumKeyValue : list5) {
                int target = DoubleUtil.stringIntToDouble(enumKeyValue.getNote());
                int value = DoubleUtil.stringIntToDouble(enumKeyValue.getValue());
                value5 += (target - value);
            }

        }


        // Keys "3" and "4" share one text view, litters then head, four spaces apart; its icon
        // follows only the key "3" sum.
        deliveryTowTv.setText(Math.abs(value3) + "窝" + "    " + Math.abs(value4) + "只");
        breedTowTv.setText(Math.abs(value2) + "只");
        saleTowTv.setText(Math.abs(value5) + "只");
        complementTowTv.setText(Math.abs(value1) + "只");

        setTrendIcon(deliveryTowTv, value3);
        setTrendIcon(breedTowTv, value2);
        setTrendIcon(saleTowTv, value5);
        setTrendIcon(complementTowTv, value1);


    }

    /**
     * Fills the death and lambing summary lines from enumKeyValues, which the caller must have
     * made non-null. Key "1" carries the death count in note and the death rate in value. Keys
     * "9", "10" and "11" carry litters, lambs born and stillbirths in value. If a key appears
     * twice, the later entry wins; if key "1" is absent, numDeathTv keeps its old text.
     */
    private void showSummaryNumbers() {

        int avluOne = 0;//分娩数量
        int avluTow = 0;//产总数
        int avluThree = 0;//死胎总数

        for (EnumKeyValue s : enumKeyValues) {

            if (TextUtils.equals(s.getKey(), "1")) {
                String deadNum = "死亡:" + DoubleUtil.stringIntToDouble(s.getNote()) + "只" + " 死亡率:" + s.getValue() + "%";
                numDeathTv.setText(deadNum);
            }
            if (TextUtils.equals(s.getKey(), "9")) {
                avluOne = DoubleUtil.stringIntToDouble(s.getValue());
            }
            if (TextUtils.equals(s.getKey(), "10")) {
                avluTow = DoubleUtil.stringIntToDouble(s.getValue());
            }
            if (TextUtils.equals(s.getKey(), "11")) {
                avluThree = DoubleUtil.stringIntToDouble(s.getValue());
            }
        }
        String deliveryNum1 = "分娩:" + avluOne + "窝, " + "产:" + avluTow + "只";
        // Lambing rate is lambs born divided by litters to 4 decimal places, times 100. For
        // example, 36 lambs from 20 litters gives 1.8 × 100 = 180%.
        String deliveryNum2 = "死胎:" + avluThree + "只, " + "产羔率:" + DoubleUtil.mul(DoubleUtil.div(avluTow,avluOne,4),100) + "%";
        String deliveryNum3 = null;
        // The live rate divides by lambs born, so with 0 born a dash is shown instead. For
        // example, 36 born and 3 stillborn gives 33/36 = 0.9167, times 100 = 91.67%.
        if (avluTow != 0) {
            deliveryNum3 = "活羔率:" + DoubleUtil.mul(DoubleUtil.div(avluTow - avluThree,avluTow,4),100) + "%";
        } else {
            deliveryNum3 = "活羔率:-%";
        }

        numDeliveyOneTv.setText(deliveryNum1);
        numDeliveyTowTv.setText(deliveryNum2);
        numDeliveyThreeTv.setText(deliveryNum3);

    }

    /**
     * Puts an icon at the left of textView: icon_surpass when number is positive, icon_debt
     * otherwise. For 0 nothing is set, so any icon from an earlier call stays.
     */
    private void setTrendIcon(TextView textView, int number) {
        int amount = number;
        Drawable drawable = number > 0 ? getResources().getDrawable(R.drawable.icon_surpass) : getResources().getDrawable(R.drawable.icon_debt);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 设置图片在文字的哪个方向
        if (amount != 0) {
            if (number>0) {
                textView.setCompoundDrawables(drawable, null, null, null);
            } else {
                textView.setCompoundDrawables(drawable, null, null, null);
            }

        }

    }


    /**
     * Unlike initData, it does not check index, so it can load a farm other than the first. The
     * two requests are sent one after the other, and each callback fills only its own views, so
     * the order in which they finish does not matter.
     */
    public void loadData() {

        // Data is requested again on every call while produceTargets is still empty.
        if (produceTargets.size() == 0) {
            requestEnumKeyValues(farmId, position);
            requestTargetMap(farmId, position);
        }
    }

    //获取死亡，产羔，活羔等数据
    public void requestEnumKeyValues(String farmId, int position) {
        // The ProgressSubscriber wraps the listener with the fragment's context. On failure, only
        // a toast with the error message is shown, and enumKeyValues keeps its previous value.
        HttpMethods.getInstance().getWarmNewProData(farmId,position,
                new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
                    @Override
                    public void onNext(KeyValue222Result enumKeyValues222Result) {
                        if (enumKeyValues222Result != null) {
                            // The list is cached before the emptiness check, so the death dialog
                            // later receives whatever came back, even an empty list.
                            enumKeyValues = enumKeyValues222Result.getEnumKeyValueList();
                            if (enumKeyValues != null && enumKeyValues.size() != 0) {
                                showSummaryNumbers();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);

                    }
                }, context));
    }

    //获取计划数数据
    public void requestTargetMap(String farmId,int position) {

        // Same flow as requestEnumKeyValues, but the result is a map from plan key to its entries.
        HttpMethods.getInstance().getWarmNewPlanData(farmId,position,
                new ProgressSubscriber<Map<String, List<EnumKeyValue>>>(new SubscriberOnNextListener<Map<String, List<EnumKeyValue>>>
                        () {
                    @Override
                    public void onNext(Map<String, List<EnumKeyValue>> suggestAndJournalResult) {
                        if (suggestAndJournalResult != null) {
                            // Cached for onClick, which sends the lists for each key to the plan
                            // dialog.
                            targetMap = suggestAndJournalResult;
                            showTargetCounts(suggestAndJournalResult);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);

                    }
                }, context));
    }

    //判断请求到的数据是否为空
    public boolean hasData() {
        // Returns true when either produceTargets or budgetDetails has items; returns false when
        // both are empty or produceTargets is null.
        boolean empty = false;
        if (produceTargets != null) {
            if (produceTargets.size() == 0 && budgetDetails.size()==0) {
                empty = false;
            }else{
                return true;
            }
        }
        return empty;
    }

    @Override
    public int getContentViewId() {
        return R.layout.warm_vertical_new_fragment_layout;
    }

    @Override
    public  void initComponent() {
        // The death card opens deathTargetDialog with the summary list as JSON, a fixed title, the
        // farm id and the position. The same dialog instance is reused and gets new arguments on
        // every click.
        deathLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("beanJson", GsonUtil.getInstance().toJson(enumKeyValues));

                if (deathTargetDialog != null) {
                    bundle.putString("title", "本月累计死亡");
                    bundle.putString("id",farmId);
                    bundle.putInt("position",position);
                    deathTargetDialog.setArguments(bundle);
                    deathTargetDialog.show(getFragmentManager(), "deathtargDialog");

                }
            }
        });
        // The delivery card opens deliveryDetailDialog with only the farm id and position; this
        // fragment passes it no cached data.
        deliveryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (deliveryDetailDialog != null) {
                    bundle.putString("id",farmId);
                    bundle.putInt("position",position);

                    deliveryDetailDialog.setArguments(bundle);
                    deliveryDetailDialog.show(getFragmentManager(), "targDialog");

                }
            }
        });

    }


    @Override
    public void initData() {
        // Only the fragment with index 0 requests data here; others load only when loadData is
        // called.
        if (index==0) {
            if (produceTargets.size() == 0) {
                requestEnumKeyValues(farmId, position);
                requestTargetMap(farmId,position);
            }
        }
    }

    @Override
    public void initUI() {
        deathTargetDialog = new WarmDeathTargetListDialog();

        // Reads the arguments "title", "id", "position" and "index". A missing int reads as 0, so
        // a missing "index" makes this fragment load in initData.
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        farmId = bundle.getString("id");
        position = bundle.getInt("position");
        index = bundle.getInt("index");
        warmFarmTitleTv.setText(title);

        deliveryDetailDialog = new ShowDeliveryDetailIndexDialog();
        planDetailDialog = new ShowPlanDetailIndexDialog();
    }

    /**
     * Bound through the generated binding. Each card sends the plan entries for its keys as JSON,
     * with a title, to the shared planDetailDialog. Lambing sends key "3" as beanJson and key "4"
     * as beanJsonTow.
     */
    @OnClick({R.id.delivery_plan_layout, R.id.breed_layout, R.id.sale_layout, R.id.complement_layout})
    public void onClick(View view) {
        String title="";
        Bundle bundle = new Bundle();
        // Clicks are ignored until the plan request has succeeded.
        if (targetMap == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.delivery_plan_layout:
                title="产羔";
                bundle.putString("beanJson", GsonUtil.getInstance().toJson(targetMap.get("3")));
                bundle.putString("beanJsonTow", GsonUtil.getInstance().toJson(targetMap.get("4")));
                break;
            case R.id.breed_layout:
                title="配种";
                bundle.putString("beanJson", GsonUtil.getInstance().toJson(targetMap.get("2")));

                break;
            case R.id.sale_layout:
                title="销售";
                bundle.putString("beanJson", GsonUtil.getInstance().toJson(targetMap.get("5")));

                break;
            case R.id.complement_layout:
                title="补群";
                bundle.putString("beanJson", GsonUtil.getInstance().toJson(targetMap.get("1")));
                break;
        }
        // The tag "targDialog" is also used when showing the delivery dialog.
        if (planDetailDialog != null) {
            bundle.putString("title", title);


            planDetailDialog.setArguments(bundle);
            planDetailDialog.show(getFragmentManager(), "targDialog");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Injects the @BindView fields and the @OnClick handler into this fragment; the returned
        // Unbinder is kept for onDestroyView.
        unbinder8 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields once the view is gone; calling unbind a second time throws
        // IllegalStateException.
        unbinder8.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
