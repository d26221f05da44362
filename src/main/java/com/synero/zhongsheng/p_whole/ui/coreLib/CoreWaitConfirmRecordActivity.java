/*
 * Shows two CoreRecordWaitConfirmFragment pages under a date-range base screen, labelled by two
 * radio texts, and forwards each chosen range to both pages.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightTimeSingleEartagCardBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CoreWaitConfirmRecordActivity extends LeftRightTimeSingleEartagCardBaseActivity {

    /**
     * createFragments fills this list. loadData reads entries 0 and 1 from it, so createFragments
     * must run first.
     */
    private List<Fragment> fragments2 = new ArrayList<>();

    @Override
    public List<Fragment> createFragments() {
        Fragment fragment1 = new CoreRecordWaitConfirmFragment();
        Fragment fragment2 = new CoreRecordWaitConfirmFragment();
        Bundle bundle1 = new Bundle();
        // The type argument is the only thing that sets the two otherwise identical fragments
        // apart: 1 for the first page, 2 for the second.
        bundle1.putInt("type",1);
        fragment1.setArguments(bundle1);
        fragments2.add(fragment1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",2);
        fragment2.setArguments(bundle2);
        fragments2.add(fragment2);
        setRadioTexts("调入", "调出");
        return fragments2;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Both pages reload with the same range, not only the one on screen.
     */
    @Override
    public void loadData(long leftDate, long rightDate, String leftDateStr, String rightDateStr) {
        ((CoreRecordWaitConfirmFragment) fragments2.get(0)).loadData(leftDate, rightDate, leftDateStr, rightDateStr);
        ((CoreRecordWaitConfirmFragment) fragments2.get(1)).loadData(leftDate, rightDate, leftDateStr, rightDateStr);
    }
}
