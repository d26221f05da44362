/*
 * Hosts a two-page pregnancy-check screen: page 0 records checks and page 1 shows census
 * statistics, with a radio group switching between the two pages. getFragments builds both pages
 * and keeps a reference to each. NFC ear-tag reads go to the recording page, and choosing the
 * statistics page reloads its data.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.synero.zhongsheng.ui.LeftRightCardNfcBaseActivity;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class P_SecondaryPregnancyActivity extends LeftRightCardNfcBaseActivity {


    /**
     * getFragments fills this list by appending, so a second call on the same activity would give
     * it four entries and trip the size check.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    @BindView(R.id.select_group)
    RadioGroup selectGroup;//Fragment切换按钮

    @BindView(R.id.san_viewpager)
    ViewPager treatmentViewpager;
    /**
     * Public so that the recording fragment can set its refresh flag after a successful
     * submission.
     */
    public
    P_PregnancyCensusFragment censusFragment;
    private
    P_SecondaryPregnancyAddFragment addFragment;

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // This depends on getFragments having run, because addFragment is assigned only there.
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        addFragment.updateEarTag(success,sheepCode);
    }

    @Override
    public List<Fragment> getFragments() {
        // The order of adding sets the page indexes: the recorder is 0 and the census is 1, which
        // match both setCurrentItem below and the order of the tab titles.
        addFragment = new P_SecondaryPregnancyAddFragment();
        fragments.add(addFragment);

        censusFragment = new P_PregnancyCensusFragment();
        fragments.add(censusFragment);
        setTabTitles("孕检","孕检统计");
        if (fragments == null) {
            throw new IllegalArgumentException("fragment not empty");
        } else if (fragments.size() != 2) {
            throw new IllegalArgumentException("fragment size must equal 2");
        }
        return fragments;
    }

    @Override
    public void initComponent() {
        super.initComponent();

        selectGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        switch (checkedId) {

                            case R.id.select_left:
                                treatmentViewpager.setCurrentItem(0);
                                break;

                            case R.id.select_right:
                                treatmentViewpager.setCurrentItem(1);
                                // The census data is reloaded on every switch to the right-hand
                                // page, not only the first.
                                if (censusFragment != null){
                                    censusFragment.loadPregnancyData();
                                }
                                break;

                            default:
                                break;
                        }

                    }
                });

    }

    @Override
    public void initData() {
        // Only the recording fragment's data setup is forwarded from here.
        addFragment.initData();
    }
}
