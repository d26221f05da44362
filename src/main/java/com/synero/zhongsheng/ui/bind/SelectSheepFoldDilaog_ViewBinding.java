/*
 * Looks up the fold dialog's title TextView and RecyclerView in the source view and stores them in
 * its fields. unbind sets both fields to null and throws if it is called a second time. No click
 * listeners are attached here.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectSheepFoldDilaog_ViewBinding implements Unbinder {
  /**
   * Set to null after unbind, which makes a second unbind throw.
   */
  private SelectSheepFoldDilaog target;

  public SelectSheepFoldDilaog_ViewBinding(SelectSheepFoldDilaog target, View source) {
    this.target = target;

    target.selectSheepFoldTitle = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_title, "field 'selectSheepFoldTitle'", TextView.class);
    target.selectSheepFoldRecycler = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_recycler, "field 'selectSheepFoldRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSheepFoldDilaog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSheepFoldTitle = null;
    target.selectSheepFoldRecycler = null;
  }
}
