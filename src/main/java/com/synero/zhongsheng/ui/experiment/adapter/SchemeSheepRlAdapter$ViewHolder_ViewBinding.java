/*
 * Attaches the ear-tag view, the grade text and the delete icon of one adapter row to the holder's
 * fields, looking each up by id in the row view, and clears them again on unbind. Unbinding works
 * once: the first call forgets the holder, so any later call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SchemeSheepRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchemeSheepRlAdapter.ViewHolder target;

  public SchemeSheepRlAdapter$ViewHolder_ViewBinding(SchemeSheepRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.singleEartagView = Utils.findRequiredViewAsType(source, R.id.single_eartag_view, "field 'singleEartagView'", EarTagView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchemeSheepRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleEartagView = null;
    target.gradeTv = null;
    target.delete = null;
  }
}
