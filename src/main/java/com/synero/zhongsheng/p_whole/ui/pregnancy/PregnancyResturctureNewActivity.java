/*
 * A pregnancy-check activity on top of an NFC-capable two-tab base. getFragments reads the title
 * from the launching intent and builds a single NewStructurePregnancyAddFragment with frequency in
 * its arguments. initComponent maps the left and right radio buttons to ViewPager pages 0 and 1.
 * initData and NFC reads are forwarded to that fragment, so both depend on getFragments having
 * already created it.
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

public class PregnancyResturctureNewActivity extends LeftRightCardNfcBaseActivity {
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.san_viewpager)
    ViewPager treatmentViewpager;
    private String title;
    private List<Fragment> fragments = new ArrayList<>();
    private Intent intent;
    private NewStructurePregnancyAddFragment pregnancyAddFragment;

    /**
     * Public and read when getFragments builds the fragment's arguments, so a change only takes
     * effect if it is made before that call.
     */
    public int frequency = 1;
    @Override
    public List<Fragment> getFragments() {
        // 从intent中获取title
        intent = getIntent();
        String  tag     = intent.getStringExtra("tag");
        title = intent.getStringExtra("title");
        // The title comes from the "title" intent extra. If that extra is absent, a null title is
        // passed on.
        setTitle(title);

        //创建孕检Fragment
        pregnancyAddFragment = new NewStructurePregnancyAddFragment();
        Bundle bundle6            = new Bundle();
        bundle6.putInt("frequency", frequency);
        // Arguments are attached before the fragment is returned for display, which is the point
        // where a fragment can still accept them.
        pregnancyAddFragment.setArguments(bundle6);

        //添加进fragment列表
        fragments.add(pregnancyAddFragment);

        setTabTitles("孕检", "孕检统计");


        //确定要加载的列表
        if (fragments == null) throw new IllegalArgumentException("fragment not empty");
        return fragments;
    }

    @Override
    public void initComponent() {
        super.initComponent();
        //关联ViewPager
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.select_left:
                        // The left button selects page 0 and the right button selects page 1. Any
                        // other id leaves the page unchanged.
                        treatmentViewpager.setCurrentItem(0);
                        break;
                    case R.id.select_right:
                        treatmentViewpager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Delegates loading to the fragment. This throws a NullPointerException if it runs before
        // getFragments has assigned pregnancyAddFragment.
        pregnancyAddFragment.initData();
    }

    /**
     * NFC回调方法
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Only success and sheepCode reach the fragment; sheepId and nfcUid go to the base class
        // alone.
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Same dependency on pregnancyAddFragment having been created in getFragments.
        pregnancyAddFragment.setEarTagByFlag(success, sheepCode);
    }
}
