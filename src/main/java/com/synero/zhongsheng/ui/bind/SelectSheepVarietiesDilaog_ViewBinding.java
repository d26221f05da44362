/*
 * Binds the category dialog's title and list views by looking up their ids in the inflated root
 * view. findRequiredViewAsType fails if either view is missing or of another type, and unbind
 * nulls both fields and drops the target, so a second unbind throws.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectSheepVarietiesDilaog_ViewBinding implements Unbinder {
  private SelectSheepVarietiesDilaog target;

  public SelectSheepVarietiesDilaog_ViewBinding(SelectSheepVarietiesDilaog target, View source) {
    this.target = target;

    target.selectSheepFoldTitle = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_title, "field 'selectSheepFoldTitle'", TextView.class);
    target.selectSheepFoldRecycler = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_recycler, "field 'selectSheepFoldRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSheepVarietiesDilaog target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog's destroyed views be garbage collected.
    target.selectSheepFoldTitle = null;
    target.selectSheepFoldRecycler = null;
  }
}
