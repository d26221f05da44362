/*
 * Shows the farm sheds waiting for disinfection as up to three swipeable pages, kept in step with
 * a row of radio buttons. initData requests the shed data over HTTP. On success it tags each
 * returned item with a location marker, copies the items into the activity's three lists, sorts
 * them by next disinfection time and calls setupViewPager. The first setupViewPager call builds
 * the pages, the button labels and both listeners; every later call only asks the existing pages
 * to refresh. currentPosition holds the 1-based number of the shown page and is written by both
 * the page listener and the button listener.
 */
package com.synero.zhongsheng.ui.dsinfect;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.disinfact.FarmDisinfection;
import com.synero.zhongsheng.model.disinfact.FarmDisinfectionListResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 待消毒
 */
public class WaitDisinfectActivity extends BaseActivity {

    /**
     * Layout inflated for this screen; it must contain every id bound below.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_wait_disinfect;
    }


    /**
     * Assigned by the generated binding class, which looks each view up by id and requires it to
     * exist with the declared type.
     */
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_center)
    RadioButton selectCenter;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.san_viewpager)
    ViewPager treatmentViewpager;

    /**
     * 1-based number of the selected page, written by both listeners in setupViewPager: 1 for
     * left, 2 for the centre page or the second of two pages, 3 for the right page of three.
     */
    public int  currentPosition ;

    /**
     * Pages in display order. The list is empty until the first successful load, and once it is
     * non-empty, later loads refresh the pages instead of rebuilding them.
     */
    List<DisinfectionFragment> fragments = new ArrayList<>();

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
        // The ProgressSubscriber wraps this listener, and onNext or onError runs with the outcome;
        // nothing is built until onNext gets a non-null result.
        HttpMethods.getInstance().getDisinfectionShed(new ProgressSubscriber<>(new SubscriberOnNextListener<FarmDisinfectionListResult>() {
            @Override
            public void onNext(FarmDisinfectionListResult listResult) {
                // A null result leaves the lists and the pages as they were.
                if (listResult == null) {
                    showToast("没有数据");
                    return;
                }
                List<FarmDisinfection> farmDisinfectionList = listResult.getFarmDisinfectionList();
                if (farmDisinfectionList != null&&!farmDisinfectionList.isEmpty()){
                    // Tag each item by the list it came in: -1 for the main list, 1 for the out
                    // list and 0 for the middle list. Tagging happens before copying, so the items
                    // copied below carry the tag.
                    for (FarmDisinfection detectionFarm : farmDisinfectionList) {
                        detectionFarm.setInnerOuter((byte)-1);
                    }
                }


                List<FarmDisinfection> farmDisinfectionOutList = listResult.getFarmDisinfectionOutList();
                if (farmDisinfectionOutList != null&&!farmDisinfectionOutList.isEmpty()){
                    for (FarmDisinfection detectionFarm : farmDisinfectionOutList) {
                        detectionFarm.setInnerOuter((byte)1);
                    }
                }
                List<FarmDisinfection> farmDisinfectionMiddleList = listResult.getFarmDisinfectionMiddleList();
                if (farmDisinfectionMiddleList != null&&!farmDisinfectionMiddleList.isEmpty()){
                    for (FarmDisinfection detectionFarm : farmDisinfectionMiddleList) {
                        detectionFarm.setInnerOuter((byte)0);
                    }
                }


                // Clearing first makes a reload replace the previous contents instead of appending
                // to them; a null sub-list leaves the matching list empty.
                innerList.clear();
                outerList.clear() ;
                middleList.clear() ;

                if (listResult.getFarmDisinfectionList()!=null)
                {
                    innerList.addAll(listResult.getFarmDisinfectionList()) ;
                }

                if (listResult.getFarmDisinfectionOutList()!=null)
                {
                    outerList.addAll(listResult.getFarmDisinfectionOutList()) ;
                }

                if (listResult.getFarmDisinfectionMiddleList()!=null)
                {
                    middleList.addAll(listResult.getFarmDisinfectionMiddleList()) ;
                }

                // Sort ascending by next disinfection time, with null times first; for example,
                // times null, 5, 3 become null, 3, 5. The same ordering is applied to all three
                // lists.
                Collections.sort(innerList, new Comparator<FarmDisinfection>() {
                    @Override
                    public int compare(FarmDisinfection o1, FarmDisinfection o2) {
                        Long o1NextDisinfectTime = o1.getNextDisinfectTime();
                        Long o2NextDisinfectTime = o2.getNextDisinfectTime();
                        if (o1NextDisinfectTime == null) {
                            return o2NextDisinfectTime == null ? 0 : -1;
                        }
                        if (o2NextDisinfectTime == null) {
                            return 1;
                        }
                        return o1NextDisinfectTime.compareTo(o2NextDisinfectTime);
                    }
                });

                Collections.sort(outerList, new Comparator<FarmDisinfection>() {
                    @Override
                    public int compare(FarmDisinfection o1, FarmDisinfection o2) {
                        Long o1NextDisinfectTime = o1.getNextDisinfectTime();
                        Long o2NextDisinfectTime = o2.getNextDisinfectTime();
                        if (o1NextDisinfectTime == null) {
                            return o2NextDisinfectTime == null ? 0 : -1;
                        }
                        if (o2NextDisinfectTime == null) {
                            return 1;
                        }
                        return o1NextDisinfectTime.compareTo(o2NextDisinfectTime);
                    }
                });

                Collections.sort(middleList, new Comparator<FarmDisinfection>() {
                    @Override
                    public int compare(FarmDisinfection o1, FarmDisinfection o2) {
                        Long o1NextDisinfectTime = o1.getNextDisinfectTime();
                        Long o2NextDisinfectTime = o2.getNextDisinfectTime();
                        if (o1NextDisinfectTime == null) {
                            return o2NextDisinfectTime == null ? 0 : -1;
                        }
                        if (o2NextDisinfectTime == null) {
                            return 1;
                        }
                        return o1NextDisinfectTime.compareTo(o2NextDisinfectTime);
                    }
                });

                // Runs only after the lists are filled and sorted, because which pages exist
                // depends on which lists are empty.
                setupViewPager();
            }

            @Override
            public void onError(ApiException e) {
                // On failure the lists and pages are left untouched.
                showToast(e.message);
            }
        }, context));

    }

    /**
     * Filled by initData and read by setupViewPager to decide which pages exist; each list is
     * created once, so its reference stays the same across reloads.
     */
    List<FarmDisinfection> innerList = new ArrayList<>() ;
    List<FarmDisinfection> outerList = new ArrayList<>() ;
    List<FarmDisinfection> middleList = new ArrayList<>() ;

    /**
     * Builds the pages only on the first call and refreshes them on later calls, so a later load
     * that empties or fills the middle or out list does not change the page count or the button
     * labels.
     */
    private void setupViewPager() {
        if (fragments.size() == 0) {

            DisinfectionFragment leftFragment = new DisinfectionFragment();
            DisinfectionFragment centerFragment = new DisinfectionFragment();
            DisinfectionFragment rightFragment = new DisinfectionFragment();

            // Each page gets only a state number; despite the bundle variable names, the left page
            // gets 1, the centre page 3 and the right page 2.
            Bundle bundle = new Bundle();
            bundle.putInt("state", 1);
            leftFragment.setArguments(bundle);

            Bundle bundleCenter = new Bundle();
            bundleCenter.putInt("state", 2);
            rightFragment.setArguments(bundleCenter);

            Bundle bundleRight = new Bundle();
            bundleRight.putInt("state", 3);
            centerFragment.setArguments(bundleRight);

            // The left page is always added, so the list holds one to three pages in left, centre,
            // right order.
            fragments.add(leftFragment);
            // 通道页（state 3）只在有数据时添加
            if (!middleList.isEmpty()) {
                fragments.add(centerFragment);
            }
            // 舍外页（state 2）只在有数据时添加
            if (!outerList.isEmpty()) {
                fragments.add(rightFragment);
            }



            // With two pages, index 1 is either the centre page (state 3) or the right page (state
            // 2), so the visible right button is labelled from whichever state is present and the
            // centre button is hidden. With one page neither branch runs, and the buttons keep
            // their layout state.
            if (fragments.size() == 2) {
                selectLeft.setBackgroundResource(R.drawable.treatment_chart_radio_select);
                if (fragments.get(0).getArguments().getInt("state")==3 |
                        fragments.get(1).getArguments().getInt("state")==3){
                   selectRight.setText("通道");
                }
                else {
                    selectRight.setText("舍外");
                }
                selectCenter.setVisibility(View.GONE);
                selectRight.setVisibility(View.VISIBLE);
            } else if (fragments.size() == 3) {
                selectCenter.setText("通道");
                selectLeft.setBackgroundResource(R.drawable.treatment_chart_radio_select);
                selectRight.setVisibility(View.VISIBLE);
                selectCenter.setVisibility(View.VISIBLE);
            }

            // The adapter reads the fragments list directly, and that list is not rebuilt on later
            // loads, so the count it reports stays fixed.
            treatmentViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            });

            treatmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int position) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (fragments == null) {
                        return;
                    }
                    if (fragments.size() == 1) {
                        return;
                    }
                    // All three buttons are cleared before the one for the new page is checked, so
                    // only one shows as selected. Checking it also fires the group listener below,
                    // which moves to the same page index.
                    selectLeft.setChecked(false);
                    selectRight.setChecked(false);
                    selectCenter.setChecked(false);

                    // With three pages, indices 0, 1 and 2 map to left, centre and right. With two
                    // pages, index 1 maps to the right button, which stands for the second page.
                    if (fragments.size() == 3) {
                        switch (position) {
                            case 0:
                                currentPosition = 1;
                                selectLeft.setChecked(true);
                                break;
                            case 1:
                                currentPosition = 2;
                                selectCenter.setChecked(true);
                                break;
                            case 2:
                                currentPosition = 3;
                                selectRight.setChecked(true);
                                break;
                        }
                    }

                    if (fragments.size() == 2) {
                        switch (position) {
                            case 0:
                                currentPosition = 1;
                                selectLeft.setChecked(true);
                                break;
                            case 1:
                                currentPosition = 2;
                                selectRight.setChecked(true);
                                break;
                        }
                    }
                }
            });

            selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // If fewer than three pages were built, the right button maps to page index
                    // 1. Otherwise the buttons map left, centre, right
                    // to 0, 1, 2.
                    if(fragments.size() < 3){
                        switch (checkedId) {
                            case R.id.select_left:
                                currentPosition = 1;
                                treatmentViewpager.setCurrentItem(0);
                                break;
                            case R.id.select_right:
                                currentPosition = 2;
                                treatmentViewpager.setCurrentItem(1);
                                break;
                        }
                    }else {
                        switch (checkedId) {
                            case R.id.select_left:
                                currentPosition = 1;
                                treatmentViewpager.setCurrentItem(0);
                                break;
                            case R.id.select_center:
                                currentPosition = 2;
                                treatmentViewpager.setCurrentItem(1);
                                break;
                            case R.id.select_right:
                                currentPosition = 3;
                                treatmentViewpager.setCurrentItem(2);
                                break;
                        }
                    }
                }
            });

            // There are at most three pages, so a limit of 2 or 3 keeps every built page retained
            // on either side of any selected page instead of being recreated while swiping.
            if (middleList.size() != 0) {
                treatmentViewpager.setOffscreenPageLimit(3);
            } else {
                treatmentViewpager.setOffscreenPageLimit(2);
            }
        } else {
            // Later loads reuse the existing pages, and each one is asked to refresh after the
            // lists above were refilled.
            for (DisinfectionFragment fragment : fragments) {
                fragment.refreshList();
            }
        }
    }

    @Override
    public void initUI() {

    }
}
