/*
 * Resolves the dialog's title, grid and empty-text views from its layout into its fields, and
 * nulls them again on unbind; a missing or mistyped view makes the constructor throw.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectOperationTypeDilaog_ViewBinding implements Unbinder {
  private SelectOperationTypeDilaog target;

  public SelectOperationTypeDilaog_ViewBinding(SelectOperationTypeDilaog target, View source) {
    this.target = target;

    target.selectSheepFoldTitle = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_title, "field 'selectSheepFoldTitle'", TextView.class);
    target.selectSheepFoldRecycler = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_recycler, "field 'selectSheepFoldRecycler'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOperationTypeDilaog target = this.target;
    // A second unbind throws here, since the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSheepFoldTitle = null;
    target.selectSheepFoldRecycler = null;
    target.emptyTv = null;
  }
}
