/*
 * Runs a two-page death analysis screen: a ViewPager with a stage census page and a cause page, a
 * radio group that follows the current page, a start and end time selector, and a district
 * spinner. Every control ends in the pages' load methods with a start time, end time and district
 * id, so a change of page, range or district asks the server again. The public timeSelector and
 * districtId are also read by DeathCauseFragment when its own stage spinner changes. initUI builds
 * the fragments and timeSelector that the listeners in initComponent and the district callbacks
 * rely on.
 */
package com.synero.zhongsheng.ui.charts.death;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 死亡统计分析主页
 */
public class DeathAnalysisActivity extends BaseActivity {

    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.san_viewpager)
    ViewPager treatmentViewpager;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.district_sp)
    AppCompatSpinner districtSp;
    @BindView(R.id.select_district_layout)
    LinearLayout selectDistrictLayout;

    /**
     * Page order matters: index 0 is the stage census page and index 1 the cause page, and
     * onPageSelected, the radio group and refreshTab all assume this.
     */
    List<Fragment> fragments;
    private StageDeathCensusFragment stageDeathCensusFragment;
    private DeathCauseFragment deathCauseFragment;

    //时间选择类
    public SelectStart2EndTimeUtil timeSelector;
    //分区ID
    public String districtId;
    /**
     * Backing list for the district spinner; after a successful load, index 0 is the whole-farm
     * entry added in loadDistricts, followed by the server's areas.
     */
    private List<V2AreaWithPeople> districts = new ArrayList<>();

    /**
     * The last range picked, written by both time listeners; refreshTab does not use these fields
     * and reads the selector directly.
     */
    public long startTime;
    public long endTime;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int getContentViewId() {
        return R.layout.death_analysis_layout;
    }

    /**
     * Both listeners use timeSelector and the fragments, which initUI creates, so initUI has to
     * run before this.
     */
    @Override
    public void initComponent() {

        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {

                // A change to either bound reloads both pages, not only the visible one, so the
                // hidden page is already current when it is swiped to. These calls pass the
                // districtId field rather than reading the spinner.
                startTime = timeSelector.getStartTimeLong();
                endTime = timeSelector.getEndTimeLong();
                stageDeathCensusFragment.onVisibleChanged(true);
                deathCauseFragment.setLoading(true);

                if (fragments.get(0) != null) {
                    stageDeathCensusFragment.loadDeathCensus(startTime, endTime, districtId);
                }
                if (fragments.get(1) != null) {
                    deathCauseFragment.loadDeathCauses(startTime, endTime, districtId);
                }
            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                // Same steps as the start listener, so a change at either end of the range
                // refreshes both pages.
                startTime = timeSelector.getStartTimeLong();
                endTime = timeSelector.getEndTimeLong();
                stageDeathCensusFragment.onVisibleChanged(true);
                deathCauseFragment.setLoading(true);

                if (fragments.get(0) != null) {
                    stageDeathCensusFragment.loadDeathCensus(startTime, endTime, districtId);
                }
                if (fragments.get(1) != null) {
                    deathCauseFragment.loadDeathCauses(startTime, endTime, districtId);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        // The fragments are built first because the adapter, the listeners and loadDistricts all
        // read them.
        fragments = new ArrayList<>();
        stageDeathCensusFragment = new StageDeathCensusFragment();
        deathCauseFragment = new DeathCauseFragment();
        fragments.add(stageDeathCensusFragment);
        fragments.add(deathCauseFragment);
        // The selector is given the two text views it fills with the picked dates.
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.initData(context, startTimeTv, endTimeTv);

        // getItem hands out the prebuilt instances, so the pages the pager shows are the same
        // objects this activity sends load calls to.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        treatmentViewpager.setAdapter(adapter);
        treatmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button of the new page unchecks the other one through the group,
                // which reports only the new page's id. Pages other than 0 and 1 change nothing.
                switch (position) {
                    case 0:
                        selectLeft.setChecked(true);
                        break;
                    case 1:
                        selectRight.setChecked(true);
                        break;
                    default:
                        break;
                }

                refreshTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Defaults to page 0 for the left button. Any other id, such as the -1 a
                // RadioGroup reports when it is cleared, returns before touching the pager.
                int index = 0;
                switch (checkedId) {
                    case R.id.select_left:
                        break;
                    case R.id.select_right:
                        index = 1;
                        break;
                    default:
                        return;
                }

                // When index differs from the current page, setCurrentItem also fires
                // onPageSelected, which calls refreshTab for the same index.
                treatmentViewpager.setCurrentItem(index);
                refreshTab(index);
            }
        });
        // The district request is started after the pager is wired, because its callbacks call
        // refreshTab, which reads the fragments and timeSelector.
        loadDistricts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadDistricts() {
        // Cleared before the request so that a repeat load does not add to an old list.
        districts.clear();

        HttpMethods.getInstance().requestDistrictList("", new ProgressSubscriber<DistrictListResult>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                // The whole-farm entry is added first and gets no area id here, so choosing
                // position 0 sends whatever its getAreaId returns as the district.
                V2AreaWithPeople areaWithPeople = new V2AreaWithPeople();
                areaWithPeople.setAreaName("全场区");
                districts.add(areaWithPeople);
                if (districtListResult != null && districtListResult.getV2AreaWithPeopleList() != null) {
                    districts.addAll(districtListResult.getV2AreaWithPeopleList());
                }
                districtSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, districts));
                // The listener is attached after the adapter. The spinner reports its first
                // selection to it, so both pages load once the list arrives.
                districtSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Stored for the time listeners and for DeathCauseFragment's stage
                        // spinner, then both pages reload for the new district.
                        districtId = districtSp.getSelectedItem() == null ? "" : ((V2AreaWithPeople) districtSp.getSelectedItem()).getAreaId();
                        refreshTab(0);
                        refreshTab(1);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
            @Override
            public void onError(ApiException e) {
                // Both pages still load on failure. With no adapter the spinner has no selected
                // item, so refreshTab sends an empty district id.
                refreshTab(0);
                refreshTab(1);
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Reloads one page from the controls as they are now: the district from the spinner (an empty
     * string when nothing is selected) and the range from the selector. For example, refreshTab(1)
     * calls only loadDeathCauses; values other than 0 and 1 do nothing.
     */
    private void refreshTab(int selectTab) {
        V2AreaWithPeople districtSelectedItem = (V2AreaWithPeople) districtSp.getSelectedItem();
        String districtId = districtSelectedItem == null ? "" : districtSelectedItem.getAreaId();
        long startTime = timeSelector.getStartTimeLong();
        long endTime = timeSelector.getEndTimeLong();
        switch (selectTab) {
            case 0:
                if (fragments.get(0) != null) {
                    stageDeathCensusFragment.loadDeathCensus(startTime, endTime, districtId);
                }
                break;
            case 1:
                if (fragments.get(1) != null) {
                    deathCauseFragment.loadDeathCauses(startTime, endTime, districtId);
                }
                break;
            default:
                break;
        }
    }

}
