/*
 * Screen that hosts a single EweLambingExceptionListFragment: initUI creates the fragment and
 * places it in the container view, and the other setup hooks do nothing.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import com.synero.zhongsheng.base.BaseActivity;
import com.junmu.zy.R;

public class EweLambingExceptionListActivity extends BaseActivity {
  private EweLambingExceptionListFragment fragment;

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
    fragment = new EweLambingExceptionListFragment();
    replaceFragment(R.id.container, fragment);
  }
}
