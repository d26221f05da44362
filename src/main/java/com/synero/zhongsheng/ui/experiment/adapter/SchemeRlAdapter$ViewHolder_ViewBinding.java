/*
 * Binds the text views, the switch and the action layout of a SchemeRlAdapter row into the
 * holder's fields by id, and nulls them all on unbind. Each lookup is required, so the row layout
 * must contain every id, including the switch and the delete/update layout that the holder then
 * hides or shows. Once unbind has run, the stored holder is null and another call throws.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SchemeRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null marks the bindings as already released.
   */
  private SchemeRlAdapter.ViewHolder target;

  public SchemeRlAdapter$ViewHolder_ViewBinding(SchemeRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.isUsed = Utils.findRequiredViewAsType(source, R.id.is_used, "field 'isUsed'", SwitchCompat.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'updateTv'", TextView.class);
    target.deleteAndUpdateLayout = Utils.findRequiredViewAsType(source, R.id.delete_and_update_layout, "field 'deleteAndUpdateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchemeRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneTv = null;
    target.towTv = null;
    target.isUsed = null;
    target.rightTv = null;
    target.deleteTv = null;
    target.updateTv = null;
    target.deleteAndUpdateLayout = null;
  }
}
