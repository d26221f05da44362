/*
 * Wires the sixteen view fields of InventoryProductionRLAdapter.ViewHolder to views in the
 * production row layout and later clears them. The fields are oneRl alone, then turn-out, turn-in,
 * death, sell and eliminate, each with a tag TextView, a MyRecyclerview and a wrapping
 * LinearLayout. This binding runs inside the holder's ButterKnife.bind call, before the holder
 * configures its lists, since those fields start out null. unbind may run only once.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class InventoryProductionRLAdapter$ViewHolder_ViewBinding implements Unbinder {
 /**
  * Non-null from construction until unbind. Its nullness is the guard against a second unbind.
  */
 private InventoryProductionRLAdapter.ViewHolder target;

 public InventoryProductionRLAdapter$ViewHolder_ViewBinding(InventoryProductionRLAdapter.ViewHolder target,
     View view) {
   this.target = target;

   // Every lookup throws if the id is missing from the row view or the found view is not the
   // stated class. A layout lacking any of these ids therefore fails when the holder is created.
   target.oneRl = Utils.findRequiredViewAsType(view, R.id.one_rl, "field 'oneRl'", MyRecyclerview.class);
   target.turnOutTag = Utils.findRequiredViewAsType(view, R.id.turn_out_tag, "field 'turnOutTag'", TextView.class);
   target.outRl = Utils.findRequiredViewAsType(view, R.id.out_rl, "field 'outRl'", MyRecyclerview.class);
   target.turnOutLayout = Utils.findRequiredViewAsType(view, R.id.turn_out_layout, "field 'turnOutLayout'", LinearLayout.class);
   target.turnInTag = Utils.findRequiredViewAsType(view, R.id.turn_in_tag, "field 'turnInTag'", TextView.class);
   target.inRl = Utils.findRequiredViewAsType(view, R.id.in_rl, "field 'inRl'", MyRecyclerview.class);
   target.turnInLayout = Utils.findRequiredViewAsType(view, R.id.turn_in_layout, "field 'turnInLayout'", LinearLayout.class);
   target.deathTag = Utils.findRequiredViewAsType(view, R.id.death_tag, "field 'deathTag'", TextView.class);
   target.deathRl = Utils.findRequiredViewAsType(view, R.id.death_rl, "field 'deathRl'", MyRecyclerview.class);
   target.deathLayout = Utils.findRequiredViewAsType(view, R.id.death_layout, "field 'deathLayout'", LinearLayout.class);
   target.sellTag = Utils.findRequiredViewAsType(view, R.id.sell_tag, "field 'sellTag'", TextView.class);
   target.sellRl = Utils.findRequiredViewAsType(view, R.id.sell_rl, "field 'sellRl'", MyRecyclerview.class);
   target.sellLayout = Utils.findRequiredViewAsType(view, R.id.sell_layout, "field 'sellLayout'", LinearLayout.class);
   target.eliminTag = Utils.findRequiredViewAsType(view, R.id.elimin_tag, "field 'eliminTag'", TextView.class);
   target.eliminRl = Utils.findRequiredViewAsType(view, R.id.elimin_rl, "field 'eliminRl'", MyRecyclerview.class);
   target.eliminLayout = Utils.findRequiredViewAsType(view, R.id.elimin_layout, "field 'eliminLayout'", LinearLayout.class);
 }

 @Override
 public void unbind() {
   InventoryProductionRLAdapter.ViewHolder target = this.target;
   // Calling unbind twice reaches this throw.
   if (target == null) throw new IllegalStateException("Bindings already cleared.");
   this.target = null;

   // All sixteen fields are nulled so the holder no longer keeps the row's views reachable, and
   // the holder's list setup or binding code would see null if run after this.
   target.oneRl = null;
   target.turnOutTag = null;
   target.outRl = null;
   target.turnOutLayout = null;
   target.turnInTag = null;
   target.inRl = null;
   target.turnInLayout = null;
   target.deathTag = null;
   target.deathRl = null;
   target.deathLayout = null;
   target.sellTag = null;
   target.sellRl = null;
   target.sellLayout = null;
   target.eliminTag = null;
   target.eliminRl = null;
   target.eliminLayout = null;
 }
}
