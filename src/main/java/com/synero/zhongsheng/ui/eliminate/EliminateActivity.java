/*
 * Shows a ManualReportElimiFragment as this ContentActivity's content. It passes the flag that
 * marks the report as manual; initComponent and initData do nothing.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.base.ContentActivity;

public class EliminateActivity extends ContentActivity {


    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected Fragment createContentFragment() {
        Fragment fragment = new ManualReportElimiFragment();
        Bundle bundle = new Bundle();
        // The key spelling must match the getBoolean lookup in ManualReportElimiFragment.initUI;
        // otherwise the fragment reads its default of false.
        bundle.putBoolean("isArtifical", true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
