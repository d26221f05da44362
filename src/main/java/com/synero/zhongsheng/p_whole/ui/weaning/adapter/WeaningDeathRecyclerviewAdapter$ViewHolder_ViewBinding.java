/*
 * Fills the death-row view holder's widget fields from an inflated item layout and clears them
 * again. The constructor looks up each view by id under the source view and checks its type.
 * unbind nulls the same fields and may run only once, because it throws when the holder has
 * already been cleared.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WeaningDeathRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private WeaningDeathRecyclerviewAdapter.ViewHolder target;

  public WeaningDeathRecyclerviewAdapter$ViewHolder_ViewBinding(WeaningDeathRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found under source or the view is not of the
    // given class. The quoted string names the field in that failure message.
    target.eweEartag = Utils.findRequiredViewAsType(source, R.id.ewe_eartag, "field 'eweEartag'", EarTagView.class);
    target.isDeath = Utils.findRequiredViewAsType(source, R.id.is_death, "field 'isDeath'", TextView.class);
    target.deathTime = Utils.findRequiredViewAsType(source, R.id.death_time, "field 'deathTime'", TextView.class);
    target.delivryTime = Utils.findRequiredViewAsType(source, R.id.delivry_time, "field 'delivryTime'", TextView.class);
    target.oneLinear = Utils.findRequiredViewAsType(source, R.id.one_linear, "field 'oneLinear'", LinearLayout.class);
    target.towLinear = Utils.findRequiredViewAsType(source, R.id.tow_linear, "field 'towLinear'", LinearLayout.class);
    target.isDeathLamb = Utils.findRequiredViewAsType(source, R.id.is_death_lamb, "field 'isDeathLamb'", TextView.class);
    target.threeLinear = Utils.findRequiredViewAsType(source, R.id.three_linear, "field 'threeLinear'", LinearLayout.class);
    target.topButton = Utils.findRequiredViewAsType(source, R.id.top_button, "field 'topButton'", TextView.class);
    target.bottomButton = Utils.findRequiredViewAsType(source, R.id.bottom_button, "field 'bottomButton'", TextView.class);
    target.rightActionLayout = Utils.findRequiredViewAsType(source, R.id.right_action_layout, "field 'rightActionLayout'", LinearLayout.class);
    target.foldTv = Utils.findRequiredViewAsType(source, R.id.fold_tv, "field 'foldTv'", TextView.class);
    target.lambEarList = Utils.findRequiredViewAsType(source, R.id.lamb_ear_list, "field 'lambEarList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the method clear this.target before touching the holder, so
    // any later call sees null and throws.
    WeaningDeathRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the holder no longer holds
    // references to the row's views.
    target.eweEartag = null;
    target.isDeath = null;
    target.deathTime = null;
    target.delivryTime = null;
    target.oneLinear = null;
    target.towLinear = null;
    target.isDeathLamb = null;
    target.threeLinear = null;
    target.topButton = null;
    target.bottomButton = null;
    target.rightActionLayout = null;
    target.foldTv = null;
    target.lambEarList = null;
  }
}
