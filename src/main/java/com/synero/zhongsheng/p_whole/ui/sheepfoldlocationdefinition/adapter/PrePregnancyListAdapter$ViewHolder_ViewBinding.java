/*
 * Fills the three annotated view fields of the fold-row holder, two texts and a delete image, from
 * a row view. It nulls them again on unbind, which is allowed only once.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PrePregnancyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrePregnancyListAdapter$ViewHolder target;

  public PrePregnancyListAdapter$ViewHolder_ViewBinding(PrePregnancyListAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws while binding if the id is absent or has a different view type.
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.sheepFoldState = Utils.findRequiredViewAsType(source, R.id.sheep_fold_state, "field 'sheepFoldState'", TextView.class);
    target.deleteMiddlePath = Utils.findRequiredViewAsType(source, R.id.delete_middle_path, "field 'deleteMiddlePath'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrePregnancyListAdapter$ViewHolder target = this.target;
    // A second unbind finds no target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepFoldContent = null;
    target.sheepFoldState = null;
    target.deleteMiddlePath = null;
  }
}
