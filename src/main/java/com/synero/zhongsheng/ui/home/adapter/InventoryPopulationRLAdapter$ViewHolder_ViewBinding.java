/*
 * Connects each view field of InventoryPopulationRLAdapter$ViewHolder to its view in the row
 * layout, and later releases those references. The constructor looks each id up in the given view
 * and casts it to the field's type. unbind then drops the stored holder and nulls each field. The
 * two steps must run in that order, and unbind may run only once.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class InventoryPopulationRLAdapter$ViewHolder_ViewBinding implements Unbinder {
 /**
  * Set by the constructor and cleared by unbind. A null value means the bindings are gone, which
  * is how a second unbind is detected.
  */
 private InventoryPopulationRLAdapter$ViewHolder target;

 public InventoryPopulationRLAdapter$ViewHolder_ViewBinding(InventoryPopulationRLAdapter$ViewHolder target,
     View view) {
   this.target = target;

   // Each lookup throws if the id is absent from the view or its view is not of the stated class,
   // and the quoted text names the field in that error.
   target.dialyTagIv = Utils.findRequiredViewAsType(view, R.id.dialy_tag_iv, "field 'dialyTagIv'", ImageView.class);
   target.dateDesTv = Utils.findRequiredViewAsType(view, R.id.date_des_tv, "field 'dateDesTv'", TextView.class);
   target.populationTitleTv = Utils.findRequiredViewAsType(view, R.id.population_title_tv, "field 'populationTitleTv'", TextView.class);
   target.populationRl = Utils.findRequiredViewAsType(view, R.id.population_rl, "field 'populationRl'", MyRecyclerview.class);
   target.populationLayout = Utils.findRequiredViewAsType(view, R.id.population_layout, "field 'populationLayout'", LinearLayout.class);
   target.productionTitleTv = Utils.findRequiredViewAsType(view, R.id.production_title_tv, "field 'productionTitleTv'", TextView.class);
   target.productionRl = Utils.findRequiredViewAsType(view, R.id.production_rl, "field 'productionRl'", MyRecyclerview.class);
   target.productionLayout = Utils.findRequiredViewAsType(view, R.id.production_layout, "field 'productionLayout'", LinearLayout.class);
 }

 @Override
 public void unbind() {
   InventoryPopulationRLAdapter$ViewHolder target = this.target;
   // A second call finds the target already null and throws instead of quietly doing nothing.
   if (target == null) throw new IllegalStateException("Bindings already cleared.");
   // Dropping the reference first marks this binder as spent before the fields are nulled.
   this.target = null;

   // Nulling the fields lets the row's views be released while the holder object may live on, so
   // any later use of these fields sees null.
   target.dialyTagIv = null;
   target.dateDesTv = null;
   target.populationTitleTv = null;
   target.populationRl = null;
   target.populationLayout = null;
   target.productionTitleTv = null;
   target.productionRl = null;
   target.productionLayout = null;
 }
}
