/*
 * Connects the six view fields of the fold-info row holder to the views with matching ids under
 * the source view, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails at bind time when the id is missing or the view has
 * another type; the quoted field name is used in the error message.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class LactatingFoldInfoViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LactatingFoldInfoViewAdapter.ViewHolder target;

  public LactatingFoldInfoViewAdapter$ViewHolder_ViewBinding(LactatingFoldInfoViewAdapter.ViewHolder target, View source) {
    this.target = target;
    target.eweTag = Utils.findRequiredViewAsType(source, R.id.ewe_tag, "field 'eweTag'", TextView.class);
    target.itemSheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.item_sheep_info_ear_tag, "field 'itemSheepInfoEarTag'", EarTagView.class);
    target.deliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.delivery_time_tv, "field 'deliveryTimeTv'", TextView.class);
    target.lambTag = Utils.findRequiredViewAsType(source, R.id.lamb_tag, "field 'lambTag'", TextView.class);
    target.deadLambNum = Utils.findRequiredViewAsType(source, R.id.dead_lamb_num_tv, "field 'deadLambNum'", TextView.class);
    target.lambList = Utils.findRequiredViewAsType(source, R.id.lamb_list, "field 'lambList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after the binding
    // drops its own reference.
    LactatingFoldInfoViewAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling the target first means a second unbind call hits the check above and throws, so each
    // binding can be unbound once.
    this.target = null;
    target.eweTag = null;
    target.itemSheepInfoEarTag = null;
    target.deliveryTimeTv = null;
    target.lambTag = null;
    target.deadLambNum = null;
    target.lambList = null;
  }
}
