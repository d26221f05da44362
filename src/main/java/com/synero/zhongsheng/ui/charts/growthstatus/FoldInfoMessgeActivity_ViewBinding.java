/*
 * Connects nine view fields of FoldInfoMessgeActivity to views found in a source view, and sets
 * them back to null on unbind. It uses the same ids as FoldInfoActivity's binding except
 * sheep_num, which fits the activity_fold_info layout that both activities use.
 * Utils.findRequiredViewAsType makes construction fail, naming the field, when any view is missing
 * or has the wrong type.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FoldInfoMessgeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings have already been released.
   */
  private FoldInfoMessgeActivity target;

  public FoldInfoMessgeActivity_ViewBinding(FoldInfoMessgeActivity target, View source) {
    this.target = target;

    target.spShed = Utils.findRequiredViewAsType(source, R.id.fold_info_sp_shed, "field 'spShed'", Spinner.class);
    target.spFold = Utils.findRequiredViewAsType(source, R.id.fold_info_sp_fold, "field 'spFold'", Spinner.class);
    target.tvShedFold = Utils.findRequiredViewAsType(source, R.id.fold_info_shed_fold, "field 'tvShedFold'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fold_info_recycler, "field 'recyclerView'", RecyclerView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.ramNumTv = Utils.findRequiredViewAsType(source, R.id.ram_num, "field 'ramNumTv'", TextView.class);
    target.eweNumTv = Utils.findRequiredViewAsType(source, R.id.ewe_num, "field 'eweNumTv'", TextView.class);
    target.selectShedFold = Utils.findRequiredViewAsType(source, R.id.select_shed_fold, "field 'selectShedFold'", LinearLayout.class);
    target.desLayout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field 'desLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoldInfoMessgeActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spShed = null;
    target.spFold = null;
    target.tvShedFold = null;
    target.recyclerView = null;
    // The activity's response handler null-checks totalNum, ramNumTv and eweNumTv, so a response
    // that arrives after this point skips writing to them.
    target.totalNum = null;
    target.ramNumTv = null;
    target.eweNumTv = null;
    target.selectShedFold = null;
    target.desLayout = null;
  }
}
