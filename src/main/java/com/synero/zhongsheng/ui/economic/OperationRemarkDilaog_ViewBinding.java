/*
 * Binds the dialog's three views by resource id at construction and fails with an error naming the
 * field if a view is missing or has the wrong type. unbind clears all three fields; the dialog
 * calls it from onDestroyView.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class OperationRemarkDilaog_ViewBinding implements Unbinder {
  private OperationRemarkDilaog target;

  public OperationRemarkDilaog_ViewBinding(OperationRemarkDilaog target, View source) {
    this.target = target;

    target.selectSheepFoldTitle = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_title, "field 'selectSheepFoldTitle'", TextView.class);
    target.selectSheepFoldRecycler = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_recycler, "field 'selectSheepFoldRecycler'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationRemarkDilaog target = this.target;
    // Clearing target first makes unbind single-use: a second call throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSheepFoldTitle = null;
    target.selectSheepFoldRecycler = null;
    target.emptyTv = null;
  }
}
