/*
 * Shows delivery statistics as a list with one total row followed by one row per production area,
 * and hands the same rows to the analysis tab. initUI builds the adapter and the time/variety
 * filter helper. initComponent wires the gender group, the helper's refresh and the state spinner
 * so that each change calls loadData, and initData runs the first load. loadData sends the time
 * range, category, farm id, state and gender to the server. Its onNext sums every area into the
 * total row, rebuilds productionAreas, refreshes the list and pushes the rows into the second
 * tab's arguments.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.delivery.DeliveryAnalysisResult;
import com.synero.zhongsheng.model.charts.delivery.SheepWeightVo;
import com.synero.zhongsheng.model.charts.delivery.V2ProductionArea;
import com.synero.zhongsheng.ui.charts.delivery.adapter.DliveryDataRecyclerViewAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.FloatUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.TimeSolitAndSheepVarietyAndCoreFlockUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class DliveryDataListFragment extends BaseFragment {
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.isi_gender_ram)
    RadioButton birthIsiGenderRam;
    @BindView(R.id.isi_gender_ewe)
    RadioButton birthIsiGenderEwe;
    @BindView(R.id.isi_gender_out)
    RadioGroup isiGender;
    @BindView(R.id.gender_layout_out)
    LinearLayout genderLayoutOut;
    @BindView(R.id.state_sp)
    AppCompatSpinner stateSp;
    @BindView(R.id.state_layout)
    LinearLayout stateLayout;
    @BindView(R.id.pregnancy_stage_sp)
    AppCompatSpinner pregnancyStageSp;
    @BindView(R.id.pregnancy_stage_layout)
    LinearLayout pregnancyStageLayout;
    @BindView(R.id.public_timeslot_variety_layout)
    LinearLayout publicTimeslotVarietyLayout;
    @BindView(R.id.public_core_layout_tag)
    TextView publicCoreLayoutTag;
    @BindView(R.id.public_core_layout_sp)
    AppCompatSpinner publicCoreLayoutSp;
    @BindView(R.id.area_sp)
    AppCompatSpinner areaSp;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.core_layout)
    LinearLayout coreLayout;
    @BindView(R.id.public_timeslot_sheepvariety_core)
    LinearLayout publicTimeslotSheepvarietyCore;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.data_rlist)
    RecyclerView dataRlist;
    /**
     * Read from the activity's intent in initUI and sent with every request.
     */
    private String farmId;
    /**
     * Backing list given to the adapter and later passed to the analysis tab. Each response clears
     * and refills it in place rather than replacing it.
     */
    private List<V2ProductionArea> productionAreas = new ArrayList<>();
    /**
     * Created in initUI and used by loadData and initComponent, so initUI has to run before either
     * of them or they meet a null reference.
     */
    private TimeSolitAndSheepVarietyAndCoreFlockUtil timeFilterUtil;
    private DliveryDataRecyclerViewAdapter adapter;
    /**
     * A spinner reports its initial selection once after layout. This flag lets that first
     * callback set stateFilter without firing a second request on top of the one from initData.
     */
    private boolean skipFirstSelect = true;
    private long startTime, endTime;
    /**
     * Null sends no state filter; true and false come from spinner positions 1 and 2.
     */
    private Boolean stateFilter;
    /**
     * Null sends no gender filter; 0 and 1 come from the ewe and ram buttons in initComponent.
     */
    private Byte genderFilter = null;
    /**
     * Reads the range and category from the filter helper on each call, so a change there takes
     * effect on the next request. A null category sends a null category id.
     */
    private void loadData(){
        FarmCategory farmCategory = timeFilterUtil.getFarmCategory();
        startTime = timeFilterUtil.getStartTimeLong();
        endTime = timeFilterUtil.getEndTimeLong();
        String categoryId = null;
        if (farmCategory != null ){
            categoryId = farmCategory.getCategoryId();
        }
        HttpMethods.getInstance().getDeliveryAnalysis(
                startTime,
                endTime,
                categoryId, farmId,
                stateFilter,
                genderFilter,
                new ProgressSubscriber<DeliveryAnalysisResult>(new SubscriberOnNextListener<DeliveryAnalysisResult>(){

                    @Override
                    public void onNext(DeliveryAnalysisResult deliveryAnalysisResult) {
                        // A null result leaves the list and the analysis tab untouched.
                        if (deliveryAnalysisResult != null){
                            // Cleared before the area list is checked, so a result with a null
                            // area list ends with an empty list on screen and an empty list sent
                            // to the analysis tab.
                            productionAreas.clear();
                            // The new V2ProductionArea built here is a synthetic total row filled
                            // from the sums below.
                            if (deliveryAnalysisResult.getV2ProductionAreas() != null){
                                //总和的
                                V2ProductionArea v = new V2ProductionArea();
                                int deliveryDeathCount = 0;
                                int deliveryDystociaCount = 0;
                                int deliveryEweCount = 0;
                                int deliveryEweLambCount = 0;
                                int deliveryLambCount = 0;
                                int deliveryOneCount = 0;
                                int deliveryTwoCount = 0;
                                int deliveryThreeCount = 0;
                                int deliveryWeakLambCount = 0;
                                int deliveryRamLambCount = 0;
                                int deliveryAllDeathLambEweCount = 0;//死亡羔羊母羊数
                                int deliveryAllWeakLambEweCount = 0;//弱羔母羊数

                                //羊羔占比，map需要计算总和
                                // map<品种，羔羊数>
                                //羔羊占比
                                TreeMap<String, Object> treeMap = new TreeMap<>(new Comparator<String>() {
                                    // Plain ascending string order, so the totals map lists
                                    // varieties sorted by key.
                                    @Override
                                    public int compare(String v1, String v2) {
                                        return v1.compareTo(v2);
                                    }
                                });

                                SheepWeightVo sheepWeightVo = new SheepWeightVo();//体重数据。（都是总和的，需要循环累计得到）。
                                // A zero running max or min counts as not yet set, so the first
                                // area with weight data seeds it. For example, maxima 12.5 then 14
                                // give 14, and minima 3 then 2.5 give 2.5.
                                float maxWeight = 0;//最大体重。需要循环累计得到。
                                float minWeight = 0;//最小体重。需要循环累计得到。
                                float averageWeight = 0;//平均体重。需要累计所有平均数，再除以场区大小。

                                //需要所有品种
                                TreeSet<String> staingSet = new TreeSet<>(new Comparator<String>() {
                                    // Same ascending order as the totals map, so varieties are
                                    // visited and stored in sorted order.
                                    @Override
                                    public int compare(String v1, String v2) {
                                        return v1.compareTo(v2);
                                    }
                                });
                                //存放的是所有场区，所有品种的羔羊数数据。
                                List<Map<String, Object>> mapList =new ArrayList<>();
                                // Each nullable count from an area is added as 0 when missing, so
                                // one area without a value does not stop the total.
                                for (V2ProductionArea y : deliveryAnalysisResult.getV2ProductionAreas()){//总和时，需要把全部区的相关数据进行累计起来
                                    deliveryDeathCount += y.getDeliveryDeathCount() == null ? 0 : y.getDeliveryDeathCount(); //死亡羔羊数
                                    deliveryDystociaCount += y.getDeliveryDystociaCount() == null ? 0 : y.getDeliveryDystociaCount();//难产母羊数
                                    deliveryEweCount += y.getDeliveryEweCount() ==null ? 0 : y.getDeliveryEweCount();
                                    deliveryEweLambCount += y.getDeliveryEweLambCount()== null ? 0 : y.getDeliveryEweLambCount();
                                    deliveryLambCount += y.getDeliveryLambCount() == null ? 0 : y.getDeliveryLambCount();//分娩羔羊数
                                    deliveryOneCount += y.getDeliveryOneCount() == null ? 0 : y.getDeliveryOneCount();//单胎数
                                    deliveryTwoCount += y.getDeliveryTwoCount() == null ? 0 : y.getDeliveryTwoCount();//双胎数
                                    deliveryThreeCount += y.getDeliveryThreeCount() == null ? 0 : y.getDeliveryThreeCount();//三胎数
                                    deliveryWeakLambCount += y.getDeliveryWeakLambCount() == null ? 0 : y.getDeliveryWeakLambCount();//弱羔数
                                    deliveryRamLambCount += y.getDeliveryRamLambCount() == null ? 0 : y.getDeliveryRamLambCount();//公羔数
                                    deliveryAllDeathLambEweCount += y.getDeliveryAllDeathLambEweCount() == 0 ? 0 : y.getDeliveryAllDeathLambEweCount();//死亡羔羊母羊数
                                    deliveryAllWeakLambEweCount += y.getDeliveryAllWeakLambEweCount() == 0 ? 0 : y.getDeliveryAllWeakLambEweCount();//弱羔母羊数

                                    // Areas without weight data add nothing to max, min, average
                                    // or variety totals, but they still count in the divisor used
                                    // for the average below.
                                    if (y.getSheepWeightVo() != null){
                                        //羔羊占比，品种
                                        if (y.getSheepWeightVo().getMap() != null){
                                            for (Map.Entry<String, Object> v2 :  y.getSheepWeightVo().getMap().entrySet()) {

                                                // Collects the union of variety keys across areas,
                                                // so each variety gets one total even when only some
                                                // areas report it.
                                                staingSet.add(v2.getKey());
                                            }
                                            // The area's map is only read later, when the
                                            // per-variety totals are summed.
                                            mapList.add(y.getSheepWeightVo().getMap());
                                        }
                                        //最大体重
                                        if (maxWeight ==0 || maxWeight < y.getSheepWeightVo().getMaxWeight()){
                                            maxWeight = y.getSheepWeightVo().getMaxWeight();
                                        }
                                        //最小体重
                                        if (minWeight == 0 || minWeight > y.getSheepWeightVo().getMinWeight()){
                                            minWeight = y.getSheepWeightVo().getMinWeight();
                                        }
                                        //平均体重
                                        averageWeight = averageWeight + y.getSheepWeightVo().getAverageWeight();
                                    }


                                }
                                //羔羊占比统计
                                for (String v4: staingSet){
                                    // Example: area A {X:3.0} and area B {X:2.0, Y:1.0} give
                                    // totals X=5.0 and Y=1.0. A null value adds 0, and map values
                                    // must be Double or null for the cast to hold.
                                    LogUtils.i("--staing=="+v4);
                                    double total = 0 ;
                                    for (Map<String, Object> maps :mapList){
                                        for (Map.Entry<String, Object> v5 : maps.entrySet()){
                                            if (TextUtils.equals(v4,v5.getKey())){
                                                total = DoubleUtil.sum(total, v5.getValue() == null ? 0: (Double) v5.getValue()) ;
                                            }
                                        }
                                    }
                                    treeMap.put(v4, total);
                                }

                                v.setDeliveryDeathCount(deliveryDeathCount);
                                v.setDeliveryAllDeathLambEweCount(deliveryAllDeathLambEweCount);
                                v.setDeliveryAllWeakLambEweCount(deliveryAllWeakLambEweCount);
                                v.setDeliveryDystociaCount(deliveryDystociaCount);
                                v.setDeliveryEweCount(deliveryEweCount);
                                v.setDeliveryEweLambCount(deliveryEweLambCount);
                                v.setDeliveryLambCount(deliveryLambCount);
                                v.setDeliveryOneCount(deliveryOneCount);
                                v.setDeliveryTwoCount(deliveryTwoCount);
                                v.setDeliveryThreeCount(deliveryThreeCount);
                                v.setDeliveryWeakLambCount(deliveryWeakLambCount);
                                v.setDeliveryRamLambCount(deliveryRamLambCount);

                                // The summed per-area averages are divided by the number of
                                // entries in the response, not just those with weight data, then
                                // passed to FloatUtil.floatFormatPlace with 2. For example,
                                // averages 30 and 41 over 2 entries give 35.5. A zero sum skips
                                // the division and keeps 0.
                                double  aa = 0;
                                if (averageWeight != 0){
                                    aa = FloatUtil.floatFormatPlace(averageWeight / deliveryAnalysisResult.getV2ProductionAreas().size(),2);
                                }
                                sheepWeightVo.setMaxWeight(maxWeight);
                                sheepWeightVo.setMinWeight(minWeight);
                                sheepWeightVo.setAverageWeight((float)aa);
                                sheepWeightVo.setMap(treeMap);
                                v.setSheepWeightVo(sheepWeightVo);
                                // Label shown for the total row.
                                v.setAreaName("全场区");
                                // The total row goes in first whenever the area list is present,
                                // so the adapter and analysis tab find it at index 0.
                                productionAreas.add(v);
                                //本身就是一档场区的数据,只有第一档不是场区数据时才显示场区数据（详情）
                                if (deliveryAnalysisResult.getV2ProductionAreas().size() == 1 && TextUtils.isEmpty(deliveryAnalysisResult.getV2ProductionAreas().get(0).getAreaId())){
                                }else {
                                    // Reached unless the response is a single entry with no area
                                    // id, which already stands for the whole farm and leaves only
                                    // the total row. Otherwise entries without an area id are
                                    // removed from the response's own list through the iterator,
                                    // and the rest follow the total row in server order.
                                    Iterator it = deliveryAnalysisResult.getV2ProductionAreas().iterator();
                                    while (it.hasNext()) {
                                        V2ProductionArea x = (V2ProductionArea)it.next();
                                        if (TextUtils.isEmpty(x.getAreaId())) {
                                            it.remove();
                                        }
                                    }
                                    productionAreas.addAll(deliveryAnalysisResult.getV2ProductionAreas());
                                }
                            }
                            // Runs after every non-null response, whether or not the area list was
                            // present.
                            adapter.notifyDataSetChanged();
                            // When the activity holds exactly two tabs, the rows are stored under
                            // "datas" in the analysis tab's arguments, which rely on the Bundle
                            // set in createFragments. That tab's initData is then called so it
                            // redraws from them.
                            if ((DiliveryChartNewActivity)getActivity() != null && ((DiliveryChartNewActivity)getActivity()).tabFragments != null && ((DiliveryChartNewActivity)getActivity()).tabFragments.size() == 2){
                                ((DiliveryChartNewActivity)getActivity()).tabFragments.get(1).getArguments().putParcelableArrayList("datas",(ArrayList<? extends Parcelable>) productionAreas);
                                ((DeliveryChartUpdateFragment)((DiliveryChartNewActivity)getActivity()).tabFragments.get(1)).initData();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server's message; the list keeps its previous rows.
                        showToast(e.message);
                    }
                },context));
    }
    @Override
    public int getContentViewId() {
        return R.layout.delivery_data_layout;
    }

    @Override
    public void initComponent() {
        // Each change maps gender_all to null, gender_ewe to 0 and gender_ram to 1, then reloads.
        // Any other id leaves genderFilter unchanged but still reloads.
        isiGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId() ) {
                    case R.id.gender_all:
                        genderFilter = null;
                        break;
                    case R.id.gender_ewe:
                        genderFilter = (byte)0;
                        break;
                    case R.id.gender_ram:
                        genderFilter = (byte)1;
                        break;
                }
                loadData();
            }
        });
        // Time and category chosen through the helper reach the server only by this reload, since
        // loadData reads them back from the helper.
        timeFilterUtil.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        stateSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the filter, while positions 1 and 2 set true and false. Other
                // positions keep the last value.
                if (position == 0) {
                    stateFilter = null;
                }  else if (position ==1){
                    stateFilter = true;
                }else if (position ==2){
                    stateFilter = false;
                }
                // The flag is cleared after the first callback whatever its position, so every
                // later selection reloads.
                if (!skipFirstSelect) {
                    loadData();
                }
                skipFirstSelect = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void initData() {
        // First load; later loads come only from the listeners set in initComponent.
        loadData();
    }

    @Override
    public void initUI() {
        // The same farm id the activity placed in each tab's arguments, read here from the intent
        // instead.
        farmId = getActivity().getIntent().getStringExtra("farmId");
        // Of these four filter rows, only the state row stays visible.
        genderLayout.setVisibility(View.GONE);
        areaLayout.setVisibility(View.GONE);
        coreLayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.VISIBLE);

        // Given productionAreas; loadData only mutates that list and then calls
        // notifyDataSetChanged.
        adapter = new DliveryDataRecyclerViewAdapter(context, productionAreas);
        dataRlist.setLayoutManager(new LinearLayoutManager(context));
        dataRlist.setAdapter(adapter);
        // Built after the views are bound because it receives the bound text views, spinners and
        // gender buttons; the last argument is null.
        timeFilterUtil =new  TimeSolitAndSheepVarietyAndCoreFlockUtil(context, getFragmentManager(),
                startTimeTv, endTimeTv, sheepVarietiesContent, publicCoreLayoutSp, birthIsiGenderEwe, birthIsiGenderRam, areaSp,null);
    }
    /**
     * Binding made in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder52;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binds after the base class has produced the view, so the annotated fields are set before
        // initUI or initComponent use them.
        unbinder52 = ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field so the fragment drops the destroyed view tree; a second
        // unbind would throw.
        unbinder52.unbind();
    }
}
