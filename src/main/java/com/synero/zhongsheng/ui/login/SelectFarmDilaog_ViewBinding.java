/*
 * Looks up the title, list and empty-state views of SelectFarmDilaog by id and writes them into
 * its fields, then clears them on unbind. findRequiredViewAsType throws when a view is missing or
 * has another type, and names the field in its message.
 */
package com.synero.zhongsheng.ui.login;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectFarmDilaog_ViewBinding implements Unbinder {
  private SelectFarmDilaog target;

  public SelectFarmDilaog_ViewBinding(SelectFarmDilaog target, View source) {
    this.target = target;

    target.selectSheepFoldTitle = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_title, "field 'selectSheepFoldTitle'", TextView.class);
    target.selectSheepFoldRecycler = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_recycler, "field 'selectSheepFoldRecycler'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  /**
   * Usable once: target is nulled before the fields are cleared, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SelectFarmDilaog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSheepFoldTitle = null;
    target.selectSheepFoldRecycler = null;
    target.emptyTv = null;
  }
}
