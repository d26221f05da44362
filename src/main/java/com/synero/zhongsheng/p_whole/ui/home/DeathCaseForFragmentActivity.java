/*
 * Opens a death-cause analysis screen for one stage and time range inside a single fragment
 * container. initUI reads the launch intent, puts the values into a Bundle, and shows a
 * HomeDeathCaseAnalysisFragment in the container frame. The title is the stage text followed by
 * the fixed suffix.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;

public class DeathCaseForFragmentActivity extends BaseActivity {

    /**
     * Bound in onCreate by ButterKnife.bind; it is the target of replaceFragment in initUI.
     */
    @BindView(R.id.container)
    FrameLayout container;
    String stage = "";
    String ids = "";
    private String farmType;
    private ArrayList<String> farmIds;
    long startTime = 0;
    long endTime = 0;

    @Override
    public int getContentViewId() {
        return R.layout.single_fragment_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        // These two extras are written before they are read, so the farm type and farm id list
        // always come from the logged-in user's position and never from the caller. The "+ """
        // turns the position type into the String that getStringExtra expects.
        intent.putExtra("farmType", LoginUtils.getPositionType().getPositionType() + "");
        intent.putExtra("farmIds", LoginUtils.getPositionType().getIdList());
        if (intent != null) {
            stage = intent.getStringExtra("stage");
            ids = intent.getStringExtra("ids");
            farmType = intent.getStringExtra("farmType");
            farmIds = intent.getStringArrayListExtra("farmIds");
            // The current field values, 0, serve as defaults, so a missing startTime or endTime
            // extra is passed on as 0.
            startTime = intent.getLongExtra("startTime", startTime);
            endTime = intent.getLongExtra("endTime", endTime);
        }
        this.setTitle(stage + "死亡原因分析");
        Bundle bundle = new Bundle();
        // The stage goes into the bundle under the key "stageStr", not the intent's "stage" key.
        bundle.putString("stageStr", stage);
        bundle.putString("ids", ids);
        bundle.putString("farmType", farmType);
        bundle.putStringArrayList("farmIds", farmIds);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        Fragment homeDeathCaseAnalysisFragment = new HomeDeathCaseAnalysisFragment();
        homeDeathCaseAnalysisFragment.setArguments(bundle);
        replaceFragment(R.id.container, homeDeathCaseAnalysisFragment);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
