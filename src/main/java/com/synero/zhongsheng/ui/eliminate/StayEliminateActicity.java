/*
 * Shows a StaytElimiFragment by committing a fragment transaction in initUI that puts it into the
 * content_layout container. initComponent and initData do nothing.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.support.v4.app.FragmentTransaction;

import com.synero.zhongsheng.base.BaseBindingActivity;
import com.junmu.zy.R;
import com.junmu.zy.databinding.FragmentContentLayoutBinding;

import java.util.ArrayList;

public class StayEliminateActicity extends BaseBindingActivity<FragmentContentLayoutBinding> {

    private StaytElimiFragment stayFragment;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_content_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        stayFragment = new StaytElimiFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace, rather than add, first removes whatever fragment is already in content_layout.
        transaction.replace(R.id.content_layout,stayFragment);
        transaction.commit();

    }

    public StayEliminateActicity() {
        new ArrayList<>();
    }

}
