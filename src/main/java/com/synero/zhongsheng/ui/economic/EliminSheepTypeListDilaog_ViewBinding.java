/*
 * Connects an EliminSheepTypeListDilaog to its layout. The constructor finds the title TextView,
 * the RecyclerView and the empty_tv TextView by id under source and writes them into the dialog's
 * fields, and unbind nulls the same three fields.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EliminSheepTypeListDilaog_ViewBinding implements Unbinder {
  private EliminSheepTypeListDilaog target;

  /**
   * A missing id, or a view of another class, makes the lookup throw with the field named in the
   * message.
   */
  public EliminSheepTypeListDilaog_ViewBinding(EliminSheepTypeListDilaog target, View source) {
    this.target = target;

    target.selectSheepFoldTitle = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_title, "field 'selectSheepFoldTitle'", TextView.class);
    target.selectSheepFoldRecycler = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_recycler, "field 'selectSheepFoldRecycler'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EliminSheepTypeListDilaog target = this.target;
    // The dialog reference is dropped before the fields are cleared, so a second unbind throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSheepFoldTitle = null;
    target.selectSheepFoldRecycler = null;
    target.emptyTv = null;
  }
}
