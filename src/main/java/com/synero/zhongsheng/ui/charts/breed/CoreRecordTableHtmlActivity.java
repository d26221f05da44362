/*
 * Hosts two CoreRecordTableHtmFragment instances in the base left/right activity, one built with
 * argument type 1 and the other with type 2, and labels the switch "调入" and "调出". Every time-range
 * or search change from the base class is passed on to both fragments.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.LeftRightTimeSingleEartagCardBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CoreRecordTableHtmlActivity extends LeftRightTimeSingleEartagCardBaseActivity {
private List<Fragment> fragments=new ArrayList<>();

  @Override
  public List<Fragment> createFragments() {
  CoreRecordTableHtmFragment systemRecordTableHtmFragment =new CoreRecordTableHtmFragment();
  CoreRecordTableHtmFragment peopleRecordTableHtmFragment =new CoreRecordTableHtmFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type",1);
    systemRecordTableHtmFragment.setArguments(bundle);
    fragments.add(systemRecordTableHtmFragment);
    bundle = new Bundle();
    bundle.putInt("type",2);
    peopleRecordTableHtmFragment.setArguments(bundle);
    fragments.add(peopleRecordTableHtmFragment);
    setRadioTexts("调入","调出");
    return fragments;
  }
  @Override
  public void initData() {
    super.initData();
  }

  /**
   * Both fragments reload with the same range, search and organization, first index 0, then index
   * 1.
   */
  @Override
  public void loadData(long startTime, long endTime, String search, String organization) {
    ((CoreRecordTableHtmFragment)fragments.get(0)).loadRecords(startTime,endTime, search, organization);
    ((CoreRecordTableHtmFragment)fragments.get(1)).loadRecords(startTime,endTime, search, organization);
  }
}
