/*
 * Wires the five views of a trial-sheep row into the holder's fields by id and releases them again
 * on unbind. Each lookup fails if the view is missing or has another type, and the message names
 * the field.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class TrialSheepListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrialSheepListAdapter.ViewHolder target;

  public TrialSheepListAdapter$ViewHolder_ViewBinding(TrialSheepListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrialSheepListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.earTag = null;
    target.oneTv = null;
    target.towTv = null;
    target.threeTv = null;
    target.deleteIcon = null;
  }
}
