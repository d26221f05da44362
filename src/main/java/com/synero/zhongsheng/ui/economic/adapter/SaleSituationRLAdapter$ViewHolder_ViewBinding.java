/*
 * Connects the four TextViews and the nested MyRecyclerview of a SaleSituationRLAdapter.ViewHolder
 * to their views in a card, and later releases them. Each required lookup throws if its id is
 * missing or the view has the wrong type. A second unbind throws because target is already null.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class SaleSituationRLAdapter$ViewHolder_ViewBinding implements Unbinder
{
  /**
   * Set by the constructor, nulled by unbind.
   */
  private SaleSituationRLAdapter.ViewHolder target;

  public SaleSituationRLAdapter$ViewHolder_ViewBinding(SaleSituationRLAdapter.ViewHolder target,
      View source)
  {
    this.target = target;
    
    target.companyTvTag = Utils.findRequiredViewAsType(source, R
      .id.company_tv_tag, "field 'companyTvTag'", TextView.class);
    target.typeTagTv = Utils.findRequiredViewAsType(source, R
      .id.type_tag_tv, "field 'typeTagTv'", TextView.class);
    target.timeTvTag = Utils.findRequiredViewAsType(source, R
      .id.time_tv_tag, "field 'timeTvTag'", TextView.class);
    // The nested list must be a MyRecyclerview, or this lookup throws.
    target.reviewedBigClassicalRl = Utils.findRequiredViewAsType(source, R
      .id.reviewed_big_classical_rl, "field 'reviewedBigClassicalRl'", MyRecyclerview.class);
    target.detailTagTv = Utils.findRequiredViewAsType(source, R
      .id.detail_tag_tv, "field 'detailTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleSituationRLAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Every bound field is nulled so the holder stops referencing the card's views.
    target.companyTvTag = null;
    target.typeTagTv = null;
    target.timeTvTag = null;
    target.reviewedBigClassicalRl = null;
    target.detailTagTv = null;
  }
}
