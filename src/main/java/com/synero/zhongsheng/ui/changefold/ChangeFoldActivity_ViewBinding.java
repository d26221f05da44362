/*
 * Assigns the activity's six annotated view fields from its content view and clears them on
 * unbind. secondFoldTv is not among them, since initUI finds it by hand. A missing id or a wrong
 * view class makes the constructor throw, and a second unbind throws because the first one sets
 * target to null.
 */
package com.synero.zhongsheng.ui.changefold;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ChangeFoldActivity_ViewBinding implements Unbinder {
  private ChangeFoldActivity target;

  public ChangeFoldActivity_ViewBinding(ChangeFoldActivity target, View source) {
    this.target = target;

    target.btnAddFold = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_add_fold, "field 'btnAddFold'", Button.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.change_fold_ear_tag, "field 'earTagView'", EarTagView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_fold_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_submit, "field 'btnSubmit'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_clear, "field 'btnClear'", Button.class);
    target.totalTurnTv = Utils.findRequiredViewAsType(source, R.id.turn_fold_total_tv, "field 'totalTurnTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeFoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeat call fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.btnAddFold = null;
    target.earTagView = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.btnClear = null;
    target.totalTurnTv = null;
  }
}
