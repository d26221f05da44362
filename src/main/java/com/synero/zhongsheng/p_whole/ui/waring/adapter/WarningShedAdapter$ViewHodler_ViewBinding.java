/*
 * Wires the five views of a WarningShedAdapter row holder to their views in an inflated row, and
 * releases them on unbind. Besides three text views it finds the nested list that holds the shed's
 * child rows and the header layout that takes header taps. The constructor does every lookup, and
 * unbind must run at most once.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class WarningShedAdapter$ViewHodler_ViewBinding implements Unbinder {
  private WarningShedAdapter.ViewHodler target;

  public WarningShedAdapter$ViewHodler_ViewBinding(WarningShedAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.warningShedTv = Utils.findRequiredViewAsType(source, R.id.warning_shed_tv, "field 'warningShedTv'", TextView.class);
    target.warningDayTv = Utils.findRequiredViewAsType(source, R.id.warning_day_tv, "field 'warningDayTv'", TextView.class);
    target.warningSheepNumTv = Utils.findRequiredViewAsType(source, R.id.warning_sheep_num_tv, "field 'warningSheepNumTv'", TextView.class);
    // The nested list must be a MyRecyclerview, since the lookup checks the type and throws
    // otherwise.
    target.foldRl = Utils.findRequiredViewAsType(source, R.id.fold_rl, "field 'foldRl'", MyRecyclerview.class);
    target.shedTagLayout = Utils.findRequiredViewAsType(source, R.id.shed_tag_layout, "field 'shedTagLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarningShedAdapter.ViewHodler target = this.target;
    // Throwing on a second unbind keeps a released holder from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningShedTv = null;
    target.warningDayTv = null;
    target.warningSheepNumTv = null;
    target.foldRl = null;
    target.shedTagLayout = null;
  }
}
