/*
 * Binds the fold-transfer screen's six widgets. The constructor finds each required view in source
 * by id and assigns it, typed, to the activity's field, and unbind sets those fields back to null.
 */
package com.synero.zhongsheng.ui.sanyang.changefold;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SanChangeFoldActivity_ViewBinding implements Unbinder {
  private SanChangeFoldActivity target;

  /**
   * A missing id or a view of the wrong class makes the lookup throw with the field name, so
   * construction fails before the activity uses any of these fields.
   */
  public SanChangeFoldActivity_ViewBinding(SanChangeFoldActivity target, View source) {
    this.target = target;

    target.btnAddFold = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_add_fold, "field 'btnAddFold'", Button.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.change_fold_ear_tag, "field 'earTagView'", EarTagView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_fold_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_submit, "field 'btnSubmit'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_clear, "field 'btnClear'", Button.class);
    target.turnFoldTotalTv = Utils.findRequiredViewAsType(source, R.id.turn_fold_total_tv, "field 'turnFoldTotalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SanChangeFoldActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddFold = null;
    target.earTagView = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.btnClear = null;
    target.turnFoldTotalTv = null;
  }
}
