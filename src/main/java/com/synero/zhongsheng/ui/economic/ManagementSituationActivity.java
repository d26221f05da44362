/*
 * Shows a single-fragment layout and, once the UI is set up, puts a new
 * ManaExpeditureIncomeFragment into its container; the data and component hooks do nothing.
 */
package com.synero.zhongsheng.ui.economic;

import com.synero.zhongsheng.base.BaseActivity;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementSituationActivity extends BaseActivity {

    private final List<ManaExpeditureIncomeFragment> fragmentList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.single_fragment_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initUI() {
        // Only one fragment fills the container, and it is placed when initUI runs.
        replaceFragment(R.id.container, new ManaExpeditureIncomeFragment());
    }
}
