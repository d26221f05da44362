/*
 * Fills the singleEarTagView field of an EarTagSingleRLAdapter.ViewHolder from the inflated row
 * and clears it again on unbind. ButterKnife.bind in that holder finds and uses this class.
 */
package com.synero.zhongsheng.ui.delivery.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EarTagSingleRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EarTagSingleRLAdapter.ViewHolder target;

  public EarTagSingleRLAdapter$ViewHolder_ViewBinding(EarTagSingleRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row has no view with this id or the view is not an EarTagView.
    target.singleEarTagView = Utils.findRequiredViewAsType(source, R.id.single_ear_tag_view, "field 'singleEarTagView'", EarTagView.class);
  }

  @Override
  public void unbind() {
    EarTagSingleRLAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleEarTagView = null;
  }
}
