/*
 * Finds the ewe list dialog's title, list and empty text by id, stores them in its fields, and
 * sets them back to null on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ShowEweListDialog_ViewBinding implements Unbinder {
  private ShowEweListDialog target;

  public ShowEweListDialog_ViewBinding(ShowEweListDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.selectSheepFoldTitle = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_title, "field 'selectSheepFoldTitle'", TextView.class);
    target.selectSheepFoldRecycler = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_recycler, "field 'selectSheepFoldRecycler'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowEweListDialog target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSheepFoldTitle = null;
    target.selectSheepFoldRecycler = null;
    target.emptyTv = null;
  }
}
