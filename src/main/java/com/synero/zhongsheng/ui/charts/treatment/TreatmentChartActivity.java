/*
 * Shows two pages of treatment records, from TreatmentingFragment and RecoveryedFragment, filtered
 * by a start and end time picked through SelectStart2EndTimeUtil. The radio buttons and the
 * ViewPager drive each other so the checked button tracks the page. Changing either time copies
 * the selected range into startTime and endTime and asks both fragments to reload.
 * openAnalyzeChart reads the sheep lists held by the fragments, counts each illness name and
 * passes the counts and time texts to TreatmentRecoveryAnalyzeChartActivity.
 */
package com.synero.zhongsheng.ui.charts.treatment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.MenuAbstractActivity;
import com.synero.zhongsheng.ui.charts.treatment.fragment.RecoveryedFragment;
import com.synero.zhongsheng.ui.charts.treatment.fragment.TreatmentingFragment;
import com.synero.zhongsheng.ui.charts.treatment.model.RecoveryedBean;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatMentChartBean;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatmentAnalyze;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 羊只治疗页面
 */
public class TreatmentChartActivity extends MenuAbstractActivity implements View.OnClickListener {

    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.treatment_viewpager)
    ViewPager treatmentViewpager;
    @BindView(R.id.recoverr_num)
    public TextView recoverrNum;
    @BindView(R.id.treatment_num)
    public TextView treatmentNum;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    /**
     * Public range bounds. They stay zero until onStart or a time change copies them from
     * timeSelector.
     */
    public long startTime=0;
    public long endTime=0;
    private SelectStart2EndTimeUtil timeSelector;
    private TreatmentingFragment treatmentingFragment;
    private RecoveryedFragment recoveryedFragment;
    /**
     * Insertion order sets the page positions: index 0 is the treating list and index 1 the
     * recovered list, matching the radio switch cases.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Rebuilt on every openAnalyzeChart call. analyzes is an ArrayList because it goes into the
     * bundle as a parcelable list.
     */
    private List<String> illNames = new ArrayList<>();
    private ArrayList<TreatmentAnalyze> analyzes = new ArrayList<>();

    private void initDatePickerDialog() {
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardMoth(-1);
        // Both listeners do the same work, so changing either end of the range reloads both pages.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                refreshFragments();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                refreshFragments();
            }
        });
        // openAnalyzeChart later reads these same two TextViews for the time texts it sends.
        timeSelector.initData(context, startTimeTv, endTimeTv);
    }

    private void initViewListener() {
        startTimeLinear.setOnClickListener(this);
        endTimeLinear.setOnClickListener(this);
        //初始化viewpager的切换 RadioButton的选中状态
        treatmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both buttons are cleared first so only the one for the new page ends up checked;
                // a position other than 0 or 1 leaves both unchecked.
                selectLeft.setChecked(false);
                selectRight.setChecked(false);
                switch (position) {
                    case 0:
                        selectLeft.setChecked(true);
                        break;
                    case 1:
                        selectRight.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //初始化RadioGroup 滑动ViewPager的界面切换
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a button moves the pager, which keeps the page in step when the user
                // taps a button instead of swiping.
                switch (checkedId) {
                    case R.id.select_left:
                        treatmentViewpager.setCurrentItem(0);
                        break;
                    case R.id.select_right:
                        treatmentViewpager.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    private void refreshFragments() {
        // The times are copied before the reloads, so these fields already hold the new range when
        // each fragment reloads.
        startTime = timeSelector.getStartTimeLong();
        endTime = timeSelector.getEndTimeLong();
        // Each fragment is skipped if it has not been created yet.
        if (treatmentingFragment != null) {
            treatmentingFragment.loadTreatmentList();
        }
        if (recoveryedFragment != null) {
            recoveryedFragment.loadRecoveryedList();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_treatment_chart;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        treatmentingFragment = new TreatmentingFragment();
        recoveryedFragment = new RecoveryedFragment();
        fragments.add(treatmentingFragment);
        fragments.add(recoveryedFragment);
        // getItem returns the existing instances from fragments instead of building new ones, and
        // getCount follows the list size, which is two here.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        treatmentViewpager.setAdapter(adapter);

    }

    @Override
    public void initUI() {
        // timeSelector is created here, and onStart reads it without a null check, so this must
        // have run by then.
        initViewListener();
        initDatePickerDialog();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void initMenu() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-reads the range each time the activity becomes visible, so the fields follow the
        // selector after returning from another screen.
        startTime = timeSelector.getStartTimeLong();
        endTime =timeSelector.getEndTimeLong();
    }

    @Override
    protected void openAnalyzeChart() {
        Intent intent = getIntent(TreatmentRecoveryAnalyzeChartActivity.class);
        Bundle bundle = new Bundle();
        // The bundle gets the displayed date texts, not the long values.
        bundle.putString("startTime",startTimeTv.getText().toString());
        bundle.putString("endTime",endTimeTv.getText().toString());

        // Cleared first so repeated opens do not keep the previous call's names.
        illNames.clear();
        analyzes.clear();
        if (treatmentingFragment != null){
            List<TreatMentChartBean.treatmentSheep> treatmentSheeps = treatmentingFragment.treatmentSheeps;
            if (treatmentSheeps != null){
                for (TreatMentChartBean.treatmentSheep sheep:treatmentSheeps){
                    illNames.add(sheep.getIllNames());
                }
            }
        }

        if (recoveryedFragment != null){
            List<RecoveryedBean.RecoverySheep> recoverySheeps = recoveryedFragment.recoverySheeps;
            if (recoverySheeps != null){
                for (RecoveryedBean.RecoverySheep sheep:recoverySheeps){
                    illNames.add(sheep.getIllNames());
                }
            }
        }
        // If neither fragment supplies a name, a toast is shown and no screen opens.
        if (illNames.size() == 0 ){
            showLongToast("此时间段没有数据可分析");
            return;
        }
        // The set yields each distinct name once, and HashSet order is unspecified, so the order
        // of analyzes can vary. Example: names [A, B, A, C] give entries A with 2, B with 1 and C
        // with 1. Each frequency call scans the whole list again.
        Set<String> set = new HashSet<String>(illNames);
        TreatmentAnalyze analyze;
        int total = 0;
        for (String illName : set) {
            analyze = new TreatmentAnalyze();
            analyze.setTitle(illName);
            // Each name's count in the list is added, so total ends as the number of sheep. In
            // the example total is 3, matching the sum of the counts.
            total += Collections.frequency(illNames,illName);
            analyze.setCount(Collections.frequency(illNames, illName));
            analyzes.add(analyze);
        }
        bundle.putInt("count",total);
        // TreatmentAnalyze has to be Parcelable for this call to compile.
        bundle.putParcelableArrayList("list",analyzes);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
