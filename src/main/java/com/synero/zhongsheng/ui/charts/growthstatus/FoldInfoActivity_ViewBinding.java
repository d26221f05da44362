/*
 * Connects ten view fields of FoldInfoActivity to views in a source view, and sets them back to
 * null on unbind. The fields are the shed and fold spinners, the header text, the sheep-count row,
 * the recycler, the selector and description rows, and the total, ram and ewe count texts. Each
 * lookup uses Utils.findRequiredViewAsType, so construction fails, naming the quoted field, when
 * the layout lacks any of these ids or holds a different view type under one.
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

public class FoldInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as released.
   */
  private FoldInfoActivity target;

  public FoldInfoActivity_ViewBinding(FoldInfoActivity target, View source) {
    this.target = target;

    target.spShed = Utils.findRequiredViewAsType(source, R.id.fold_info_sp_shed, "field 'spShed'", Spinner.class);
    target.spFold = Utils.findRequiredViewAsType(source, R.id.fold_info_sp_fold, "field 'spFold'", Spinner.class);
    target.tvShedFold = Utils.findRequiredViewAsType(source, R.id.fold_info_shed_fold, "field 'tvShedFold'", TextView.class);
    target.sheepNum = Utils.findRequiredViewAsType(source, R.id.sheep_num, "field 'sheepNum'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fold_info_recycler, "field 'recyclerView'", RecyclerView.class);
    target.selectShedFold = Utils.findRequiredViewAsType(source, R.id.select_shed_fold, "field 'selectShedFold'", LinearLayout.class);
    target.desLayout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field 'desLayout'", LinearLayout.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.ramNumTv = Utils.findRequiredViewAsType(source, R.id.ram_num, "field 'ramNumTv'", TextView.class);
    target.eweNumTv = Utils.findRequiredViewAsType(source, R.id.ewe_num, "field 'eweNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FoldInfoActivity target = this.target;
    // A second call to unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that touches these fields sees null.
    // FoldInfoMessgeActivity's response handler checks its count views for exactly this case.
    target.spShed = null;
    target.spFold = null;
    target.tvShedFold = null;
    target.sheepNum = null;
    target.recyclerView = null;
    target.selectShedFold = null;
    target.desLayout = null;
    target.totalNum = null;
    target.ramNumTv = null;
    target.eweNumTv = null;
  }
}
