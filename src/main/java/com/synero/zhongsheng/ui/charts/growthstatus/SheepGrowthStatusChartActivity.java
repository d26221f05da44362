/*
 * Shows a growth-status breakdown on two swipeable pages, a chart and a list, and keeps a
 * two-button radio group in step with whichever page is showing. Data arrives through
 * loadGrowthStatus: first with an empty category id from initData, then again with a category id
 * whenever a variety is picked through SelectVarietiesUtil. Each successful response refills the
 * shared growthStatusCounts list and pushes it to both fragments, so the two pages reflect the
 * same last load. The radio buttons and the ViewPager drive each other through two listeners: a
 * swipe checks the matching button, and checking a button moves the pager.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCount;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCountListResult;
import com.synero.zhongsheng.ui.charts.growthstatus.fragment.SheepGrouwthChartFragment;
import com.synero.zhongsheng.ui.charts.growthstatus.fragment.SheepGrowthListFragment;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SheepGrowthStatusChartActivity extends BaseActivity {

    /**
     * Page order for the pager: index 0 holds the chart fragment and index 1 the list fragment.
     * The index mapping in initViewListener depends on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Cleared and refilled on each successful load. The same list object is handed to both
     * fragments; no copy is made here.
     */
    public List<GrowthStatusCount> growthStatusCounts = new ArrayList<>();

    @BindView(R.id.growth_status_chart_viewpager)
    ViewPager growthStatusChartViewpager;

    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_left)
    RadioButton selectLeft;

    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    private SheepGrouwthChartFragment chartFragment;
    private SheepGrowthListFragment listFragment;
    private SelectVarietiesUtil selectVarietiesUtil;


    @Override
    public int getContentViewId() {
        return R.layout.activity_sheep_growth_status_chart;
    }

    @Override
    public void initComponent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. The page listener below checks selectLeft and selectRight
        // for null because these fields are null before binding and again after unbinding.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        // An empty category id is sent for the first load, before any variety has been picked.
        loadGrowthStatus("");
    }

    @Override
    public void initUI() {
        setTitle("状态分布");
             selectVarietiesUtil= new SelectVarietiesUtil();
        // The helper is given sheepVarietiesContent. The callback registered next reloads the data
        // for the picked category, so every pick replaces what both pages show.
        selectVarietiesUtil.initData(context,sheepVarietiesContent);
        selectVarietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                loadGrowthStatus(farmCategory.getCategoryId());
            }
        });
        chartFragment = new SheepGrouwthChartFragment();
        listFragment = new SheepGrowthListFragment();
        fragments.add(chartFragment);
        fragments.add(listFragment);
        // The adapter serves fragments straight from the fragments list, so the pager has exactly
        // as many pages as entries added above, two here.
        growthStatusChartViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

        });
        initViewListener();
    }

    private void initViewListener() {
        growthStatusChartViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // If the radio buttons are not bound, the page change is ignored.
                if (selectLeft == null || selectRight ==null ){
                    return;
                }
                // Both buttons are cleared first so that only the one matching the new page ends
                // up checked. A position other than 0 or 1 would leave neither checked.
                selectLeft.setChecked(false);
                selectRight.setChecked(false);
                switch (position) {
                    case 1:
                        selectRight.setChecked(true);
                        break;
                    case 0:
                        selectLeft.setChecked(true);
                        break;
                }
            }
        });
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to the page index it shows: select_right to 1, the list, and
                // select_left to 0, the chart.
                switch (checkedId) {
                    case R.id.select_right:
                        growthStatusChartViewpager.setCurrentItem(1);
                        break;
                    case R.id.select_left:
                        growthStatusChartViewpager.setCurrentItem(0);
                        break;
                }
            }
        });
    }

    private void loadGrowthStatus(String categoryId) {
        HttpMethods.getInstance().getSheepTypeDistribution(categoryId,
                new ProgressSubscriber<GrowthStatusCountListResult>(new SubscriberOnNextListener<GrowthStatusCountListResult>() {
                    @Override
                    public void onNext(GrowthStatusCountListResult growthStatusCountListResult) {
                        // A null response shows a toast and returns, leaving the previous counts
                        // and both pages unchanged.
                        if (growthStatusCountListResult == null) {
                            showToast("未获取到数据");
                            return;
                        }
                        growthStatusCounts.clear();
                        growthStatusCounts.addAll(growthStatusCountListResult.getSheepReportList());
                        // An empty result still shows a toast but then falls through. Both
                        // fragments are updated with the now empty list and stop showing the
                        // previous load.
                        if (growthStatusCounts == null || growthStatusCounts.isEmpty()){
                            showToast("未获取到数据");
                        }
                        // These null checks cover a response that arrives before initUI has
                        // created the fragments.
                        if (chartFragment != null) {
                            chartFragment.updateChartData(growthStatusCounts);
                        }
                        if (listFragment != null) {
                            listFragment.updateList(growthStatusCounts);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure only shows the exception's message; growthStatusCounts and the
                        // pages keep their previous data.
                        showToast(e.message);
                    }
                }, context));
    }

}
