/*
 * Draws a bar chart of delivery statistics for a list of production areas, plus a list of ewe
 * counts per area. initData reads a parcelable list from the fragment arguments. showBirthChart
 * turns each element into a group of percentage bars. updateContentFragment passes the first
 * element's ewe count and the per-area counts to the embedded ChartContentFragment. initUI creates
 * filterUtil and the content fragment, so it must run before initComponent and initData use them.
 * A filter refresh calls requestSheepWeight, whose network callback only stores the result and
 * toggles the empty-state layout.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.synero.zhongsheng.fragment.ChartContentFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.charts.delivery.SheepWeightVo;
import com.synero.zhongsheng.model.charts.delivery.V2ProductionArea;
import com.synero.zhongsheng.p_whole.model.Area;
import com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult;
import com.synero.zhongsheng.util.BarChartManager;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeSolitAndSheepVarietyAndCoreFlockUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class DeliveryChartUpdateFragment extends BaseFragment {
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.birth_title_tag)
    TextView birthTitleTag;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.birth_chart_pie)
    BarChart birthChartPie;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    /**
     * Holds the binding created in onCreateView; onDestroyView releases it, and releasing it a
     * second time throws IllegalStateException.
     */
    Unbinder unbinder51;
    @BindView(R.id.public_timeslot_sheepvariety_core)
    LinearLayout publicTimeslotSheepvarietyCore;
    ProgressDialog progressDialog11;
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
    RadioButton isiGenderRam;
    @BindView(R.id.isi_gender_ewe)
    RadioButton isiGenderEwe;
    @BindView(R.id.isi_gender)
    RadioGroup isiGender;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    @BindView(R.id.public_core_layout_tag)
    TextView publicCoreLayoutTag;
    @BindView(R.id.public_core_layout_sp)
    AppCompatSpinner publicCoreLayoutSp;
    @BindView(R.id.area_sp)
    AppCompatSpinner areaSp;
    /**
     * Checked before the area spinner is read; when it is empty, requestSheepWeight sends an empty
     * area id and does not cast the selected item.
     */
    private List<Area> areas = new ArrayList<>();
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.core_layout)
    LinearLayout coreLayout;
    @BindView(R.id.weaning_age_title_tag)
    TextView weaningAgeTitleTag;
    private ChartContentFragment contentFragment;
    /**
     * Reused between calls: updateContentFragment clears and refills it before handing it to the
     * content fragment.
     */
    List<EnumKeyValue> reportList = new ArrayList<EnumKeyValue>();
    @BindView(R.id.birth_title_layout)
    LinearLayout birthTitleLayout;
    @BindView(R.id.scroll_view_layout)
    RelativeLayout scrollViewLayout;
    @BindView(R.id.public_timeslot_variety_layout)
    LinearLayout publicTimeslotVarietyLayout;
    /**
     * Read from the host activity's intent extra "farmId" in initUI and sent with each weight
     * request; it is null if the extra is absent.
     */
    private String farmId;
    /**
     * Created in initUI from the filter widgets; it supplies gender, category, core flock and time
     * range to requestSheepWeight, and the refresh callback registered in initComponent.
     */
    private TimeSolitAndSheepVarietyAndCoreFlockUtil filterUtil;
    /**
     * Last result stored by requestSheepWeight; the chart in this class is drawn from the argument
     * list, not from this field.
     */
    private SheepWeightVoResult.SheepWeightVo sheepWeightVo;
    @BindView(R.id.state_sp)
    AppCompatSpinner stateSp;
    @BindView(R.id.state_layout)
    LinearLayout stateLayout;
    @BindView(R.id.pregnancy_stage_sp)
    AppCompatSpinner pregnancyStageSp;
    @BindView(R.id.pregnancy_stage_layout)
    LinearLayout pregnancyStageLayout;
    /**
     * Three-state filter set by stateSp: null for position 0, true for 1, false for 2.
     */
    private Boolean stateFilter;
    /**
     * Starts true and is set to false on the first selection callback from stateSp.
     */
    private boolean initialSelection = true;

    /**
     * Builds the weight-analysis request from the current filter state and posts it through
     * HttpMethods, with a ProgressSubscriber wrapping the callbacks. Optional filters go out as
     * null (category, core flock) or as an empty string (area).
     */
    private void requestSheepWeight() {
        String categoryId = filterUtil.getFarmCategory() != null ? filterUtil.getFarmCategory().getCategoryId() : null;
        // The Integer core code is unboxed and narrowed to byte, so values outside -128..127 wrap
        // around; for example 200 becomes -56.
        Byte farmCoreFlockCode = filterUtil.getCoreInt() != null ? ((byte) (int) filterUtil.getCoreInt()) : null;
        String areaId = "";
        // areaSp is null after unbind; the cast below relies on the spinner adapter holding Area
        // items.
        if (areaSp != null) {
            if (areas.size() != 0) {
                Area area = (Area) areaSp.getSelectedItem();
                areaId = area.getAreaId();
            }
        }
        // getGender() is dereferenced with no null check, so filterUtil must have a gender set
        // whenever a request is built.
        HttpMethods.getInstance().birthWeightAnalysis(filterUtil.getGender().getCode(),
                categoryId,
                farmId,
                farmCoreFlockCode,
                filterUtil.getStartTimeLong(),
                filterUtil.getEndTimeLong(),
                areaId,
                new ProgressSubscriber<SheepWeightVoResult>(new SubscriberOnNextListener<SheepWeightVoResult>() {
                    @Override
                    public void onNext(SheepWeightVoResult result) {
                        // Stores the result and shows the empty-state layout when the payload or
                        // its weight map is missing; the chart itself is not redrawn here.
                        sheepWeightVo = result.getSheepWeightVo();
                        if (result == null || result.getSheepWeightVo() == null || sheepWeightVo.getMap() == null) {
                            publicEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            publicEmptyLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the empty-state layout is shown and the API message is shown
                        // as a toast.
                        publicEmptyLayout.setVisibility(View.VISIBLE);
                        showToast(e.message);

                    }
                }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.delivery_chart_update_layout;
    }

    /**
     * Registers the filter refresh and state spinner listeners, then sizes the chart; it relies on
     * filterUtil having been created by initUI.
     */
    @Override
    public void initComponent() {
        filterUtil.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {
            @Override
            public void onRefresh() {
                // Each refresh calls both reset hooks before it sends a new request.
                resetState();

                resetCharts();
                requestSheepWeight();
            }
        });
        stateSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions above 2 leave stateFilter unchanged.
                if (position == 0) {
                    stateFilter = null;
                } else if (position == 1) {
                    stateFilter = true;
                } else if (position == 2) {
                    stateFilter = false;
                }
                if (initialSelection) {
                    initialSelection = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        initChartLayout();
    }

    @Override
    public void initData() {
        // getArguments() must be non-null here; a missing or empty "datas" list leaves both the
        // chart and the content fragment untouched.
        List<V2ProductionArea> datas = getArguments().getParcelableArrayList("datas");
        if (datas != null && datas.size() != 0) {
            LogUtils.i("--datas==" + datas.size());
            // The first element decides whether anything is drawn, and it is also plotted as one
            // of the bar groups.
            showBirthChart(datas.get(0), datas);
            updateContentFragment(datas);
        }

    }

    @Override
    public void initUI() {
        farmId = getActivity().getIntent().getStringExtra("farmId");
        // Only the time, variety and state filters stay visible for this chart; the gender, area
        // and core flock rows are hidden.
        genderLayout.setVisibility(View.GONE);
        areaLayout.setVisibility(View.GONE);
        coreLayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.VISIBLE);
        // Both sizes come from the screen width: on a 1080-pixel screen the content chart is 918
        // pixels high and 1080 wide.
        contentFragment = ChartContentFragment.newInstance("场区：", 50, 80);
        contentFragment.setChartHeight((int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85));
        contentFragment.setChartWidth(ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1);
        addFragment(R.id.content_container, contentFragment);
        filterUtil = new TimeSolitAndSheepVarietyAndCoreFlockUtil(context,
                getFragmentManager(), startTimeTv,
                endTimeTv, sheepVarietiesContent,
                publicCoreLayoutSp,
                isiGenderEwe,
                isiGenderRam,
                areaSp,
                null);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view returned by the base class fills every @BindView field on this
        // fragment.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder51 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // onDestroyView normally runs before onDestroy, and unbind nulls birthChartPie, so this
        // branch runs only while the chart is still bound; it detaches the chart from its parent
        // before dropping the reference.
        if (birthChartPie != null) {
            ViewParent parent = birthChartPie.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(birthChartPie);
            }
            birthChartPie = null;
        }
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null; a second call throws IllegalStateException.
        unbinder51.unbind();
    }

    /**
     * Creates the progress dialog and resizes the chart to the full screen width and a height of
     * 0.8 times that width, for example 1080 by 864 pixels. The cast requires the chart's parent
     * in the layout to be a RelativeLayout.
     */
    private void initChartLayout() {
        progressDialog11 = new ProgressDialog(context);
        progressDialog11.setMessage("解析数据中...");
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) birthChartPie.getLayoutParams();
        layoutParams1.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1.0);
        layoutParams1.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.8);
        birthChartPie.setLayoutParams(layoutParams1);

    }

    private void resetState() {
    }

    private void resetCharts() {
    }

    /**
     * Builds one group of bars per area and passes them to BarChartManager. Each group holds seven
     * delivery ratios, then one weight ratio per weight-map key, all as percentages. The chart is
     * cleared first, so the early return leaves it blank.
     */
    private void showBirthChart(V2ProductionArea totalItem, List<V2ProductionArea> list) {
        birthChartPie.clear();
        List<String> xValues = new ArrayList<>();

        List<Float> xValues2 = new ArrayList<>();
        List<List<Float>> yValuesArray = new ArrayList<List<Float>>();
        List<String> legendNames = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Hex colour strings assigned to areas by list index; the seventh area onward all get
        // #123456.
        List<String> sheepPercents = new ArrayList<String>();
        sheepPercents.add("#B22222");
        sheepPercents.add("#303F9F");
        sheepPercents.add("#FF7F50");
        sheepPercents.add("#7FFF00");
        sheepPercents.add("#4B0082");
        sheepPercents.add("#E51C23");
        // Nothing is drawn when the first element has no delivering ewes, even if later elements
        // have data.
        if (totalItem.getDeliveryEweCount() == null || totalItem.getDeliveryEweCount() == 0) {
            return;
        }
        // Sorted set of weight keys in plain String order, so "10" sorts before "9". It holds the
        // union of keys across all areas and sets both the order of the weight bars and the extra
        // legend labels.
        Set<String> keySet = new TreeSet<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);//升序
            }
        });
        for (int i = 0; i < list.size(); i++) {
            colors.add(Color.parseColor(i < sheepPercents.size() ? sheepPercents.get(i) : "#123456"));
        }
        for (V2ProductionArea area : list) {
            if (area.getSheepWeightVo() != null && area.getSheepWeightVo().getMap() != null) {
                keySet.addAll(((Map) area.getSheepWeightVo().getMap()).keySet());
            }
        }
        for (V2ProductionArea productionArea : list) {
            // xValues2 is rebuilt on each pass with positions 1 to 7; the weight positions are
            // appended once, after the loop.
            xValues2.clear();
            xValues.add(productionArea.getAreaName());
            List<Float> yValues = new ArrayList<>();
            // Null counts are treated as zero. live is lambs minus deaths (20 lambs and 2 deaths
            // give 18) and is the divisor for the weight bars.
            int lamb = productionArea.getDeliveryLambCount() == null ? 0 : productionArea.getDeliveryLambCount();
            int ewe = productionArea.getDeliveryEweCount() == null ? 0 : productionArea.getDeliveryEweCount();
            // 成活
            int live = lamb - (productionArea.getDeliveryDeathCount() == null ? 0 : productionArea.getDeliveryDeathCount());

            xValues2.add(1f);
            // Each ratio is a DoubleUtil.div quotient with argument 3, NaN replaced by 0, then
            // scaled by 100; 3 weak lambs out of 20 gives 0.15, plotted as 15. The weak and dead
            // ratios divide by lambs, the other five by ewes.
            float weakRatio = (float) DoubleUtil.div(productionArea.getDeliveryWeakLambCount() == null ? 0 : productionArea.getDeliveryWeakLambCount(), lamb, 3);
            weakRatio = Float.isNaN(weakRatio) ? 0 : weakRatio;
            yValues.add(weakRatio * 100);

            xValues2.add(2f);
            float lambRatio = (float) DoubleUtil.div(lamb, ewe, 3);
            lambRatio = Float.isNaN(lambRatio) ? 0 : lambRatio;
            yValues.add(lambRatio * 100);


            xValues2.add(3f);
            float difficultRatio = (float) DoubleUtil.div(productionArea.getDeliveryDystociaCount() == null ? 0 : productionArea.getDeliveryDystociaCount(), ewe, 3);
            difficultRatio = Float.isNaN(difficultRatio) ? 0 : difficultRatio;
            yValues.add(difficultRatio * 100);


            xValues2.add(4f);
            float diedRatio = (float) DoubleUtil.div(productionArea.getDeliveryDeathCount() == null ? 0 : productionArea.getDeliveryDeathCount(), lamb, 3);
            diedRatio = Float.isNaN(diedRatio) ? 0 : diedRatio;
            yValues.add(diedRatio * 100);


            xValues2.add(5f);
            float oneRatio = (float) DoubleUtil.div(productionArea.getDeliveryOneCount() == null ? 0 : productionArea.getDeliveryOneCount(), ewe, 3);
            oneRatio = Float.isNaN(oneRatio) ? 0 : oneRatio;
            yValues.add(oneRatio * 100);


            xValues2.add(6f);
            float twoRatio = (float) DoubleUtil.div(productionArea.getDeliveryTwoCount() == null ? 0 : productionArea.getDeliveryTwoCount(), ewe, 3);
            twoRatio = Float.isNaN(twoRatio) ? 0 : twoRatio;
            yValues.add(twoRatio * 100);


            xValues2.add(7f);
            float threeRatio = (float) DoubleUtil.div(productionArea.getDeliveryThreeCount() == null ? 0 : productionArea.getDeliveryThreeCount(), ewe, 3);
            threeRatio = Float.isNaN(threeRatio) ? 0 : threeRatio;
            yValues.add(threeRatio * 100);


            if (productionArea.getSheepWeightVo() != null) {
                SheepWeightVo sheepWeightVo = productionArea.getSheepWeightVo();
                // Only areas with a non-empty weight map get weight bars; for those, each key in
                // keySet yields a value, and a key missing from this area counts as 0 weight.
                if (sheepWeightVo.getMap() != null && sheepWeightVo.getMap().size() != 0) {
                    //按key值排序map
                    Map<String, Double> stringObjectMap = new TreeMap<>((Map) sheepWeightVo.getMap());

                    for (Map.Entry<String, Double> stringObjectEntry : stringObjectMap.entrySet()) {
                        LogUtils.i("--key==" + stringObjectEntry.getKey());
                        // keySet already holds these keys from the earlier pass over all areas, so
                        // adding them again changes nothing.
                        keySet.add(stringObjectEntry.getKey());
                    }
                    for (String weightKey : keySet) {
                        Double weight = stringObjectMap.get(weightKey);
                        LogUtils.i("--key=stringObjectEntry=" + weightKey + "=value=" + weight);
                        // Weight per live lamb as a percentage: 54.0 over 18 live lambs gives 3.0,
                        // plotted as 300.
                        float value = (float) DoubleUtil.div(weight == null ? 0 : weight, live, 3);
                        yValues.add(value * 100);
                    }
                }
            }


            yValuesArray.add(yValues);


        }

        // The seven fixed labels follow the order of the seven ratios added for each area; the
        // weight keys come after them in keySet order.
        legendNames.add("弱羔率");
        legendNames.add("产羔率");
        legendNames.add("难产率");
        legendNames.add("死胎率");
        legendNames.add("单羔率");
        legendNames.add("双羔率");
        legendNames.add("产三羔以上");

        // Weight bars continue the x positions after 7, so two weight keys take positions 8 and 9.
        float f = 7;
        for (String key : keySet) {
            legendNames.add(key);
            f++;
            xValues2.add(f);
        }
        BarChartManager barChartManager = new BarChartManager(birthChartPie);

        // A single area is drawn as one series with x indexes from 0 in the first colour. Several
        // areas are drawn as grouped bars coloured per area, with the x axis spanning the legend
        // count.
        if (yValuesArray.size() == 1) {
            List<BarEntry> entryList = new ArrayList<>();
            int j = 0;
            for (Float y : yValuesArray.get(0)) {
                entryList.add(new BarEntry(j++, y));
            }
            barChartManager.showBarChart(entryList, legendNames, colors.get(0));
        } else {
            barChartManager.showMoreBarChart(xValues2, legendNames, yValuesArray, xValues, colors);
            barChartManager.setXAxis(legendNames.size(), 0, legendNames.size());
        }
    }

    /**
     * Sends the first element's ewe count (0 if null) as the selection value, then lists area name
     * and ewe count for the rest. With one element, that element is listed. With more, index 0 is
     * skipped, so three elements give rows for indexes 1 and 2.
     */
    private void updateContentFragment(List<V2ProductionArea> ewesSaleReportList) {
        contentFragment.onSelectionChanged(ewesSaleReportList.get(0).getDeliveryEweCount() == null ? 0 : ewesSaleReportList.get(0).getDeliveryEweCount());
        reportList.clear();
        for (int i = ewesSaleReportList.size() == 1 ? 0 : 1; i < ewesSaleReportList.size(); i++) {
            V2ProductionArea saleReport = ewesSaleReportList.get(i);
            EnumKeyValue enumKeyValue = new EnumKeyValue();
            enumKeyValue.setKey(saleReport.getAreaName());
            // A null count becomes the string "0".
            enumKeyValue.setValue(saleReport.getDeliveryEweCount() == null ? "0" : "" + saleReport.getDeliveryEweCount());
            reportList.add(enumKeyValue);
        }
        LogUtils.i("--sheepReportList==" + reportList.size());
        contentFragment.setChartData(reportList, ScreenUtil.getScreenWidth(context.getApplicationContext()), ScreenUtil.getScreenWidth(context.getApplicationContext()));
    }


    /**
     * Lifecycle overrides that only call the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
