/*
 * Hosts a two-tab pregnancy check screen: tab 0 adds checks and tab 1 shows batch statistics, and
 * both fragments get the same frequency argument. A radio group moves the pager, and picking the
 * statistics tab also reloads its batch list. NFC reads handled by the base activity are forwarded
 * to the tab 0 fragment's ear tag input. getFragments creates that fragment, so it has to run
 * before initData or onNfcTagRead, which both use it without a null check.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.synero.zhongsheng.ui.LeftRightCardNfcBaseActivity;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BatchFirstPregnancyActivity extends LeftRightCardNfcBaseActivity {

    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.san_viewpager)
    ViewPager treatmentViewpager;

    private String title;
    private Intent intent;

    private List<Fragment> fragments = new ArrayList<>();
    public BatchFirstPregnancyCensusFragment censusFragment;

    /**
     * Passed to both fragments as the "frequency" argument; the statistics fragment turns the
     * value 1 into a true flag for its requests.
     */
    public int frequency = 1;

    private BatchFirstSecondaryPregnancyAddFragment secondaryFragment;

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // A read that failed is still forwarded, with success false, so the fragment can react to
        // it.
        secondaryFragment.setEarTagFromResult(success, sheepCode);
    }

    /**
     * 注册fragment
     *
     * @return 每个tab对应的fragment
     */
    @Override
    public List<Fragment> getFragments() {
        intent = getIntent();
        intent.getStringExtra("tag");
        title = intent.getStringExtra("title");
        setTitle(title);
        secondaryFragment = new BatchFirstSecondaryPregnancyAddFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("frequency", frequency);
        secondaryFragment.setArguments(bundle1);
        // Order of adding sets the pager index: 0 is the check fragment and 1 the statistics
        // fragment, matching the tab titles and the radio handler.
        fragments.add(secondaryFragment);
        censusFragment = new BatchFirstPregnancyCensusFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("frequency", frequency);
        censusFragment.setArguments(bundle2);
        fragments.add(censusFragment);

        setTabTitles("孕检", "孕检统计");
        // The list is a field that is never cleared, so the size check passes only on the first
        // call; a second call on the same instance would reach four fragments and throw.
        if (fragments != null) {
            if (fragments.size() == 2) {
                return fragments;
            } else {
                throw new IllegalArgumentException("fragment size must equal 2");
            }
        } else {
            throw new IllegalArgumentException("fragment not empty");
        }
    }

    /**
     * 实例化组件
     */
    @Override
    public void initComponent() {
        super.initComponent();
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.select_left:
                        treatmentViewpager.setCurrentItem(0);
                        break;
                    case R.id.select_right:
                        treatmentViewpager.setCurrentItem(1);
                        // Each switch to the statistics tab asks the server again; the null check
                        // covers a switch made before getFragments has created the fragment.
                        if (censusFragment != null) {
                            censusFragment.refreshBatchList();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Depends on getFragments having run, since secondaryFragment is only assigned there.
        secondaryFragment.initData();
    }

}
