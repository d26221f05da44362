/*
 * Butter Knife binding for FarmInsideTurnListActivity: the constructor finds each required view
 * under the source view by id and assigns it to the matching activity field, and unbind drops
 * those references. Only the two-argument constructor exists, so the caller must supply the root
 * view.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FarmInsideTurnListActivity_ViewBinding implements Unbinder {
  private FarmInsideTurnListActivity target;

  /**
   * findRequiredViewAsType fails if an id is absent or the view has another type, and the quoted
   * field name appears in that error message.
   */
  public FarmInsideTurnListActivity_ViewBinding(FarmInsideTurnListActivity target, View source) {
    this.target = target;

    target.listTypeRg = Utils.findRequiredViewAsType(source, R.id.list_type_rg, "field 'listTypeRg'", RadioGroup.class);
    target.waitReceiveRb = Utils.findRequiredViewAsType(source, R.id.wait_receive_rb, "field 'waitReceiveRb'", RadioButton.class);
    target.historyRb = Utils.findRequiredViewAsType(source, R.id.history_rb, "field 'historyRb'", RadioButton.class);
    target.turnListRl = Utils.findRequiredViewAsType(source, R.id.turn_list_rl, "field 'turnListRl'", RecyclerView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FarmInsideTurnListActivity target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTypeRg = null;
    target.waitReceiveRb = null;
    target.historyRb = null;
    target.turnListRl = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
