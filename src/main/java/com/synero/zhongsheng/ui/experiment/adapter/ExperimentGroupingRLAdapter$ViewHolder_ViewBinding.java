/*
 * Fills the name and shed text views and the card view of an ExperimentGroupingRLAdapter row by
 * id, and nulls them on unbind. The holder's constructor needs the card field set here before it
 * resizes the card. Calling unbind a second time throws.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExperimentGroupingRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private ExperimentGroupingRLAdapter.ViewHolder target;

  public ExperimentGroupingRLAdapter$ViewHolder_ViewBinding(
      ExperimentGroupingRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.districtNameTv = Utils.findRequiredViewAsType(source, R.id.district_name_tv, "field 'districtNameTv'", TextView.class);
    target.districtShedTv = Utils.findRequiredViewAsType(source, R.id.district_shed_tv, "field 'districtShedTv'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ExperimentGroupingRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtNameTv = null;
    target.districtShedTv = null;
    target.cardView = null;
  }
}
