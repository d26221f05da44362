/*
 * Fetches the ram mating distribution and shows it as two charts, one of counts per breeding way
 * and one of counts per pedigree. Each chart is a ChartContentFragment child added in initUI. In
 * loadChartData's callback, each PedigreeBreeding item becomes an EnumKeyValue label/count pair,
 * and each chart receives its item count through onSelectionChanged and then the pairs through
 * setChartData. The callback relies on both child charts from initUI already existing. Views are
 * bound in onCreateView and unbound in onDestroyView.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.PedigreeBreeding;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.RamMatingDisResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 种公羊配种方式与家系分布图表
 */
public class RamDIstributionChartFragment extends BaseFragment {


    @BindView(R.id.breed_way_chart)
    FrameLayout breedWayChart;

    @BindView(R.id.chart_one)
    RelativeLayout chartOne;
    @BindView(R.id.pedigree_dis_chart)
    FrameLayout pedigreeDisChart;
    @BindView(R.id.chart_tow)
    RelativeLayout chartTow;


    /**
     * Child chart for counts per breeding way, created in initUI and filled by loadChartData's
     * callback.
     */
    private ChartContentFragment breedWayChartFragment;
    private ChartContentFragment pedigreeChartFragment;

    /**
     * Raw items from the latest response; cleared at the start of each onNext before being
     * refilled.
     */
    private List<PedigreeBreeding> pedigreeItems = new ArrayList<>();
    private List<PedigreeBreeding> breedingItems = new ArrayList<>();

    private int chartHeight;
    private int chartWidth;

    /**
     * Label/value pairs passed to the charts; each key is a display label and each value is a
     * count written as text.
     */
    List<EnumKeyValue> pedigreeChartData = new ArrayList<>();
    List<EnumKeyValue> breedingChartData = new ArrayList<>();

    /**
     * Kept from bind in onCreateView so onDestroyView can clear the view fields.
     */
    Unbinder unbinder41;

    @Override
    public int getContentViewId() {
        return R.layout.breed_ram_chart_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadChartData();
    }

    @Override
    public void initUI() {
        RelativeLayout layout1 = chartOne.findViewById(R.id.public_empty_layout);
        RelativeLayout layout2 = chartOne.findViewById(R.id.public_empty_layout);

        // Creates the breeding-way chart with its title and places it in the breed_way_chart
        // container.
        breedWayChartFragment = ChartContentFragment.newInstance("配种方式",30,55);
        addFragment(R.id.breed_way_chart, breedWayChartFragment);

        pedigreeChartFragment = ChartContentFragment.newInstance("家系分布",30,55);
        addFragment(R.id.pedigree_dis_chart, pedigreeChartFragment);
    }

    /**
     * 请求种公羊数据
     */
    private void loadChartData() {


        // One response fills both charts.
        HttpMethods.getInstance().requestRamMatingDistribution(new ProgressSubscriber<>(new SubscriberOnNextListener<RamMatingDisResult>() {

            @Override
            public void onNext(RamMatingDisResult result) {
                pedigreeItems.clear();
                breedingItems.clear();
                // A null result gives each chart null data, and the method returns before reading
                // the result's lists.
                if (result == null) {
                    breedWayChartFragment.setChartData(null, chartWidth, chartHeight);
                    pedigreeChartFragment.setChartData(null, chartWidth, chartHeight);
                    return;
                }

                pedigreeItems.addAll(result.getPedigreeNumberList());
                breedingItems.addAll(result.getBreedingNumberList());
                if (result != null) {

                    int breedWayCount = 0;
                    for (PedigreeBreeding item : breedingItems) {
                        EnumKeyValue enumKeyValue = new EnumKeyValue();
                        String typeName = "";
                        // Breeding type codes match those sent by InputBreedingRamInfoActivity: 0
                        // natural, 1 artificial, 3 both, and any other code keeps the empty label.
                        // For example, type 1 with breedingNum 12 becomes key 人工授精 and value "12".
                        switch(item.getBreedingType()){
                            case 0:
                                typeName= "本交配种";
                                break;

                            case 1:
                                typeName = "人工授精";
                                break;

                            case 3:
                                typeName = "本交配种&人工授精";
                                break;
                        }
                        enumKeyValue.setKey(typeName);

                        enumKeyValue.setValue(item.getBreedingNum() + "");
                        breedingChartData.add(enumKeyValue);
                        // breedWayCount ends equal to the number of breeding items and is handed
                        // to the chart before its data.
                        breedWayCount++;
                    }

                    int pedigreeCount = 0;
                    for (PedigreeBreeding item : pedigreeItems) {
                        EnumKeyValue enumKeyValue = new EnumKeyValue();

                        // An empty or null pedigree code is shown under the 未知 label, so the entry
                        // still has a name.
                        enumKeyValue.setKey(TextUtils.isEmpty(item.getPedigreeCode()) ? "未知" : item.getPedigreeCode());
                        enumKeyValue.setValue(item.getPedigreeNum() + "");
                        pedigreeChartData.add(enumKeyValue);
                        pedigreeCount++;
                    }

                    // Each chart receives its item count through onSelectionChanged before
                    // setChartData delivers the pairs and the chart size.
                    breedWayChartFragment.onSelectionChanged(breedWayCount);
                    breedWayChartFragment.setChartData(breedingChartData, chartWidth, chartHeight);

                    pedigreeChartFragment.onSelectionChanged(pedigreeCount);
                    pedigreeChartFragment.setChartData(pedigreeChartData, chartWidth, chartHeight);

                } else {

                    breedWayChartFragment.setChartData(null, chartWidth, chartHeight);
                    pedigreeChartFragment.setChartData(null, chartWidth, chartHeight);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }, context));


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding uses the view returned by super.onCreateView, so the @BindView fields point into
        // this fragment's layout.
        unbinder41 = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is torn down clears the bound fields, so they no longer
        // reference the old view.
        unbinder41.unbind();
    }


}
