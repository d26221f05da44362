/*
 * Shows one or two subclass-supplied fragments and reloads data whenever the time range or the
 * ear-tag filter changes. initUI asks createFragments for the pages: two pages go into a ViewPager
 * kept in step with a pair of radio buttons, while a single page is placed straight into the
 * content frame. A start/end time picker and an ear-tag lookup both write the shared fields
 * startTime, endTime, sheepId and sheepCode. Every change then calls the abstract loadData with
 * all four current values. Subclasses supply the pages and the loading, and may react to tab
 * switches through onTabSelected.
 */
package com.synero.zhongsheng.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.ViewPagerSlide;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

/**
 * Subclasses return the pages from createFragments and implement loadData. A count other than one
 * or two sets up neither the pager nor the content frame, but the time and ear-tag filters are
 * still wired.
 */
public  abstract  class LeftRightTimeSingleEartagCardBaseActivity extends BaseActivity {
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;

    public @BindView(R.id.base_left_right_card_head_layout)
    LinearLayout headLayout;

    @BindView(R.id.select_group)
    RadioGroup selectGroup;

    @BindView(R.id.san_viewpager)
    ViewPagerSlide treatmentViewpager;

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.time_tag_tv)
    TextView timeTagTv;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;

    @BindView(R.id.time_layout)
    LinearLayout timeLayout;

    /**
     * Created in initUI, and readTimeRange reads from it, so readTimeRange cannot run before
     * initUI has created it.
     */
    private SelectStart2EndTimeUtil timeUtil;
    @BindView(R.id.research_ear)
    EarTagView researchEar;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.ear_layout)
    LinearLayout earLayout;

    /**
     * The current filter range, copied from timeUtil by readTimeRange; both values are 0 until
     * that first runs.
     */
    private long startTime;
    private long endTime;
    /**
     * The ear-tag filter from the last lookup. It is null before any lookup result and becomes an
     * empty string when a lookup returns no sheep.
     */
    private String sheepId;
    private String sheepCode;

    /**
     * Held so the pager adapter can serve pages by index from the same list.
     */
    List<Fragment> fragments;


    @Override
    public int getContentViewId() {
        return R.layout.base_left_right_card_time_eartag_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Passes empty sheep filters and whatever range the fields hold at this moment, which is 0
        // to 0 if readTimeRange has not run yet.
        loadData(startTime,endTime,"","");
    }

    private void readTimeRange() {
        startTime = timeUtil.getStartTimeLong();
        endTime = timeUtil.getEndTimeLong();
    }

    /**
     * The null checks let this be called before the views are bound without failing; in that case
     * the texts are simply not applied.
     */
    public  void setRadioTexts(String left,String right) {
        if (selectLeft != null) {
            selectLeft.setText(left);
        }
        if (selectRight != null) {
            selectRight.setText(right);
        }

    }

    @Override
    public void initUI() {
        fragments = createFragments();
        // Two pages: the adapter reads the held list by index, so page 0 pairs with selectLeft and
        // page 1 with selectRight.
        if (fragments.size() == 2) {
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

                // Unchecks both buttons and then checks the one for the new page. Checking it goes
                // through the group listener below, which moves the pager to that page and calls
                // onTabSelected.
                @Override
                public void onPageSelected(int position) {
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


            selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Maps the checked button to a page and moves the pager there. Any other id,
                    // such as -1 when the group is cleared, returns before onTabSelected is
                    // called.
                    int position = 0;
                    switch (checkedId) {
                        case R.id.select_left:
                            position = 0;
                            treatmentViewpager.setCurrentItem(0);
                            break;
                        case R.id.select_right:
                            position = 1;
                            treatmentViewpager.setCurrentItem(1);
                            break;
                        default:
                            return;
                    }
                    onTabSelected(position);
                }
            });
        }else if (fragments.size() == 1){
            // A single fragment is shown directly in the content frame instead of the pager
            selectGroup.setVisibility(View.GONE);
            treatmentViewpager.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // Replaces any arguments the fragment already had with a bundle holding only type "2".
            // They are set before the transaction adds the fragment.
            bundle.putString("type","2");
            fragments.get(0).setArguments(bundle);
            fragmentTransaction.replace(R.id.content, fragments.get(0));
            fragmentTransaction.commit();
        }
        timeUtil = new SelectStart2EndTimeUtil();

        timeUtil.setPushNaturalMonth(-1);

        // Hands the picker the two text views and the range held in the fields at this point.
        timeUtil.initData(context, startTimeTv, endTimeTv, startTime,endTime);

        // A change to either end re-reads both ends and reloads with the current ear-tag filter,
        // so changing a date keeps the selected sheep.
        timeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                readTimeRange();
                loadData(startTime,endTime,sheepId,sheepCode);
            }
        });


        timeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                readTimeRange();
                loadData(startTime,endTime,sheepId,sheepCode);
            }
        });

        // Copies the picker's initial range into the fields, so later reloads start from it rather
        // than from 0.
        readTimeRange();



        // researchEar is handed to the lookup helper, which reports its results through the
        // listener below.
        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil = new GetSheepMessageByEartagUtil(researchEar, context);

        getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChangeFail(String error) {

            }

            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // A null result resets the filter to empty strings rather than null, then reloads
                // with the current range.
                sheepId =  sheepMessageVo != null ? sheepMessageVo.getSheepId():"";
                sheepCode =  sheepMessageVo != null ? sheepMessageVo.getSheepCode():"";
                loadData(startTime,endTime,sheepId,sheepCode);
            }
        });

    }

    /**
     * Must return one or two fragments; the returned list is kept and read by the pager adapter.
     */
    public abstract List<Fragment> createFragments();


    /**
     * Called by the radio group listener with 0 or 1 after the pager has been moved; it does
     * nothing by default.
     */
    public void onTabSelected(int position) {
    }

    /**
     * Called from initData and after every range or ear-tag change; it receives empty strings when
     * no sheep is selected.
     */
    public  abstract void loadData(long startTimeLong, long endTime, String sheepId, String sheepCode);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; until this runs, those fields are
        // null.
        ButterKnife.bind(this);


    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
