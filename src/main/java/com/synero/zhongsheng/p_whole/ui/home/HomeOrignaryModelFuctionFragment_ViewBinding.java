/*
 * Binds the three views of the common-function fragment to its fields and releases them in unbind.
 * Each lookup must match both the id and the view class, or it throws. unbind may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class HomeOrignaryModelFuctionFragment_ViewBinding implements Unbinder {
  private HomeOrignaryModelFuctionFragment target;

  public HomeOrignaryModelFuctionFragment_ViewBinding(HomeOrignaryModelFuctionFragment target,
      View source) {
    this.target = target;

    target.fuctionList = Utils.findRequiredViewAsType(source, R.id.fuction_list, "field 'fuctionList'", MyRecyclerview.class);
    target.newHomeTodayTask = Utils.findRequiredViewAsType(source, R.id.new_home_today_task, "field 'newHomeTodayTask'", RelativeLayout.class);
    target.newHomeWorkBulletinIv = Utils.findRequiredViewAsType(source, R.id.new_home_work_bulletin_iv, "field 'newHomeWorkBulletinIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeOrignaryModelFuctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw IllegalStateException instead of
    // running again.
    this.target = null;

    target.fuctionList = null;
    target.newHomeTodayTask = null;
    target.newHomeWorkBulletinIv = null;
  }
}
