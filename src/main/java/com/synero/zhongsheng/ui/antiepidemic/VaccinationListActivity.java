/*
 * Loads the vaccination records for one medicine and splits them across three swipeable tabs.
 * initData reads the medicine passed in the "key_object" intent extra, sets the title and requests
 * the list. On success, showEpidemicResult refills the three record lists and builds three
 * GrowthStateListEpidemicFragment pages with state arguments 1, 2 and 3. A ViewPager and a
 * RadioGroup are wired to follow each other. currentTab holds the state number of the page in
 * view.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicResult;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicStartVo;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class VaccinationListActivity extends BaseActivity
{

    /**
     * The three pages are created in showEpidemicResult and added to fragments in left, center,
     * right order, with state arguments 1, 2 and 3.
     */
    private GrowthStateListEpidemicFragment leftFragment;
    private GrowthStateListEpidemicFragment centerFragment;
    private GrowthStateListEpidemicFragment rightFragment;
    /**
     * Backing list for the pager adapter; a fragment's index in this list is its page position.
     */
    List<Fragment> fragments = new ArrayList<>();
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
    public String medicineId;
    /**
     * Record lists for the three groups in the result, filled only by showEpidemicResult.
     */
    public List<PreventionEpidemicStartVo> exceedList = new ArrayList<>();
    public List<PreventionEpidemicStartVo> leftList = new ArrayList<>();
    public List<PreventionEpidemicStartVo> preventionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * State number of the selected tab, from 1 to 3, equal to the page position plus one. It stays
     * at the default 0 until a page or a button is selected.
     */
    public int currentTab;

    @Override
    public void initComponent()
    {
    }

    /**
     * Fetches the medicine's record lists through HttpMethods. ProgressSubscriber wraps the
     * listener with the context, and results arrive in onNext or onError.
     */
    private void loadEpidemicList(String medicineId)
    {
        HttpMethods.getInstance().selectEpidemicList(medicineId, new ProgressSubscriber<>(new SubscriberOnNextListener<EpidemicResult>()
        {
            @Override
            public void onNext(EpidemicResult epidemicVOResult)
            {
                LogUtils.i("----result");

                showEpidemicResult(epidemicVOResult);
            }

            @Override
            public void onError(ApiException e)
            {
                // An error with a null or empty message shows no toast.
                if (!TextUtils.isEmpty(e.message))
                {
                    showToast(e.message);
                }
            }

        }, context));
    }

    private void showEpidemicResult(EpidemicResult epidemicVOResult)
    {

        // The lists are cleared first so a repeated result replaces their contents instead of
        // adding to them.
        preventionList.clear();
        leftList.clear();
        exceedList.clear();

        preventionList.addAll(epidemicVOResult.getPreventionEpidemicStartVoList());
        leftList.addAll(epidemicVOResult.getLeftPreventionEpidemicStartVoList());
        exceedList.addAll(epidemicVOResult.getExceedPreventionEpidemicStartVoList());

        // Each page gets an int "state" in its arguments: left 1, center 2, right 3. These are the
        // same numbers currentTab takes for those positions.
        leftFragment = new GrowthStateListEpidemicFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("state", 1);
        leftFragment.setArguments(bundle1);

        centerFragment = new GrowthStateListEpidemicFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("state", 2);
        centerFragment.setArguments(bundle2);

        rightFragment = new GrowthStateListEpidemicFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state", 3);
        rightFragment.setArguments(bundle3);
        fragments.add(leftFragment);
        fragments.add(centerFragment);
        fragments.add(rightFragment);


        // getCount and getItem read fragments directly, so page position i shows fragments.get(i).
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public int getCount()
            {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i)
            {
                return fragments.get(i);
            }

        };
        treatmentViewpager.setAdapter(fragmentPagerAdapter);

        treatmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // All three buttons are unchecked before the one matching the page is checked.
                // Example: swiping to position 1 sets currentTab to 2 and checks selectCenter.
                selectLeft.setChecked(false);
                selectRight.setChecked(false);
                selectCenter.setChecked(false);

                switch (position)
                {
                    case 0:
                        currentTab = 1;
                        selectLeft.setChecked(true);
                        break;
                    case 1:
                        currentTab = 2;
                        selectCenter.setChecked(true);
                        break;
                    case 2:
                        currentTab = 3;
                        selectRight.setChecked(true);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Tapping a button records its state number and moves the pager to the matching
                // position. Example: select_right gives currentTab 3 and page 2.
                switch (checkedId)
                {
                    case R.id.select_left:
                        currentTab = 1;
                        treatmentViewpager.setCurrentItem(0);

                        break;
                    case R.id.select_center:
                        currentTab = 2;
                        treatmentViewpager.setCurrentItem(1);

                        break;
                    case R.id.select_right:
                        currentTab = 3;
                        treatmentViewpager.setCurrentItem(2);

                        break;
                }
            }
        });
        // There are only three pages, so a limit of 3 keeps every page alive while another is
        // shown, and no page is destroyed and recreated on a swipe.
        treatmentViewpager.setOffscreenPageLimit(3);

    }


    @Override
    public void initUI()
    {
        // Labels for the buttons in left, center, right order, matching pages 0, 1 and 2.
        selectLeft.setText("超时防疫");
        selectCenter.setText("待防疫");
        selectRight.setText("今日防疫");

    }


    @Override
    public int getContentViewId()
    {
        return R.layout.three_card_layout;
    }

    @Override
    public void initData()
    {
        // Expects the intent to carry a serializable EpidemicWithMessageVo under "key_object", as
        // WaitAntiepidemicMedicineListActivity puts it. medicineId is kept in the public field and
        // also passed to the request.
        EpidemicWithMessageVo EpidemicWithMessageordd = (EpidemicWithMessageVo) getIntent().getSerializableExtra("key_object");
        medicineId = EpidemicWithMessageordd.getMedicineId();
        setTitle(EpidemicWithMessageordd.getMedicineName());
        loadEpidemicList(EpidemicWithMessageordd.getMedicineId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request and result codes; no result is acted on.
        LogUtils.i("--activityForresult=requestCode=" + requestCode + "=resultCode=" + resultCode);

    }

}
